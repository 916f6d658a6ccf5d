package com.dorleto;

/**
 * Central registry of resource IDs (view IDs, layout IDs, drawable IDs, etc.).
 * Use these constants in Java/Kotlin code to reference resources instead of hard-coding integer IDs.
 */
public final class R {
    private R() {
    }

    // --------------------------------------------------------------------------
    // anim
    // --------------------------------------------------------------------------
    public static final class anim {
        private anim() {
        }

        /** Resource id for this animation. */
        public static final int rotate_backward = 2130772017;
        public static final int rotate_forward = 2130772018;
        public static final int rotation = 2130772019;
        public static final int anim_clockwise_rotate = 2130771980;
        public static final int anim_left_to_right = 2130771981;
        public static final int anim_right_to_left = 2130771982;
    }

    // --------------------------------------------------------------------------
    // array
    // --------------------------------------------------------------------------
    public static final class array {
        private array() {
        }

        /** Array or resource id for com_google_android_gms_fonts_certs_dev. */
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903043;
        public static final int com_google_android_gms_fonts_certs = 2130903040;
    }

    // --------------------------------------------------------------------------
    // color
    // --------------------------------------------------------------------------
    public static final class color {
        private color() {
        }

        public static final int colorBlack = 2131099707;

        public static final int colorGray = 2131099714;
        public static final int background_trans_dialog = 2131099682;
        public static final int colorCircleOutline = 2131099708;
        public static final int bottom_item_color = 2131099685;
        public static final int colorAppLight = 2131099705;
        public static final int colorCultured = 2131099709;
        public static final int colorLightGray = 2131099716;
        public static final int colorStatusBar = 2131099720;
        public static final int colorApp = 2131099704;
        public static final int colorSearchBackground = 2131099719;
        public static final int colorTextGray = 2131099723;
        public static final int colorBgBlueBlack = 2131099706;
        public static final int colorLightCyan = 2131099715;
        public static final int colorTextBlack = 2131099722;
        public static final int colorWhite = 2131099725;
        public static final int colorLink = 2131099717;
        public static final int colorVerify = 2131099724;
        public static final int colorDarkElectricBlue = 2131099711;
        public static final int colorRed = 2131099718;
        public static final int colorDarkGray = 2131099712;
        public static final int colorDevisGrey = 2131099713;
        public static final int colorSwipeBack = 2131099721;
        public static final int ic_launcher_background = 2131099793;
        public static final int colorWhiteCenter = 2131099726;
        public static final int colorWhiteShadow = 2131099727;
        public static final int colorCyan = 2131099710;
    }

    // --------------------------------------------------------------------------
    // drawable
    // --------------------------------------------------------------------------
    public static final class drawable {
        private drawable() {
        }

        public static final int checkbox_circle = 2131230865;

        public static final int pdf_download = 2131231096;
        public static final int bottom_bar_new = 2131230848;
        public static final int business_nav = 2131230861;
        public static final int ic_about_us = 2131230925;
        public static final int ic_done = 2131230961;
        public static final int shadow = 2131231104;
        public static final int ic_back_24 = 2131230933;

        public static final int ic_intro1 = 2131230972;
        public static final int ic_intro2 = 2131230973;
        public static final int ic_intro3 = 2131230974;
        public static final int ic_intro4 = 2131230975;
        public static final int ic_back_arrow = 2131230934;

        public static final int drawable_iconbg = 2131230906;

        public static final int ic_intro5 = 2131230976;
        public static final int text_view_rounded_corners = 2131231111;
        public static final int delete = 2131230898;
        public static final int main_gradient = 2131231026;
        public static final int home_nav = 2131230923;

