/*
 * Maps symbolic drawable names to the int identifiers that Android resource APIs accept, so code
 * can refer to images, shapes and selectors by a named constant instead of a raw number. Every
 * member is a public static final int, which makes each one a compile-time constant that javac
 * copies into any class that reads it. A changed value therefore reaches callers only after they
 * are recompiled against this class. There are no methods, no instance state and no required call
 * order. The values rise through the listing but skip numbers, so an ID must always be looked up
 * by name and never computed from a neighbouring one.
 */
package com.huawei.openalliance.adscore;

/**
 * The class is final and holds nothing but static constants, so it cannot be extended and no
 * caller needs an instance of it. A field is passed straight to an API that takes a drawable
 * resource ID, for example Resources.getDrawable or ImageView.setImageResource.
 */
public final class R$drawable {
    /**
     * Each value must stay unique among these fields, because two names sharing one number would
     * resolve to the same drawable at runtime. This first entry, 2131165190, is also the smallest
     * value in the class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * An example of why IDs cannot be derived by arithmetic: abc_btn_check_material is 2131165193
     * but this entry is 2131165195, so adding one to a known ID lands on a number that matches no
     * field here. The same skip happens again from 2131165199 to 2131165201 in the radio entries
     * below.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * Numeric suffixes in a name have no arithmetic link to the value. The name ending _00001
     * holds 2131165203 and the one ending _00012 holds 2131165204, so they are consecutive even
     * though their suffixes are 1 and 12 apart.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    public static final int abc_vector_test = 2131165275;
    /**
     * The listing jumps here from abc_vector_test at 2131165275 to dialog_bg at 2131165467, a gap
     * of 192. Code that walks the numbers between two known IDs would pass through many values
     * that match no field of this class.
     */
    public static final int dialog_bg = 2131165467;
    /**
     * The entries from here on share the hiad_ prefix. Callers choose among them by field name, so
     * renaming a field breaks every reference at compile time, while changing only its value
     * breaks nothing until the app runs.
     */
    public static final int hiad_ad_adchoice = 2131165493;
    public static final int hiad_ad_whythisad_i = 2131165494;
    public static final int hiad_allow_install_checkbox_bg = 2131165495;
    public static final int hiad_allow_install_close = 2131165496;
    public static final int hiad_app_allow_install_dialog_bg = 2131165497;
    public static final int hiad_app_allow_install_dialog_btn_bg = 2131165498;
    public static final int hiad_app_down_btn_installing = 2131165499;
    /**
     * The installing, normal and processing entries are three separate constants: 2131165499,
     * 2131165501 and 2131165503, with the even numbers skipped. Which one to show for a given
     * state is decided by the calling code, since nothing in this class ties a state to a
     * drawable.
     */
    public static final int hiad_app_down_btn_normal = 2131165501;
    public static final int hiad_app_down_btn_processing = 2131165503;
    public static final int hiad_ar_btn_3d_chosen = 2131165505;
    public static final int hiad_ar_btn_3d_unchosen = 2131165506;
    public static final int hiad_ar_btn_ar_chosen = 2131165507;
    public static final int hiad_ar_btn_ar_unchosen = 2131165508;
    public static final int hiad_ar_detail_card = 2131165509;
    public static final int hiad_ar_detail_card_button = 2131165510;
    public static final int hiad_ar_detail_card_button_hm = 2131165511;
    public static final int hiad_bg_ad_label = 2131165515;
    public static final int hiad_bg_ad_label_half = 2131165516;
    public static final int hiad_bg_ad_source = 2131165517;
    public static final int hiad_bg_permission_circle = 2131165518;
    public static final int hiad_bg_reward_mute_button = 2131165519;
    public static final int hiad_box_checked = 2131165521;
    public static final int hiad_box_uncheck = 2131165522;
    public static final int hiad_btn_bg_selector = 2131165523;
    public static final int hiad_btn_open_normal = 2131165526;
    public static final int hiad_btn_open_pressed = 2131165527;
    public static final int hiad_chevron_right = 2131165529;
    public static final int hiad_click_hint_arc = 2131165539;
    public static final int hiad_click_hint_hand = 2131165540;
    public static final int hiad_close_btn = 2131165541;
    public static final int hiad_close_button = 2131165542;
    public static final int hiad_default_app_icon = 2131165543;
    public static final int hiad_default_dsp_logo = 2131165544;
    public static final int hiad_default_endcard_bg = 2131165545;
    public static final int hiad_default_popup_bg = 2131165546;
    /**
     * Names that share a base and differ only by _elderly, _hm or _hm_elderly each carry their own
     * value. For example, the four installing variants run from 2131165548 to 2131165551 in order.
     * A caller that switches style has to name the matching constant, because no variant is
     * derived from another.
     */
    public static final int hiad_extand_app_down_btn_installing = 2131165548;
    public static final int hiad_extand_app_down_btn_installing_elderly = 2131165549;
    public static final int hiad_extand_app_down_btn_installing_hm = 2131165550;
    public static final int hiad_extand_app_down_btn_installing_hm_elderly = 2131165551;
    public static final int hiad_extand_app_down_btn_processing = 2131165552;
    public static final int hiad_extand_app_down_btn_processing_elderly = 2131165553;
    public static final int hiad_extand_app_down_btn_processing_hm = 2131165554;
    public static final int hiad_extand_app_down_btn_processing_hm_elderly = 2131165555;
    public static final int hiad_extand_landing_app_down_btn_normal = 2131165556;
    public static final int hiad_extand_landing_app_down_btn_normal_elderly = 2131165557;
    public static final int hiad_extand_landing_app_down_btn_normal_hm = 2131165558;
    public static final int hiad_extand_landing_app_down_btn_normal_hm_elderly = 2131165559;
    public static final int hiad_extand_landing_app_down_btn_pre_scan = 2131165560;
    public static final int hiad_extand_landing_app_down_btn_pre_scan_elderly = 2131165561;
    /**
     * Entries next to each other in the listing need not be close in value. hiad_filled_circle is
     * 2131165567 and hiad_hollow_circle is 2131165572, a difference of 5.
     */
    public static final int hiad_filled_circle = 2131165567;
    public static final int hiad_hollow_circle = 2131165572;
    public static final int hiad_ic_details_more_normal = 2131165573;
    public static final int hiad_ic_load_fail = 2131165574;
    public static final int hiad_installed_notify_close = 2131165576;
    public static final int hiad_installed_notify_optimize_close = 2131165577;
    public static final int hiad_installed_notify_view_bg = 2131165578;
    public static final int hiad_installed_notify_view_down_btn_normal = 2131165579;
    public static final int hiad_installed_notify_view_optimize_bg = 2131165580;
    public static final int hiad_landing_app_down_btn_normal = 2131165581;
    /**
     * Only the installing state is listed for the linked prefix, at 2131165582 and 2131165583 for
     * the plain and _elderly names. A caller that wants another state under this prefix has no
     * constant here to use.
     */
    public static final int hiad_linked_app_down_btn_installing = 2131165582;
    public static final int hiad_linked_app_down_btn_installing_elderly = 2131165583;
    public static final int hiad_linked_video_fullscreen = 2131165584;
    public static final int hiad_linked_video_pause = 2131165585;
    public static final int hiad_linked_video_play = 2131165586;
    public static final int hiad_linked_video_refresh = 2131165587;
    public static final int hiad_linked_voice_off = 2131165588;
    public static final int hiad_linked_voice_on = 2131165589;
    public static final int hiad_loading_image = 2131165590;
    public static final int hiad_opendevice_arrow_hm = 2131165591;
    public static final int hiad_play = 2131165593;
    /**
     * The ppswebview entries repeat the suffix pattern of the extand entries but use their own
     * values, 2131165594 through 2131165601. Names that match after the prefix are still different
     * resources, so one set cannot stand in for the other.
     */
    public static final int hiad_ppswebview_app_down_btn_installing = 2131165594;
    public static final int hiad_ppswebview_app_down_btn_installing_elderly = 2131165595;
    public static final int hiad_ppswebview_app_down_btn_installing_hm = 2131165596;
    public static final int hiad_ppswebview_app_down_btn_installing_hm_elderly = 2131165597;
    public static final int hiad_ppswebview_app_down_btn_processing = 2131165598;
    public static final int hiad_ppswebview_app_down_btn_processing_elderly = 2131165599;
    public static final int hiad_ppswebview_app_down_btn_processing_hm = 2131165600;
    public static final int hiad_ppswebview_app_down_btn_processing_hm_elderly = 2131165601;
    public static final int hiad_scan = 2131165602;
    public static final int hiad_selector_3d_btn = 2131165603;
    public static final int hiad_selector_ar_btn = 2131165604;
    /**
     * The switch entries include several names with suffixes and selector variants, and each is a
     * separate constant. Any code that picks a switch image by state or style must refer to the
     * exact field it wants.
     */
    public static final int hiad_switch_close = 2131165612;
    public static final int hiad_switch_open = 2131165613;
    public static final int hiad_switch_open_eink = 2131165614;
    public static final int hiad_switch_open_emui = 2131165615;
    public static final int hiad_switch_selector = 2131165616;
    public static final int hiad_switch_selector_switchenable_emui = 2131165617;
    public static final int hiad_template_sound = 2131165618;
    public static final int hiad_template_sound_off = 2131165619;
    public static final int hiad_trial_play_btn = 2131165620;
    public static final int hiad_trial_play_btn2 = 2131165621;
    public static final int hiad_video_buffer_progress = 2131165622;
    public static final int hiad_video_mute = 2131165623;
    public static final int hiad_video_progress_horizontal = 2131165624;
    public static final int hiad_video_progress_horizontal_hm = 2131165625;
    public static final int hiad_video_seekbar_thumb = 2131165626;
    public static final int hiad_video_unmute = 2131165627;
    /**
     * The hw entries continue directly after the hiad entries with no gap: hiad_video_unmute is
     * 2131165627 and this entry is 2131165628. Adjacent values do not mean the drawables are
     * related.
     */
    public static final int hw_button_bg_abortdownload = 2131165628;
    public static final int hw_button_bg_download = 2131165629;
    public static final int hw_button_bg_emui10 = 2131165630;
    public static final int hwbutton_text_normal_emui = 2131165631;
    public static final int ic_opendevice_ic_public_arrow_right_emui10 = 2131165641;
    /**
     * Another large jump occurs here, from 2131165641 to 2131165983. It shows again that the
     * spacing between values says nothing about how many drawables sit between two names.
     */
    public static final int notification_action_background = 2131165983;
    public static final int notification_bg = 2131165984;
    public static final int notification_bg_low = 2131165985;
    public static final int notification_bg_low_normal = 2131165986;
    public static final int notification_bg_low_pressed = 2131165987;
    public static final int notification_bg_normal = 2131165988;
    public static final int notification_bg_normal_pressed = 2131165989;
    public static final int notification_icon_background = 2131165990;
    public static final int notification_template_icon_bg = 2131165991;
    public static final int notification_template_icon_low_bg = 2131165992;
    public static final int notification_tile_bg = 2131165993;
    public static final int notify_panel_notification_icon_bg = 2131165994;
    public static final int opendevice_ic_public_arrow_right = 2131165995;
    public static final int opendevice_ic_wlan = 2131165996;
    public static final int opendevice_ic_wlan_emui10 = 2131165997;
    public static final int opendevice_item_normal_selector = 2131165998;
    /**
     * The tooltip entries jump from opendevice_item_normal_selector at 2131165998 to 2131166070,
     * which is the last gap in the listing.
     */
    public static final int tooltip_frame_dark = 2131166070;
    public static final int tooltip_frame_light = 2131166071;
    /**
     * This is the last and largest value in the class, 2131166072. Any constant added by hand must
     * not reuse a value already listed here, including this one, or two names would share one
     * drawable.
     */
    public static final int transparent_icon = 2131166072;
}
