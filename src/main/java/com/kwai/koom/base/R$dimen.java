/*
 * Holds named int constants that identify dimension resources, so code can pass a field such as
 * R$dimen.abc_switch_padding to the Android Resources API instead of a bare number. The class is
 * only a table: it has no methods, no shared state and no call order. Fields appear in ascending
 * name order, and their values rise in that same order. Each value is distinct, so one id never
 * names two entries. Every field is a compile-time constant, so code built against this table
 * copies the literal value into its own class files.
 */
package com.kwai.koom.base;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated; fields are reached statically.
 */
public final class R$dimen {

    /**
     * Each abc_ field is public static final with a literal initializer, which makes it a constant
     * variable under Java rules. A reference such as R$dimen.abc_action_bar_content_inset_material
     * in another class compiles to the literal itself. Changing a value here therefore leaves
     * already compiled callers holding the old number until they are rebuilt. The value is
     * normally handed to a Resources lookup such as getDimensionPixelSize or getDimension to get
     * the actual size.
     */
    public final static int abc_action_bar_content_inset_material = 0x7f070001;

    public final static int abc_action_bar_content_inset_with_nav = 0x7f070002;

    public final static int abc_action_bar_default_height_material = 0x7f070003;

    public final static int abc_action_bar_default_padding_end_material = 0x7f070004;

    public final static int abc_action_bar_default_padding_start_material = 0x7f070005;

    public final static int abc_action_bar_elevation_material = 0x7f070006;

    public final static int abc_action_bar_icon_vertical_padding_material = 0x7f070007;

    public final static int abc_action_bar_overflow_padding_end_material = 0x7f070008;

    public final static int abc_action_bar_overflow_padding_start_material = 0x7f070009;

    public final static int abc_action_bar_stacked_max_height = 0x7f07000a;

    public final static int abc_action_bar_stacked_tab_max_width = 0x7f07000b;

    public final static int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;

    public final static int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;

    public final static int abc_action_button_min_height_material = 0x7f07000e;

    public final static int abc_action_button_min_width_material = 0x7f07000f;

    public final static int abc_action_button_min_width_overflow_material = 0x7f070010;

    public final static int abc_alert_dialog_button_bar_height = 0x7f070011;

    public final static int abc_alert_dialog_button_dimen = 0x7f070012;

    public final static int abc_button_inset_horizontal_material = 0x7f070013;

    public final static int abc_button_inset_vertical_material = 0x7f070014;

    public final static int abc_button_padding_horizontal_material = 0x7f070015;

    public final static int abc_button_padding_vertical_material = 0x7f070016;

    public final static int abc_cascading_menus_min_smallest_width = 0x7f070017;

    public final static int abc_config_prefDialogWidth = 0x7f070018;

    public final static int abc_control_corner_material = 0x7f070019;

    public final static int abc_control_inset_material = 0x7f07001a;

    public final static int abc_control_padding_material = 0x7f07001b;

    public final static int abc_dialog_corner_radius_material = 0x7f07001c;

    public final static int abc_dialog_fixed_height_major = 0x7f07001d;

    public final static int abc_dialog_fixed_height_minor = 0x7f07001e;

    public final static int abc_dialog_fixed_width_major = 0x7f07001f;

    public final static int abc_dialog_fixed_width_minor = 0x7f070020;

    public final static int abc_dialog_list_padding_bottom_no_buttons = 0x7f070021;

    public final static int abc_dialog_list_padding_top_no_title = 0x7f070022;

    public final static int abc_dialog_min_width_major = 0x7f070023;

    public final static int abc_dialog_min_width_minor = 0x7f070024;

    public final static int abc_dialog_padding_material = 0x7f070025;

    public final static int abc_dialog_padding_top_material = 0x7f070026;

    public final static int abc_dialog_title_divider_material = 0x7f070027;

    /**
     * The two abc_disabled_alpha entries sort after abc_dialog_title_divider_material by name, and
     * their values 0x7f070028 and 0x7f070029 follow 0x7f070027. This keeps name order and value
     * order aligned.
     */
    public final static int abc_disabled_alpha_material_dark = 0x7f070028;