        public static final int plan_content = 2131231099;
        public static final int drawable_otp_boxes = 2131230907;
        public static final int large_pipes = 2131231011;
        public static final int all_dialog_background = 2131230841;
        public static final int ic_home_cyan = 2131230970;
        public static final int ic_category = 2131230947;
        public static final int whatsapp_svgrepo_com = 2131231117;
        public static final int ic_exportpdf_vector = 2131230966;
        public static final int small_pipes = 2131231105;
        public static final int ic_bottom_bar = 2131230936;
        public static final int ic_bottomicon = 2131230937;
        public static final int search = 2131231101;
        public static final int ic_list_cyan = 2131230981;
        public static final int ic_add_media = 2131230928;
        public static final int ic_uploadimage = 2131231010;
        public static final int boxes = 2131230849;
        public static final int button_border = 2131230862;
        public static final int pop_up_menu_background = 2131231100;
        public static final int gmail_svgrepo_com = 2131230916;
        public static final int correction_back = 2131230890;
        public static final int drawable_round_btn_white = 2131230911;
        public static final int email_icon = 2131230915;
        public static final int ic_intro_white = 2131230978;
        public static final int ic_request_category = 2131231002;
        public static final int ic_plus = 2131230998;
        public static final int ic_result_count_babble = 2131231003;
        public static final int ic_home_white = 2131230971;
        public static final int ic_home_back = 2131230969;
        public static final int ic_back_small = 2131230935;
        public static final int medium_pipes = 2131231037;
        public static final int ic_delete_cyan = 2131230956;
        public static final int delete_history = 2131230899;
        public static final int call_icon = 2131230863;
        public static final int ic_delete_red = 2131230957;
        public static final int email = 2131230914;
        public static final int ic_delete_vector = 2131230958;
        public static final int ic_mainbg = 2131230988;
        public static final int ic_main = 2131230987;
        public static final int user = 2131231115;
        public static final int alert = 2131230840;

        public static final int ic_arrow = 2131230930;
        public static final int ic_gallery_outline = 2131230968;
        public static final int ic_corner = 2131230952;
        public static final int ic_email = 2131230963;
        public static final int ic_left_round = 2131230980;

        public static final int baseline_remove_24 = 2131230847;
        public static final int ic_call = 2131230939;
        public static final int contact_us_vector = 2131230889;
        public static final int ic_delete__3_ = 2131230955;
        public static final int ic_search = 2131231007;
        public static final int ic_intro_background = 2131230977;
        public static final int ic_placeholder = 2131230997;
        public static final int baseline_add_24 = 2131230846;
        public static final int drawable_round_outline = 2131230912;
        public static final int gradient_background = 2131230919;
        public static final int ic_update = 2131231009;
        public static final int license_key = 2131231012;
        public static final int drawable_progress_bg = 2131230908;
        public static final int ic_bubble = 2131230938;
        public static final int drawable_white_shadow = 2131230913;
        public static final int drawable_round_btn_appcolor = 2131230909;

        public static final int ic_no_record = 2131230993;
        public static final int contact_us = 2131230888;
        public static final int checkbox = 2131230864;
        public static final int ic_close_small = 2131230951;
        public static final int close = 2131230868;
        public static final int ic_description = 2131230959;
        public static final int ic_curve_bg = 2131230953;
        public static final int ic_download = 2131230962;
        public static final int ic_logocount = 2131230983;
        public static final int ic_past_scans = 2131230995;
        public static final int ic_progress_logo = 2131231001;
        public static final int password = 2131231095;
        public static final int ic_progress_corner = 2131231000;
        public static final int mobile = 2131231038;
        public static final int history_nav = 2131230920;
        public static final int ic_list_white = 2131230982;
        public static final int drawable_round_btn_cyancolor = 2131230910;
        public static final int person_nav = 2131231097;
        public static final int ic_right_round = 2131231004;
        public static final int ic_photograph = 2131230996;
        public static final int search_background = 2131231102;
        public static final int app_icon = 2131230842;
        public static final int search_box = 2131231103;
        public static final int no_post = 2131231081;

