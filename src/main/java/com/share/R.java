package com.share;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_down = 2130772058;
        public static final int slide_in_left = 2130772061;
        public static final int slide_in_right = 2130772062;
        public static final int slide_out_left = 2130772063;
        public static final int slide_out_right = 2130772064;
        public static final int slide_up = 2130772067;

        private anim() {
        }
    }

    public static final class attr {
        public static final int bottomOverscrollEnabled = 2130968755;
        public static final int llBottomLeftRadius = 2130969618;
        public static final int llBottomRightRadius = 2130969619;
        public static final int llClipBackground = 2130969620;
        public static final int llRadius = 2130969621;
        public static final int llStrokeColor = 2130969622;
        public static final int llStrokeWidth = 2130969623;
        public static final int llTopLeftRadius = 2130969624;
        public static final int llTopRightRadius = 2130969625;
        public static final int rating = 2130969935;
        public static final int topOverscrollEnabled = 2130970402;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099700;
        public static final int color_1A1D80F5 = 2131099761;
        public static final int color_1A333333 = 2131099762;
        public static final int color_1a3874f6 = 2131099766;
        public static final int color_3874F6 = 2131099785;
        public static final int color_4E95FF = 2131099793;
        public static final int color_7e7e7e = 2131099809;
        public static final int color_8d8d8d = 2131099812;
        public static final int color_999999 = 2131099815;
        public static final int color_E3F2FD = 2131099827;
        public static final int color_F3F3F3 = 2131099840;
        public static final int color_FBFBFB = 2131099850;
        public static final int color_d2d5da = 2131099880;
        public static final int color_e9e9e9 = 2131099902;
        public static final int color_f8f8f8 = 2131099929;
        public static final int color_fff4eb = 2131099940;
        public static final int confirm_btn_color = 2131099965;
        public static final int global_black = 2131100064;
        public static final int gray = 2131100066;
        public static final int red = 2131101610;
        public static final int submit_green = 2131101637;
        public static final int text_color_gray = 2131101653;
        public static final int theme_color = 2131101659;
        public static final int transparent = 2131101671;
        public static final int white = 2131101708;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_blue_circle = 2131232348;
        public static final int bg_bottomsheet_rounded = 2131232354;
        public static final int bg_btn_blue = 2131232355;
        public static final int bg_gray_circle = 2131232386;
        public static final int bg_line_gray_white_rectangle = 2131232424;
        public static final int bg_rounded_12dp = 2131232463;
        public static final int bg_white_circle = 2131232491;
        public static final int edittext_bg = 2131232761;
        public static final int ic_add_blue = 2131233091;
        public static final int ic_add_green = 2131233092;
        public static final int ic_back_circle = 2131233121;
        public static final int ic_camera_blue = 2131233154;
        public static final int ic_close_white = 2131233171;
        public static final int ic_comment = 2131233198;
        public static final int ic_comment_white = 2131233199;
        public static final int ic_delete = 2131233211;
        public static final int ic_down_arrow = 2131233223;
        public static final int ic_emoji_blue = 2131233231;
        public static final int ic_forward = 2131233250;
        public static final int ic_forward_white = 2131233252;
        public static final int ic_gallery_blue = 2131233256;
        public static final int ic_like = 2131233287;
        public static final int ic_like_white = 2131233288;
        public static final int ic_liked = 2131233289;
        public static final int ic_location_blue = 2131233294;
        public static final int ic_moments = 2131233306;
        public static final int ic_play_circle_black = 2131233362;
        public static final int ic_play_circle_white = 2131233363;
        public static final int ic_send_comment_enabled = 2131233395;
        public static final int ic_share = 2131233398;
        public static final int ic_three_dots_blue = 2131233410;
        public static final int ic_video = 2131233437;
        public static final int ic_world = 2131233451;
        public static final int popup_window_background = 2131233836;
        public static final int progress_bar_drawable = 2131233844;
        public static final int vc_user_placeholder = 2131234242;

        private drawable() {
        }
    }

    public static final class font {
        public static final int inter_medium = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int bt_emotion = 2131361969;
        public static final int btn_back = 2131362009;
        public static final int btn_cancel = 2131362012;
        public static final int btn_delete = 2131362021;
        public static final int btn_expression = 2131362024;
        public static final int btn_location = 2131362031;
        public static final int btn_picture = 2131362036;
        public static final int btn_post = 2131362037;
        public static final int btn_send = 2131362045;
        public static final int btn_submit = 2131362049;
        public static final int btn_take = 2131362052;
        public static final int container = 2131362242;
        public static final int emoji_keyboard = 2131362395;
        public static final int et_content = 2131362449;
        public static final int et_details = 2131362457;
        public static final int fl_container = 2131362619;
        public static final int fl_media_container = 2131362625;
        public static final int image_carousel = 2131362740;
        public static final int iv_add = 2131362847;
        public static final int iv_carousel_image = 2131362895;
        public static final int iv_close = 2131362906;
        public static final int iv_comment = 2131362914;
        public static final int iv_delete = 2131362938;
        public static final int iv_image = 2131362996;
        public static final int iv_like = 2131363035;
        public static final int iv_more_options = 2131363053;
        public static final int iv_play_button = 2131363081;
        public static final int iv_post_image = 2131363085;
        public static final int iv_post_image_item = 2131363086;
        public static final int iv_remove = 2131363107;
        public static final int iv_share_icon = 2131363140;
        public static final int iv_shared_user_profile = 2131363142;
        public static final int iv_thumb = 2131363157;
        public static final int iv_user_image = 2131363184;
        public static final int iv_user_profile = 2131363186;
        public static final int layout_left = 2131363292;
        public static final int layout_upload_progress = 2131363371;
        public static final int layout_video = 2131363376;
        public static final int ll_comment = 2131363477;
        public static final int ll_content = 2131363482;
        public static final int ll_image_indicators = 2131363541;
        public static final int ll_indicators = 2131363542;
        public static final int ll_like = 2131363555;
        public static final int ll_media_wrapper = 2131363566;
        public static final int ll_parent = 2131363596;
        public static final int ll_share = 2131363648;
        public static final int ll_shared_post_container = 2131363649;
        public static final int ll_video = 2131363691;
        public static final int ll_write_comment = 2131363702;
        public static final int nsv_posts = 2131363950;
        public static final int player_view = 2131364044;
        public static final int progress_bar = 2131364060;
        public static final int progress_loading_more = 2131364068;
        public static final int rll_create_post = 2131364153;
        public static final int rll_post = 2131364163;
        public static final int rv_categories = 2131364210;
        public static final int rv_comments = 2131364214;
        public static final int rv_emojis = 2131364219;
        public static final int rv_image = 2131364229;
        public static final int rv_likes = 2131364231;
        public static final int rv_posts = 2131364244;
        public static final int rv_reasons = 2131364245;
        public static final int rv_replies = 2131364248;
        public static final int toolbar = 2131364539;
        public static final int tv_category_icon = 2131364839;
        public static final int tv_comment = 2131364886;
        public static final int tv_comment_count = 2131364887;
        public static final int tv_content = 2131364904;
        public static final int tv_delete = 2131364954;
        public static final int tv_dialog_message = 2131364973;
        public static final int tv_dialog_title = 2131364976;
        public static final int tv_emoji = 2131365008;
        public static final int tv_like = 2131365194;
        public static final int tv_like_count = 2131365195;
        public static final int tv_location = 2131365214;
        public static final int tv_message = 2131365252;
        public static final int tv_name = 2131365296;
        public static final int tv_post_content = 2131365418;
        public static final int tv_reason = 2131365458;
        public static final int tv_report = 2131365495;
        public static final int tv_share = 2131365565;
        public static final int tv_share_count = 2131365567;
        public static final int tv_shared_content = 2131365569;
        public static final int tv_shared_timestamp = 2131365570;
        public static final int tv_shared_username = 2131365571;
        public static final int tv_time = 2131365641;
        public static final int tv_timestamp = 2131365649;
        public static final int tv_title = 2131365656;
        public static final int tv_translate_content = 2131365704;
        public static final int tv_translate_status = 2131365706;
        public static final int tv_upload_percentage = 2131365731;
        public static final int tv_upload_progress = 2131365732;
        public static final int tv_user_name = 2131365749;
        public static final int tv_username = 2131365754;
        public static final int tv_view_likes = 2131365777;
        public static final int tv_view_replies = 2131365778;
        public static final int v_divider = 2131365833;
        public static final int v_divider_one = 2131365836;
        public static final int v_divider_two = 2131365838;
        public static final int v_line = 2131365843;
        public static final int v_translate_line = 2131365853;
        public static final int video_play_btn = 2131365867;
        public static final int view_pager = 2131365885;
        public static final int vp_post_images = 2131365906;
        public static final int vp_videos = 2131365908;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_share_home = 2131558727;
        public static final int bottomsheet_comments = 2131558814;
        public static final int bottomsheet_emoji = 2131558815;
        public static final int bottomsheet_likes = 2131558817;
        public static final int bottomsheet_post_options = 2131558818;
        public static final int bottomsheet_share = 2131558819;
        public static final int dialog_delete_confirmation = 2131558893;
        public static final int dialog_progress_share = 2131558909;
        public static final int fragment_create_post = 2131559035;
        public static final int fragment_post_wall = 2131559114;
        public static final int fragment_report_reason_list = 2131559123;
        public static final int fragment_report_submit = 2131559124;
        public static final int fragment_video_feed = 2131559148;
        public static final int fragment_view_post = 2131559150;
        public static final int item_carousel_image = 2131559239;
        public static final int item_comment = 2131559254;
        public static final int item_emoji = 2131559274;
        public static final int item_emoji_category = 2131559275;
        public static final int item_like = 2131559328;
        public static final int item_post = 2131559397;
        public static final int item_post_image = 2131559398;
        public static final int item_reply = 2131559421;
        public static final int item_report_reason = 2131559422;
        public static final int item_selected_image = 2131559435;
        public static final int item_video = 2131559475;
        public static final int view_image_carousel = 2131559785;

        private layout() {
        }
    }

    public static final class string {
        public static final int cancel = 2131952616;
        public static final int cannot_add_images_with_video = 2131952633;
        public static final int cannot_add_video_with_images = 2131952635;
        public static final int cannot_select_both = 2131952638;
        public static final int comment_posted = 2131952825;
        public static final int comments = 2131952827;
        public static final int confirm_submit = 2131952924;
        public static final int connection_failed = 2131952940;
        public static final int connection_timed_out = 2131952941;
        public static final int create_a_post = 2131952983;
        public static final int delete = 2131953063;
        public static final int delete_post = 2131953081;
        public static final int delete_post_confirmation = 2131953082;
        public static final int details = 2131953110;
        public static final int error_message = 2131953349;
        public static final int hide_replies_count = 2131953760;
        public static final int http_error = 2131953822;
        public static final int interface_not_found = 2131953923;
        public static final int internal_server_error = 2131953926;
        public static final int invalid_video_file = 2131953989;
        public static final int journal = 2131954027;
        public static final int likes = 2131954056;
        public static final int location = 2131954082;
        public static final int login_status_error = 2131954100;
        public static final int max_images_allowed = 2131954265;
        public static final int network_not_available = 2131954497;
        public static final int no_error_body_provided = 2131954562;
        public static final int only_one_video = 2131954694;
        public static final int parsing_error = 2131954907;
        public static final int percentage_format = 2131955018;
        public static final int permission_required = 2131955028;
        public static final int permission_required_settings = 2131955029;
        public static final int please_enter_a_comment = 2131955129;
        public static final int post = 2131955333;
        public static final int post_created_successfully = 2131955335;
        public static final int post_deleted_successfully = 2131955336;
        public static final int post_requires_content = 2131955339;
        public static final int preparing_upload = 2131955365;
        public static final int processing_images_title = 2131955396;
        public static final int reason_child_abuse = 2131955485;
        public static final int reason_gambling = 2131955486;
        public static final int reason_illegal = 2131955487;
        public static final int reason_lewd_or_harassing = 2131955488;
        public static final int reason_other = 2131955489;
        public static final int reason_political_rumor = 2131955490;
        public static final int reason_violence = 2131955491;
        public static final int refreshing_credentials = 2131955611;
        public static final int reply_posted = 2131955676;
        public static final int replying_to = 2131955681;
        public static final int report = 2131955682;
        public static final int report_details_hint = 2131955683;
        public static final int report_post = 2131955684;
        public static final int request_denied = 2131955686;
        public static final int resource_not_found = 2131955705;
        public static final int server_error_500 = 2131955919;
        public static final int server_timeout = 2131955922;
        public static final int service_unavailable = 2131955933;
        public static final int share = 2131955968;
        public static final int share_success = 2131955974;
        public static final int shared = 2131955977;
        public static final int ssl_certificate_error = 2131956076;
        public static final int time_days_ago = 2131956212;
        public static final int time_hours_ago = 2131956215;
        public static final int time_just_now = 2131956216;
        public static final int time_minutes_ago = 2131956218;
        public static final int time_weeks_ago = 2131956220;
        public static final int translated = 2131956403;
        public static final int unauthorized = 2131956643;
        public static final int unauthorized_operation = 2131956645;
        public static final int unknown_error = 2131956661;
        public static final int unknown_http_error = 2131956662;
        public static final int upload_failed = 2131956706;
        public static final int upload_in_progress = 2131956709;
        public static final int user_name = 2131956775;
        public static final int user_prefix = 2131956779;
        public static final int video_upload_failed = 2131956830;
        public static final int videos = 2131956831;
        public static final int view_likes = 2131956844;
        public static final int view_replies = 2131956853;
        public static final int view_replies_count = 2131956854;
        public static final int wait_before_posting = 2131956880;
        public static final int whats_on_your_mind = 2131956925;
        public static final int whats_on_your_mind_hint = 2131956926;
        public static final int write_a_comment = 2131956955;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomSliderLabel = 2132017471;
        public static final int RoundLinearLayoutTopRounded8dp = 2132017576;
        public static final int RoundedImageViewStyle = 2132017577;
        public static final int RoundedTopCorners = 2132017579;
        public static final int Theme_ShareModule = 2132017975;
        public static final int progress_dialog = 2132018570;
        public static final int slider_tool_tip = 2132018573;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] BounceNestedScrollView = {2130968755, 2130970402};
        public static final int BounceNestedScrollView_bottomOverscrollEnabled = 0;
        public static final int BounceNestedScrollView_topOverscrollEnabled = 1;
        public static final int[] BounceRecyclerView = {2130968755, 2130970402};
        public static final int BounceRecyclerView_bottomOverscrollEnabled = 0;
        public static final int BounceRecyclerView_topOverscrollEnabled = 1;
        public static final int[] RoundLinearLayout = {2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625};
        public static final int RoundLinearLayout_llBottomLeftRadius = 0;
        public static final int RoundLinearLayout_llBottomRightRadius = 1;
        public static final int RoundLinearLayout_llClipBackground = 2;
        public static final int RoundLinearLayout_llRadius = 3;
        public static final int RoundLinearLayout_llStrokeColor = 4;
        public static final int RoundLinearLayout_llStrokeWidth = 5;
        public static final int RoundLinearLayout_llTopLeftRadius = 6;
        public static final int RoundLinearLayout_llTopRightRadius = 7;
        public static final int[] StarRatingView = {2130969935};
        public static final int StarRatingView_rating = 0;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132148227;

        private xml() {
        }
    }
}
