package com.evrolix.media;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}
        public static final int cropImageStyle = 2130968952;
        public static final int highlightColor = 2130969183;
        public static final int showCircle = 2130969653;
        public static final int showHandles = 2130969656;
        public static final int showThirds = 2130969660;
    }

    public static final class color {
        private color() {}
        public static final int background_tab_pressed = 2131099681;
        public static final int blue_03A9F4 = 2131099683;
        public static final int blue_selected = 2131099684;
        public static final int color_303030 = 2131099728;
        public static final int color_424242 = 2131099729;
        public static final int crop__button_bar = 2131099741;
        public static final int crop__button_text = 2131099742;
        public static final int crop__selector_focused = 2131099743;
        public static final int crop__selector_pressed = 2131099744;
    }

    public static final class dimen {
        private dimen() {}
        public static final int activity_horizontal_margin = 2131166025;
        public static final int activity_vertical_margin = 2131166026;
        public static final int album_thum_size = 2131166027;
        public static final int crop__bar_height = 2131166042;
        public static final int detail_text_desc_size = 2131166092;
        public static final int detail_text_size = 2131166093;
        public static final int detail_text_size_hlv = 2131166094;
        public static final int detail_text_size_status = 2131166095;
        public static final int margin_48 = 2131166473;
        public static final int thumbnail_width = 2131166723;
    }

    public static final class drawable {
        private drawable() {}
        public static final int add_icon = 2131230839;
        public static final int background_tab = 2131230845;
        public static final int btn2 = 2131230850;
        public static final int btn_hover = 2131230855;
        public static final int btn_sel = 2131230860;
        public static final int checkbox_selected = 2131230866;
        public static final int checkbox_up = 2131230867;
        public static final int crop__divider = 2131230891;
        public static final int crop__ic_cancel = 2131230892;
        public static final int crop__ic_done = 2131230893;
        public static final int crop__selectable_background = 2131230894;
        public static final int crop__texture = 2131230895;
        public static final int crop__tile = 2131230896;
        public static final int crop_icon = 2131230897;
        public static final int hlv_overscroll_edge = 2131230921;
        public static final int hlv_overscroll_glow = 2131230922;
        public static final int ic_action_photo = 2131230926;
        public static final int ic_add_a_photo_white_24dp = 2131230927;
        public static final int ic_album = 2131230929;
        public static final int ic_delete = 2131230954;
        public static final int ic_empty = 2131230964;
        public static final int ic_empty_amoled = 2131230965;
        public static final int ic_main = 2131230987;
        public static final int ic_ok = 2131230994;
        public static final int ic_preview = 2131230999;
        public static final int list_selector = 2131231013;
        public static final int loading_img = 2131231014;
        public static final int no_media = 2131231080;
        public static final int on_focus_checkbox = 2131231094;
        public static final int placeholder_470x352 = 2131231098;
        public static final int table_border = 2131231108;
        public static final int table_without_bg = 2131231109;
        public static final int top_bar = 2131231114;
        public static final int video_play = 2131231116;
    }

    public static final class id {
        private id() {}
        public static final int action_camera = 2131361860;
        public static final int action_crop = 2131361863;
        public static final int action_ok = 2131361871;
        public static final int action_pick = 2131361872;
        public static final int album_card = 2131361879;
        public static final int album_name = 2131361880;
        public static final int album_photos_count = 2131361881;
        public static final int always = 2131361886;
        public static final int area_album = 2131361894;
        public static final int changing = 2131361955;
        public static final int crop_image = 2131361986;
        public static final int delete = 2131361999;
        public static final int full_screen_image = 2131362069;
        public static final int gridview = 2131362081;
        public static final int image_hlistview = 2131362119;
        public static final int imgQueueMultiSelected = 2131362120;
        public static final int imgThumbnail = 2131362121;
        public static final int img_album = 2131362122;
        public static final int linear_card_text = 2131362171;
        public static final int never = 2131362260;
        public static final int no_album = 2131362267;
        public static final int pager = 2131362292;
        public static final int parent = 2131362294;
        public static final int play_icon = 2131362304;
        public static final int progressBar = 2131362310;
        public static final int recyclerview = 2131362327;
        public static final int strip_image = 2131362415;
        public static final int take_video = 2131362434;
        public static final int txtDuration = 2131362535;
    }

    public static final class layout {
        private layout() {}
        public static final int activity_camera_preview = 2131558438;
        public static final int activity_multiimage_preview = 2131558439;
        public static final int activity_photo_album = 2131558441;
        public static final int activity_photo_picker = 2131558442;
        public static final int activity_video_gallery = 2131558446;
        public static final int activity_video_preview = 2131558447;
        public static final int album_item = 2131558448;
        public static final int crop__activity_crop = 2131558451;
        public static final int image_album_item = 2131558480;
        public static final int image_pager_item = 2131558481;
        public static final int image_strip_view = 2131558482;
        public static final int list_image_item_gallery = 2131558488;
        public static final int list_item_gallery = 2131558489;
        public static final int video_image_pager_item = 2131558564;
    }

    public static final class menu {
        private menu() {}
        public static final int menu_camera = 2131689474;
        public static final int menu_crop = 2131689475;
        public static final int menu_photo_album = 2131689476;
        public static final int menu_video_album = 2131689477;
        public static final int menu_video_pick = 2131689478;
    }

    public static final class string {
        private string() {}
        public static final int album = 2132017183;
        public static final int btn_ok = 2132017196;
        public static final int btn_pick = 2132017197;
        public static final int btn_pick_mul = 2132017198;
        public static final int camera = 2132017207;
        public static final int camera_permission_rationale = 2132017208;
        public static final int crop__cancel = 2132017240;
        public static final int crop__done = 2132017241;
        public static final int crop__pick_error = 2132017242;
        public static final int crop__saving = 2132017243;
        public static final int crop__wait = 2132017244;
        public static final int delete = 2132017249;
        public static final int done = 2132017255;
        public static final int done_caps = 2132017256;
        public static final int imagepicker_parent = 2132017296;
        public static final int msg_no_image = 2132017354;
        public static final int msg_no_slected = 2132017355;
        public static final int msg_permisssion = 2132017356;
        public static final int no_media_found = 2132017427;
        public static final int preview = 2132017445;
        public static final int sd_card_not_avail = 2132017453;
        public static final int select_video = 2132017463;
        public static final int storage_permission_rationale = 2132017471;
        public static final int str_all_view = 2132017472;
        public static final int video = 2132017496;
        public static final int video_albums = 2132017497;
        public static final int video_gallery = 2132017498;
        public static final int video_preview = 2132017499;
    }

    public static final class style {
        private style() {}
        public static final int AppTheme_AppBarOverlay = 2132082697;
        public static final int AppTheme_PopupOverlay = 2132082698;
        public static final int Crop = 2132082974;
        public static final int Crop_ActionButton = 2132082975;
        public static final int Crop_ActionButtonText = 2132082976;
        public static final int Crop_ActionButtonText_Cancel = 2132082977;
        public static final int Crop_ActionButtonText_Done = 2132082978;
        public static final int Crop_DoneCancelBar = 2132082979;
        public static final int MediaAppTheme = 2132083001;
        public static final int Theme_AppCompat_Dialog_Alert = 2132083223;
    }

    public static final class styleable {
        private styleable() {}
        public static final int CropImageView_cornerShape = 0;
        public static final int CropImageView_cropAspectRatioX = 1;
        public static final int CropImageView_cropAspectRatioY = 2;
        public static final int CropImageView_cropAutoZoomEnabled = 3;
        public static final int CropImageView_cropBackgroundColor = 4;
        public static final int CropImageView_cropBorderCornerColor = 5;
        public static final int CropImageView_cropBorderCornerLength = 6;
        public static final int CropImageView_cropBorderCornerOffset = 7;
        public static final int CropImageView_cropBorderCornerThickness = 8;
        public static final int CropImageView_cropBorderLineColor = 9;
        public static final int CropImageView_cropBorderLineThickness = 10;
        public static final int CropImageView_cropCenterMoveEnabled = 11;
        public static final int CropImageView_cropCornerCircleFillColor = 12;
        public static final int CropImageView_cropCornerRadius = 13;
        public static final int CropImageView_cropFixAspectRatio = 14;
        public static final int CropImageView_cropFlipHorizontally = 15;
        public static final int CropImageView_cropFlipVertically = 16;
        public static final int CropImageView_cropGuidelines = 17;
        public static final int CropImageView_cropGuidelinesColor = 18;
        public static final int CropImageView_cropGuidelinesThickness = 19;
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 20;
        public static final int CropImageView_cropMaxCropResultHeightPX = 21;
        public static final int CropImageView_cropMaxCropResultWidthPX = 22;
        public static final int CropImageView_cropMaxZoom = 23;
        public static final int CropImageView_cropMinCropResultHeightPX = 24;
        public static final int CropImageView_cropMinCropResultWidthPX = 25;
        public static final int CropImageView_cropMinCropWindowHeight = 26;
        public static final int CropImageView_cropMinCropWindowWidth = 27;
        public static final int CropImageView_cropMultiTouchEnabled = 28;
        public static final int CropImageView_cropSaveBitmapToInstanceState = 29;
        public static final int CropImageView_cropScaleType = 30;
        public static final int CropImageView_cropShape = 31;
        public static final int CropImageView_cropShowCropOverlay = 32;
        public static final int CropImageView_cropShowLabel = 33;
        public static final int CropImageView_cropShowProgressBar = 34;
        public static final int CropImageView_cropSnapRadius = 35;
        public static final int CropImageView_cropTouchRadius = 36;
        public static final int CropImageView_cropperLabelText = 37;
        public static final int CropImageView_cropperLabelTextColor = 38;
        public static final int CropImageView_cropperLabelTextSize = 39;
        public static final int CropImageView_highlightColor = 40;
        public static final int CropImageView_showCircle = 41;
        public static final int CropImageView_showHandles = 42;
        public static final int CropImageView_showThirds = 43;
        public static final int[] CropImageView = new int[] { 2130968921, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130969183, 2130969653, 2130969656, 2130969660 };
    }

    public static final class xml {
        private xml() {}
        public static final int provider_paths = 2132213762;
    }
}