        public static final int ic_close = 2131230950;
        public static final int no_history = 2131231079;
        public static final int ic_camera_outline = 2131230946;
        public static final int ic_dialog_bg = 2131230960;
        public static final int more_vert = 2131231039;
        public static final int more_vert_32 = 2131231040;
    }

    // --------------------------------------------------------------------------
    // font
    // --------------------------------------------------------------------------
    public static final class font {
        private font() {
        }

        /** Font resource for poppins_bold. */
        public static final int poppins_bold = 2131296256;
        public static final int poppins_medium = 2131296257;
        public static final int poppins_regular = 2131296258;
        public static final int poppins_semi_bold = 2131296259;
        public static final int sourcesanspro_regular = 2131296260;
        public static final int sourcesanspro_semibold = 2131296261;
    }

    // --------------------------------------------------------------------------
    // id
    // --------------------------------------------------------------------------
    public static final class id {
        private id() {
        }

        public static final int otp_edit_box1 = 2131362281;
        public static final int tvTagTitle = 2131362526;
        public static final int aboutUs = 2131361810;
        public static final int mainText = 2131362179;
        public static final int tvHome = 2131362500;
        public static final int view2 = 2131362559;
        public static final int edtDescription = 2131362035;
        public static final int cbRememberMe = 2131361946;
        public static final int btnRegister = 2131361928;
        public static final int otp_edit_box2 = 2131362282;
        public static final int txtSign_up = 2131362549;
        public static final int tvName = 2131362513;
        public static final int ivBack = 2131362133;
        public static final int edtPhone = 2131362038;
        public static final int txtHaveAccount = 2131362539;
        public static final int aboutUsSide = 2131361811;
        public static final int tilConfirmPassword = 2131362453;
        public static final int clTitle = 2131361961;
        public static final int imageViewClose = 2131362118;
        public static final int materialTextView4 = 2131362187;
        public static final int materialTextView6 = 2131362188;
        public static final int txtConfirmPassword = 2131362533;
        public static final int myAccount = 2131362246;
        public static final int myAccountSide = 2131362247;
        public static final int txtUserName = 2131362550;
        public static final int no_history_found = 2131362268;
        public static final int constraint = 2131361972;
        public static final int guidelineLeft = 2131362091;
        public static final int btnDone = 2131361923;
        public static final int otp_edit_box4 = 2131362284;
        public static final int ivMenu = 2131362151;
        public static final int recyclerViewTemplateList = 2131362326;
        public static final int imageViewAddMedia = 2131362117;
        public static final int constraintAddMedia = 2131361973;
        public static final int edtLicense = 2131362037;
        public static final int llBtn = 2131362175;
        public static final int view = 2131362558;
        public static final int noRecordLayout = 2131362264;
        public static final int txtSelectPlan = 2131362547;
        public static final int btnEditProfile = 2131361924;
        public static final int recy_type = 2131362321;
        public static final int chip_1 = 2131361958;
        public static final int guidelineRight = 2131362093;
        public static final int dots_indicator = 2131362016;
        public static final int fabAdd = 2131362048;
        public static final int cardView = 2131361941;
        public static final int tilCountry = 2131362454;
        public static final int constraintNoRecord = 2131361975;
        public static final int rvHistory = 2131362339;
        public static final int btnVerify = 2131361935;
        public static final int requestCategory = 2131362329;
        public static final int btnSubmit = 2131361933;
        public static final int tilAddress = 2131362452;
        public static final int guideline = 2131362085;
        public static final int navigationView = 2131362252;
        public static final int txtCountry = 2131362534;
        public static final int tilLastName = 2131362458;
        public static final int actHistory = 2131361846;
        public static final int ivPrev = 2131362154;
        public static final int btnLeft = 2131361926;
        public static final int progress = 2131362309;
        public static final int txtSign_in = 2131362548;
        public static final int tvSave = 2131362521;
        public static final int tilLicense = 2131362459;
        public static final int noPost = 2131362263;
        public static final int tvCategoryName = 2131362486;
        public static final int rateUs = 2131362314;
        public static final int rateUsSide = 2131362315;
        public static final int tilFirstName = 2131362456;
        public static final int materialTextView2 = 2131362185;
        public static final int tilSearch = 2131362463;
        public static final int navDrawer = 2131362248;
        public static final int recyclerViewCategoryTag = 2131362323;
        public static final int guidelineOne = 2131362092;
        public static final int ivTemplate = 2131362157;
        public static final int fragmentContainer = 2131362066;
        public static final int tvLabel = 2131362503;
        public static final int ivLeftUpdate = 2131362149;
        public static final int tvMobileNo = 2131362511;
        public static final int subText = 2131362416;
        public static final int ivCategory = 2131362136;
        public static final int recyclerViewMyList = 2131362324;
        public static final int ivDownload = 2131362142;
        public static final int btnSave = 2131361930;
        public static final int txtAddress = 2131362532;
        public static final int tilMobileNo = 2131362460;
        public static final int txtPassword = 2131362544;
        public static final int edtCategoryName = 2131362033;
        public static final int tvUserName = 2131362531;
        public static final int guidelineStart = 2131362094;
        public static final int ivResult = 2131362155;
        public static final int drawerLayout = 2131362025;
        public static final int txtFullName = 2131362538;
        public static final int ivImage = 2131362144;
        public static final int guidelineTwo = 2131362097;
        public static final int actMyList = 2131361847;
        public static final int ivBackOTP = 2131362134;
        public static final int guidelineTopLine = 2131362096;
        public static final int actRequestCategory = 2131361848;
        public static final int guidelineBottom = 2131362086;
        public static final int materialTextView = 2131362184;
        public static final int ivDeleteHistory = 2131362141;
        public static final int tvLocation = 2131362506;
        public static final int ivAddMedia = 2131362132;
        public static final int ivDelete = 2131362140;
        public static final int tvDone = 2131362495;
        public static final int tvItemName = 2131362502;
        public static final int guidelineClipEnd = 2131362088;
        public static final int layoutAddMedia = 2131362163;
        public static final int guidelineClipStart = 2131362089;
        public static final int btnLogin = 2131361927;
        public static final int otp_edit_box5 = 2131362285;
        public static final int tvSubTitle = 2131362525;
        public static final int guidelineEnd = 2131362090;
        public static final int txtFirstName = 2131362537;
        public static final int materialTextView3 = 2131362186;
        public static final int materialTextView7 = 2131362189;
        public static final int fabRemove = 2131362049;
        public static final int recyclerViewAddMediaList = 2131362322;
        public static final int cardViewSubscription = 2131361943;
        public static final int recyclerViewSection = 2131362325;
        public static final int bottomNavigationView = 2131361908;
        public static final int txtLicense = 2131362542;
        public static final int llAddMedia = 2131362174;
        public static final int tilPhoneNo = 2131362462;
        public static final int ivInnerLogo = 2131362145;
        public static final int tvRequestCategory = 2131362518;
        public static final int tvCount = 2131362491;
        public static final int tvExpiryDate = 2131362497;
        public static final int ivUpdate = 2131362158;
        public static final int constraintMain = 2131361974;
        public static final int ivCorner = 2131362138;
        public static final int tilEmail = 2131362455;
        public static final int edtEmail = 2131362036;
        public static final int tvDate = 2131362493;
        public static final int tvTemplateName = 2131362527;
        public static final int cardViewUserDetail = 2131361944;
        public static final int tvTime = 2131362529;
        public static final int btnUpdateProfile = 2131361934;
        public static final int tilPassword = 2131362461;
        public static final int txtHaveNotAccount = 2131362540;
        public static final int tvMessage = 2131362510;
        public static final int cardViewLicense = 2131361942;
        public static final int actTemplate = 2131361849;
        public static final int ivSearch = 2131362156;
        public static final int btnEmail = 2131361925;
        public static final int btnDemoLogin = 2131361922;
        public static final int tvResult = 2131362520;
        public static final int tvTitle = 2131362530;
        public static final int edtCountryCode = 2131362034;
        public static final int progressBar = 2131362310;
        public static final int btnRight = 2131361929;
        public static final int nav_graph = 2131362250;
        public static final int btnDeRegister = 2131361921;
        public static final int tvMyList = 2131362512;
        public static final int ivMediaCategory = 2131362150;
        public static final int otp_edit_box3 = 2131362283;
        public static final int otp_edit_box6 = 2131362286;
        public static final int ivClose = 2131362137;
        public static final int ivNext = 2131362152;
        public static final int btnSelectTemplate = 2131361931;
        public static final int ivCorrection = 2131362139;
        public static final int tvCategoryLeftName = 2131362485;
        public static final int tvDateLabel = 2131362494;
        public static final int guidelineCenter = 2131362087;
        public static final int guidelineTop = 2131362095;
        public static final int TextView7 = 2131361809;
        public static final int appCompatTextView = 2131361892;
        public static final int btnBuy = 2131361918;
        public static final int btnCall = 2131361919;
        public static final int btnCorrections = 2131361920;
        public static final int btnSignUp = 2131361932;
        public static final int btnWhatsapp = 2131361936;
        public static final int ivCancelDownload = 2131362135;
        public static final int ivDownloadPdf = 2131362143;
        public static final int ivItemImage = 2131362146;
        public static final int ivLeftCategory = 2131362147;
        public static final int ivLeftDelete = 2131362148;
        public static final int ivNoRecord = 2131362153;
        public static final int root_otp_layout = 2131362335;
        public static final int tilFullName = 2131362457;
        public static final int tvAboutUs = 2131362480;
        public static final int tvActiveSub = 2131362481;
        public static final int tvAppName = 2131362482;
        public static final int tvCamera = 2131362483;
        public static final int tvCategoryImage = 2131362484;
        public static final int tvContent1 = 2131362487;
        public static final int tvContent2 = 2131362488;
        public static final int tvContent3 = 2131362489;
        public static final int tvContent4 = 2131362490;
        public static final int tvCountLabel = 2131362492;
        public static final int tvEmail = 2131362496;
        public static final int tvGallery = 2131362498;
        public static final int tvHistory = 2131362499;
        public static final int tvHomeBack = 2131362501;
        public static final int tvLeftCamera = 2131362504;
        public static final int tvLeftGallery = 2131362505;
        public static final int tvLocationLink = 2131362507;
        public static final int tvLocationLinklabel = 2131362508;
        public static final int tvLocationlabel = 2131362509;
        public static final int tvNoRecord = 2131362514;
        public static final int tvPastScans = 2131362515;
        public static final int tvPdfExport = 2131362516;
        public static final int tvRate = 2131362517;
        public static final int tvRequireOTP = 2131362519;
        public static final int tvSkip = 2131362522;
        public static final int tvStatus = 2131362523;
        public static final int tvStatusPlan = 2131362524;
        public static final int tvThankyou = 2131362528;
        public static final int txtEmail = 2131362536;
        public static final int txtLastName = 2131362541;
        public static final int txtMobileNo = 2131362543;
        public static final int txtPhoneNo = 2131362545;
        public static final int txtPlan = 2131362546;
        public static final int viewPager = 2131362560;
    }