    public final static int abc_disabled_alpha_material_light = 0x7f070029;

    public final static int abc_dropdownitem_icon_width = 0x7f07002a;

    public final static int abc_dropdownitem_text_padding_left = 0x7f07002b;

    public final static int abc_dropdownitem_text_padding_right = 0x7f07002c;

    public final static int abc_edit_text_inset_bottom_material = 0x7f07002d;

    public final static int abc_edit_text_inset_horizontal_material = 0x7f07002e;

    public final static int abc_edit_text_inset_top_material = 0x7f07002f;

    public final static int abc_floating_window_z = 0x7f070030;

    public final static int abc_list_item_height_large_material = 0x7f070031;

    public final static int abc_list_item_height_material = 0x7f070032;

    public final static int abc_list_item_height_small_material = 0x7f070033;

    public final static int abc_list_item_padding_horizontal_material = 0x7f070034;

    public final static int abc_panel_menu_list_width = 0x7f070035;

    public final static int abc_progress_bar_height_material = 0x7f070036;

    public final static int abc_search_view_preferred_height = 0x7f070037;

    public final static int abc_search_view_preferred_width = 0x7f070038;

    public final static int abc_seekbar_track_background_height_material = 0x7f070039;

    public final static int abc_seekbar_track_progress_height_material = 0x7f07003a;

    public final static int abc_select_dialog_padding_start_material = 0x7f07003b;

    public final static int abc_switch_padding = 0x7f07003c;

    public final static int abc_text_size_body_1_material = 0x7f07003d;

    public final static int abc_text_size_body_2_material = 0x7f07003e;

    public final static int abc_text_size_button_material = 0x7f07003f;

    public final static int abc_text_size_caption_material = 0x7f070040;

    public final static int abc_text_size_display_1_material = 0x7f070041;

    public final static int abc_text_size_display_2_material = 0x7f070042;

    public final static int abc_text_size_display_3_material = 0x7f070043;

    public final static int abc_text_size_display_4_material = 0x7f070044;

    public final static int abc_text_size_headline_material = 0x7f070045;

    public final static int abc_text_size_large_material = 0x7f070046;

    public final static int abc_text_size_medium_material = 0x7f070047;

    public final static int abc_text_size_menu_header_material = 0x7f070048;

    public final static int abc_text_size_menu_material = 0x7f070049;

    public final static int abc_text_size_small_material = 0x7f07004a;

    public final static int abc_text_size_subhead_material = 0x7f07004b;

    public final static int abc_text_size_subtitle_material_toolbar = 0x7f07004c;

    public final static int abc_text_size_title_material = 0x7f07004d;

    public final static int abc_text_size_title_material_toolbar = 0x7f07004e;

    /**
     * action_bar_size sorts after every abc_ name, so its value 0x7f070050 must exceed the last
     * abc_ value, 0x7f07004e. The same check applies at every boundary between name groups, and
     * the table relies on it to keep its values ascending.
     */
    public final static int action_bar_size = 0x7f070050;

    /**
     * The appcompat_, cardview_ and compat_ entries continue the ascending run. Any single id here
     * can be compared with another by plain int equality, because no two fields share a value.
     */
    public final static int appcompat_dialog_background_inset = 0x7f070097;

    public final static int cardview_compat_inset_shadow = 0x7f0700aa;

    public final static int cardview_default_elevation = 0x7f0700ab;

    public final static int cardview_default_radius = 0x7f0700ac;

    public final static int compat_button_inset_horizontal_material = 0x7f0700c3;

    public final static int compat_button_inset_vertical_material = 0x7f0700c4;

    public final static int compat_button_padding_horizontal_material = 0x7f0700c5;

    public final static int compat_button_padding_vertical_material = 0x7f0700c6;

    public final static int compat_control_corner_material = 0x7f0700c7;

    public final static int compat_notification_large_icon_max_height = 0x7f0700c8;

    public final static int compat_notification_large_icon_max_width = 0x7f0700c9;

