package tv.pellalin.service;

public final class R {
	
	public static final class styleable {
		
		public static final int[] MapAttrs = {
			2130772025, 2130772026, 2130772027, 2130772028,
			2130772029, 2130772030, 2130772031, 2130772032,
			2130772033, 2130772034, 2130772035, 2130772036,
			2130772037, 2130772038, 2130772039, 2130772040
		};
		public static final int MapAttrs_mapType = 0x00000000;
		public static final int MapAttrs_uiZoomControls = 0x0000000b;
		public static final int MapAttrs_liteMode = 0x00000006;
		public static final int MapAttrs_cameraBearing = 0x00000001;
		public static final int MapAttrs_cameraTargetLat = 0x00000002;
		public static final int MapAttrs_cameraTargetLng = 0x00000003;
		public static final int MapAttrs_cameraTilt = 0x00000004;
		public static final int MapAttrs_uiCompass = 0x00000007;
		public static final int MapAttrs_cameraZoom = 0x00000005;
		public static final int MapAttrs_uiMapToolbar = 0x0000000f;
		public static final int MapAttrs_uiRotateGestures = 0x00000008;
		public static final int MapAttrs_useViewLifecycle = 0x0000000d;
		public static final int MapAttrs_uiScrollGestures = 0x00000009;
		public static final int MapAttrs_uiTiltGestures = 0x0000000a;
		public static final int MapAttrs_zOrderOnTop = 0x0000000e;
		public static final int MapAttrs_uiZoomGestures = 0x0000000c;
		public static final int[] LoadingImageView = {
			2130772022, 2130772023, 2130772024
		};
		public static final int LoadingImageView_circleCrop = 0x00000002;
		public static final int LoadingImageView_imageAspectRatio = 0x00000001;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0x00000000;
	};
	public static final class style {
		public static final int AppBaseTheme=2131558400;
		  
		public static final int AppTheme=2131558401;
	};
	
	public static final class string {
		public static final int pellalin_default_title=2131492946;
		public static final int pellalin_logo=2131492947;
		public static final int app_name=2131492949;
		public static final int common_android_wear_notification_needs_update_text=2131493035;
		public static final int common_android_wear_update_text=2131493036;
		public static final int common_android_wear_update_title=2131493037;
		public static final int common_google_play_services_enable_button=2131493038;
		public static final int common_google_play_services_enable_text=2131493039;
		public static final int common_google_play_services_enable_title=2131493040;
		public static final int common_google_play_services_error_notification_requested_by_msg=2131493041;
		public static final int common_google_play_services_install_button=2131493042;
		public static final int common_google_play_services_install_text_phone=2131493043;
		public static final int common_google_play_services_install_text_tablet=2131493044;
		public static final int common_google_play_services_install_title=2131493045;
		public static final int common_google_play_services_invalid_account_text=2131493046;
		public static final int common_google_play_services_invalid_account_title=2131493047;
		public static final int common_google_play_services_needs_enabling_title=2131493048;
		public static final int common_google_play_services_network_error_text=2131493049;
		public static final int common_google_play_services_network_error_title=2131493050;
		public static final int common_google_play_services_notification_needs_installation_title=2131493051;
		public static final int common_google_play_services_notification_needs_update_title=2131493052;
		public static final int common_google_play_services_notification_ticker=2131493053;
		public static final int common_google_play_services_sign_in_failed_text=2131493054;
		public static final int common_google_play_services_sign_in_failed_title=2131493055;
		public static final int common_google_play_services_unknown_issue=2131493056;
		public static final int common_google_play_services_unsupported_text=2131493057;
		public static final int common_google_play_services_unsupported_title=2131493058;
		public static final int common_google_play_services_update_button=2131493059;
		public static final int common_google_play_services_update_text=2131493060;
		public static final int common_google_play_services_update_title=2131493061;
		public static final int common_open_on_phone=2131493062;
		public static final int common_signin_button_text=2131493063;
		public static final int common_signin_button_text_long=2131493064;
		public static final int commono_google_play_services_api_unavailable_text=2131493065;
	};
	public static final class layout {
		public static final int pellalin_ad_banner=2130903066;
	};
	public static final class integer {
		public static final int google_play_services_version=2131427330;
	};
	public static final class id {
		public static final int adjust_height=2131361814;
		public static final int adjust_width=2131361815;
		public static final int pellalin_ad_banner=2131361873;
		
