/*
 * Holds named int identifiers for the string resources of this package, laid out like the Android
 * generated R class, so other code can pass a number instead of text. The class only stores
 * constants and has no behaviour. Two groups of fields exist. The first group is initialized at
 * its declaration and becomes compile-time constants that the Java compiler copies into every
 * class that reads them. The second group is left blank and filled in by a static initializer, so
 * readers fetch those values from this class at run time. Nothing is computed, and no field
 * depends on another.
 */
package com.megvii.lv5.sdk;

/**
 * The name uses the binary-name form that javac gives a nested class string inside a class R, so
 * declaring that nested class in this same package as well would produce two classes with one
 * binary name. Being final, with a private constructor and only static members, it works purely as
 * a namespace.
 */
public final class R$string {
  /**
   * Every field from here to the blank-final group is a constant variable, because it is a static
   * final primitive with a literal initializer. The compiler inlines its value into callers, so a
   * caller compiled against an older value keeps that old number until it is rebuilt. These fields
   * may also appear as case labels in a switch.
   */
  public static final int abc_action_bar_home_description = 2131755011;
  public static final int abc_action_bar_up_description = 2131755012;
  public static final int abc_action_menu_overflow_description = 2131755013;
  public static final int abc_action_mode_done = 2131755014;
  public static final int abc_activity_chooser_view_see_all = 2131755015;
  public static final int abc_activitychooserview_choose_application = 2131755016;
  public static final int abc_capital_off = 2131755017;
  public static final int abc_capital_on = 2131755018;
  public static final int abc_menu_alt_shortcut_label = 2131755019;
  public static final int abc_menu_ctrl_shortcut_label = 2131755020;
  public static final int abc_menu_delete_shortcut_label = 2131755021;
  public static final int abc_menu_enter_shortcut_label = 2131755022;
  public static final int abc_menu_function_shortcut_label = 2131755023;
  public static final int abc_menu_meta_shortcut_label = 2131755024;
  public static final int abc_menu_shift_shortcut_label = 2131755025;
  public static final int abc_menu_space_shortcut_label = 2131755026;
  public static final int abc_menu_sym_shortcut_label = 2131755027;
  public static final int abc_prepend_shortcut_label = 2131755028;
  public static final int abc_search_hint = 2131755029;
  public static final int abc_searchview_description_clear = 2131755030;
  public static final int abc_searchview_description_query = 2131755031;
  public static final int abc_searchview_description_search = 2131755032;
  public static final int abc_searchview_description_submit = 2131755033;
  public static final int abc_searchview_description_voice = 2131755034;
  public static final int abc_shareactionprovider_share_with = 2131755035;
  public static final int abc_shareactionprovider_share_with_application = 2131755036;
  public static final int abc_toolbar_collapse_description = 2131755037;
  /**
   * The values jump from 2131755037 on the line above to 2131755047 here, so the numbers are not
   * contiguous. Code using these ids should only compare them for equality and should not step
   * from one id to the next by arithmetic.
   */
  public static final int agree_link_text = 2131755047;
  public static final int agree_text = 2131755048;
  public static final int agree_toast_text = 2131755049;
  public static final int agreement_title = 2131755051;
  public static final int back = 2131755122;
  public static final int face_screen_tips = 2131755359;
  /**
   * Despite the similar name, this constant is not the same as
   * key_liveness_liveness_custom_prompt_color in the blank-final group. That field holds
   * 2131755520 and this one holds 2131755448, so mixing the two names up selects a different id
   * without any compile error.
   */
  public static final int key_liveness_custom_promptcolor = 2131755448;
  public static final int megvii_dialog_cancel = 2131755606;
  public static final int megvii_dialog_confirm = 2131755607;
  public static final int search_menu_title = 2131755776;
  public static final int start_detect = 2131755822;
  public static final int status_bar_notification_info_overflow = 2131755823;
  public static final int title_source = 2131755843;
  public static final int verification_failed = 2131755853;
  public static final int verification_timeout = 2131755854;
  // Assigned in the static block so they are not compile-time constants.
  public static final int key_action_normal;
  /**
   * Each blank final in this group must be definitely assigned exactly once by the end of static
   * initialization. Removing its line from the static block, or assigning it twice, is a compile
   * error. Since these are not constant variables, they cannot be used as switch case labels, and
   * callers compiled against this class read the current value instead of an inlined copy.
   */
  public static final int key_agreement_image_center;
  public static final int key_eye_close;
  public static final int key_eye_open;
  public static final int key_liveness_action_confirm;
  public static final int key_liveness_action_nod_tips_icon;
  public static final int key_liveness_action_shake_tips_icon;
  public static final int key_liveness_action_success_icon;
  public static final int key_liveness_agreement_close_normal;
  public static final int key_liveness_agreement_close_pressed;
  public static final int key_liveness_agreement_noselected;
  public static final int key_liveness_agreement_selected;
  public static final int key_liveness_liveness_custom_prompt_color;
  public static final int key_liveness_distance_mirror_light;
  public static final int key_liveness_distance_move_image1;
  public static final int key_liveness_distance_move_image2;
  public static final int key_liveness_exit_leftPrompt_color;
  public static final int key_liveness_exit_rightPrompt_color;
  public static final int key_liveness_exit_titlePrompt_text;
  public static final int key_liveness_exit_titlePrompt_text0;
  public static final int key_liveness_home_action_hat_color;
  public static final int key_liveness_home_action_line_doing_color;
  public static final int key_liveness_home_action_line_icon1;
  public static final int key_liveness_home_action_line_icon2;
  public static final int key_liveness_home_action_line_icon3;
  public static final int key_liveness_home_action_line_icon4;
  public static final int key_liveness_home_action_lined_done_color;
  public static final int key_liveness_home_action_time_text_color;
  public static final int key_liveness_home_agreement_text;
  public static final int key_liveness_home_agreementpage_bottom_button_after_click_color;
  public static final int key_liveness_home_agreementpage_bottom_button_before_click_color;
  public static final int key_liveness_home_agreementpage_bottom_button_title_text;
  public static final int key_liveness_home_agreementpage_bottom_title_text;
  public static final int key_liveness_home_agreementpage_top_title_text;
  public static final int key_liveness_home_back_highlight;
  public static final int key_liveness_home_back_normal;
  public static final int key_liveness_home_background_color1;
  public static final int key_liveness_home_background_color2;
  public static final int key_liveness_home_camera_parameter_text;
  public static final int key_liveness_home_close;
  public static final int key_liveness_home_close_white;
  public static final int key_liveness_home_closer_prompt_image_text;
  public static final int key_liveness_home_closer_prompt_text;
  public static final int key_liveness_home_credit_text;
  public static final int key_liveness_home_custom_prompt_background_color;
  public static final int key_liveness_home_custom_prompt_text_color;
  public static final int key_liveness_home_device_vertical_remind_color;
  public static final int key_liveness_home_dynamic_action_prompt_text;
  public static final int key_liveness_home_dynamic_action_timeout_text;
  public static final int key_liveness_home_dynamic_action_wrong_text;
  public static final int key_liveness_home_dynamic_blink_text;
  public static final int key_liveness_home_dynamic_flash_prompt_text;
  public static final int key_liveness_home_dynamic_nod_text;
  public static final int key_liveness_home_dynamic_open_mouth_text;
  public static final int key_liveness_home_dynamic_shake_head_text;
  public static final int key_liveness_home_exit_popupwindow_cancel_text;
  public static final int key_liveness_home_exit_popupwindow_sure_text;
  public static final int key_liveness_home_failed_remind_text_color;
  public static final int key_liveness_home_normal_remind_text_color;
  public static final int key_liveness_home_progressbar_color;
  public static final int key_liveness_home_promptBlink_text;
  public static final int key_liveness_home_promptBrighter_text;
  public static final int key_liveness_home_promptCloser_text;
  public static final int key_liveness_home_promptDarker_text;
  public static final int key_liveness_home_promptEnvBrighter_text;
  public static final int key_liveness_home_promptEnvDarker_text;
  public static final int key_liveness_home_promptFaceErea_text;
  public static final int key_liveness_home_promptFrontalEye_text;
  public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text;
  public static final int key_liveness_home_promptFrontalFace_text;
  public static final int key_liveness_home_promptFurther_text;
  public static final int key_liveness_home_promptNoBacklighting_text;
  public static final int key_liveness_home_promptNoEyesOcclusion_text;
  public static final int key_liveness_home_promptNoMouthOcclusion_text;
  public static final int key_liveness_home_promptNod_text;
  public static final int key_liveness_home_promptOpenMouth_text;
  public static final int key_liveness_home_promptRightPose_text;
  public static final int key_liveness_home_promptShakeHead_text;
  public static final int key_liveness_home_promptStayStill_text;
  public static final int key_liveness_home_promptWait_text;
  public static final int key_liveness_home_prompt_text;
  public static final int key_liveness_home_scrn_authorized_reject_button_text;
  public static final int key_liveness_home_scrn_authorized_reject_text;
  public static final int key_liveness_home_vertical_remind;
  public static final int key_liveness_logo_icon;
  public static final int key_liveness_too_bright_text;
  public static final int key_meglive_eye_blink_m4a;
  public static final int key_meglive_mouth_open_m4a;
  public static final int key_meglive_pitch_down_m4a;
  public static final int key_meglive_well_done_m4a;
  public static final int key_meglive_yaw_m4a;
  public static final int key_mouth_close;
  public static final int key_mouth_open;
  public static final int key_nod_down;
  public static final int key_nod_up;
  public static final int key_shakehead_left;
  public static final int key_shakehead_right;
  /**
   * These two camelCase fields are declared last, but their values 2131755438 and 2131755439 come
   * just before key_liveness_action_confirm's 2131755440. Declaration order here tells nothing
   * about numeric order.
   */
  public static final int key_livenessHomePromptMultiplayerText;
  public static final int key_livenessHomePromptVerticalText;