    // --------------------------------------------------------------------------
    // layout
    // --------------------------------------------------------------------------
    public static final class layout {
        private layout() {
        }

        public static final int act_my_list = 2131558433;

        public static final int act_intro_screen = 2131558432;

        public static final int layout_add_media = 2131558483;
        public static final int nav_header = 2131558541;
        public static final int dialog_result = 2131558476;
        public static final int raw_tab_template = 2131558553;
        public static final int act_base = 2131558428;

        public static final int activity_sign_in = 2131558443;
        public static final int layout_image_viewpager = 2131558486;
        public static final int pdf_layout = 2131558548;
        public static final int layout_bottom_menu = 2131558485;
        public static final int dialog_premium = 2131558474;
        public static final int raw_history = 2131558549;

        public static final int raw_my_list_left = 2131558550;
        public static final int act_home = 2131558431;
        public static final int activity_my_account = 2131558440;
        public static final int raw_subscription_chip = 2131558552;
        public static final int raw_my_list_right = 2131558551;
        public static final int activity_sign_up = 2131558444;
        public static final int layout_add_media_adapter = 2131558484;


        public static final int raw_template_header = 2131558554;
        public static final int raw_template_section = 2131558555;
        public static final int act_splash = 2131558436;
        public static final int dialog_progress = 2131558475;
        public static final int dialog_common = 2131558471;
        public static final int layout_intro_viewpager = 2131558487;
        public static final int act_correction = 2131558429;
        public static final int act_request_category = 2131558435;
        public static final int dialog_faded = 2131558473;
        public static final int dialog_result_box = 2131558477;
        public static final int activity_update_profile = 2131558445;
        public static final int act_otpverify = 2131558434;
        public static final int act_history = 2131558430;
        public static final int act_thankyou = 2131558437;
        public static final int dialog_bottom_bar = 2131558470;