    /**
     * default_dimension is an ordinary entry like its neighbours. Nothing in this class treats it
     * differently; it is simply the next id in the sorted run.
     */
    public final static int default_dimension = 0x7f0700cf;

    /**
     * The design_ group runs from 0x7f0700d9 to 0x7f070106 in name order. For example,
     * design_bottom_navigation_active_item_max_width (0x7f0700da) sorts before
     * design_bottom_navigation_active_item_min_width (0x7f0700db), because "max" sorts before
     * "min".
     */
    public final static int design_appbar_elevation = 0x7f0700d9;

    public final static int design_bottom_navigation_active_item_max_width = 0x7f0700da;

    public final static int design_bottom_navigation_active_item_min_width = 0x7f0700db;

    public final static int design_bottom_navigation_active_text_size = 0x7f0700dc;

    public final static int design_bottom_navigation_elevation = 0x7f0700dd;

    public final static int design_bottom_navigation_height = 0x7f0700de;

    public final static int design_bottom_navigation_icon_size = 0x7f0700df;

    public final static int design_bottom_navigation_item_max_width = 0x7f0700e0;

    public final static int design_bottom_navigation_item_min_width = 0x7f0700e1;

    public final static int design_bottom_navigation_margin = 0x7f0700e2;

    public final static int design_bottom_navigation_shadow_height = 0x7f0700e3;

    public final static int design_bottom_navigation_text_size = 0x7f0700e4;

    public final static int design_bottom_sheet_elevation = 0x7f0700e5;

    public final static int design_bottom_sheet_modal_elevation = 0x7f0700e6;

    public final static int design_bottom_sheet_peek_height_min = 0x7f0700e7;

    public final static int design_fab_border_width = 0x7f0700e8;

    public final static int design_fab_elevation = 0x7f0700e9;

    public final static int design_fab_image_size = 0x7f0700ea;

    public final static int design_fab_size_mini = 0x7f0700eb;

    public final static int design_fab_size_normal = 0x7f0700ec;

    public final static int design_fab_translation_z_hovered_focused = 0x7f0700ed;

    public final static int design_fab_translation_z_pressed = 0x7f0700ee;

    public final static int design_navigation_elevation = 0x7f0700ef;

    public final static int design_navigation_icon_padding = 0x7f0700f0;

    public final static int design_navigation_icon_size = 0x7f0700f1;

    public final static int design_navigation_item_horizontal_padding = 0x7f0700f2;

    public final static int design_navigation_item_icon_padding = 0x7f0700f3;

    public final static int design_navigation_max_width = 0x7f0700f4;

    public final static int design_navigation_padding_bottom = 0x7f0700f5;

    public final static int design_navigation_separator_vertical_padding = 0x7f0700f6;

    public final static int design_snackbar_action_inline_max_width = 0x7f0700f7;

    public final static int design_snackbar_action_text_color_alpha = 0x7f0700f8;

    public final static int design_snackbar_background_corner_radius = 0x7f0700f9;

    public final static int design_snackbar_elevation = 0x7f0700fa;

    public final static int design_snackbar_extra_spacing_horizontal = 0x7f0700fb;

    public final static int design_snackbar_max_width = 0x7f0700fc;

    public final static int design_snackbar_min_width = 0x7f0700fd;

    public final static int design_snackbar_padding_horizontal = 0x7f0700fe;

    public final static int design_snackbar_padding_vertical = 0x7f0700ff;

    public final static int design_snackbar_padding_vertical_2lines = 0x7f070100;

    public final static int design_snackbar_text_size = 0x7f070101;

    public final static int design_tab_max_width = 0x7f070102;

    public final static int design_tab_scrollable_min_width = 0x7f070103;

    public final static int design_tab_text_size = 0x7f070104;

    public final static int design_tab_text_size_2line = 0x7f070105;

    public final static int design_textinput_caption_translate_y = 0x7f070106;

    /**
     * The disabled_alpha_material_dark and disabled_alpha_material_light entries are separate
     * fields from abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light. They
     * hold different ids, so one pair cannot be swapped for the other.
     */
    public final static int disabled_alpha_material_dark = 0x7f07010f;

