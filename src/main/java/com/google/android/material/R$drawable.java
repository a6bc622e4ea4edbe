/*
 * Holds one named int constant per drawable, used as the identifiers for drawable lookups in this
 * Android Material package, so code can refer to a drawable by a checked field instead of a
 * string. Nothing here runs at lookup time: callers read a field and hand the int to whatever
 * loads the resource. The class has no state beyond these constants, and no call order matters.
 * The values ascend in declaration order with gaps between some of them, so the only safe way to
 * get an identifier is to name its field.
 */
package com.google.android.material;

/**
 * Being final, with only a private constructor, the class cannot be subclassed or instantiated, so
 * these static fields are its whole contract.
 */
public final class R$drawable {
  /**
   * Every field is a static final int with a constant initializer, which makes it a compile-time
   * constant. Java copies its value into each class that reads it, so a change made here reaches
   * other classes only when they are recompiled. Such fields can also serve as switch case labels.
   * Each value in this class is distinct, and they rise in the order they are declared.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  public static final int abc_action_bar_item_background_material = 2131230728;
  public static final int abc_btn_borderless_material = 2131230729;
  public static final int abc_btn_check_material = 2131230730;
  public static final int abc_btn_check_material_anim = 2131230731;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  public static final int abc_btn_colored_material = 2131230734;
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  public static final int abc_btn_radio_material = 2131230736;
  public static final int abc_btn_radio_material_anim = 2131230737;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  public static final int abc_cab_background_internal_bg = 2131230742;
  public static final int abc_cab_background_top_material = 2131230743;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  public static final int abc_control_background_material = 2131230745;
  public static final int abc_dialog_material_background = 2131230746;
  public static final int abc_edit_text_material = 2131230747;
  public static final int abc_ic_ab_back_material = 2131230748;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  public static final int abc_ic_clear_material = 2131230750;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  public static final int abc_ic_go_search_api_material = 2131230752;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  public static final int abc_ic_menu_overflow_material = 2131230755;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  public static final int abc_ic_search_api_material = 2131230759;
  public static final int abc_ic_voice_search_api_material = 2131230760;
  public static final int abc_item_background_holo_dark = 2131230761;
  public static final int abc_item_background_holo_light = 2131230762;
  public static final int abc_list_divider_material = 2131230763;
  public static final int abc_list_divider_mtrl_alpha = 2131230764;
  public static final int abc_list_focused_holo = 2131230765;
  public static final int abc_list_longpressed_holo = 2131230766;
  public static final int abc_list_pressed_holo_dark = 2131230767;
  public static final int abc_list_pressed_holo_light = 2131230768;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
  public static final int abc_list_selector_background_transition_holo_light = 2131230770;
  public static final int abc_list_selector_disabled_holo_dark = 2131230771;
  public static final int abc_list_selector_disabled_holo_light = 2131230772;
  public static final int abc_list_selector_holo_dark = 2131230773;
  public static final int abc_list_selector_holo_light = 2131230774;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
  public static final int abc_popup_background_mtrl_mult = 2131230776;
  public static final int abc_ratingbar_indicator_material = 2131230777;
  public static final int abc_ratingbar_material = 2131230778;
  public static final int abc_ratingbar_small_material = 2131230779;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
  public static final int abc_seekbar_thumb_material = 2131230785;
  public static final int abc_seekbar_tick_mark_material = 2131230786;
  public static final int abc_seekbar_track_material = 2131230787;
  public static final int abc_spinner_mtrl_am_alpha = 2131230788;
  public static final int abc_spinner_textfield_background_material = 2131230789;
  /**
   * The previous field holds 2131230789 and this one 2131230792, a difference of 3, so two values
   * are skipped between them. Adding one to a neighbouring field's value can therefore produce a
   * number that belongs to no field here. Always use the named constant.
   */
  public static final int abc_switch_thumb_material = 2131230792;
  public static final int abc_switch_track_mtrl_alpha = 2131230793;
  public static final int abc_tab_indicator_material = 2131230794;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
  public static final int abc_text_cursor_material = 2131230796;
  /**
   * Another gap: 2131230800 minus 2131230796 is 4, leaving three values between the cursor entry
   * and this text field entry unused by this class.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
  public static final int abc_textfield_default_mtrl_alpha = 2131230801;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
  public static final int abc_textfield_search_material = 2131230804;
  /**
   * This field, 2131230805, is the last of the run sharing the abc_ prefix. Entries with the same
   * prefix sit together in ascending numeric order, but the prefix itself plays no part in how a
   * value is looked up.
   */
  public static final int abc_vector_test = 2131230805;
  /**
   * The sequence jumps from 2131230805 to 2131230818, 13 apart. A value found only by position or
   * range cannot be mapped back to a neighbouring name.
   */
  public static final int avd_hide_password = 2131230818;
  public static final int avd_show_password = 2131230819;
  /**
   * A larger gap starts here, from 2131230819 up to 2131230985. Code that checks whether a value
   * lies between two of these fields may accept numbers that match none of them.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230985;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230986;
  public static final int btn_checkbox_unchecked_mtrl = 2131230987;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230988;
  public static final int btn_radio_off_mtrl = 2131230989;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230990;
  public static final int btn_radio_on_mtrl = 2131230991;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230992;
  /**
   * The identifiers starting with design_ begin at 2131231022, after another jump from the
   * checkbox and radio entries above.
   */
  public static final int design_fab_background = 2131231022;
  public static final int design_ic_visibility = 2131231023;
  public static final int design_ic_visibility_off = 2131231024;
  public static final int design_password_eye = 2131231025;
  public static final int design_snackbar_background = 2131231026;
  /**
   * The sequence skips from 2131231026 to 2131231189, and the next field, 2131231243, skips again.
   * Consecutive declarations do not imply consecutive values.
   */
  public static final int ic_clock_black_24dp = 2131231189;
  public static final int ic_keyboard_black_24dp = 2131231243;
  public static final int ic_m3_chip_check = 2131231266;
  public static final int ic_m3_chip_checked_circle = 2131231267;
  public static final int ic_m3_chip_close = 2131231268;
  public static final int ic_mtrl_checked_circle = 2131231288;
  public static final int ic_mtrl_chip_checked_black = 2131231289;
  public static final int ic_mtrl_chip_checked_circle = 2131231290;
  public static final int ic_mtrl_chip_close_circle = 2131231291;
  /**
   * The widest gap in the class comes just before this field: 2131232005 minus 2131231291 is 714.
   * This field starts a run of eight consecutive values, 2131232005 through 2131232012.
   */
  public static final int m3_appbar_background = 2131232005;
  public static final int m3_popupmenu_background_overlay = 2131232006;
  public static final int m3_radiobutton_ripple = 2131232007;
  public static final int m3_selection_control_ripple = 2131232008;
  public static final int m3_tabs_background = 2131232009;
  public static final int m3_tabs_line_indicator = 2131232010;
  public static final int m3_tabs_rounded_line_indicator = 2131232011;
  public static final int m3_tabs_transparent_background = 2131232012;
  /**
   * The entries from here through 2131232092 are consecutive. Inside such a run each field is
   * exactly one more than the one before, but later runs break that pattern.
   */
  public static final int material_cursor_drawable = 2131232083;
  public static final int material_ic_calendar_black_24dp = 2131232084;
  public static final int material_ic_clear_black_24dp = 2131232085;
  public static final int material_ic_edit_black_24dp = 2131232086;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232087;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232088;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232089;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232090;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232091;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232092;
  public static final int mtrl_dialog_background = 2131232094;
  public static final int mtrl_dropdown_arrow = 2131232095;
  public static final int mtrl_ic_arrow_drop_down = 2131232096;
  public static final int mtrl_ic_arrow_drop_up = 2131232097;
  public static final int mtrl_ic_cancel = 2131232098;
  public static final int mtrl_ic_error = 2131232099;
  public static final int mtrl_navigation_bar_item_background = 2131232100;
  public static final int mtrl_popupmenu_background = 2131232101;
  public static final int mtrl_popupmenu_background_overlay = 2131232102;
  public static final int mtrl_tabs_default_indicator = 2131232103;
  /**
   * After 2131232103 the values resume at 2131232110, six numbers later, and then run without a
   * break through 2131232122.
   */
  public static final int navigation_empty_icon = 2131232110;
  public static final int notification_action_background = 2131232111;
  public static final int notification_bg = 2131232112;
  public static final int notification_bg_low = 2131232113;
  public static final int notification_bg_low_normal = 2131232114;
  public static final int notification_bg_low_pressed = 2131232115;
  public static final int notification_bg_normal = 2131232116;
  public static final int notification_bg_normal_pressed = 2131232117;
  public static final int notification_icon_background = 2131232118;
  public static final int notification_template_icon_bg = 2131232119;
  public static final int notification_template_icon_low_bg = 2131232120;
  public static final int notification_tile_bg = 2131232121;
  public static final int notify_panel_notification_icon_bg = 2131232122;
  /**
   * The sequence resumes at 2131232342 after 2131232122. The next two fields, at 2131232346 and
   * 2131232347, follow a further gap of four.
   */
  public static final int test_custom_background = 2131232342;
  public static final int tooltip_frame_dark = 2131232346;
  public static final int tooltip_frame_light = 2131232347;

  /**
   * Private and empty, so no instance can be made outside the class. The constants are read only
   * through the class name.
   */
  private R$drawable() {}
}
