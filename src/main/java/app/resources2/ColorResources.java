/*
 * Holds a flat table of named int values, one public static field per name and no methods, so
 * callers read a value by naming its field. The fields are listed in the character order of their
 * names, and each value is larger than the one above it, so no two fields share a value, though
 * the run has gaps.
 */
package app.resources2;

/**
 * Declared abstract so it cannot be instantiated directly with new; nothing here needs an
 * instance, since every member is static.
 */
public abstract class ColorResources
{
  /**
   * None of these fields is final, so none is a compile-time constant: each read is a field load
   * at run time, and a reassignment made anywhere is seen by every later reader rather than a
   * value copied into callers when they were compiled.
   */
  public static int abc_background_cache_hint_selector_material_dark = 2131099648;
  /**
   * Names ending in _dark and _light come in pairs whose values differ by one, the _dark entry
   * first because it sorts first, as with 2131099648 and 2131099649 here.
   */
  public static int abc_background_cache_hint_selector_material_light = 2131099649;
  public static int abc_btn_colored_borderless_text_material = 2131099650;
  public static int abc_btn_colored_text_material = 2131099651;
  public static int abc_color_highlight_material = 2131099652;
  public static int abc_decor_view_status_guard = 2131099653;
  public static int abc_decor_view_status_guard_light = 2131099654;
  public static int abc_hint_foreground_material_dark = 2131099655;
  public static int abc_hint_foreground_material_light = 2131099656;
  public static int abc_primary_text_disable_only_material_dark = 2131099657;
  public static int abc_primary_text_disable_only_material_light = 2131099658;
  public static int abc_primary_text_material_dark = 2131099659;
  public static int abc_primary_text_material_light = 2131099660;
  /**
   * The four abc_search_url_text names run from 2131099661 to 2131099664, the bare name first
   * because a name sorts before any longer name that starts with it.
   */
  public static int abc_search_url_text = 2131099661;
  public static int abc_search_url_text_normal = 2131099662;
  public static int abc_search_url_text_pressed = 2131099663;
  public static int abc_search_url_text_selected = 2131099664;
  public static int abc_secondary_text_material_dark = 2131099665;
  public static int abc_secondary_text_material_light = 2131099666;
  public static int abc_tint_btn_checkable = 2131099667;
  public static int abc_tint_default = 2131099668;
  public static int abc_tint_edittext = 2131099669;
  public static int abc_tint_seek_thumb = 2131099670;
  public static int abc_tint_spinner = 2131099671;
  public static int abc_tint_switch_track = 2131099672;
  public static int accent_material_dark = 2131099673;
  public static int accent_material_light = 2131099674;
  /**
   * The androidx_core names come after accent_ because d sorts after c, which keeps the values in
   * name order across the prefix change.
   */
  public static int androidx_core_ripple_material_light = 2131099675;
  public static int androidx_core_secondary_text_default_material_light = 2131099676;
  public static int background_floating_material_dark = 2131099677;
  public static int background_floating_material_light = 2131099678;
  public static int background_material_dark = 2131099679;
  public static int background_material_light = 2131099680;
  public static int black = 2131099681;
  /**
   * A gap opens here: black is 2131099681 and this is 2131099694, a difference of 13, so the
   * twelve values between them are not declared in this class, and code that steps through the
   * values one by one will meet numbers that have no field.
   */
  public static int bright_foreground_disabled_material_dark = 2131099694;
  public static int bright_foreground_disabled_material_light = 2131099695;
  public static int bright_foreground_inverse_material_dark = 2131099696;
  public static int bright_foreground_inverse_material_light = 2131099697;
  public static int bright_foreground_material_dark = 2131099698;
  public static int bright_foreground_material_light = 2131099699;
  public static int button_material_dark = 2131099700;
  public static int button_material_light = 2131099701;
  /**
   * The four cardview names take the consecutive values 2131099702 to 2131099705.
   */
  public static int cardview_dark_background = 2131099702;
  public static int cardview_light_background = 2131099703;
  public static int cardview_shadow_end_color = 2131099704;
  public static int cardview_shadow_start_color = 2131099705;
  /**
   * Another gap: the previous value is 2131099705 and this one is 2131099723, so seventeen values
   * in between have no field here.
   */
  public static int design_bottom_navigation_shadow_color = 2131099723;
  public static int design_box_stroke_color = 2131099724;
  /**
   * The design_dark_default_color_ names and the design_default_color_ names below share the same
   * thirteen suffixes in the same order, so each dark entry sits exactly 13 below its counterpart,
   * for example 2131099725 for background here and 2131099738 for design_default_color_background.
   */
  public static int design_dark_default_color_background = 2131099725;
  public static int design_dark_default_color_error = 2131099726;
  public static int design_dark_default_color_on_background = 2131099727;
  public static int design_dark_default_color_on_error = 2131099728;
  public static int design_dark_default_color_on_primary = 2131099729;
  public static int design_dark_default_color_on_secondary = 2131099730;
  public static int design_dark_default_color_on_surface = 2131099731;
  public static int design_dark_default_color_primary = 2131099732;
  public static int design_dark_default_color_primary_dark = 2131099733;
  public static int design_dark_default_color_primary_variant = 2131099734;
  public static int design_dark_default_color_secondary = 2131099735;
  public static int design_dark_default_color_secondary_variant = 2131099736;
  public static int design_dark_default_color_surface = 2131099737;
  /**
   * First of the thirteen design_default_color_ entries, which end at 2131099750; each is the
   * matching design_dark_default_color_ value plus 13.
   */
  public static int design_default_color_background = 2131099738;
  public static int design_default_color_error = 2131099739;
  public static int design_default_color_on_background = 2131099740;
  public static int design_default_color_on_error = 2131099741;
  public static int design_default_color_on_primary = 2131099742;
  public static int design_default_color_on_secondary = 2131099743;
  public static int design_default_color_on_surface = 2131099744;
  public static int design_default_color_primary = 2131099745;
  public static int design_default_color_primary_dark = 2131099746;
  public static int design_default_color_primary_variant = 2131099747;
  public static int design_default_color_secondary = 2131099748;
  public static int design_default_color_secondary_variant = 2131099749;
  public static int design_default_color_surface = 2131099750;
  /**
   * Follows 2131099750 directly because design_e sorts right after design_d.
   */
  public static int design_error = 2131099751;
  public static int design_fab_shadow_end_color = 2131099752;
  public static int design_fab_shadow_mid_color = 2131099753;
  public static int design_fab_shadow_start_color = 2131099754;
  public static int design_fab_stroke_end_inner_color = 2131099755;
  public static int design_fab_stroke_end_outer_color = 2131099756;
  public static int design_fab_stroke_top_inner_color = 2131099757;
  public static int design_fab_stroke_top_outer_color = 2131099758;
  public static int design_icon_tint = 2131099759;
  public static int design_snackbar_background_color = 2131099760;
  /**
   * The previous value is 2131099760, so five values in between have no field before this
   * 2131099766.
   */
  public static int dim_foreground_disabled_material_dark = 2131099766;
  public static int dim_foreground_disabled_material_light = 2131099767;
  public static int dim_foreground_material_dark = 2131099768;
  public static int dim_foreground_material_light = 2131099769;
  public static int divider = 2131099770;
  /**
   * Skips one value: divider is 2131099770 and this is 2131099772.
   */
  public static int error_color_material_dark = 2131099772;
  public static int error_color_material_light = 2131099773;
  /**
   * The previous value is 2131099773, so eight values in between have no field before 2131099782.
   */
  public static int foreground_material_dark = 2131099782;
  public static int foreground_material_light = 2131099783;
  public static int highlighted_text_material_dark = 2131099784;
  public static int highlighted_text_material_light = 2131099785;
  public static int link_text_color = 2131099787;
  /**
   * The largest gap in the class: link_text_color is 2131099787 and this is 2131100212, a
   * difference of 425, so 424 values in between have no field.
   */
  public static int material_blue_grey_800 = 2131100212;
  public static int material_blue_grey_900 = 2131100213;
  public static int material_blue_grey_950 = 2131100214;
  public static int material_cursor_color = 2131100215;
  public static int material_deep_teal_200 = 2131100216;
  public static int material_deep_teal_500 = 2131100217;
  /**
   * The numeric-looking suffixes are ordered as text, not as numbers, so grey_100 gets 2131100284,
   * grey_300 2131100285 and grey_50 2131100286; a new entry placed by numeric order would break
   * the rule that values follow name order.
   */
  public static int material_grey_100 = 2131100284;
  public static int material_grey_300 = 2131100285;
  public static int material_grey_50 = 2131100286;
  public static int material_grey_600 = 2131100287;
  public static int material_grey_800 = 2131100288;
  public static int material_grey_850 = 2131100289;
  public static int material_grey_900 = 2131100290;
  /**
   * The previous value is 2131100290 and this is 2131100295, so four values in between have no
   * field.
   */
  public static int material_on_background_disabled = 2131100295;
  public static int material_on_background_emphasis_high_type = 2131100296;
  public static int material_on_background_emphasis_medium = 2131100297;
  public static int material_on_primary_disabled = 2131100298;
  public static int material_on_primary_emphasis_high_type = 2131100299;
  public static int material_on_primary_emphasis_medium = 2131100300;
  public static int material_on_surface_disabled = 2131100301;
  public static int material_on_surface_emphasis_high_type = 2131100302;
  public static int material_on_surface_emphasis_medium = 2131100303;
  public static int material_on_surface_stroke = 2131100304;
  /**
   * The previous value is 2131100304, so 52 values in between have no field before these slider
   * entries start at 2131100357.
   */
  public static int material_slider_active_tick_marks_color = 2131100357;
  public static int material_slider_active_track_color = 2131100358;
  public static int material_slider_halo_color = 2131100359;
  public static int material_slider_inactive_tick_marks_color = 2131100360;
  public static int material_slider_inactive_track_color = 2131100361;
  public static int material_slider_thumb_color = 2131100362;
  /**
   * The material_timepicker_ names continue directly from the slider block at 2131100363, since
   * timepicker sorts after slider.
   */
  public static int material_timepicker_button_background = 2131100363;
  public static int material_timepicker_button_stroke = 2131100364;
  public static int material_timepicker_clock_text_color = 2131100365;
  public static int material_timepicker_clockface = 2131100366;
  public static int material_timepicker_modebutton_tint = 2131100367;
  /**
   * From here through mtrl_scrim_color the forty mtrl_ names take the unbroken run 2131100368 to
   * 2131100407, one value per field.
   */
  public static int mtrl_btn_bg_color_selector = 2131100368;
  public static int mtrl_btn_ripple_color = 2131100369;
  public static int mtrl_btn_stroke_color_selector = 2131100370;
  public static int mtrl_btn_text_btn_bg_color_selector = 2131100371;
  public static int mtrl_btn_text_btn_ripple_color = 2131100372;
  public static int mtrl_btn_text_color_disabled = 2131100373;
  public static int mtrl_btn_text_color_selector = 2131100374;
  public static int mtrl_btn_transparent_bg_color = 2131100375;
  public static int mtrl_calendar_item_stroke_color = 2131100376;
  public static int mtrl_calendar_selected_range = 2131100377;
  public static int mtrl_card_view_foreground = 2131100378;
  public static int mtrl_card_view_ripple = 2131100379;
  public static int mtrl_chip_background_color = 2131100380;
  public static int mtrl_chip_close_icon_tint = 2131100381;
  public static int mtrl_chip_surface_color = 2131100382;
  public static int mtrl_chip_text_color = 2131100383;
  public static int mtrl_choice_chip_background_color = 2131100384;
  public static int mtrl_choice_chip_ripple_color = 2131100385;
  public static int mtrl_choice_chip_text_color = 2131100386;
  public static int mtrl_error = 2131100387;
  public static int mtrl_fab_bg_color_selector = 2131100388;
  public static int mtrl_fab_icon_text_color_selector = 2131100389;
  public static int mtrl_fab_ripple_color = 2131100390;
  public static int mtrl_filled_background_color = 2131100391;
  public static int mtrl_filled_icon_tint = 2131100392;
  public static int mtrl_filled_stroke_color = 2131100393;
  public static int mtrl_indicator_text_color = 2131100394;
  /**
   * Within the navigation names, bar sorts before item, so the four navigation_bar entries take
   * 2131100395 to 2131100398 and the navigation_item entries follow.
   */
  public static int mtrl_navigation_bar_colored_item_tint = 2131100395;
  public static int mtrl_navigation_bar_colored_ripple_color = 2131100396;
  public static int mtrl_navigation_bar_item_tint = 2131100397;
  public static int mtrl_navigation_bar_ripple_color = 2131100398;
  public static int mtrl_navigation_item_background_color = 2131100399;
  public static int mtrl_navigation_item_icon_tint = 2131100400;
  public static int mtrl_navigation_item_text_color = 2131100401;
  public static int mtrl_on_primary_text_btn_text_color_selector = 2131100402;
  public static int mtrl_on_surface_ripple_color = 2131100403;
  public static int mtrl_outlined_icon_tint = 2131100404;
  public static int mtrl_outlined_stroke_color = 2131100405;
  public static int mtrl_popupmenu_overlay_color = 2131100406;
  public static int mtrl_scrim_color = 2131100407;
  /**
   * The run breaks here: mtrl_scrim_color is 2131100407 and this is 2131100412, so four values in
   * between have no field.
   */
  public static int mtrl_tabs_colored_ripple_color = 2131100412;
  public static int mtrl_tabs_icon_color_selector = 2131100413;
  public static int mtrl_tabs_icon_color_selector_colored = 2131100414;
  public static int mtrl_tabs_legacy_text_color_selector = 2131100415;
  public static int mtrl_tabs_ripple_color = 2131100416;
  public static int mtrl_text_btn_text_color_selector = 2131100417;
  public static int mtrl_textinput_default_box_stroke_color = 2131100418;
  public static int mtrl_textinput_disabled_color = 2131100419;
  public static int mtrl_textinput_filled_box_default_background_color = 2131100420;
  public static int mtrl_textinput_focused_box_stroke_color = 2131100421;
  public static int mtrl_textinput_hovered_box_stroke_color = 2131100422;
  /**
   * Continues without a gap from 2131100422, since notification_ sorts right after mtrl_.
   */
  public static int notification_action_color_filter = 2131100423;
  public static int notification_icon_bg_color = 2131100424;
  /**
   * Skips one value: the previous field is 2131100424 and this is 2131100426.
   */
  public static int orange = 2131100426;
  /**
   * The previous value is 2131100426, so four values in between have no field before this block of
   * eight primary_ names, 2131100431 to 2131100438.
   */
  public static int primary_dark_material_dark = 2131100431;
  public static int primary_dark_material_light = 2131100432;
  public static int primary_material_dark = 2131100433;
  public static int primary_material_light = 2131100434;
  public static int primary_text_default_material_dark = 2131100435;
  public static int primary_text_default_material_light = 2131100436;
  public static int primary_text_disabled_material_dark = 2131100437;
  public static int primary_text_disabled_material_light = 2131100438;
  /**
   * The previous value is 2131100438 and this is 2131100482, so 43 values in between have no
   * field.
   */
  public static int ripple_material_dark = 2131100482;
  public static int ripple_material_light = 2131100483;
  public static int secondary_text_default_material_dark = 2131100484;
  public static int secondary_text_default_material_light = 2131100485;
  public static int secondary_text_disabled_material_dark = 2131100486;
  public static int secondary_text_disabled_material_light = 2131100487;
  /**
   * The previous value is 2131100487, so five values in between have no field before the six
   * switch_thumb_ names, 2131100493 to 2131100498.
   */
  public static int switch_thumb_disabled_material_dark = 2131100493;
  public static int switch_thumb_disabled_material_light = 2131100494;
  public static int switch_thumb_material_dark = 2131100495;
  public static int switch_thumb_material_light = 2131100496;
  public static int switch_thumb_normal_material_dark = 2131100497;
  public static int switch_thumb_normal_material_light = 2131100498;
  /**
   * Lowercase and camel-case names share one ordering: textColor takes 2131100500 and
   * textColorSecond, which starts with it, the next value 2131100501.
   */
  public static int textColor = 2131100500;
  public static int textColorSecond = 2131100501;
  /**
   * The tooltip pair takes 2131100503 and 2131100504, one value past textColorSecond.
   */
  public static int tooltip_background_dark = 2131100503;
  public static int tooltip_background_light = 2131100504;
  /**
   * The previous value is 2131100504, so 29 values in between have no field before 2131100534.
   */
  public static int white = 2131100534;
  /**
   * windowBackground and windowBackgroundSecond take 2131100547 and 2131100548; the latter is the
   * largest value in the class, so a new name that sorts last would need a larger value to keep
   * the order.
   */
  public static int windowBackground = 2131100547;
  public static int windowBackgroundSecond = 2131100548;
}