  static {
    // The block runs once, when the JVM initializes the class, for example on the first read of
    // one of the blank finals. No assignment reads another field, so the order of the statements
    // does not affect any result. Reordering them is safe, provided every field keeps its own
    // value.
    key_action_normal = 2131755434;
    key_agreement_image_center = 2131755435;
    key_eye_close = 2131755436;
    key_eye_open = 2131755437;
    key_liveness_action_confirm = 2131755440;
    key_liveness_action_nod_tips_icon = 2131755441;
    key_liveness_action_shake_tips_icon = 2131755442;
    key_liveness_action_success_icon = 2131755443;
    key_liveness_agreement_close_normal = 2131755444;
    key_liveness_agreement_close_pressed = 2131755445;
    key_liveness_agreement_noselected = 2131755446;
    key_liveness_agreement_selected = 2131755447;
    // This value, 2131755520, is out of step with its neighbours, which climb one by one from
    // 2131755447 to 2131755449. Its number instead sits between key_liveness_home_vertical_remind
    // (2131755519) and key_liveness_logo_icon (2131755521) further down.
    key_liveness_liveness_custom_prompt_color = 2131755520;
    key_liveness_distance_mirror_light = 2131755449;
    key_liveness_distance_move_image1 = 2131755450;
    key_liveness_distance_move_image2 = 2131755451;
    key_liveness_exit_leftPrompt_color = 2131755452;
    key_liveness_exit_rightPrompt_color = 2131755453;
    key_liveness_exit_titlePrompt_text = 2131755454;
    key_liveness_exit_titlePrompt_text0 = 2131755455;
    key_liveness_home_action_hat_color = 2131755456;
    key_liveness_home_action_line_doing_color = 2131755457;
    key_liveness_home_action_line_icon1 = 2131755458;
    key_liveness_home_action_line_icon2 = 2131755459;
    key_liveness_home_action_line_icon3 = 2131755460;
    key_liveness_home_action_line_icon4 = 2131755461;
    key_liveness_home_action_lined_done_color = 2131755462;
    key_liveness_home_action_time_text_color = 2131755463;
    key_liveness_home_agreement_text = 2131755464;
    key_liveness_home_agreementpage_bottom_button_after_click_color = 2131755465;
    key_liveness_home_agreementpage_bottom_button_before_click_color = 2131755466;
    key_liveness_home_agreementpage_bottom_button_title_text = 2131755467;
    key_liveness_home_agreementpage_bottom_title_text = 2131755468;
    key_liveness_home_agreementpage_top_title_text = 2131755469;
    key_liveness_home_back_highlight = 2131755470;
    key_liveness_home_back_normal = 2131755471;
    key_liveness_home_background_color1 = 2131755472;
    key_liveness_home_background_color2 = 2131755473;
    key_liveness_home_camera_parameter_text = 2131755474;
    key_liveness_home_close = 2131755475;
    key_liveness_home_close_white = 2131755476;
    key_liveness_home_closer_prompt_image_text = 2131755477;
    key_liveness_home_closer_prompt_text = 2131755478;
    key_liveness_home_credit_text = 2131755479;
    key_liveness_home_custom_prompt_background_color = 2131755480;
    key_liveness_home_custom_prompt_text_color = 2131755481;
    key_liveness_home_device_vertical_remind_color = 2131755482;
    key_liveness_home_dynamic_action_prompt_text = 2131755483;
    key_liveness_home_dynamic_action_timeout_text = 2131755484;
    key_liveness_home_dynamic_action_wrong_text = 2131755485;
    key_liveness_home_dynamic_blink_text = 2131755486;
    key_liveness_home_dynamic_flash_prompt_text = 2131755487;
    key_liveness_home_dynamic_nod_text = 2131755488;
    key_liveness_home_dynamic_open_mouth_text = 2131755489;
    key_liveness_home_dynamic_shake_head_text = 2131755490;
    key_liveness_home_exit_popupwindow_cancel_text = 2131755491;
    key_liveness_home_exit_popupwindow_sure_text = 2131755492;
    key_liveness_home_failed_remind_text_color = 2131755493;
    key_liveness_home_normal_remind_text_color = 2131755494;
    key_liveness_home_progressbar_color = 2131755495;
    key_liveness_home_promptBlink_text = 2131755496;
    key_liveness_home_promptBrighter_text = 2131755497;
    key_liveness_home_promptCloser_text = 2131755498;
    key_liveness_home_promptDarker_text = 2131755499;
    key_liveness_home_promptEnvBrighter_text = 2131755500;
    key_liveness_home_promptEnvDarker_text = 2131755501;
    key_liveness_home_promptFaceErea_text = 2131755502;
    key_liveness_home_promptFrontalEye_text = 2131755503;
    key_liveness_home_promptFrontalFaceInBoundingBox_text = 2131755504;
    key_liveness_home_promptFrontalFace_text = 2131755505;
    key_liveness_home_promptFurther_text = 2131755506;
    key_liveness_home_promptNoBacklighting_text = 2131755507;
    key_liveness_home_promptNoEyesOcclusion_text = 2131755508;
    key_liveness_home_promptNoMouthOcclusion_text = 2131755509;
    key_liveness_home_promptNod_text = 2131755510;
    key_liveness_home_promptOpenMouth_text = 2131755511;
    key_liveness_home_promptRightPose_text = 2131755512;
    key_liveness_home_promptShakeHead_text = 2131755513;
    key_liveness_home_promptStayStill_text = 2131755514;
    key_liveness_home_promptWait_text = 2131755515;
    key_liveness_home_prompt_text = 2131755516;
    key_liveness_home_scrn_authorized_reject_button_text = 2131755517;
    key_liveness_home_scrn_authorized_reject_text = 2131755518;
    // From here the assignments climb by one again: 2131755519, then 2131755521 on the next line.
    // The missing 2131755520 is the value given to key_liveness_liveness_custom_prompt_color
    // earlier in the block.
    key_liveness_home_vertical_remind = 2131755519;
    key_liveness_logo_icon = 2131755521;
    key_liveness_too_bright_text = 2131755522;
    key_meglive_eye_blink_m4a = 2131755523;
    key_meglive_mouth_open_m4a = 2131755524;
    key_meglive_pitch_down_m4a = 2131755525;
    key_meglive_well_done_m4a = 2131755526;
    key_meglive_yaw_m4a = 2131755527;
    key_mouth_close = 2131755528;
    key_mouth_open = 2131755529;
    key_nod_down = 2131755530;
    key_nod_up = 2131755531;
    key_shakehead_left = 2131755532;
    key_shakehead_right = 2131755533;
    // These final two assignments fill 2131755438 and 2131755439, the two numbers skipped between
    // key_eye_open (2131755437) and key_liveness_action_confirm (2131755440) at the top of the
    // block. Together with the rest of the block they form an unbroken run from 2131755434, apart
    // from the gap between 2131755437 and 2131755440 that these two close.
    key_livenessHomePromptMultiplayerText = 2131755438;
    key_livenessHomePromptVerticalText = 2131755439;
  }

  /**
   * The private constructor stops other code from creating an instance. Because the class is
   * final, no subclass can add a constructor either, so every field is reached only through the
   * class name.
   */
  private R$string() {}
}
