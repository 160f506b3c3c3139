package com.dueeeke.videoplayer;

public final class R {
    private R() {}

    public static final class attr {
        public static final int enableAudioFocus = 2130969138;
        public static final int looping = 2130969632;
        public static final int playerBackgroundColor = 2130969880;
        public static final int screenScaleType = 2130969971;

        private attr() {}
    }

    public static final class color {
        public static final int dkplayer_background_color = 2131100030;
        public static final int dkplayer_theme_color = 2131100031;
        public static final int dkplayer_theme_color_translucent = 2131100032;

        private color() {}
    }

    public static final class dimen {
        public static final int dkplayer_controller_height = 2131165428;
        public static final int dkplayer_controller_icon_padding = 2131165429;
        public static final int dkplayer_controller_seekbar_max_size = 2131165430;
        public static final int dkplayer_controller_seekbar_size_n = 2131165431;
        public static final int dkplayer_controller_seekbar_size_s = 2131165432;
        public static final int dkplayer_controller_text_size = 2131165433;
        public static final int dkplayer_controller_time_text_size = 2131165434;
        public static final int dkplayer_default_spacing = 2131165435;
        public static final int dkplayer_play_btn_size = 2131165436;

        private dimen() {}
    }

    public static final class drawable {
        public static final int dkplayer_battery_level = 2131232702;
        public static final int dkplayer_ic_action_arrow_back = 2131232703;
        public static final int dkplayer_ic_action_autorenew = 2131232704;
        public static final int dkplayer_ic_action_battery = 2131232705;
        public static final int dkplayer_ic_action_battery_10 = 2131232706;
        public static final int dkplayer_ic_action_battery_20 = 2131232707;
        public static final int dkplayer_ic_action_battery_30 = 2131232708;
        public static final int dkplayer_ic_action_battery_40 = 2131232709;
        public static final int dkplayer_ic_action_battery_50 = 2131232710;
        public static final int dkplayer_ic_action_battery_60 = 2131232711;
        public static final int dkplayer_ic_action_battery_70 = 2131232712;
        public static final int dkplayer_ic_action_battery_80 = 2131232713;
        public static final int dkplayer_ic_action_battery_90 = 2131232714;
        public static final int dkplayer_ic_action_brightness = 2131232715;
        public static final int dkplayer_ic_action_close = 2131232716;
        public static final int dkplayer_ic_action_fast_forward = 2131232717;
        public static final int dkplayer_ic_action_fast_rewind = 2131232718;
        public static final int dkplayer_ic_action_fullscreen = 2131232719;
        public static final int dkplayer_ic_action_fullscreen_exit = 2131232720;
        public static final int dkplayer_ic_action_lock_close = 2131232721;
        public static final int dkplayer_ic_action_lock_open = 2131232722;
        public static final int dkplayer_ic_action_pause = 2131232723;
        public static final int dkplayer_ic_action_play_arrow = 2131232724;
        public static final int dkplayer_ic_action_replay = 2131232725;
        public static final int dkplayer_ic_action_volume_off = 2131232726;
        public static final int dkplayer_ic_action_volume_up = 2131232727;
        public static final int dkplayer_layer_progress_bar = 2131232728;
        public static final int dkplayer_pre_pare_selector_play_button = 2131232729;
        public static final int dkplayer_progress_loading = 2131232730;
        public static final int dkplayer_seekbar_thumb = 2131232731;
        public static final int dkplayer_seekbar_thumb_normal = 2131232732;
        public static final int dkplayer_seekbar_thumb_pressed = 2131232733;
        public static final int dkplayer_selector_full_screen_button = 2131232734;
        public static final int dkplayer_selector_lock_button = 2131232735;
        public static final int dkplayer_selector_play_button = 2131232736;
        public static final int dkplayer_shape_back_bg = 2131232737;
        public static final int dkplayer_shape_play_bg = 2131232738;
        public static final int dkplayer_shape_standard_controller_top_bg = 2131232739;
        public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131232740;
        public static final int dkplayer_shape_status_view_btn = 2131232741;
        public static final int fine_video_again = 2131233010;
        public static final int fine_video_play = 2131233011;
        public static final int fine_video_stop = 2131233012;
        public static final int icon_video_bg = 2131233470;
        public static final int icon_video_bg1 = 2131233471;
        public static final int pre_pare_selector_play_button = 2131233838;
        public static final int shop_comment_add = 2131233988;

        private drawable() {}
    }

    public static final class id {
        public static final int back = 2131361927;
        public static final int bottom_container = 2131361952;
        public static final int bottom_progress = 2131361953;
        public static final int center_container = 2131362117;
        public static final int complete_container = 2131362221;
        public static final int curr_time = 2131362265;
        public static final int fullscreen = 2131362650;
        public static final int iv_battery = 2131362872;
        public static final int iv_icon = 2131362993;
        public static final int iv_mute = 2131363056;
        public static final int iv_play = 2131363079;
        public static final int iv_refresh = 2131363104;
        public static final int iv_replay = 2131363110;
        public static final int iv_right = 2131363112;
        public static final int iv_volume = 2131363200;
        public static final int loading = 2131363726;
        public static final int lock = 2131363734;
        public static final int message = 2131363874;
        public static final int net_warning_layout = 2131363930;
        public static final int pro_percent = 2131364057;
        public static final int seekBar = 2131364301;
        public static final int start_play = 2131364394;
        public static final int status_btn = 2131364401;
        public static final int stop_fullscreen = 2131364407;
        public static final int sys_time = 2131364427;
        public static final int thumb = 2131364509;
        public static final int title = 2131364522;
        public static final int title_container = 2131364529;
        public static final int total_time = 2131364550;
        public static final int tv_percent = 2131365396;
        public static final int type_16_9 = 2131365806;
        public static final int type_4_3 = 2131365807;
        public static final int type_center_crop = 2131365808;
        public static final int type_default = 2131365809;
        public static final int type_match_parent = 2131365810;
        public static final int type_original = 2131365811;

        private id() {}
    }

    public static final class layout {
        public static final int dkplayer_layout_complete_view = 2131558940;
        public static final int dkplayer_layout_error_view = 2131558941;
        public static final int dkplayer_layout_gesture_control_view = 2131558942;
        public static final int dkplayer_layout_live_control_view = 2131558943;
        public static final int dkplayer_layout_mute = 2131558944;
        public static final int dkplayer_layout_prepare_view = 2131558945;
        public static final int dkplayer_layout_standard_controller = 2131558946;
        public static final int dkplayer_layout_title_view = 2131558947;
        public static final int dkplayer_layout_vod_control_view = 2131558948;

        private layout() {}
    }

    public static final class string {
        public static final int dkplayer_continue_play = 2131953128;
        public static final int dkplayer_error_message = 2131953129;
        public static final int dkplayer_lock_tip = 2131953130;
        public static final int dkplayer_locked = 2131953131;
        public static final int dkplayer_replay = 2131953132;
        public static final int dkplayer_retry = 2131953133;
        public static final int dkplayer_unlocked = 2131953134;
        public static final int dkplayer_wifi_tip = 2131953135;

        private string() {}
    }

    public static final class styleable {
        public static final int[] VideoView;
        public static final int VideoView_enableAudioFocus = 0;
        public static final int VideoView_looping = 1;
        public static final int VideoView_playerBackgroundColor = 2;
        public static final int VideoView_screenScaleType = 3;

        static {
            VideoView = new int[]{R.attr.enableAudioFocus, R.attr.looping, R.attr.playerBackgroundColor, R.attr.screenScaleType};
        }

        private styleable() {}
    }
}
