package com.google.android.gms.ads;

public final class R {

    public static final class string {
        public static final int accept=0x7F050039;
        public static final int auth_google_play_services_client_facebook_display_name=0x7F050041;
        public static final int auth_google_play_services_client_google_display_name=0x7F050042;
        public static final int common_android_wear_notification_needs_update_text=0x7F05000F;
        public static final int common_android_wear_update_text=0x7F050010;
        public static final int common_android_wear_update_title=0x7F050011;
        public static final int common_google_play_services_api_unavailable_text=0x7F050012;
        public static final int common_google_play_services_enable_button=0x7F050013;
        public static final int common_google_play_services_enable_text=0x7F050014;
        public static final int common_google_play_services_enable_title=0x7F050015;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7F050016;
        public static final int common_google_play_services_install_button=0x7F050017;
        public static final int common_google_play_services_install_text_phone=0x7F050018;
        public static final int common_google_play_services_install_text_tablet=0x7F050019;
        public static final int common_google_play_services_install_title=0x7F05001A;
        public static final int common_google_play_services_invalid_account_text=0x7F05001B;
        public static final int common_google_play_services_invalid_account_title=0x7F05001C;
        public static final int common_google_play_services_needs_enabling_title=0x7F05001D;
        public static final int common_google_play_services_network_error_text=0x7F05001E;
        public static final int common_google_play_services_network_error_title=0x7F05001F;
        public static final int common_google_play_services_notification_needs_update_title=0x7F050020;
        public static final int common_google_play_services_notification_ticker=0x7F050021;
        public static final int common_google_play_services_sign_in_failed_text=0x7F050022;
        public static final int common_google_play_services_sign_in_failed_title=0x7F050023;
        public static final int common_google_play_services_unknown_issue=0x7F050024;
        public static final int common_google_play_services_unsupported_text=0x7F050025;
        public static final int common_google_play_services_unsupported_title=0x7F050026;
        public static final int common_google_play_services_update_button=0x7F050027;
        public static final int common_google_play_services_update_text=0x7F050028;
        public static final int common_google_play_services_update_title=0x7F050029;
        public static final int common_google_play_services_updating_text=0x7F05002A;
        public static final int common_google_play_services_updating_title=0x7F05002B;
        public static final int common_open_on_phone=0x7F05002C;
        public static final int common_signin_button_text=0x7F05002D;
        public static final int common_signin_button_text_long=0x7F05002E;
        public static final int create_calendar_message=0x7F050045;
        public static final int create_calendar_title=0x7F050046;
        public static final int decline=0x7F050047;
        public static final int store_picture_message=0x7F050051;
        public static final int store_picture_title=0x7F050052;
    }

    public static final class style {
        public static final int Theme_IAPTheme=0x7F0A00F6;
    }

    public static final class integer {
        public static final int google_play_services_version=0x7F0C0006;
    }

    public static final class styleable {
        public static final int[] AdsAttrs=new int[]{0x7F01001F,0x7F010020,0x7F010021};
        public static final int[] LoadingImageView=new int[]{0x7F010056,0x7F010057,0x7F010058};
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
    }

    public static final class raw {
        public static final int gtm_analytics=0x7F070003;
    }

    public static final class id {
        public static final int adjust_height=0x7F0F002C;
        public static final int adjust_width=0x7F0F002D;
        public static final int none=0x7F0F0010;
        public static final int normal=0x7F0F000C;
        public static final int wrap_content=0x7F0F0037;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone=0x7F020041;
        public static final int common_ic_googleplayservices=0x7F020042;
        public static final int common_signin_btn_icon_dark=0x7F020043;
        public static final int common_signin_btn_icon_disabled_dark=0x7F020044;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7F020045;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7F020046;
        public static final int common_signin_btn_icon_disabled_light=0x7F020047;
        public static final int common_signin_btn_icon_focus_dark=0x7F020048;
        public static final int common_signin_btn_icon_focus_light=0x7F020049;
        public static final int common_signin_btn_icon_light=0x7F02004A;
        public static final int common_signin_btn_icon_normal_dark=0x7F02004B;
        public static final int common_signin_btn_icon_normal_light=0x7F02004C;
        public static final int common_signin_btn_icon_pressed_dark=0x7F02004D;
        public static final int common_signin_btn_icon_pressed_light=0x7F02004E;
        public static final int common_signin_btn_text_dark=0x7F02004F;
        public static final int common_signin_btn_text_disabled_dark=0x7F020050;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7F020051;
        public static final int common_signin_btn_text_disabled_focus_light=0x7F020052;
        public static final int common_signin_btn_text_disabled_light=0x7F020053;
        public static final int common_signin_btn_text_focus_dark=0x7F020054;
        public static final int common_signin_btn_text_focus_light=0x7F020055;
        public static final int common_signin_btn_text_light=0x7F020056;
        public static final int common_signin_btn_text_normal_dark=0x7F020057;
        public static final int common_signin_btn_text_normal_light=0x7F020058;
        public static final int common_signin_btn_text_pressed_dark=0x7F020059;
        public static final int common_signin_btn_text_pressed_light=0x7F02005A;
        public static final int ic_plusone_medium_off_client=0x7F020085;
        public static final int ic_plusone_small_off_client=0x7F020086;
        public static final int ic_plusone_standard_off_client=0x7F020087;
        public static final int ic_plusone_tall_off_client=0x7F020088;
    }

    public static final class color {
        public static final int common_action_bar_splitter=0x7F0E0018;
        public static final int common_signin_btn_dark_text_default=0x7F0E0019;
        public static final int common_signin_btn_dark_text_disabled=0x7F0E001A;
        public static final int common_signin_btn_dark_text_focused=0x7F0E001B;
        public static final int common_signin_btn_dark_text_pressed=0x7F0E001C;
        public static final int common_signin_btn_default_background=0x7F0E001D;
        public static final int common_signin_btn_light_text_default=0x7F0E001E;
        public static final int common_signin_btn_light_text_disabled=0x7F0E001F;
        public static final int common_signin_btn_light_text_focused=0x7F0E0020;
        public static final int common_signin_btn_light_text_pressed=0x7F0E0021;
        public static final int common_signin_btn_text_dark=0x7F0E0069;
        public static final int common_signin_btn_text_light=0x7F0E006A;
    }

    public static final class attr {
        public static final int adSize=0x7F01001F;
        public static final int adSizes=0x7F010020;
        public static final int adUnitId=0x7F010021;
        public static final int circleCrop=0x7F010058;
        public static final int imageAspectRatio=0x7F010057;
        public static final int imageAspectRatioAdjust=0x7F010056;
    }
}