		public static final int pellalin_ad_banner_text=2131361874;
		public static final int pellalin_logo=2131361875;
		
		public static final int hybrid=2131361816;
		public static final int none=2131361806;
		public static final int normal=2131361802;
		public static final int satellite=2131361817;
		public static final int terrain=2131361818;
	};
	public static final class drawable {
		public static final int common_full_open_on_phone=2130837587;
		public static final int common_ic_googleplayservices=2130837591;
		public static final int common_signin_btn_icon_dark=2130837592;
		public static final int common_signin_btn_icon_disabled_dark=2130837593;
		public static final int common_signin_btn_icon_disabled_focus_dark=2130837594;
		public static final int common_signin_btn_icon_disabled_focus_light=2130837595;
		public static final int common_signin_btn_icon_disabled_light=2130837596;
		public static final int common_signin_btn_icon_focus_dark=2130837597;
		public static final int common_signin_btn_icon_focus_light=2130837598;
		public static final int common_signin_btn_icon_light=2130837599;
		public static final int common_signin_btn_icon_normal_dark=2130837600;
		public static final int common_signin_btn_icon_normal_light=2130837601;
		public static final int common_signin_btn_icon_pressed_dark=2130837602;
		public static final int common_signin_btn_icon_pressed_light=2130837603;
		public static final int common_signin_btn_text_dark=2130837604;
		public static final int common_signin_btn_text_disabled_dark=2130837605;
		public static final int common_signin_btn_text_disabled_focus_dark=2130837606;
		
		public static final int common_signin_btn_text_disabled_focus_light=2130837607;
		public static final int common_signin_btn_text_disabled_light=2130837608;
		public static final int common_signin_btn_text_focus_dark=2130837609;
		public static final int common_signin_btn_text_focus_light=2130837610;
		public static final int common_signin_btn_text_light=2130837611;
		public static final int common_signin_btn_text_normal_dark=2130837612;
		
		
		public static final int common_signin_btn_text_normal_light=2130837613;
		public static final int common_signin_btn_text_pressed_dark=2130837614;
		public static final int common_signin_btn_text_pressed_light=2130837615;
		
		public static final int ic_launcher=2130837705;
		public static final int ic_plusone_medium_off_client=2130837708;
		public static final int ic_plusone_small_off_client=2130837709;
		public static final int ic_plusone_standard_off_client=2130837710;
		public static final int ic_plusone_tall_off_client=2130837711;
		public static final int powered_by_google_dark=2130837819;
		public static final int powered_by_google_light=2130837820;
		public static final int poweredbylogo=2130837821;
		
	};
	public static final class color {
		public static final int common_action_bar_splitter=2131230743;
		public static final int common_signin_btn_dark_text_default=2131230744;
		public static final int common_signin_btn_dark_text_disabled=2131230745;
		public static final int common_signin_btn_dark_text_focused=2131230746;
		public static final int common_signin_btn_dark_text_pressed=2131230747;
		public static final int common_signin_btn_default_background=2131230748;
		public static final int common_signin_btn_light_text_default=2131230749;
		public static final int common_signin_btn_light_text_disabled=2131230750;
		public static final int common_signin_btn_light_text_focused=2131230751;
		public static final int common_signin_btn_light_text_pressed=2131230752;
		public static final int common_signin_btn_text_dark=2131230817;
		
		public static final int common_signin_btn_text_light=2131230818;
	};
	public static final class attr {
		public static final int cameraBearing = 2130772026;
		public static final int cameraTargetLat = 2130772027;
		public static final int cameraTargetLng = 2130772028;
		public static final int cameraTilt = 2130772029;
		public static final int cameraZoom = 2130772030;
		public static final int circleCrop = 2130772024;
		public static final int imageAspectRatio = 2130772023;
		public static final int imageAspectRatioAdjust = 2130772022;
		public static final int liteMode = 2130772031;
		public static final int mapType = 2130772025;
		public static final int uiCompass = 2130772032;
		public static final int uiRotateGestures = 2130772033;
		public static final int uiScrollGestures = 2130772034;
		public static final int uiTiltGestures = 2130772035;
		public static final int uiZoomControls = 2130772036;
		public static final int uiZoomGestures = 2130772037;
		public static final int useViewLifecycle = 2130772038;
		public static final int zOrderOnTop = 2130772039;
		public static final int uiMapToolbar = 2130772040;
	};
}