    public final static int disabled_alpha_material_light = 0x7f070110;

    /**
     * The fastscroll_ entries take consecutive values 0x7f07013a to 0x7f07013c, matching their
     * name order: default_thickness, margin, then minimum_range.
     */
    public final static int fastscroll_default_thickness = 0x7f07013a;

    public final static int fastscroll_margin = 0x7f07013b;

    public final static int fastscroll_minimum_range = 0x7f07013c;

    /**
     * The highlight_ and hint_ entries are paired by dark and light suffixes. Each suffix is its
     * own constant with its own id; the pairing exists only in the names.
     */
    public final static int highlight_alpha_material_colored = 0x7f070147;

    public final static int highlight_alpha_material_dark = 0x7f070148;

    public final static int highlight_alpha_material_light = 0x7f070149;

    public final static int hint_alpha_material_dark = 0x7f07014a;

    public final static int hint_alpha_material_light = 0x7f07014b;

    public final static int hint_pressed_alpha_material_dark = 0x7f07014c;

    public final static int hint_pressed_alpha_material_light = 0x7f07014d;

    /**
     * The item_touch_helper_ ids are plain ints like the rest. A caller reads the real magnitude
     * from resources at run time rather than from these numbers.
     */
    public final static int item_touch_helper_max_drag_scroll_per_frame = 0x7f070151;

    public final static int item_touch_helper_swipe_escape_max_velocity = 0x7f070152;

    public final static int item_touch_helper_swipe_escape_velocity = 0x7f070153;

    /**
     * The material_ entries stay in name order. material_emphasis_disabled (0x7f07015f) comes
     * before material_emphasis_high_type (0x7f070160) because "disabled" sorts before "high".
     */
    public final static int material_emphasis_disabled = 0x7f07015f;

    public final static int material_emphasis_high_type = 0x7f070160;

    public final static int material_emphasis_medium = 0x7f070161;

    public final static int material_text_view_test_line_height = 0x7f070162;

    public final static int material_text_view_test_line_height_override = 0x7f070163;

    /**
     * The mtrl_ group is the largest run, from 0x7f07016e to 0x7f0701fe. Sorting compares
     * characters by code, so an uppercase letter sorts before an underscore. That is why
     * mtrl_bottomappbar_fabOffsetEndMode (0x7f070179) precedes mtrl_bottomappbar_fab_bottom_margin
     * (0x7f07017a): 'O' has a lower character code than '_'.
     */
    public final static int mtrl_alert_dialog_background_inset_bottom = 0x7f07016e;

    public final static int mtrl_alert_dialog_background_inset_end = 0x7f07016f;

    public final static int mtrl_alert_dialog_background_inset_start = 0x7f070170;

    public final static int mtrl_alert_dialog_background_inset_top = 0x7f070171;

    public final static int mtrl_alert_dialog_picker_background_inset = 0x7f070172;

    public final static int mtrl_badge_horizontal_edge_offset = 0x7f070173;

    public final static int mtrl_badge_long_text_horizontal_padding = 0x7f070174;

    public final static int mtrl_badge_radius = 0x7f070175;

    public final static int mtrl_badge_text_horizontal_edge_offset = 0x7f070176;

    public final static int mtrl_badge_text_size = 0x7f070177;

    public final static int mtrl_badge_with_text_radius = 0x7f070178;

    public final static int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070179;

    public final static int mtrl_bottomappbar_fab_bottom_margin = 0x7f07017a;

    public final static int mtrl_bottomappbar_fab_cradle_margin = 0x7f07017b;

    public final static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07017c;

    public final static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07017d;

    public final static int mtrl_bottomappbar_height = 0x7f07017e;

    public final static int mtrl_btn_corner_radius = 0x7f07017f;

    public final static int mtrl_btn_dialog_btn_min_width = 0x7f070180;

    public final static int mtrl_btn_disabled_elevation = 0x7f070181;

    public final static int mtrl_btn_disabled_z = 0x7f070182;

    public final static int mtrl_btn_elevation = 0x7f070183;