        public static final int dialog_contact_us = 2131558472;
    }

    // --------------------------------------------------------------------------
    // menu
    // --------------------------------------------------------------------------
    public static final class menu {
        private menu() {
        }

        public static final int more_menu = 2131689479;
        public static final int bottom_navigation_view = 2131689472;
        public static final int navigation_drawer = 2131689480;
    }

    // --------------------------------------------------------------------------
    // mipmap
    // --------------------------------------------------------------------------
    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher_round = 2131755010;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_appicon = 2131755008;
    }

    // --------------------------------------------------------------------------
    // navigation
    // --------------------------------------------------------------------------
    public static final class navigation {
        private navigation() {
        }

        public static final int nav_graph = 2131820544;
    }

    // --------------------------------------------------------------------------
    // string
    // --------------------------------------------------------------------------
    public static final class string {
        private string() {
        }

        public static final int verify_procced = 2132017495;

        public static final int please_enter_license_key = 2132017442;

        public static final int str_user_email = 2132017474;

        public static final int your_plan_status = 2132017501;

        public static final int take_photo = 2132017478;

        public static final int user_name = 2132017484;

        public static final int remember_me = 2132017449;
        public static final int validation_please_enter_email_or_password = 2132017491;
        public static final int str_update_title = 2132017473;
        public static final int select_image = 2132017461;
        public static final int select_image_from_gallery_or_take_photo = 2132017462;
        public static final int str_we_have_sent_you_an_sms = 2132017475;

        public static final int validation_enter_category_name = 2132017487;
        public static final int search = 2132017454;
        public static final int validation_add_Images = 2132017486;
        public static final int let_s_go = 2132017301;
        public static final int validation_please_enter_country_code = 2132017489;
        public static final int go_to_template_section = 2132017279;
        public static final int your_current_plan_is = 2132017500;
        public static final int incorrect_otp = 2132017297;
        public static final int cancel = 2132017209;

        public static final int save = 2132017452;

        public static final int please_select_plan = 2132017443;
        public static final int validation_enter_description = 2132017488;
        public static final int update = 2132017481;

        public static final int hello_blank_fragment = 2132017285;

        public static final int don_t_have_an_account_sign_up = 2132017253;
        public static final int validation_please_enter_email = 2132017490;

        public static final int logging_in = 2132017313;
        public static final int validation_please_enter_phone_number = 2132017492;
        public static final int validation_required_OTP_Verification = 2132017494;
        public static final int validation_please_enter_phonenumber = 2132017493;

        public static final int login = 2132017314;
        public static final int password = 2132017430;

        public static final int are_you_sure_you_want_to_delete_your_template = 2132017189;
        public static final int app_name = 2132017187;
        public static final int open = 2132017429;

        public static final int past_scans = 2132017432;
        public static final int update_profile = 2132017482;
        public static final int google_crash_reporting_api_key = 2132017282;

        public static final int google_api_key = 2132017280;
        public static final int correction = 2132017237;
        public static final int select_another_template = 2132017460;
        public static final int subscription = 2132017477;
        public static final int demo_login = 2132017250;
        public static final int gcm_defaultSenderId = 2132017277;
        public static final int confirm_password = 2132017235;

        public static final int rate_us = 2132017447;
        public static final int no_record_found = 2132017428;

        public static final int de_register_device = 2132017246;
        public static final int no_internet = 2132017426;

        public static final int it_will_expire_on = 2132017298;

        public static final int default_web_client_id = 2132017247;
        public static final int something_wrong = 2132017469;

        public static final int download_templates = 2132017257;

        public static final int category_name = 2132017210;
        public static final int description = 2132017251;
        public static final int active_subscription = 2132017181;
        public static final int power_by_line = 2132017444;
        public static final int have_an_account_sign_in = 2132017284;
        public static final int full_name = 2132017275;

        public static final int email_address_not_correct = 2132017260;
        public static final int don_t_have_an_license_key = 2132017254;

        public static final int templates = 2132017479;

        public static final int camera = 2132017207;
        public static final int search_template = 2132017456;
        public static final int home = 2132017288;
        public static final int account_and_subscription = 2132017180;

        public static final int google_app_id = 2132017281;
        public static final int upload_category_image = 2132017483;
        public static final int last_name = 2132017300;

        public static final int my_account = 2132017419;
        public static final int result = 2132017451;
        public static final int expired_on = 2132017265;

        public static final int skip = 2132017468;
        public static final int no_history_found = 2132017425;

        public static final int gallery = 2132017276;
        public static final int history = 2132017287;
        public static final int enter_license_key = 2132017261;
        public static final int go_to_home = 2132017278;

        public static final int project_id = 2132017446;
        public static final int about_us = 2132017179;
        public static final int address = 2132017182;
        public static final int alert_dialog_delete_history = 2132017184;
        public static final int alert_dialog_image_selection = 2132017185;
        public static final int buy_now = 2132017199;
        public static final int close = 2132017215;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017216;
        public static final int count = 2132017238;
        public static final int country = 2132017239;
        public static final int done = 2132017255;
        public static final int edit_profile = 2132017258;
        public static final int email = 2132017259;
        public static final int enter_the_otp_n_to_verify_your_phone = 2132017262;
        public static final int export_pdf = 2132017266;
        public static final int first_name = 2132017273;
        public static final int forgot_password = 2132017274;
        public static final int google_storage_bucket = 2132017283;
        public static final int image_invalid = 2132017295;
        public static final int license = 2132017311;
        public static final int license_key = 2132017312;
        public static final int logout = 2132017315;
        public static final int mobile_no = 2132017353;
        public static final int my_list = 2132017420;
        public static final int name = 2132017421;
        public static final int no_counting_templates = 2132017424;
        public static final int phone_no = 2132017437;
        public static final int please_click_on_verify_for_otp_verification = 2132017441;
        public static final int register_device = 2132017448;
        public static final int request_category = 2132017450;
        public static final int sign_in = 2132017466;
        public static final int sign_up = 2132017467;
        public static final int submit = 2132017476;
        public static final int text_below_no_history = 2132017480;
        public static final int user_phone_number = 2132017485;
    }

    // --------------------------------------------------------------------------
    // style
    // --------------------------------------------------------------------------
    public static final class style {
        private style() {
        }

        public static final int Theme_DorleTo = 2132083241;
        public static final int roundedImageView = 2132083802;
    }

    // --------------------------------------------------------------------------
    // xml
    // --------------------------------------------------------------------------
    public static final class xml {
        private xml() {
        }

        public static final int provider_paths = 2132213762;
    }
}
