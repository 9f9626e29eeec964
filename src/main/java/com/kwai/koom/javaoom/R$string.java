/*
 * Holds integer identifiers for string resources as compile-time constants, so code can refer to a
 * string by a named int instead of a raw number. The class has no state and no behaviour beyond
 * these constants. Each field stands alone, and none depends on another field or on any order of
 * calls. Every field is a static final int set from a literal, so the Java compiler copies the
 * value into each class that reads it. A change here therefore reaches callers only once they are
 * recompiled.
 */
package com.kwai.koom.javaoom;

/**
 * String resource identifiers.
 */
public final class R$string {
  /**
   * The private constructor and the final class together mean no instance or subclass can be
   * created, so the fields are reached only through the class name.
   */
  private R$string() {}

  /**
   * Fields are listed in name order, and their values rise in that same order, from 2131755011
   * here to 2131755823 in the last field. Every value lies between 0x7F100000 and 0x7F10FFFF,
   * which fits Android's resource id layout: the high bytes carry package and type, and the low 16
   * bits carry an entry index. For example, 2131755011 is 0x7F100003, entry 3.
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
   * Values are not consecutive across groups: the field above holds 2131755037 and this one holds
   * 2131755109, a gap of 72. Code must not derive one identifier from another by adding an offset.
   */
  public static final int appbar_scrolling_view_behavior = 2131755109;
  public static final int bottom_sheet_behavior = 2131755124;
  public static final int character_counter_content_description = 2131755139;
  public static final int character_counter_overflowed_content_description = 2131755140;
  public static final int character_counter_pattern = 2131755141;
  public static final int chip_text = 2131755142;
  public static final int clear_text_end_icon_content_description = 2131755144;
  public static final int error_icon_content_description = 2131755212;
  public static final int exposed_dropdown_menu_content_description = 2131755225;
  public static final int fab_transformation_scrim_behavior = 2131755226;
  public static final int fab_transformation_sheet_behavior = 2131755227;
  public static final int hide_bottom_view_on_scroll_behavior = 2131755365;
  public static final int icon_content_description = 2131755379;
  /**
   * From here through the mtrl_picker_toggle_to_year_selection field, 34 fields take the 34
   * consecutive values 2131755620 to 2131755653. That step of one comes only from the literals
   * written here, not from any rule the class enforces.
   */
  public static final int mtrl_badge_numberless_content_description = 2131755620;
  public static final int mtrl_chip_close_icon_content_description = 2131755621;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131755622;
  public static final int mtrl_picker_a11y_next_month = 2131755623;
  public static final int mtrl_picker_a11y_prev_month = 2131755624;
  public static final int mtrl_picker_announce_current_selection = 2131755625;
  public static final int mtrl_picker_cancel = 2131755626;
  public static final int mtrl_picker_confirm = 2131755627;
  public static final int mtrl_picker_date_header_selected = 2131755628;
  public static final int mtrl_picker_date_header_title = 2131755629;
  public static final int mtrl_picker_date_header_unselected = 2131755630;
  public static final int mtrl_picker_day_of_week_column_header = 2131755631;
  public static final int mtrl_picker_invalid_format = 2131755632;
  public static final int mtrl_picker_invalid_format_example = 2131755633;
  public static final int mtrl_picker_invalid_format_use = 2131755634;
  public static final int mtrl_picker_invalid_range = 2131755635;
  public static final int mtrl_picker_navigate_to_year_description = 2131755636;
  public static final int mtrl_picker_out_of_range = 2131755637;
  public static final int mtrl_picker_range_header_only_end_selected = 2131755638;
  public static final int mtrl_picker_range_header_only_start_selected = 2131755639;
  public static final int mtrl_picker_range_header_selected = 2131755640;
  public static final int mtrl_picker_range_header_title = 2131755641;
  public static final int mtrl_picker_range_header_unselected = 2131755642;
  public static final int mtrl_picker_save = 2131755643;
  public static final int mtrl_picker_text_input_date_hint = 2131755644;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131755645;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131755646;
  public static final int mtrl_picker_text_input_day_abbr = 2131755647;
  public static final int mtrl_picker_text_input_month_abbr = 2131755648;
  public static final int mtrl_picker_text_input_year_abbr = 2131755649;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755650;
  public static final int mtrl_picker_toggle_to_day_selection = 2131755651;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131755652;
  public static final int mtrl_picker_toggle_to_year_selection = 2131755653;
  public static final int password_toggle_content_description = 2131755674;
  /**
   * This field and the three after it run from 2131755676 to 2131755679, while the field above is
   * 2131755674. No name in this class is given 2131755675.
   */
  public static final int path_password_eye = 2131755676;
  public static final int path_password_eye_mask_strike_through = 2131755677;
  public static final int path_password_eye_mask_visible = 2131755678;
  public static final int path_password_strike_through = 2131755679;
  public static final int search_menu_title = 2131755776;
  /**
   * This is the last and highest identifier, 2131755823. A number above it, or any number not
   * written in this class, has no matching name here.
   */
  public static final int status_bar_notification_info_overflow = 2131755823;
}