    public final static int mtrl_btn_focused_z = 0x7f070184;

    public final static int mtrl_btn_hovered_z = 0x7f070185;

    public final static int mtrl_btn_icon_btn_padding_left = 0x7f070186;

    public final static int mtrl_btn_icon_padding = 0x7f070187;

    public final static int mtrl_btn_inset = 0x7f070188;

    public final static int mtrl_btn_letter_spacing = 0x7f070189;

    public final static int mtrl_btn_padding_bottom = 0x7f07018a;

    public final static int mtrl_btn_padding_left = 0x7f07018b;

    public final static int mtrl_btn_padding_right = 0x7f07018c;

    public final static int mtrl_btn_padding_top = 0x7f07018d;

    public final static int mtrl_btn_pressed_z = 0x7f07018e;

    public final static int mtrl_btn_stroke_size = 0x7f07018f;

    public final static int mtrl_btn_text_btn_icon_padding = 0x7f070190;

    public final static int mtrl_btn_text_btn_padding_left = 0x7f070191;

    public final static int mtrl_btn_text_btn_padding_right = 0x7f070192;

    public final static int mtrl_btn_text_size = 0x7f070193;

    public final static int mtrl_btn_z = 0x7f070194;

    /**
     * The mtrl_calendar_ entries take consecutive values from 0x7f070195 to 0x7f0701bd. A name
     * inserted among them would need a value that keeps that sequence ascending.
     */
    public final static int mtrl_calendar_action_height = 0x7f070195;

    public final static int mtrl_calendar_action_padding = 0x7f070196;

    public final static int mtrl_calendar_bottom_padding = 0x7f070197;

    public final static int mtrl_calendar_content_padding = 0x7f070198;

    public final static int mtrl_calendar_day_corner = 0x7f070199;

    public final static int mtrl_calendar_day_height = 0x7f07019a;

    public final static int mtrl_calendar_day_horizontal_padding = 0x7f07019b;

    public final static int mtrl_calendar_day_today_stroke = 0x7f07019c;

    public final static int mtrl_calendar_day_vertical_padding = 0x7f07019d;

    public final static int mtrl_calendar_day_width = 0x7f07019e;

    public final static int mtrl_calendar_days_of_week_height = 0x7f07019f;

    public final static int mtrl_calendar_dialog_background_inset = 0x7f0701a0;

    public final static int mtrl_calendar_header_content_padding = 0x7f0701a1;

    public final static int mtrl_calendar_header_content_padding_fullscreen = 0x7f0701a2;

    public final static int mtrl_calendar_header_divider_thickness = 0x7f0701a3;

    public final static int mtrl_calendar_header_height = 0x7f0701a4;

    public final static int mtrl_calendar_header_height_fullscreen = 0x7f0701a5;

    public final static int mtrl_calendar_header_selection_line_height = 0x7f0701a6;

    public final static int mtrl_calendar_header_text_padding = 0x7f0701a7;

    public final static int mtrl_calendar_header_toggle_margin_bottom = 0x7f0701a8;

    public final static int mtrl_calendar_header_toggle_margin_top = 0x7f0701a9;

    public final static int mtrl_calendar_landscape_header_width = 0x7f0701aa;

    public final static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0701ab;

    public final static int mtrl_calendar_month_horizontal_padding = 0x7f0701ac;

    public final static int mtrl_calendar_month_vertical_padding = 0x7f0701ad;

    public final static int mtrl_calendar_navigation_bottom_padding = 0x7f0701ae;

    public final static int mtrl_calendar_navigation_height = 0x7f0701af;

    public final static int mtrl_calendar_navigation_top_padding = 0x7f0701b0;

    public final static int mtrl_calendar_pre_l_text_clip_padding = 0x7f0701b1;

    public final static int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0701b2;

    public final static int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0701b3;

    public final static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0701b4;

    public final static int mtrl_calendar_selection_text_baseline_to_top = 0x7f0701b5;

    public final static int mtrl_calendar_text_input_padding_top = 0x7f0701b6;

    public final static int mtrl_calendar_title_baseline_to_top = 0x7f0701b7;

    public final static int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0701b8;

    public final static int mtrl_calendar_year_corner = 0x7f0701b9;

    public final static int mtrl_calendar_year_height = 0x7f0701ba;

    public final static int mtrl_calendar_year_horizontal_padding = 0x7f0701bb;

    public final static int mtrl_calendar_year_vertical_padding = 0x7f0701bc;

    public final static int mtrl_calendar_year_width = 0x7f0701bd;

    public final static int mtrl_card_checked_icon_margin = 0x7f0701be;

    public final static int mtrl_card_checked_icon_size = 0x7f0701bf;

    public final static int mtrl_card_corner_radius = 0x7f0701c0;

    public final static int mtrl_card_dragged_z = 0x7f0701c1;

    public final static int mtrl_card_elevation = 0x7f0701c2;

    public final static int mtrl_card_spacing = 0x7f0701c3;

    public final static int mtrl_chip_pressed_translation_z = 0x7f0701c4;

    public final static int mtrl_chip_text_size = 0x7f0701c5;

    public final static int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0701c6;

    public final static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0701c7;

    public final static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0701c8;

    public final static int mtrl_extended_fab_bottom_padding = 0x7f0701c9;

    public final static int mtrl_extended_fab_corner_radius = 0x7f0701ca;

    public final static int mtrl_extended_fab_disabled_elevation = 0x7f0701cb;

    public final static int mtrl_extended_fab_disabled_translation_z = 0x7f0701cc;

    public final static int mtrl_extended_fab_elevation = 0x7f0701cd;

    public final static int mtrl_extended_fab_end_padding = 0x7f0701ce;

    public final static int mtrl_extended_fab_end_padding_icon = 0x7f0701cf;

    public final static int mtrl_extended_fab_icon_size = 0x7f0701d0;

    public final static int mtrl_extended_fab_icon_text_spacing = 0x7f0701d1;

    public final static int mtrl_extended_fab_min_height = 0x7f0701d2;

    public final static int mtrl_extended_fab_min_width = 0x7f0701d3;

    public final static int mtrl_extended_fab_start_padding = 0x7f0701d4;

    public final static int mtrl_extended_fab_start_padding_icon = 0x7f0701d5;

    public final static int mtrl_extended_fab_top_padding = 0x7f0701d6;

    public final static int mtrl_extended_fab_translation_z_base = 0x7f0701d7;

    public final static int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0701d8;

    public final static int mtrl_extended_fab_translation_z_pressed = 0x7f0701d9;

    public final static int mtrl_fab_elevation = 0x7f0701da;

    public final static int mtrl_fab_min_touch_target = 0x7f0701db;

    public final static int mtrl_fab_translation_z_hovered_focused = 0x7f0701dc;

    public final static int mtrl_fab_translation_z_pressed = 0x7f0701dd;

    /**
     * The mtrl_high_ripple_ entries and the mtrl_low_ripple_ entries below follow the same
     * default, focused, hovered, pressed order. That order is simply the alphabetical order of
     * those words.
     */
    public final static int mtrl_high_ripple_default_alpha = 0x7f0701de;

    public final static int mtrl_high_ripple_focused_alpha = 0x7f0701df;

    public final static int mtrl_high_ripple_hovered_alpha = 0x7f0701e0;

    public final static int mtrl_high_ripple_pressed_alpha = 0x7f0701e1;

    public final static int mtrl_large_touch_target = 0x7f0701e2;

    public final static int mtrl_low_ripple_default_alpha = 0x7f0701e3;

    public final static int mtrl_low_ripple_focused_alpha = 0x7f0701e4;

    public final static int mtrl_low_ripple_hovered_alpha = 0x7f0701e5;

    public final static int mtrl_low_ripple_pressed_alpha = 0x7f0701e6;

    public final static int mtrl_min_touch_target_size = 0x7f0701e7;

    public final static int mtrl_navigation_elevation = 0x7f0701e8;

    public final static int mtrl_navigation_item_horizontal_padding = 0x7f0701e9;

    public final static int mtrl_navigation_item_icon_padding = 0x7f0701ea;

    public final static int mtrl_navigation_item_icon_size = 0x7f0701eb;

    public final static int mtrl_navigation_item_shape_horizontal_margin = 0x7f0701ec;

    public final static int mtrl_navigation_item_shape_vertical_margin = 0x7f0701ed;

    public final static int mtrl_shape_corner_size_large_component = 0x7f0701ee;

    public final static int mtrl_shape_corner_size_medium_component = 0x7f0701ef;

    public final static int mtrl_shape_corner_size_small_component = 0x7f0701f0;

    public final static int mtrl_snackbar_action_text_color_alpha = 0x7f0701f1;

    public final static int mtrl_snackbar_background_corner_radius = 0x7f0701f2;

    public final static int mtrl_snackbar_background_overlay_color_alpha = 0x7f0701f3;

    public final static int mtrl_snackbar_margin = 0x7f0701f4;

    public final static int mtrl_switch_thumb_elevation = 0x7f0701f5;

    public final static int mtrl_textinput_box_corner_radius_medium = 0x7f0701f6;

    public final static int mtrl_textinput_box_corner_radius_small = 0x7f0701f7;

    public final static int mtrl_textinput_box_label_cutout_padding = 0x7f0701f8;

    public final static int mtrl_textinput_box_stroke_width_default = 0x7f0701f9;

    public final static int mtrl_textinput_box_stroke_width_focused = 0x7f0701fa;

    public final static int mtrl_textinput_end_icon_margin_start = 0x7f0701fb;

    public final static int mtrl_textinput_outline_box_expanded_padding = 0x7f0701fc;

    public final static int mtrl_textinput_start_icon_margin_end = 0x7f0701fd;

    public final static int mtrl_toolbar_default_height = 0x7f0701fe;

    /**
     * The notification_ entries sort after every mtrl_ name, and their values start at 0x7f070210.
     * That is above the last mtrl_ value, 0x7f0701fe, so the ascending order holds across the
     * boundary.
     */
    public final static int notification_action_icon_size = 0x7f070210;

    public final static int notification_action_text_size = 0x7f070211;

    public final static int notification_big_circle_margin = 0x7f070212;

    public final static int notification_content_margin_start = 0x7f070213;

    public final static int notification_large_icon_height = 0x7f070214;

    public final static int notification_large_icon_width = 0x7f070215;

    public final static int notification_main_column_padding_top = 0x7f070216;

    public final static int notification_media_narrow_margin = 0x7f070217;

    public final static int notification_right_icon_size = 0x7f070218;

    public final static int notification_right_side_padding_top = 0x7f070219;

    public final static int notification_small_icon_background_padding = 0x7f07021a;

    public final static int notification_small_icon_size_as_large = 0x7f07021b;

    public final static int notification_subtext_size = 0x7f07021c;

    public final static int notification_top_pad = 0x7f07021d;

    public final static int notification_top_pad_large_text = 0x7f07021e;

    /**
     * test_mtrl_calendar_day_cornerSize is an ordinary public constant. Nothing in this class
     * limits it to any particular caller.
     */
    public final static int test_mtrl_calendar_day_cornerSize = 0x7f07025d;

    /**
     * The tooltip_ entries are the last names in sort order and hold the highest values, ending at
     * 0x7f070282.
     */
    public final static int tooltip_corner_radius = 0x7f07027b;

    public final static int tooltip_horizontal_padding = 0x7f07027c;

    public final static int tooltip_margin = 0x7f07027d;

    public final static int tooltip_precise_anchor_extra_offset = 0x7f07027e;

    public final static int tooltip_precise_anchor_threshold = 0x7f07027f;

    public final static int tooltip_vertical_padding = 0x7f070280;

    public final static int tooltip_y_offset_non_touch = 0x7f070281;

    public final static int tooltip_y_offset_touch = 0x7f070282;

    /**
     * The empty private constructor stops other code from calling new R$dimen(). Code inside this
     * class could still call it, though none does.
     */
    private R$dimen() {
    }
}
