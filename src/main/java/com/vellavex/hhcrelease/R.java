package com.vellavex.hhcrelease;

public final class R {

    public static final class anim {
        /** @anim/activity_translate_in */
        public static final int activity_translate_in=0x7f040000;
        /** @anim/activity_translate_out */
        public static final int activity_translate_out=0x7f040001;
        /** @anim/bottom_in */
        public static final int bottom_in=0x7f040002;
        /** @anim/bottom_out */
        public static final int bottom_out=0x7f040003;
        /** @anim/fade */
        public static final int fade=0x7f040004;
        /** @anim/fade_out */
        public static final int fade_out=0x7f040005;
        /** @anim/in */
        public static final int in=0x7f040006;
        /** @anim/left_in */
        public static final int left_in=0x7f040007;
        /** @anim/left_out */
        public static final int left_out=0x7f040008;
        /** @anim/out */
        public static final int out=0x7f040009;
        /** @anim/pop_enter */
        public static final int pop_enter=0x7f04000a;
        /** @anim/pop_out */
        public static final int pop_out=0x7f04000b;
        /** @anim/right_in */
        public static final int right_in=0x7f04000c;
        /** @anim/right_out */
        public static final int right_out=0x7f04000d;
        /** @anim/slide_in_from_bottom */
        public static final int slide_in_from_bottom=0x7f04000e;
        /** @anim/slide_in_from_top */
        public static final int slide_in_from_top=0x7f04000f;
        /** @anim/slide_out_to_bottom */
        public static final int slide_out_to_bottom=0x7f040010;
        /** @anim/slide_out_to_top */
        public static final int slide_out_to_top=0x7f040011;
        /** @anim/tip */
        public static final int tip=0x7f040012;
    }
    public static final class array {
        /** @array/country_codes */
        public static final int country_codes=0x7f080000;
        /** @array/permissions */
        public static final int permissions=0x7f080003;
        /** @array/preferences_front_light_options */
        public static final int preferences_front_light_options=0x7f080002;
        /** @array/preferences_front_light_values */
        public static final int preferences_front_light_values=0x7f080001;
    }
    public static final class attr {
        public static final int actualImageScaleType=0x7f01000b;
        public static final int backgroundImage=0x7f01000c;
        /** 边线颜色
         */
        public static final int border_color=0x7f01002d;
        /** 边线内侧颜色
         */
        public static final int border_inside_color=0x7f01001d;
        /** 边线外侧颜色
         */
        public static final int border_outside_color=0x7f01001e;
        /** 边线宽度
         */
        public static final int border_thickness=0x7f01001c;
        /** 边线宽
         */
        public static final int border_width=0x7f01002c;
        public static final int centerColor=0x7f010044;
        public static final int color=0x7f010019;
        /** 圆角半径大小
         */
        public static final int corner_radius=0x7f01002b;
        public static final int endColor=0x7f010045;
        /** 渐现持续时间
         */
        public static final int fadeDuration=0x7f010000;
        public static final int failureImage=0x7f010006;
        public static final int failureImageScaleType=0x7f010007;
        /** 闪耀的颜色
         */
        public static final int flickeringColor=0x7f010042;
        /** 图标
         */
        public static final int icon=0x7f010018;
        /** 是否开启相机
         */
        public static final int is_open_camera=0x7f01003e;
        public static final int layout_heightPercent=0x7f010031;
        public static final int layout_marginBottomPercent=0x7f010036;
        public static final int layout_marginEndPercent=0x7f010038;
        public static final int layout_marginLeftPercent=0x7f010033;
        public static final int layout_marginPercent=0x7f010032;
        public static final int layout_marginRightPercent=0x7f010035;
        public static final int layout_marginStartPercent=0x7f010037;
        public static final int layout_marginTopPercent=0x7f010034;
        public static final int layout_maxHeightPercent=0x7f01003b;
        public static final int layout_maxWidthPercent=0x7f01003a;
        public static final int layout_minHeightPercent=0x7f01003d;
        public static final int layout_minWidthPercent=0x7f01003c;
        public static final int layout_textSizePercent=0x7f010039;
        public static final int layout_widthPercent=0x7f010030;
        public static final int max=0x7f010046;
        public static final int mutate_background=0x7f01002e;
        /** 是否圆形（true显示圆 false根据宽高显示椭圆）
         */
        public static final int oval=0x7f01002f;
        public static final int overlayImage=0x7f01000d;
        public static final int placeholderImage=0x7f010002;
        public static final int placeholderImageScaleType=0x7f010003;
        public static final int pressedStateOverlayImage=0x7f01000e;
        public static final int progress=0x7f010047;
        public static final int progressBarAutoRotateInterval=0x7f01000a;
        public static final int progressBarImage=0x7f010008;
        public static final int progressBarImageScaleType=0x7f010009;
        public static final int pstsDividerColor=0x7f010021;
        public static final int pstsDividerPadding=0x7f010024;
        public static final int pstsIndicatorColor=0x7f01001f;
        public static final int pstsIndicatorHeight=0x7f010022;
        public static final int pstsScrollOffset=0x7f010026;
        public static final int pstsShouldExpand=0x7f010028;
        public static final int pstsTabBackground=0x7f010027;
        public static final int pstsTabPaddingLeftRight=0x7f010025;
        public static final int pstsTextAllCaps=0x7f010029;
        public static final int pstsUnderlineColor=0x7f010020;
        public static final int pstsUnderlineHeight=0x7f010023;
        public static final int ptrAdapterViewBackground=0x7f010058;
        public static final int ptrAnimationStyle=0x7f010054;
        public static final int ptrDrawable=0x7f01004e;
        public static final int ptrDrawableBottom=0x7f01005a;
        public static final int ptrDrawableEnd=0x7f010050;
        public static final int ptrDrawableStart=0x7f01004f;
        public static final int ptrDrawableTop=0x7f010059;
        public static final int ptrHeaderBackground=0x7f010049;
        public static final int ptrHeaderSubTextColor=0x7f01004b;
        public static final int ptrHeaderTextAppearance=0x7f010052;
        public static final int ptrHeaderTextColor=0x7f01004a;
        public static final int ptrListViewExtrasEnabled=0x7f010056;
        public static final int ptrMode=0x7f01004c;
        public static final int ptrOverScroll=0x7f010051;
        public static final int ptrRefreshableViewBackground=0x7f010048;
        public static final int ptrRotateDrawableWhilePulling=0x7f010057;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f010055;
        public static final int ptrShowIndicator=0x7f01004d;
        public static final int ptrSubHeaderTextAppearance=0x7f010053;
        /** 录制的视频高度
         */
        public static final int record_height=0x7f010041;
        /** 录制的时间
         */
        public static final int record_max_time=0x7f01003f;
        /** 录制的视频宽度
         */
        public static final int record_width=0x7f010040;
        public static final int retryImage=0x7f010004;
        public static final int retryImageScaleType=0x7f010005;
        public static final int roundAsCircle=0x7f01000f;
        public static final int roundBottomLeft=0x7f010014;
        public static final int roundBottomRight=0x7f010013;
        public static final int roundTopLeft=0x7f010011;
        public static final int roundTopRight=0x7f010012;
        public static final int roundWithOverlayColor=0x7f010015;
        public static final int roundedCornerRadius=0x7f010010;
        public static final int roundingBorderColor=0x7f010017;
        public static final int roundingBorderWidth=0x7f010016;
        public static final int selectedTabTextColor=0x7f01002a;
        public static final int startColor=0x7f010043;
        /** 文本
         */
        public static final int text=0x7f01001a;
        /** 文本尺寸
         */
        public static final int text_size=0x7f01001b;
        public static final int viewAspectRatio=0x7f010001;
    }
    public static final class color {
        /** @color/bTwo */
        public static final int bTwo=0x7f090006;
        /** @color/black */
        public static final int black=0x7f09000b;
        /** @color/black_text */
        public static final int black_text=0x7f09000f;
        /** @color/colorAccent */
        public static final int colorAccent=0x7f09002a;
        /** @color/colorPrimary */
        public static final int colorPrimary=0x7f090028;
        /** @color/colorPrimaryDark */
        public static final int colorPrimaryDark=0x7f090029;
        /** @color/contents_text */
        public static final int contents_text=0x7f09001e;
        /** @color/dNine */
        public static final int dNine=0x7f090005;
        /** @color/eFive */
        public static final int eFive=0x7f090014;
        /** @color/ed */
        public static final int ed=0x7f090015;
        /** @color/eightThree */
        public static final int eightThree=0x7f09000e;
        /** @color/encode_view */
        public static final int encode_view=0x7f09001f;
        /** @color/fFive */
        public static final int fFive=0x7f090012;
        /** @color/fOneEFive */
        public static final int fOneEFive=0x7f09001b;
        /** @color/fSix */
        public static final int fSix=0x7f090013;
        /** @color/fThree */
        public static final int fThree=0x7f090010;
        /** @color/fTwoFiveZero */
        public static final int fTwoFiveZero=0x7f09001c;
        /** @color/fiveZero */
        public static final int fiveZero=0x7f09000a;
        /** @color/fone */
        public static final int fone=0x7f090011;
        /** @color/green_zero */
        public static final int green_zero=0x7f090018;
        /** @color/navigationBar */
        public static final int navigationBar=0x7f090000;
        /** @color/navigationBar_noselect_bg */
        public static final int navigationBar_noselect_bg=0x7f090002;
        /** @color/navigationBar_selected_bg */
        public static final int navigationBar_selected_bg=0x7f090001;
        /** @color/nineZero */
        public static final int nineZero=0x7f090009;
        /** @color/oneA */
        public static final int oneA=0x7f09000c;
        /** @color/oneZero */
        public static final int oneZero=0x7f09000d;
        /** @color/orange */
        public static final int orange=0x7f09001d;
        /** @color/possible_result_points */
        public static final int possible_result_points=0x7f090020;
        /** @color/red_fiveTwo */
        public static final int red_fiveTwo=0x7f090017;
        /** @color/red_ft */
        public static final int red_ft=0x7f090016;
        /** @color/result_minor_text */
        public static final int result_minor_text=0x7f090021;
        /** @color/result_points */
        public static final int result_points=0x7f090022;
        /** @color/result_text */
        public static final int result_text=0x7f090023;
        /** @color/result_view */
        public static final int result_view=0x7f090024;
        /** @color/serchColor */
        public static final int serchColor=0x7f090003;
        /** @color/sixSix */
        public static final int sixSix=0x7f090007;
        /** @color/sixThree */
        public static final int sixThree=0x7f090008;
        /** @color/status_text */
        public static final int status_text=0x7f090025;
        /** @color/tb_munion_item_force */
        public static final int tb_munion_item_force=0x7f09002b;
        /** @color/transparent */
        public static final int transparent=0x7f090019;
        /** @color/twoFNine */
        public static final int twoFNine=0x7f09001a;
        /** @color/viewfinder_laser */
        public static final int viewfinder_laser=0x7f090026;
        /** @color/viewfinder_mask */
        public static final int viewfinder_mask=0x7f090027;
        /** @color/white */
        public static final int white=0x7f090004;
    }
    public static final class dimen {
        /** @dimen/activity_horizontal_margin */
        public static final int activity_horizontal_margin=0x7f0a000e;
        /** @dimen/activity_vertical_margin */
        public static final int activity_vertical_margin=0x7f0a000f;
        /** @dimen/header_footer_left_right_padding */
        public static final int header_footer_left_right_padding=0x7f0a0003;
        /** @dimen/header_footer_top_bottom_padding */
        public static final int header_footer_top_bottom_padding=0x7f0a0004;
        /** @dimen/indicator_corner_radius */
        public static final int indicator_corner_radius=0x7f0a0001;
        /** @dimen/indicator_internal_padding */
        public static final int indicator_internal_padding=0x7f0a0002;
        /** @dimen/indicator_right_padding */
        public static final int indicator_right_padding=0x7f0a0000;
        /** @dimen/item_collection_image_margin */
        public static final int item_collection_image_margin=0x7f0a0011;
        /** @dimen/lunbo_fontsize */
        public static final int lunbo_fontsize=0x7f0a0006;
        /** @dimen/menu_shadow_width */
        public static final int menu_shadow_width=0x7f0a0005;
        /** @dimen/padding_large */
        public static final int padding_large=0x7f0a000d;
        /** @dimen/padding_medium */
        public static final int padding_medium=0x7f0a000c;
        /** @dimen/padding_small */
        public static final int padding_small=0x7f0a000b;
        /** @dimen/page_margin */
        public static final int page_margin=0x7f0a0010;
        /** @dimen/ratingheigth */
        public static final int ratingheigth=0x7f0a000a;
        /** @dimen/viewpager_focusview_paddingleft_size */
        public static final int viewpager_focusview_paddingleft_size=0x7f0a0007;
        /** @dimen/viewpager_focusview_paddingright_size */
        public static final int viewpager_focusview_paddingright_size=0x7f0a0008;
        /** @dimen/viewpager_focusview_text_padding_font */
        public static final int viewpager_focusview_text_padding_font=0x7f0a0009;
    }
    public static final class drawable {
        /** @drawable/android */
        public static final int android=0x7f020000;
        /** @drawable/area_left_down */
        public static final int area_left_down=0x7f020001;
        /** @drawable/area_left_up */
        public static final int area_left_up=0x7f020002;
        /** @drawable/area_right_down */
        public static final int area_right_down=0x7f020003;
        /** @drawable/area_right_up */
        public static final int area_right_up=0x7f020004;
        /** @drawable/big_advertising5_2 */
        public static final int big_advertising5_2=0x7f020005;
        /** @drawable/border */
        public static final int border=0x7f020006;
        /** @drawable/border_appcolor */
        public static final int border_appcolor=0x7f020007;
        /** @drawable/border_checkbox */
        public static final int border_checkbox=0x7f020008;
        /** @drawable/border_linear_ed */
        public static final int border_linear_ed=0x7f020009;
        /** @drawable/border_linear_gray */
        public static final int border_linear_gray=0x7f02000a;
        /** @drawable/border_radiu_white */
        public static final int border_radiu_white=0x7f02000b;
        /** @drawable/bt_ng */
        public static final int bt_ng=0x7f02000c;
        /** @drawable/button_bg_red */
        public static final int button_bg_red=0x7f02000d;
        /** @drawable/circle_checkbox */
        public static final int circle_checkbox=0x7f02000e;
        /** @drawable/classification_3_4 */
        public static final int classification_3_4=0x7f02000f;
        /** @drawable/dash_border_green */
        public static final int dash_border_green=0x7f020010;
        /** @drawable/dash_border_red */
        public static final int dash_border_red=0x7f020011;
        /** @drawable/default_header */
        public static final int default_header=0x7f020012;
        /** @drawable/default_image */
        public static final int default_image=0x7f020013;
        /** @drawable/default_ptr_flip */
        public static final int default_ptr_flip=0x7f020014;
        /** @drawable/default_ptr_rotate */
        public static final int default_ptr_rotate=0x7f020015;
        /** @drawable/defult_1_1 */
        public static final int defult_1_1=0x7f020016;
        /** @drawable/delect */
        public static final int delect=0x7f020017;
        /** @drawable/delete */
        public static final int delete=0x7f020018;
        /** @drawable/dial */
        public static final int dial=0x7f020019;
        /** @drawable/edit_shape */
        public static final int edit_shape=0x7f02001a;
        /** @drawable/gradient */
        public static final int gradient=0x7f02001b;
        /** @drawable/gray_border_edit */
        public static final int gray_border_edit=0x7f02001c;
        /** @drawable/home_c */
        public static final int home_c=0x7f02001d;
        /** @drawable/home_n */
        public static final int home_n=0x7f02001e;
        /** @drawable/ic_launcher */
        public static final int ic_launcher=0x7f02001f;
        /** @drawable/ic_printer */
        public static final int ic_printer=0x7f020020;
        /** @drawable/icn_m_add_white_dip */
        public static final int icn_m_add_white_dip=0x7f020021;
        /** @drawable/icn_p_add_gray */
        public static final int icn_p_add_gray=0x7f020022;
        /** @drawable/icon_arrows_right */
        public static final int icon_arrows_right=0x7f020023;
        /** @drawable/icon_attestation */
        public static final int icon_attestation=0x7f020024;
        /** @drawable/icon_back_grey */
        public static final int icon_back_grey=0x7f020025;
        /** @drawable/icon_back_orange */
        public static final int icon_back_orange=0x7f020026;
        /** @drawable/icon_best_seller */
        public static final int icon_best_seller=0x7f020027;
        /** @drawable/icon_cancel */
        public static final int icon_cancel=0x7f020028;
        /** @drawable/icon_check */
        public static final int icon_check=0x7f020029;
        /** @drawable/icon_check_click */
        public static final int icon_check_click=0x7f02002a;
        /** @drawable/icon_check_default */
        public static final int icon_check_default=0x7f02002b;
        /** @drawable/icon_classify_click */
        public static final int icon_classify_click=0x7f02002c;
        /** @drawable/icon_classify_white */
        public static final int icon_classify_white=0x7f02002d;
        /** @drawable/icon_edit_delete */
        public static final int icon_edit_delete=0x7f02002e;
        /** @drawable/icon_expunge */
        public static final int icon_expunge=0x7f02002f;
        /** @drawable/icon_m_arrows_orange */
        public static final int icon_m_arrows_orange=0x7f020030;
        /** @drawable/icon_more */
        public static final int icon_more=0x7f020031;
        /** @drawable/icon_operation */
        public static final int icon_operation=0x7f020032;
        /** @drawable/icon_orange_add */
        public static final int icon_orange_add=0x7f020033;
        /** @drawable/icon_p_abolish */
        public static final int icon_p_abolish=0x7f020034;
        /** @drawable/icon_p_arrows_downward */
        public static final int icon_p_arrows_downward=0x7f020035;
        /** @drawable/icon_p_arrows_right */
        public static final int icon_p_arrows_right=0x7f020036;
        /** @drawable/icon_p_arrows_right_gray */
        public static final int icon_p_arrows_right_gray=0x7f020037;
        /** @drawable/icon_p_asterisk */
        public static final int icon_p_asterisk=0x7f020038;
        /** @drawable/icon_p_attention */
        public static final int icon_p_attention=0x7f020039;
        /** @drawable/icon_p_back_darkgray */
        public static final int icon_p_back_darkgray=0x7f02003a;
        /** @drawable/icon_p_back_white */
        public static final int icon_p_back_white=0x7f02003b;
        /** @drawable/icon_p_back_white_dip */
        public static final int icon_p_back_white_dip=0x7f02003c;
        /** @drawable/icon_p_businessman */
        public static final int icon_p_businessman=0x7f02003d;
        /** @drawable/icon_p_cancel */
        public static final int icon_p_cancel=0x7f02003e;
        /** @drawable/icon_p_check_click */
        public static final int icon_p_check_click=0x7f02003f;
        /** @drawable/icon_p_check_hollow */
        public static final int icon_p_check_hollow=0x7f020040;
        /** @drawable/icon_p_check_tacitly_approve */
        public static final int icon_p_check_tacitly_approve=0x7f020041;
        /** @drawable/icon_p_choose */
        public static final int icon_p_choose=0x7f020042;
        /** @drawable/icon_p_circle_o_friends */
        public static final int icon_p_circle_o_friends=0x7f020043;
        /** @drawable/icon_p_compile */
        public static final int icon_p_compile=0x7f020044;
        /** @drawable/icon_p_concern */
        public static final int icon_p_concern=0x7f020045;
        /** @drawable/icon_p_consult */
        public static final int icon_p_consult=0x7f020046;
        /** @drawable/icon_p_deselect */
        public static final int icon_p_deselect=0x7f020047;
        /** @drawable/icon_p_expurgate_darkgray */
        public static final int icon_p_expurgate_darkgray=0x7f020048;
        /** @drawable/icon_p_expurgate_orange */
        public static final int icon_p_expurgate_orange=0x7f020049;
        /** @drawable/icon_p_feedback */
        public static final int icon_p_feedback=0x7f02004a;
        /** @drawable/icon_p_income */
        public static final int icon_p_income=0x7f02004b;
        /** @drawable/icon_p_increase */
        public static final int icon_p_increase=0x7f02004c;
        /** @drawable/icon_p_insufficient */
        public static final int icon_p_insufficient=0x7f02004d;
        /** @drawable/icon_p_join */
        public static final int icon_p_join=0x7f02004e;
        /** @drawable/icon_p_microblog */
        public static final int icon_p_microblog=0x7f02004f;
        /** @drawable/icon_p_qq */
        public static final int icon_p_qq=0x7f020050;
        /** @drawable/icon_p_recommend */
        public static final int icon_p_recommend=0x7f020051;
        /** @drawable/icon_p_secede */
        public static final int icon_p_secede=0x7f020052;
        /** @drawable/icon_p_seek_orange */
        public static final int icon_p_seek_orange=0x7f020053;
        /** @drawable/icon_p_setting_up */
        public static final int icon_p_setting_up=0x7f020054;
        /** @drawable/icon_p_shopping_bag */
        public static final int icon_p_shopping_bag=0x7f020055;
        /** @drawable/icon_p_shopping_cart */
        public static final int icon_p_shopping_cart=0x7f020056;
        /** @drawable/icon_p_site */
        public static final int icon_p_site=0x7f020057;
        /** @drawable/icon_p_success_to_join */
        public static final int icon_p_success_to_join=0x7f020058;
        /** @drawable/icon_p_team */
        public static final int icon_p_team=0x7f020059;
        /** @drawable/icon_p_to_evaluate */
        public static final int icon_p_to_evaluate=0x7f02005a;
        /** @drawable/icon_p_transpond */
        public static final int icon_p_transpond=0x7f02005b;
        /** @drawable/icon_p_trilateral_up */
        public static final int icon_p_trilateral_up=0x7f02005c;
        /** @drawable/icon_p_unfollow */
        public static final int icon_p_unfollow=0x7f02005d;
        /** @drawable/icon_p_update */
        public static final int icon_p_update=0x7f02005e;
        /** @drawable/icon_p_wechat */
        public static final int icon_p_wechat=0x7f02005f;
        /** @drawable/icon_p_wechat_payment */
        public static final int icon_p_wechat_payment=0x7f020060;
        /** @drawable/icon_p_wipe_cache */
        public static final int icon_p_wipe_cache=0x7f020061;
        /** @drawable/icon_picture */
        public static final int icon_picture=0x7f020062;
        /** @drawable/icon_post_management */
        public static final int icon_post_management=0x7f020063;
        /** @drawable/icon_pp_about_us */
        public static final int icon_pp_about_us=0x7f020064;
        /** @drawable/icon_qzone */
        public static final int icon_qzone=0x7f020065;
        /** @drawable/icon_received_back */
        public static final int icon_received_back=0x7f020066;
        /** @drawable/icon_redact */
        public static final int icon_redact=0x7f020067;
        /** @drawable/icon_returned_goods */
        public static final int icon_returned_goods=0x7f020068;
        /** @drawable/icon_search */
        public static final int icon_search=0x7f020069;
        /** @drawable/icon_send_back */
        public static final int icon_send_back=0x7f02006a;
        /** @drawable/icon_session */
        public static final int icon_session=0x7f02006b;
        /** @drawable/icon_shut_down */
        public static final int icon_shut_down=0x7f02006c;
        /** @drawable/icon_site */
        public static final int icon_site=0x7f02006d;
        /** @drawable/icon_start_page */
        public static final int icon_start_page=0x7f02006e;
        /** @drawable/iconrecor */
        public static final int iconrecor=0x7f02006f;
        /** @drawable/img_p_node_gray */
        public static final int img_p_node_gray=0x7f020070;
        /** @drawable/img_p_node_red */
        public static final int img_p_node_red=0x7f020071;
        /** @drawable/indicator_arrow */
        public static final int indicator_arrow=0x7f020072;
        /** @drawable/indicator_bg_bottom */
        public static final int indicator_bg_bottom=0x7f020073;
        /** @drawable/indicator_bg_top */
        public static final int indicator_bg_top=0x7f020074;
        /** @drawable/line */
        public static final int line=0x7f020075;
        /** @drawable/line_spot */
        public static final int line_spot=0x7f020076;
        /** @drawable/line_t */
        public static final int line_t=0x7f020077;
        /** @drawable/loading */
        public static final int loading=0x7f020078;
        /** @drawable/loading_progress_bar */
        public static final int loading_progress_bar=0x7f020079;
        /** @drawable/login_bt_radiu */
        public static final int login_bt_radiu=0x7f02007a;
        /** @drawable/login_check */
        public static final int login_check=0x7f02007b;
        /** @drawable/login_edit */
        public static final int login_edit=0x7f02007c;
        /** @drawable/logo */
        public static final int logo=0x7f02007d;
        /** @drawable/nobg_edit */
        public static final int nobg_edit=0x7f02007e;
        /** @drawable/order */
        public static final int order=0x7f02007f;
        /** @drawable/order_c */
        public static final int order_c=0x7f020080;
        /** @drawable/order_n */
        public static final int order_n=0x7f020081;
        /** @drawable/pay_shape */
        public static final int pay_shape=0x7f020082;
        /** @drawable/pictures_no */
        public static final int pictures_no=0x7f020083;
        /** @drawable/placeholder_figure1_1 */
        public static final int placeholder_figure1_1=0x7f020084;
        /** @drawable/plugin_camera_choose_back */
        public static final int plugin_camera_choose_back=0x7f020085;
        /** @drawable/plugin_camera_no_pictures */
        public static final int plugin_camera_no_pictures=0x7f020086;
        /** @drawable/plugin_camera_pic_choose_selector */
        public static final int plugin_camera_pic_choose_selector=0x7f020087;
        /** @drawable/progressbar */
        public static final int progressbar=0x7f020088;
        /** @drawable/progressbar_video */
        public static final int progressbar_video=0x7f020089;
        /** @drawable/push */
        public static final int push=0x7f02008a;
        /** @drawable/radiu */
        public static final int radiu=0x7f02008b;
        /** @drawable/radiu_botton_gray */
        public static final int radiu_botton_gray=0x7f02008c;
        /** @drawable/radiu_button */
        public static final int radiu_button=0x7f02008d;
        /** @drawable/radiu_button_border */
        public static final int radiu_button_border=0x7f02008e;
        /** @drawable/radiu_button_red */
        public static final int radiu_button_red=0x7f02008f;
        /** @drawable/radiu_button_red_19 */
        public static final int radiu_button_red_19=0x7f020090;
        /** @drawable/radiu_edit */
        public static final int radiu_edit=0x7f020091;
        /** @drawable/radiu_edit_gray */
        public static final int radiu_edit_gray=0x7f020092;
        /** @drawable/radiu_linear_left */
        public static final int radiu_linear_left=0x7f020093;
        /** @drawable/radiu_linear_right */
        public static final int radiu_linear_right=0x7f020094;
        /** @drawable/radiu_linear_white */
        public static final int radiu_linear_white=0x7f020095;
        /** @drawable/radiu_linear_yellow */
        public static final int radiu_linear_yellow=0x7f020096;
        /** @drawable/radiu_textview_gray */
        public static final int radiu_textview_gray=0x7f020097;
        /** @drawable/radiu_white */
        public static final int radiu_white=0x7f020098;
        /** @drawable/radiu_white_border */
        public static final int radiu_white_border=0x7f020099;
        /** @drawable/radiu_yellow */
        public static final int radiu_yellow=0x7f02009a;
        /** @drawable/round_tr */
        public static final int round_tr=0x7f02009b;
        /** @drawable/round_tr_black */
        public static final int round_tr_black=0x7f02009c;
        /** @drawable/scrolling_advertising4_3 */
        public static final int scrolling_advertising4_3=0x7f02009d;
        /** @drawable/shape_progressbar_horizont */
        public static final int shape_progressbar_horizont=0x7f02009e;
        /** @drawable/small_advertising7_4 */
        public static final int small_advertising7_4=0x7f02009f;
        /** @drawable/small_banner */
        public static final int small_banner=0x7f0200a0;
        /** @drawable/spinner */
        public static final int spinner=0x7f0200a1;
        /** @drawable/spinner_selector */
        public static final int spinner_selector=0x7f0200a2;
        /** @drawable/spot */
        public static final int spot=0x7f0200a3;
        /** @drawable/start_the_icon */
        public static final int start_the_icon=0x7f0200a4;
        /** @drawable/text_selector */
        public static final int text_selector=0x7f0200a5;
        /** @drawable/tips_bg */
        public static final int tips_bg=0x7f0200a6;
        /** @drawable/transparent_box */
        public static final int transparent_box=0x7f0200a7;
        /** @drawable/triangle_big */
        public static final int triangle_big=0x7f0200a8;
        /** @drawable/triangle_small */
        public static final int triangle_small=0x7f0200a9;
        /** @drawable/umeng_socialize_oauth_check_off */
        public static final int umeng_socialize_oauth_check_off=0x7f0200aa;
        /** @drawable/umeng_socialize_oauth_check_on */
        public static final int umeng_socialize_oauth_check_on=0x7f0200ab;
        /** @drawable/underline */
        public static final int underline=0x7f0200ac;
        /** @drawable/video_play */
        public static final int video_play=0x7f0200ad;
        /** @drawable/vpi__tab_indicator */
        public static final int vpi__tab_indicator=0x7f0200ae;
        /** @drawable/vpi__tab_selected_focused_holo */
        public static final int vpi__tab_selected_focused_holo=0x7f0200af;
        /** @drawable/vpi__tab_selected_holo */
        public static final int vpi__tab_selected_holo=0x7f0200b0;
        /** @drawable/vpi__tab_selected_pressed_holo */
        public static final int vpi__tab_selected_pressed_holo=0x7f0200b1;
        /** @drawable/vpi__tab_unselected_focused_holo */
        public static final int vpi__tab_unselected_focused_holo=0x7f0200b2;
        /** @drawable/vpi__tab_unselected_holo */
        public static final int vpi__tab_unselected_holo=0x7f0200b3;
        /** @drawable/vpi__tab_unselected_pressed_holo */
        public static final int vpi__tab_unselected_pressed_holo=0x7f0200b4;
        /** @drawable/watermark */
        public static final int watermark=0x7f0200b5;
        /** @drawable/wheel_bg */
        public static final int wheel_bg=0x7f0200b6;
        /** @drawable/wheel_val */
        public static final int wheel_val=0x7f0200b7;
    }
    public static final class id {
        /** @id/about_version_code */
        public static final int about_version_code=0x7f070019;
        /** @id/auto_focus */
        public static final int auto_focus=0x7f07000d;
        /** @id/banner */
        public static final int banner=0x7f070093;
        /** @id/both */
        public static final int both=0x7f07001e;
        /** @id/btBluetoothScan */
        public static final int btBluetoothScan=0x7f0700af;
        /** @id/btOk */
        public static final int btOk=0x7f0700b4;
        /** @id/btTestConnect */
        public static final int btTestConnect=0x7f07013b;
        /** @id/btn_sure */
        public static final int btn_sure=0x7f070081;
        /** @id/buffer_percent */
        public static final int buffer_percent=0x7f070079;
        /** @id/button_shoot */
        public static final int button_shoot=0x7f07008c;
        /** @id/center */
        public static final int center=0x7f070005;
        /** @id/centerCrop */
        public static final int centerCrop=0x7f070007;
        /** @id/centerInside */
        public static final int centerInside=0x7f070006;
        /** @id/choosedbt */
        public static final int choosedbt=0x7f07014b;
        /** @id/content */
        public static final int content=0x7f070114;
        /** @id/decode */
        public static final int decode=0x7f07000e;
        /** @id/decode_failed */
        public static final int decode_failed=0x7f07000f;
        /** @id/decode_succeeded */
        public static final int decode_succeeded=0x7f070010;
        /** @id/dimiss */
        public static final int dimiss=0x7f07014d;
        /** @id/disabled */
        public static final int disabled=0x7f07001b;
        /** @id/encode_failed */
        public static final int encode_failed=0x7f070011;
        /** @id/encode_succeeded */
        public static final int encode_succeeded=0x7f070012;
        /** @id/et_addr */
        public static final int et_addr=0x7f070080;
        /** @id/et_admin */
        public static final int et_admin=0x7f07007b;
        /** @id/et_caller */
        public static final int et_caller=0x7f07007e;
        /** @id/et_gyName */
        public static final int et_gyName=0x7f07007d;
        /** @id/et_password */
        public static final int et_password=0x7f07007c;
        /** @id/et_phone */
        public static final int et_phone=0x7f07007f;
        /** @id/fitCenter */
        public static final int fitCenter=0x7f070003;
        /** @id/fitEnd */
        public static final int fitEnd=0x7f070004;
        /** @id/fitStart */
        public static final int fitStart=0x7f070002;
        /** @id/fitXY */
        public static final int fitXY=0x7f070001;
        /** @id/fl_inner */
        public static final int fl_inner=0x7f070150;
        /** @id/flip */
        public static final int flip=0x7f070023;
        /** @id/focusCrop */
        public static final int focusCrop=0x7f070008;
        /** @id/gallery */
        public static final int gallery=0x7f070094;
        /** @id/getui_big_bigtext_defaultView */
        public static final int getui_big_bigtext_defaultView=0x7f0700da;
        /** @id/getui_big_bigview_defaultView */
        public static final int getui_big_bigview_defaultView=0x7f0700d9;
        /** @id/getui_big_defaultView */
        public static final int getui_big_defaultView=0x7f0700d1;
        /** @id/getui_big_default_Content */
        public static final int getui_big_default_Content=0x7f0700d0;
        /** @id/getui_big_imageView_headsup */
        public static final int getui_big_imageView_headsup=0x7f0700ce;
        /** @id/getui_big_imageView_headsup2 */
        public static final int getui_big_imageView_headsup2=0x7f0700c9;
        /** @id/getui_big_notification */
        public static final int getui_big_notification=0x7f0700d5;
        /** @id/getui_big_notification_content */
        public static final int getui_big_notification_content=0x7f0700d8;
        /** @id/getui_big_notification_date */
        public static final int getui_big_notification_date=0x7f0700d3;
        /** @id/getui_big_notification_icon */
        public static final int getui_big_notification_icon=0x7f0700d2;
        /** @id/getui_big_notification_icon2 */
        public static final int getui_big_notification_icon2=0x7f0700d4;
        /** @id/getui_big_notification_title */
        public static final int getui_big_notification_title=0x7f0700d6;
        /** @id/getui_big_notification_title_center */
        public static final int getui_big_notification_title_center=0x7f0700d7;
        /** @id/getui_big_text_headsup */
        public static final int getui_big_text_headsup=0x7f0700cf;
        /** @id/getui_bigview_banner */
        public static final int getui_bigview_banner=0x7f0700c6;
        /** @id/getui_bigview_expanded */
        public static final int getui_bigview_expanded=0x7f0700c5;
        /** @id/getui_headsup_banner */
        public static final int getui_headsup_banner=0x7f0700c8;
        /** @id/getui_icon_headsup */
        public static final int getui_icon_headsup=0x7f0700ca;
        /** @id/getui_message_headsup */
        public static final int getui_message_headsup=0x7f0700cd;
        /** @id/getui_notification_L */
        public static final int getui_notification_L=0x7f0700e3;
        /** @id/getui_notification_L_context */
        public static final int getui_notification_L_context=0x7f0700e8;
        /** @id/getui_notification_L_icon */
        public static final int getui_notification_L_icon=0x7f0700dc;
        /** @id/getui_notification_L_line1 */
        public static final int getui_notification_L_line1=0x7f0700e0;
        /** @id/getui_notification_L_line2 */
        public static final int getui_notification_L_line2=0x7f0700e4;
        /** @id/getui_notification_L_line3 */
        public static final int getui_notification_L_line3=0x7f0700e7;
        /** @id/getui_notification_L_right_icon */
        public static final int getui_notification_L_right_icon=0x7f0700e9;
        /** @id/getui_notification_L_time */
        public static final int getui_notification_L_time=0x7f0700e6;
        /** @id/getui_notification__style2_title */
        public static final int getui_notification__style2_title=0x7f0700bf;
        /** @id/getui_notification_bg */
        public static final int getui_notification_bg=0x7f0700b7;
        /** @id/getui_notification_date */
        public static final int getui_notification_date=0x7f0700b9;
        /** @id/getui_notification_download_L */
        public static final int getui_notification_download_L=0x7f0700dd;
        /** @id/getui_notification_download_content */
        public static final int getui_notification_download_content=0x7f0700c3;
        /** @id/getui_notification_download_content_L */
        public static final int getui_notification_download_content_L=0x7f0700e1;
        /** @id/getui_notification_download_info_L */
        public static final int getui_notification_download_info_L=0x7f0700e2;
        /** @id/getui_notification_download_progressBar_L */
        public static final int getui_notification_download_progressBar_L=0x7f0700df;
        /** @id/getui_notification_download_progressbar */
        public static final int getui_notification_download_progressbar=0x7f0700c4;
        /** @id/getui_notification_download_title_L */
        public static final int getui_notification_download_title_L=0x7f0700de;
        /** @id/getui_notification_headsup */
        public static final int getui_notification_headsup=0x7f0700c7;
        /** @id/getui_notification_icon */
        public static final int getui_notification_icon=0x7f0700b8;
        /** @id/getui_notification_icon2 */
        public static final int getui_notification_icon2=0x7f0700ba;
        /** @id/getui_notification_l_layout */
        public static final int getui_notification_l_layout=0x7f0700db;
        /** @id/getui_notification_style1 */
        public static final int getui_notification_style1=0x7f0700bb;
        /** @id/getui_notification_style1_content */
        public static final int getui_notification_style1_content=0x7f0700bd;
        /** @id/getui_notification_style1_title */
        public static final int getui_notification_style1_title=0x7f0700bc;
        /** @id/getui_notification_style2 */
        public static final int getui_notification_style2=0x7f0700be;
        /** @id/getui_notification_style3 */
        public static final int getui_notification_style3=0x7f0700c0;
        /** @id/getui_notification_style3_content */
        public static final int getui_notification_style3_content=0x7f0700c1;
        /** @id/getui_notification_style4 */
        public static final int getui_notification_style4=0x7f0700c2;
        /** @id/getui_notification_title_L */
        public static final int getui_notification_title_L=0x7f0700e5;
        /** @id/getui_root_view */
        public static final int getui_root_view=0x7f0700b6;
        /** @id/getui_time_headsup */
        public static final int getui_time_headsup=0x7f0700cc;
        /** @id/getui_title_headsup */
        public static final int getui_title_headsup=0x7f0700cb;
        /** @id/gridview */
        public static final int gridview=0x7f07000a;
        /** @id/id1 */
        public static final int id1=0x7f070031;
        /** @id/id10 */
        public static final int id10=0x7f070045;
        /** @id/id11 */
        public static final int id11=0x7f070047;
        /** @id/id2 */
        public static final int id2=0x7f070035;
        /** @id/id3 */
        public static final int id3=0x7f070036;
        /** @id/id30 */
        public static final int id30=0x7f070053;
        /** @id/id4 */
        public static final int id4=0x7f070039;
        /** @id/id5 */
        public static final int id5=0x7f07003b;
        /** @id/id6 */
        public static final int id6=0x7f07003d;
        /** @id/id7 */
        public static final int id7=0x7f07003f;
        /** @id/id8 */
        public static final int id8=0x7f070042;
        /** @id/id9 */
        public static final int id9=0x7f070044;
        /** @id/id_0 */
        public static final int id_0=0x7f070125;
        /** @id/id_1 */
        public static final int id_1=0x7f07011b;
        /** @id/id_2 */
        public static final int id_2=0x7f07011c;
        /** @id/id_3 */
        public static final int id_3=0x7f07011d;
        /** @id/id_4 */
        public static final int id_4=0x7f07011e;
        /** @id/id_5 */
        public static final int id_5=0x7f07011f;
        /** @id/id_6 */
        public static final int id_6=0x7f070120;
        /** @id/id_7 */
        public static final int id_7=0x7f070121;
        /** @id/id_8 */
        public static final int id_8=0x7f070122;
        /** @id/id_9 */
        public static final int id_9=0x7f070123;
        /** @id/id_addMerchandiseColor_checkBox */
        public static final int id_addMerchandiseColor_checkBox=0x7f0700ec;
        /** @id/id_addMerchandiseColor_img */
        public static final int id_addMerchandiseColor_img=0x7f0700eb;
        /** @id/id_addMerchandiseColor_layout */
        public static final int id_addMerchandiseColor_layout=0x7f0700ea;
        /** @id/id_addMerchandiseSpecification_num */
        public static final int id_addMerchandiseSpecification_num=0x7f0700ef;
        /** @id/id_addMerchandiseSpecification_specification */
        public static final int id_addMerchandiseSpecification_specification=0x7f0700ed;
        /** @id/id_addMerchandise_addColor */
        public static final int id_addMerchandise_addColor=0x7f07003c;
        /** @id/id_addMerchandise_addNum */
        public static final int id_addMerchandise_addNum=0x7f070043;
        /** @id/id_addMerchandise_addSize */
        public static final int id_addMerchandise_addSize=0x7f070040;
        /** @id/id_addMerchandise_brand */
        public static final int id_addMerchandise_brand=0x7f07002e;
        /** @id/id_addMerchandise_brandText */
        public static final int id_addMerchandise_brandText=0x7f070030;
        /** @id/id_addMerchandise_colorList */
        public static final int id_addMerchandise_colorList=0x7f07003a;
        /** @id/id_addMerchandise_expandableList */
        public static final int id_addMerchandise_expandableList=0x7f070041;
        /** @id/id_addMerchandise_first */
        public static final int id_addMerchandise_first=0x7f070025;
        /** @id/id_addMerchandise_firstText */
        public static final int id_addMerchandise_firstText=0x7f070027;
        /** @id/id_addMerchandise_imageList */
        public static final int id_addMerchandise_imageList=0x7f070034;
        /** @id/id_addMerchandise_merchandiseAddress */
        public static final int id_addMerchandise_merchandiseAddress=0x7f070032;
        /** @id/id_addMerchandise_merchandiseDescribe */
        public static final int id_addMerchandise_merchandiseDescribe=0x7f070046;
        /** @id/id_addMerchandise_merchandiseDetailsImage */
        public static final int id_addMerchandise_merchandiseDetailsImage=0x7f070048;
        /** @id/id_addMerchandise_merchandiseName */
        public static final int id_addMerchandise_merchandiseName=0x7f070033;
        /** @id/id_addMerchandise_merchandiseSpecification */
        public static final int id_addMerchandise_merchandiseSpecification=0x7f07004e;
        /** @id/id_addMerchandise_merchandiseStyle */
        public static final int id_addMerchandise_merchandiseStyle=0x7f070052;
        /** @id/id_addMerchandise_release */
        public static final int id_addMerchandise_release=0x7f070024;
        /** @id/id_addMerchandise_retailStorePrice */
        public static final int id_addMerchandise_retailStorePrice=0x7f070038;
        /** @id/id_addMerchandise_second */
        public static final int id_addMerchandise_second=0x7f070028;
        /** @id/id_addMerchandise_secondText */
        public static final int id_addMerchandise_secondText=0x7f07002a;
        /** @id/id_addMerchandise_sizeList */
        public static final int id_addMerchandise_sizeList=0x7f07003e;
        /** @id/id_addMerchandise_specification */
        public static final int id_addMerchandise_specification=0x7f07004b;
        /** @id/id_addMerchandise_style */
        public static final int id_addMerchandise_style=0x7f07004f;
        /** @id/id_addMerchandise_thirdly */
        public static final int id_addMerchandise_thirdly=0x7f07002b;
        /** @id/id_addMerchandise_thirdlyText */
        public static final int id_addMerchandise_thirdlyText=0x7f07002d;
        /** @id/id_addMerchandise_videoBt */
        public static final int id_addMerchandise_videoBt=0x7f070055;
        /** @id/id_addMerchandise_videoImg */
        public static final int id_addMerchandise_videoImg=0x7f070054;
        /** @id/id_addr */
        public static final int id_addr=0x7f07009e;
        /** @id/id_addressType_listView */
        public static final int id_addressType_listView=0x7f07005b;
        /** @id/id_address_listView */
        public static final int id_address_listView=0x7f07005a;
        /** @id/id_c */
        public static final int id_c=0x7f070124;
        /** @id/id_call */
        public static final int id_call=0x7f070106;
        /** @id/id_cancle */
        public static final int id_cancle=0x7f070057;
        /** @id/id_change */
        public static final int id_change=0x7f0700a1;
        /** @id/id_chengben */
        public static final int id_chengben=0x7f0700fc;
        /** @id/id_child_button */
        public static final int id_child_button=0x7f070102;
        /** @id/id_child_image */
        public static final int id_child_image=0x7f0700ff;
        /** @id/id_child_merchandiseName */
        public static final int id_child_merchandiseName=0x7f070100;
        /** @id/id_child_merchandiseNum */
        public static final int id_child_merchandiseNum=0x7f070101;
        /** @id/id_child_relative */
        public static final int id_child_relative=0x7f0700fe;
        /** @id/id_child_specification */
        public static final int id_child_specification=0x7f070103;
        /** @id/id_chooseSpecification_addColor */
        public static final int id_chooseSpecification_addColor=0x7f07008e;
        /** @id/id_chooseSpecification_addNum */
        public static final int id_chooseSpecification_addNum=0x7f070092;
        /** @id/id_chooseSpecification_addSize */
        public static final int id_chooseSpecification_addSize=0x7f070090;
        /** @id/id_chooseSpecification_colorList */
        public static final int id_chooseSpecification_colorList=0x7f07008d;
        /** @id/id_chooseSpecification_expandableList */
        public static final int id_chooseSpecification_expandableList=0x7f070091;
        /** @id/id_chooseSpecification_sizeList */
        public static final int id_chooseSpecification_sizeList=0x7f07008f;
        /** @id/id_comGridView_gridView */
        public static final int id_comGridView_gridView=0x7f070096;
        /** @id/id_comItemImageAndText_imageView */
        public static final int id_comItemImageAndText_imageView=0x7f070099;
        /** @id/id_comItemImageAndText_textView */
        public static final int id_comItemImageAndText_textView=0x7f07009a;
        /** @id/id_com_delect */
        public static final int id_com_delect=0x7f070098;
        /** @id/id_com_iamgeView */
        public static final int id_com_iamgeView=0x7f070097;
        /** @id/id_com_line */
        public static final int id_com_line=0x7f07009c;
        /** @id/id_com_listView */
        public static final int id_com_listView=0x7f07009b;
        /** @id/id_com_textView */
        public static final int id_com_textView=0x7f07009d;
        /** @id/id_com_webView */
        public static final int id_com_webView=0x7f0700a2;
        /** @id/id_confirm */
        public static final int id_confirm=0x7f070058;
        /** @id/id_customizeEditText */
        public static final int id_customizeEditText=0x7f070059;
        /** @id/id_d */
        public static final int id_d=0x7f070126;
        /** @id/id_empty */
        public static final int id_empty=0x7f070118;
        /** @id/id_emptyImage */
        public static final int id_emptyImage=0x7f070119;
        /** @id/id_end1 */
        public static final int id_end1=0x7f070110;
        /** @id/id_end2 */
        public static final int id_end2=0x7f07012d;
        /** @id/id_end3 */
        public static final int id_end3=0x7f070130;
        /** @id/id_group_name */
        public static final int id_group_name=0x7f070104;
        /** @id/id_group_textView */
        public static final int id_group_textView=0x7f070105;
        /** @id/id_homeListView_eidt */
        public static final int id_homeListView_eidt=0x7f0700f3;
        /** @id/id_homeListView_imageView */
        public static final int id_homeListView_imageView=0x7f0700f0;
        /** @id/id_homeListView_name */
        public static final int id_homeListView_name=0x7f0700f1;
        /** @id/id_homeListView_num */
        public static final int id_homeListView_num=0x7f0700f2;
        /** @id/id_home_addMerchandise */
        public static final int id_home_addMerchandise=0x7f070061;
        /** @id/id_home_addMerchandiseIcon */
        public static final int id_home_addMerchandiseIcon=0x7f070062;
        /** @id/id_home_addMerchandiseTexts */
        public static final int id_home_addMerchandiseTexts=0x7f070063;
        /** @id/id_home_bottom */
        public static final int id_home_bottom=0x7f070060;
        /** @id/id_home_myAddrIcon */
        public static final int id_home_myAddrIcon=0x7f070068;
        /** @id/id_home_myAddrText */
        public static final int id_home_myAddrText=0x7f070069;
        /** @id/id_home_myOrder */
        public static final int id_home_myOrder=0x7f070064;
        /** @id/id_home_myOrderIcon */
        public static final int id_home_myOrderIcon=0x7f070065;
        /** @id/id_home_myOrderText */
        public static final int id_home_myOrderText=0x7f070066;
        /** @id/id_home_myadress */
        public static final int id_home_myadress=0x7f070067;
        /** @id/id_layout */
        public static final int id_layout=0x7f070109;
        /** @id/id_layoutHacky_hacky */
        public static final int id_layoutHacky_hacky=0x7f07011a;
        /** @id/id_listView */
        public static final int id_listView=0x7f070076;
        /** @id/id_loading_image */
        public static final int id_loading_image=0x7f07006a;
        /** @id/id_login_login */
        public static final int id_login_login=0x7f07006f;
        /** @id/id_login_login1 */
        public static final int id_login_login1=0x7f070070;
        /** @id/id_login_password */
        public static final int id_login_password=0x7f07006e;
        /** @id/id_login_userName */
        public static final int id_login_userName=0x7f07006c;
        /** @id/id_mainView */
        public static final int id_mainView=0x7f070071;
        /** @id/id_merchandiseClassflyList_image */
        public static final int id_merchandiseClassflyList_image=0x7f0700f6;
        /** @id/id_merchandiseClassflyList_name */
        public static final int id_merchandiseClassflyList_name=0x7f0700f5;
        /** @id/id_merchandiseClassfly_listView */
        public static final int id_merchandiseClassfly_listView=0x7f070128;
        /** @id/id_merchandiseClassfly_title */
        public static final int id_merchandiseClassfly_title=0x7f070127;
        /** @id/id_merchandiseList_gridView */
        public static final int id_merchandiseList_gridView=0x7f07005c;
        /** @id/id_merchandiseManageWindow_downOrup */
        public static final int id_merchandiseManageWindow_downOrup=0x7f07012b;
        /** @id/id_merchandiseManageWindow_edit */
        public static final int id_merchandiseManageWindow_edit=0x7f070129;
        /** @id/id_merchandiseManageWindow_print */
        public static final int id_merchandiseManageWindow_print=0x7f07012a;
        /** @id/id_merchandiseManage_image */
        public static final int id_merchandiseManage_image=0x7f0700f7;
        /** @id/id_merchandiseManage_name */
        public static final int id_merchandiseManage_name=0x7f0700f8;
        /** @id/id_merchandiseManage_price */
        public static final int id_merchandiseManage_price=0x7f0700fa;
        /** @id/id_merchandiseManage_select */
        public static final int id_merchandiseManage_select=0x7f0700fb;
        /** @id/id_merchandiseManage_specification */
        public static final int id_merchandiseManage_specification=0x7f0700f9;
        /** @id/id_merchandiseManage_storageNum */
        public static final int id_merchandiseManage_storageNum=0x7f0700fd;
        /** @id/id_name */
        public static final int id_name=0x7f07009f;
        /** @id/id_order_expandableListView */
        public static final int id_order_expandableListView=0x7f070083;
        /** @id/id_phone */
        public static final int id_phone=0x7f0700a0;
        /** @id/id_printLable_img */
        public static final int id_printLable_img=0x7f070107;
        /** @id/id_printLable_listView */
        public static final int id_printLable_listView=0x7f070085;
        /** @id/id_printLable_num */
        public static final int id_printLable_num=0x7f07010a;
        /** @id/id_printLable_price */
        public static final int id_printLable_price=0x7f07010c;
        /** @id/id_printLable_print */
        public static final int id_printLable_print=0x7f07010d;
        /** @id/id_printLable_txt */
        public static final int id_printLable_txt=0x7f070108;
        /** @id/id_progressBar1 */
        public static final int id_progressBar1=0x7f070111;
        /** @id/id_progressBar2 */
        public static final int id_progressBar2=0x7f07012e;
        /** @id/id_progressBar3 */
        public static final int id_progressBar3=0x7f070131;
        /** @id/id_radioButton0 */
        public static final int id_radioButton0=0x7f070082;
        /** @id/id_radioButton1 */
        public static final int id_radioButton1=0x7f070073;
        /** @id/id_radioButton2 */
        public static final int id_radioButton2=0x7f070075;
        /** @id/id_radioButton3 */
        public static final int id_radioButton3=0x7f070074;
        /** @id/id_radioGroup */
        public static final int id_radioGroup=0x7f070072;
        /** @id/id_selectPicture_album */
        public static final int id_selectPicture_album=0x7f070133;
        /** @id/id_selectPicture_cancle */
        public static final int id_selectPicture_cancle=0x7f070132;
        /** @id/id_selectPicture_photograph */
        public static final int id_selectPicture_photograph=0x7f070134;
        /** @id/id_selectVideo_album */
        public static final int id_selectVideo_album=0x7f070136;
        /** @id/id_selectVideo_cancle */
        public static final int id_selectVideo_cancle=0x7f070135;
        /** @id/id_selectVideo_photograph */
        public static final int id_selectVideo_photograph=0x7f070137;
        /** @id/id_sellingFragment_listview */
        public static final int id_sellingFragment_listview=0x7f0700b5;
        /** @id/id_simpleDraweeView */
        public static final int id_simpleDraweeView=0x7f070077;
        /** @id/id_text */
        public static final int id_text=0x7f07010b;
        /** @id/id_text1 */
        public static final int id_text1=0x7f070084;
        /** @id/id_textView1 */
        public static final int id_textView1=0x7f070037;
        /** @id/id_textView2 */
        public static final int id_textView2=0x7f0700ee;
        /** @id/id_textView3 */
        public static final int id_textView3=0x7f070026;
        /** @id/id_textView4 */
        public static final int id_textView4=0x7f070029;
        /** @id/id_textView5 */
        public static final int id_textView5=0x7f07002c;
        /** @id/id_textView6 */
        public static final int id_textView6=0x7f07002f;
        /** @id/id_title */
        public static final int id_title=0x7f07010e;
        /** @id/id_tv1 */
        public static final int id_tv1=0x7f07010f;
        /** @id/id_tv2 */
        public static final int id_tv2=0x7f07012c;
        /** @id/id_tv3 */
        public static final int id_tv3=0x7f07012f;
        /** @id/image_view */
        public static final int image_view=0x7f070148;
        /** @id/iv */
        public static final int iv=0x7f07004a;
        /** @id/iv1 */
        public static final int iv1=0x7f07004d;
        /** @id/iv2 */
        public static final int iv2=0x7f070051;
        /** @id/ivOperationItem */
        public static final int ivOperationItem=0x7f070139;
        /** @id/launch_product_query */
        public static final int launch_product_query=0x7f070013;
        /** @id/layout */
        public static final int layout=0x7f07014e;
        /** @id/line */
        public static final int line=0x7f0700f4;
        /** @id/listView */
        public static final int listView=0x7f070112;
        /** @id/lv */
        public static final int lv=0x7f07014c;
        /** @id/lvNewDevices */
        public static final int lvNewDevices=0x7f0700ae;
        /** @id/lvOperateList */
        public static final int lvOperateList=0x7f0700b0;
        /** @id/lvPairedDevices */
        public static final int lvPairedDevices=0x7f0700ac;
        /** @id/manualOnly */
        public static final int manualOnly=0x7f07001f;
        /** @id/message */
        public static final int message=0x7f070115;
        /** @id/movieRecorderView */
        public static final int movieRecorderView=0x7f070086;
        /** @id/myGrid */
        public static final int myGrid=0x7f070146;
        /** @id/myText */
        public static final int myText=0x7f070147;
        /** @id/name */
        public static final int name=0x7f070138;
        /** @id/nameListView */
        public static final int nameListView=0x7f070056;
        /** @id/negativeButton */
        public static final int negativeButton=0x7f070117;
        /** @id/net_speed */
        public static final int net_speed=0x7f07007a;
        /** @id/none */
        public static final int none=0x7f070000;
        /** @id/notificationImage */
        public static final int notificationImage=0x7f07013f;
        /** @id/notificationPercent */
        public static final int notificationPercent=0x7f070141;
        /** @id/notificationProgress */
        public static final int notificationProgress=0x7f070142;
        /** @id/notificationTitle */
        public static final int notificationTitle=0x7f070140;
        /** @id/password */
        public static final int password=0x7f07006d;
        /** @id/point */
        public static final int point=0x7f070095;
        /** @id/positiveButton */
        public static final int positiveButton=0x7f070116;
        /** @id/preview_view */
        public static final int preview_view=0x7f07005d;
        /** @id/progressBar */
        public static final int progressBar=0x7f07014f;
        /** @id/progressBar_loading */
        public static final int progressBar_loading=0x7f07008b;
        /** @id/progress_bar */
        public static final int progress_bar=0x7f07013e;
        /** @id/pullDownFromTop */
        public static final int pullDownFromTop=0x7f070020;
        /** @id/pullFromEnd */
        public static final int pullFromEnd=0x7f07001d;
        /** @id/pullFromStart */
        public static final int pullFromStart=0x7f07001c;
        /** @id/pullUpFromBottom */
        public static final int pullUpFromBottom=0x7f070021;
        /** @id/pull_to_refresh_image */
        public static final int pull_to_refresh_image=0x7f070151;
        /** @id/pull_to_refresh_progress */
        public static final int pull_to_refresh_progress=0x7f070152;
        /** @id/pull_to_refresh_sub_text */
        public static final int pull_to_refresh_sub_text=0x7f070154;
        /** @id/pull_to_refresh_text */
        public static final int pull_to_refresh_text=0x7f070153;
        /** @id/quit */
        public static final int quit=0x7f070014;
        /** @id/rbBluetooth */
        public static final int rbBluetooth=0x7f0700b2;
        /** @id/restart_preview */
        public static final int restart_preview=0x7f070015;
        /** @id/return_scan_result */
        public static final int return_scan_result=0x7f070016;
        /** @id/rgPort */
        public static final int rgPort=0x7f0700b1;
        /** @id/rl_bottom_root */
        public static final int rl_bottom_root=0x7f070088;
        /** @id/rotate */
        public static final int rotate=0x7f070022;
        /** @id/scrollview */
        public static final int scrollview=0x7f07000c;
        /** @id/search_book_contents_failed */
        public static final int search_book_contents_failed=0x7f070017;
        /** @id/search_book_contents_succeeded */
        public static final int search_book_contents_succeeded=0x7f070018;
        /** @id/select_img_gridView_img */
        public static final int select_img_gridView_img=0x7f070144;
        /** @id/select_img_gridView_path */
        public static final int select_img_gridView_path=0x7f070145;
        /** @id/select_img_listView */
        public static final int select_img_listView=0x7f070143;
        /** @id/selected_view */
        public static final int selected_view=0x7f070009;
        /** @id/split */
        public static final int split=0x7f07001a;
        /** @id/surface_view */
        public static final int surface_view=0x7f07013d;
        /** @id/textView_count_down */
        public static final int textView_count_down=0x7f07008a;
        /** @id/textView_release_to_cancel */
        public static final int textView_release_to_cancel=0x7f070087;
        /** @id/textView_up_to_cancel */
        public static final int textView_up_to_cancel=0x7f070089;
        /** @id/tips_loading_msg */
        public static final int tips_loading_msg=0x7f070156;
        /** @id/title */
        public static final int title=0x7f070113;
        /** @id/title_bar */
        public static final int title_bar=0x7f070155;
        /** @id/title_bars */
        public static final int title_bars=0x7f0700a3;
        /** @id/title_btn_left */
        public static final int title_btn_left=0x7f0700a5;
        /** @id/title_btn_right */
        public static final int title_btn_right=0x7f0700a8;
        /** @id/title_btn_right_tow */
        public static final int title_btn_right_tow=0x7f0700a7;
        /** @id/title_image_left */
        public static final int title_image_left=0x7f0700a4;
        /** @id/title_image_right */
        public static final int title_image_right=0x7f0700aa;
        /** @id/title_textView_right */
        public static final int title_textView_right=0x7f0700a9;
        /** @id/title_txt */
        public static final int title_txt=0x7f0700a6;
        /** @id/toggle */
        public static final int toggle=0x7f070149;
        /** @id/toggle_button */
        public static final int toggle_button=0x7f07014a;
        /** @id/tv */
        public static final int tv=0x7f070049;
        /** @id/tv1 */
        public static final int tv1=0x7f07004c;
        /** @id/tv2 */
        public static final int tv2=0x7f070050;
        /** @id/tvInfo */
        public static final int tvInfo=0x7f07013c;
        /** @id/tvNewDevices */
        public static final int tvNewDevices=0x7f0700ad;
        /** @id/tvOperationItem */
        public static final int tvOperationItem=0x7f07013a;
        /** @id/tvPairedDevices */
        public static final int tvPairedDevices=0x7f0700ab;
        /** @id/tvPortInfo */
        public static final int tvPortInfo=0x7f0700b3;
        /** @id/txtResult */
        public static final int txtResult=0x7f07005f;
        /** @id/userName */
        public static final int userName=0x7f07006b;
        /** @id/viewfinder_view */
        public static final int viewfinder_view=0x7f07005e;
        /** @id/vitamio */
        public static final int vitamio=0x7f070078;
        /** @id/webview */
        public static final int webview=0x7f07000b;
    }
    public static final class layout {
        /** @layout/activity_add */
        public static final int activity_add=0x7f030000;
        /** @layout/activity_add_merchandise */
        public static final int activity_add_merchandise=0x7f030001;
        /** @layout/activity_address */
        public static final int activity_address=0x7f030002;
        /** @layout/activity_addresstype */
        public static final int activity_addresstype=0x7f030003;
        /** @layout/activity_all_merchandise */
        public static final int activity_all_merchandise=0x7f030004;
        /** @layout/activity_capture */
        public static final int activity_capture=0x7f030005;
        /** @layout/activity_home */
        public static final int activity_home=0x7f030006;
        /** @layout/activity_loading */
        public static final int activity_loading=0x7f030007;
        /** @layout/activity_login */
        public static final int activity_login=0x7f030008;
        /** @layout/activity_merchandise */
        public static final int activity_merchandise=0x7f030009;
        /** @layout/activity_merchandise_video_play */
        public static final int activity_merchandise_video_play=0x7f03000a;
        /** @layout/activity_new_suppiler */
        public static final int activity_new_suppiler=0x7f03000b;
        /** @layout/activity_order */
        public static final int activity_order=0x7f03000c;
        /** @layout/activity_order_details */
        public static final int activity_order_details=0x7f03000d;
        /** @layout/activity_print_lable */
        public static final int activity_print_lable=0x7f03000e;
        /** @layout/activity_record_video */
        public static final int activity_record_video=0x7f03000f;
        /** @layout/activity_specification */
        public static final int activity_specification=0x7f030010;
        /** @layout/banner */
        public static final int banner=0x7f030011;
        /** @layout/bluetooth_device_name_item */
        public static final int bluetooth_device_name_item=0x7f030012;
        /** @layout/com_gridview */
        public static final int com_gridview=0x7f030013;
        /** @layout/com_imageview */
        public static final int com_imageview=0x7f030014;
        /** @layout/com_item_image_text */
        public static final int com_item_image_text=0x7f030015;
        /** @layout/com_listview */
        public static final int com_listview=0x7f030016;
        /** @layout/com_textview */
        public static final int com_textview=0x7f030017;
        /** @layout/com_webview */
        public static final int com_webview=0x7f030018;
        /** @layout/common_title_bar */
        public static final int common_title_bar=0x7f030019;
        /** @layout/dialog_bluetooth_list */
        public static final int dialog_bluetooth_list=0x7f03001a;
        /** @layout/dialog_port */
        public static final int dialog_port=0x7f03001b;
        /** @layout/dialog_port_configuration */
        public static final int dialog_port_configuration=0x7f03001c;
        /** @layout/fragment_selling */
        public static final int fragment_selling=0x7f03001d;
        /** @layout/getui_notification */
        public static final int getui_notification=0x7f03001e;
        /** @layout/item_add_merchandise_gridview */
        public static final int item_add_merchandise_gridview=0x7f03001f;
        /** @layout/item_addmerchandise_specification */
        public static final int item_addmerchandise_specification=0x7f030020;
        /** @layout/item_home_listview */
        public static final int item_home_listview=0x7f030021;
        /** @layout/item_horizontallistview */
        public static final int item_horizontallistview=0x7f030022;
        /** @layout/item_merchandise_classfly_list */
        public static final int item_merchandise_classfly_list=0x7f030023;
        /** @layout/item_merchandise_manage_list */
        public static final int item_merchandise_manage_list=0x7f030024;
        /** @layout/item_order_child */
        public static final int item_order_child=0x7f030025;
        /** @layout/item_order_group */
        public static final int item_order_group=0x7f030026;
        /** @layout/item_print_lable_listview */
        public static final int item_print_lable_listview=0x7f030027;
        /** @layout/layout_addprogress_dialog */
        public static final int layout_addprogress_dialog=0x7f030028;
        /** @layout/layout_address_window */
        public static final int layout_address_window=0x7f030029;
        /** @layout/layout_addresstype_item */
        public static final int layout_addresstype_item=0x7f03002a;
        /** @layout/layout_choose_dialog */
        public static final int layout_choose_dialog=0x7f03002b;
        /** @layout/layout_edit_order */
        public static final int layout_edit_order=0x7f03002c;
        /** @layout/layout_emptyview */
        public static final int layout_emptyview=0x7f03002d;
        /** @layout/layout_hacky */
        public static final int layout_hacky=0x7f03002e;
        /** @layout/layout_keyboard */
        public static final int layout_keyboard=0x7f03002f;
        /** @layout/layout_merchandise_classfly */
        public static final int layout_merchandise_classfly=0x7f030030;
        /** @layout/layout_merchandise_manage_window */
        public static final int layout_merchandise_manage_window=0x7f030031;
        /** @layout/layout_progress_dialog */
        public static final int layout_progress_dialog=0x7f030032;
        /** @layout/layout_select_picture */
        public static final int layout_select_picture=0x7f030033;
        /** @layout/layout_select_video */
        public static final int layout_select_video=0x7f030034;
        /** @layout/layout_specification_dialog */
        public static final int layout_specification_dialog=0x7f030035;
        /** @layout/lv_phone_item */
        public static final int lv_phone_item=0x7f030036;
        /** @layout/main_screen_list_item */
        public static final int main_screen_list_item=0x7f030037;
        /** @layout/movie_recorder_view */
        public static final int movie_recorder_view=0x7f030038;
        /** @layout/notification_item */
        public static final int notification_item=0x7f030039;
        /** @layout/photo_album */
        public static final int photo_album=0x7f03003a;
        /** @layout/photo_album_lv_item */
        public static final int photo_album_lv_item=0x7f03003b;
        /** @layout/plugin_camera_album */
        public static final int plugin_camera_album=0x7f03003c;
        /** @layout/plugin_camera_select_imageview */
        public static final int plugin_camera_select_imageview=0x7f03003d;
        /** @layout/popu_phone */
        public static final int popu_phone=0x7f03003e;
        /** @layout/progress_bar */
        public static final int progress_bar=0x7f03003f;
        /** @layout/pull_to_refresh_header_horizontal */
        public static final int pull_to_refresh_header_horizontal=0x7f030040;
        /** @layout/pull_to_refresh_header_vertical */
        public static final int pull_to_refresh_header_vertical=0x7f030041;
        /** @layout/title_bar_layout */
        public static final int title_bar_layout=0x7f030042;
        /** @layout/view_tips_loading */
        public static final int view_tips_loading=0x7f030043;
    }
    public static final class raw {
        /** @raw/beep */
        public static final int beep=0x7f060000;
        /** @raw/keep */
        public static final int keep=0x7f060001;
        /** @raw/music */
        public static final int music=0x7f060002;
        /** @raw/newmessage */
        public static final int newmessage=0x7f060004;
        /** @raw/order */
        public static final int order=0x7f060003;
    }
    public static final class string {
        /** @string/IDpictureContrary */
        public static final int IDpictureContrary=0x7f0b0043;
        /** @string/IDpictureFront */
        public static final int IDpictureFront=0x7f0b0042;
        /** @string/UMAppUpdate */
        public static final int UMAppUpdate=0x7f0b012b;
        /** @string/UMBreak_Network */
        public static final int UMBreak_Network=0x7f0b0123;
        /** @string/UMDialog_InstallAPK */
        public static final int UMDialog_InstallAPK=0x7f0b012f;
        /** @string/UMGprsCondition */
        public static final int UMGprsCondition=0x7f0b0129;
        /** @string/UMIgnore */
        public static final int UMIgnore=0x7f0b012d;
        /** @string/UMNewVersion */
        public static final int UMNewVersion=0x7f0b0125;
        /** @string/UMNotNow */
        public static final int UMNotNow=0x7f0b012c;
        /** @string/UMTargetSize */
        public static final int UMTargetSize=0x7f0b0128;
        /** @string/UMToast_IsUpdating */
        public static final int UMToast_IsUpdating=0x7f0b012e;
        /** @string/UMUpdateContent */
        public static final int UMUpdateContent=0x7f0b0126;
        /** @string/UMUpdateNow */
        public static final int UMUpdateNow=0x7f0b012a;
        /** @string/UMUpdateSize */
        public static final int UMUpdateSize=0x7f0b0127;
        /** @string/UMUpdateTitle */
        public static final int UMUpdateTitle=0x7f0b0124;
        /** @string/accomplish */
        public static final int accomplish=0x7f0b0074;
        /** @string/accountNumber */
        public static final int accountNumber=0x7f0b0088;
        /** @string/accountNumberHint */
        public static final int accountNumberHint=0x7f0b008a;
        /** @string/addAddrs */
        public static final int addAddrs=0x7f0b008f;
        /** @string/addImage */
        public static final int addImage=0x7f0b0063;
        /** @string/addMerchandiseSpecification */
        public static final int addMerchandiseSpecification=0x7f0b0055;
        /** @string/addMerchandiseText */
        public static final int addMerchandiseText=0x7f0b0052;
        /** @string/address */
        public static final int address=0x7f0b00e7;
        /** @string/addressManage */
        public static final int addressManage=0x7f0b00a8;
        /** @string/album */
        public static final int album=0x7f0b004e;
        /** @string/alipayID */
        public static final int alipayID=0x7f0b0084;
        /** @string/allMerchandise */
        public static final int allMerchandise=0x7f0b0044;
        /** @string/app_advertisement_first */
        public static final int app_advertisement_first=0x7f0b0002;
        /** @string/app_advertisement_last */
        public static final int app_advertisement_last=0x7f0b0003;
        /** @string/app_name */
        public static final int app_name=0x7f0b000b;
        /** @string/app_name_first */
        public static final int app_name_first=0x7f0b0000;
        /** @string/app_name_last */
        public static final int app_name_last=0x7f0b0001;
        /** @string/asHot */
        public static final int asHot=0x7f0b00a2;
        /** @string/asSalesVolumes */
        public static final int asSalesVolumes=0x7f0b00a1;
        /** @string/attention */
        public static final int attention=0x7f0b0073;
        /** @string/availableBalance */
        public static final int availableBalance=0x7f0b007f;
        /** @string/back */
        public static final int back=0x7f0b000e;
        /** @string/bindWechat */
        public static final int bindWechat=0x7f0b00a7;
        /** @string/bluetooth */
        public static final int bluetooth=0x7f0b00d9;
        /** @string/bluetooth_address */
        public static final int bluetooth_address=0x7f0b0105;
        /** @string/bluetooth_device_list */
        public static final int bluetooth_device_list=0x7f0b00f9;
        /** @string/bluetooth_is_not_enabled */
        public static final int bluetooth_is_not_enabled=0x7f0b00f5;
        /** @string/boutique */
        public static final int boutique=0x7f0b001a;
        /** @string/boutiqueSpecial */
        public static final int boutiqueSpecial=0x7f0b0015;
        /** @string/brand */
        public static final int brand=0x7f0b005f;
        /** @string/brandText */
        public static final int brandText=0x7f0b0060;
        /** @string/button_ok */
        public static final int button_ok=0x7f0b00d8;
        /** @string/cancle */
        public static final int cancle=0x7f0b008e;
        /** @string/checkExplain */
        public static final int checkExplain=0x7f0b004f;
        /** @string/classify */
        public static final int classify=0x7f0b0019;
        /** @string/classifySpecial */
        public static final int classifySpecial=0x7f0b0014;
        /** @string/close */
        public static final int close=0x7f0b00e3;
        /** @string/commitCheck */
        public static final int commitCheck=0x7f0b004c;
        /** @string/confirm */
        public static final int confirm=0x7f0b002e;
        /** @string/confirmPassword */
        public static final int confirmPassword=0x7f0b002d;
        /** @string/confirmRelease */
        public static final int confirmRelease=0x7f0b0050;
        /** @string/confirmWithdrawDeposit */
        public static final int confirmWithdrawDeposit=0x7f0b008d;
        /** @string/connect */
        public static final int connect=0x7f0b00f0;
        /** @string/connected */
        public static final int connected=0x7f0b00f1;
        /** @string/connecting */
        public static final int connecting=0x7f0b00f2;
        /** @string/contact */
        public static final int contact=0x7f0b0093;
        /** @string/contactAddress */
        public static final int contactAddress=0x7f0b0095;
        /** @string/contactName */
        public static final int contactName=0x7f0b003a;
        /** @string/contactNum */
        public static final int contactNum=0x7f0b0038;
        /** @string/contactQQ */
        public static final int contactQQ=0x7f0b0037;
        /** @string/contactWay */
        public static final int contactWay=0x7f0b0094;
        /** @string/continueDragging */
        public static final int continueDragging=0x7f0b0072;
        /** @string/cut */
        public static final int cut=0x7f0b00ee;
        /** @string/cutting */
        public static final int cutting=0x7f0b00ef;
        /** @string/defaultAddrs */
        public static final int defaultAddrs=0x7f0b0090;
        /** @string/default_ip_address */
        public static final int default_ip_address=0x7f0b0102;
        /** @string/default_port_number */
        public static final int default_port_number=0x7f0b0104;
        /** @string/delete */
        public static final int delete=0x7f0b0091;
        /** @string/depositGuarantee */
        public static final int depositGuarantee=0x7f0b00a6;
        /** @string/detail */
        public static final int detail=0x7f0b007e;
        /** @string/detailsAddress */
        public static final int detailsAddress=0x7f0b0096;
        /** @string/detailsAddressHint */
        public static final int detailsAddressHint=0x7f0b0097;
        /** @string/disconnect */
        public static final int disconnect=0x7f0b00ed;
        /** @string/distributionPrice */
        public static final int distributionPrice=0x7f0b006e;
        /** @string/edit */
        public static final int edit=0x7f0b0092;
        /** @string/editUserInfoText */
        public static final int editUserInfoText=0x7f0b0076;
        /** @string/empty */
        public static final int empty=0x7f0b000d;
        /** @string/enterStore */
        public static final int enterStore=0x7f0b0071;
        /** @string/esc */
        public static final int esc=0x7f0b00de;
        /** @string/ethernet */
        public static final int ethernet=0x7f0b00db;
        /** @string/firstCategroy */
        public static final int firstCategroy=0x7f0b0059;
        /** @string/firstCategroyText */
        public static final int firstCategroyText=0x7f0b005c;
        /** @string/forgetPassword */
        public static final int forgetPassword=0x7f0b0021;
        /** @string/freight */
        public static final int freight=0x7f0b0058;
        /** @string/getInviteCode */
        public static final int getInviteCode=0x7f0b0030;
        /** @string/gprinter001 */
        public static final int gprinter001=0x7f0b00ea;
        /** @string/gprinter002 */
        public static final int gprinter002=0x7f0b00eb;
        /** @string/gprinter003 */
        public static final int gprinter003=0x7f0b00ec;
        /** @string/heat */
        public static final int heat=0x7f0b0068;
        /** @string/hello_world */
        public static final int hello_world=0x7f0b0113;
        /** @string/hot */
        public static final int hot=0x7f0b001b;
        /** @string/hotSpecial */
        public static final int hotSpecial=0x7f0b0016;
        /** @string/householderName */
        public static final int householderName=0x7f0b0087;
        /** @string/householderNameHint */
        public static final int householderNameHint=0x7f0b008b;
        /** @string/init_port_info */
        public static final int init_port_info=0x7f0b00e5;
        /** @string/inviteCode */
        public static final int inviteCode=0x7f0b0028;
        /** @string/inviteCodeHint */
        public static final int inviteCodeHint=0x7f0b001d;
        /** @string/ip_address */
        public static final int ip_address=0x7f0b0101;
        /** @string/loc */
        public static final int loc=0x7f0b0036;
        /** @string/login */
        public static final int login=0x7f0b0020;
        /** @string/makeMoney */
        public static final int makeMoney=0x7f0b0033;
        /** @string/manageItem */
        public static final int manageItem=0x7f0b003e;
        /** @string/marketPrice */
        public static final int marketPrice=0x7f0b006f;
        /** @string/merchandiseDescribe */
        public static final int merchandiseDescribe=0x7f0b0061;
        /** @string/merchandiseDescribeHintText */
        public static final int merchandiseDescribeHintText=0x7f0b0062;
        /** @string/merchandiseNameHintText */
        public static final int merchandiseNameHintText=0x7f0b0051;
        /** @string/merchandiseSerch */
        public static final int merchandiseSerch=0x7f0b0047;
        /** @string/merchandiseSpecification */
        public static final int merchandiseSpecification=0x7f0b0056;
        /** @string/merchantAttestation */
        public static final int merchantAttestation=0x7f0b0035;
        /** @string/merchantClassfly */
        public static final int merchantClassfly=0x7f0b00a0;
        /** @string/merchantEnter */
        public static final int merchantEnter=0x7f0b0017;
        /** @string/merchantEnterExplain */
        public static final int merchantEnterExplain=0x7f0b004a;
        /** @string/merchantIntroduce */
        public static final int merchantIntroduce=0x7f0b0034;
        /** @string/merchantIntroduction */
        public static final int merchantIntroduction=0x7f0b0046;
        /** @string/merchantName */
        public static final int merchantName=0x7f0b0039;
        /** @string/merchantNotification */
        public static final int merchantNotification=0x7f0b009e;
        /** @string/merchantText */
        public static final int merchantText=0x7f0b003b;
        /** @string/merchantText1 */
        public static final int merchantText1=0x7f0b003f;
        /** @string/moreAndmore */
        public static final int moreAndmore=0x7f0b0018;
        /** @string/msg_camera_framework_bug */
        public static final int msg_camera_framework_bug=0x7f0b00d7;
        /** @string/msg_error */
        public static final int msg_error=0x7f0b00d5;
        /** @string/msg_invalid_value */
        public static final int msg_invalid_value=0x7f0b00d6;
        /** @string/msg_load_ing */
        public static final int msg_load_ing=0x7f0b0004;
        /** @string/myBalance */
        public static final int myBalance=0x7f0b007d;
        /** @string/myRecommend */
        public static final int myRecommend=0x7f0b0079;
        /** @string/network_err */
        public static final int network_err=0x7f0b000c;
        /** @string/newMerchandise */
        public static final int newMerchandise=0x7f0b0045;
        /** @string/newPassword */
        public static final int newPassword=0x7f0b0099;
        /** @string/newPasswordAginHint */
        public static final int newPasswordAginHint=0x7f0b009c;
        /** @string/newPassworeHint */
        public static final int newPassworeHint=0x7f0b009b;
        /** @string/next */
        public static final int next=0x7f0b001f;
        /** @string/none_bluetooth_device_found */
        public static final int none_bluetooth_device_found=0x7f0b00fb;
        /** @string/none_paired */
        public static final int none_paired=0x7f0b00fc;
        /** @string/none_usb_device */
        public static final int none_usb_device=0x7f0b0108;
        /** @string/ok */
        public static final int ok=0x7f0b00f3;
        /** @string/oldPassword */
        public static final int oldPassword=0x7f0b0098;
        /** @string/oldPasswordHint */
        public static final int oldPasswordHint=0x7f0b009a;
        /** @string/open */
        public static final int open=0x7f0b00e2;
        /** @string/operatorIDpicture */
        public static final int operatorIDpicture=0x7f0b0041;
        /** @string/operatorName */
        public static final int operatorName=0x7f0b0040;
        /** @string/ortherCredentials */
        public static final int ortherCredentials=0x7f0b0048;
        /** @string/ortherCredentialsExplain */
        public static final int ortherCredentialsExplain=0x7f0b004b;
        /** @string/overBooking */
        public static final int overBooking=0x7f0b007c;
        /** @string/password */
        public static final int password=0x7f0b0024;
        /** @string/passwordHint */
        public static final int passwordHint=0x7f0b0026;
        /** @string/permission_access_coarse_location_hint */
        public static final int permission_access_coarse_location_hint=0x7f0b010e;
        /** @string/permission_access_fine_location_hint */
        public static final int permission_access_fine_location_hint=0x7f0b010d;
        /** @string/permission_call_phone_hint */
        public static final int permission_call_phone_hint=0x7f0b010b;
        /** @string/permission_camera_hint */
        public static final int permission_camera_hint=0x7f0b010c;
        /** @string/permission_get_accounts_hint */
        public static final int permission_get_accounts_hint=0x7f0b0109;
        /** @string/permission_read_external_hint */
        public static final int permission_read_external_hint=0x7f0b010f;
        /** @string/permission_read_phone_hint */
        public static final int permission_read_phone_hint=0x7f0b010a;
        /** @string/permission_recode_audio_hint */
        public static final int permission_recode_audio_hint=0x7f0b0111;
        /** @string/permission_white_external_hint */
        public static final int permission_white_external_hint=0x7f0b0110;
        /** @string/phoneCode */
        public static final int phoneCode=0x7f0b003d;
        /** @string/phoneNum */
        public static final int phoneNum=0x7f0b0027;
        /** @string/photograph */
        public static final int photograph=0x7f0b004d;
        /** @string/port */
        public static final int port=0x7f0b00e6;
        /** @string/port_configuration */
        public static final int port_configuration=0x7f0b00f4;
        /** @string/port_number */
        public static final int port_number=0x7f0b0103;
        /** @string/port_parameters_is_not_save */
        public static final int port_parameters_is_not_save=0x7f0b00e9;
        /** @string/port_parameters_wrong */
        public static final int port_parameters_wrong=0x7f0b00e8;
        /** @string/preferences_actions_title */
        public static final int preferences_actions_title=0x7f0b00ac;
        /** @string/preferences_auto_focus_title */
        public static final int preferences_auto_focus_title=0x7f0b00ad;
        /** @string/preferences_auto_open_web_title */
        public static final int preferences_auto_open_web_title=0x7f0b00ae;
        /** @string/preferences_bulk_mode_summary */
        public static final int preferences_bulk_mode_summary=0x7f0b00af;
        /** @string/preferences_bulk_mode_title */
        public static final int preferences_bulk_mode_title=0x7f0b00b0;
        /** @string/preferences_copy_to_clipboard_title */
        public static final int preferences_copy_to_clipboard_title=0x7f0b00b1;
        /** @string/preferences_custom_product_search_summary */
        public static final int preferences_custom_product_search_summary=0x7f0b00b2;
        /** @string/preferences_custom_product_search_title */
        public static final int preferences_custom_product_search_title=0x7f0b00b3;
        /** @string/preferences_decode_1D_industrial_title */
        public static final int preferences_decode_1D_industrial_title=0x7f0b00b4;
        /** @string/preferences_decode_1D_product_title */
        public static final int preferences_decode_1D_product_title=0x7f0b00b5;
        /** @string/preferences_decode_Aztec_title */
        public static final int preferences_decode_Aztec_title=0x7f0b00b6;
        /** @string/preferences_decode_Data_Matrix_title */
        public static final int preferences_decode_Data_Matrix_title=0x7f0b00b7;
        /** @string/preferences_decode_PDF417_title */
        public static final int preferences_decode_PDF417_title=0x7f0b00b8;
        /** @string/preferences_decode_QR_title */
        public static final int preferences_decode_QR_title=0x7f0b00b9;
        /** @string/preferences_device_bug_workarounds_title */
        public static final int preferences_device_bug_workarounds_title=0x7f0b00ba;
        /** @string/preferences_disable_barcode_scene_mode_title */
        public static final int preferences_disable_barcode_scene_mode_title=0x7f0b00bb;
        /** @string/preferences_disable_continuous_focus_summary */
        public static final int preferences_disable_continuous_focus_summary=0x7f0b00bc;
        /** @string/preferences_disable_continuous_focus_title */
        public static final int preferences_disable_continuous_focus_title=0x7f0b00bd;
        /** @string/preferences_disable_exposure_title */
        public static final int preferences_disable_exposure_title=0x7f0b00be;
        /** @string/preferences_disable_metering_title */
        public static final int preferences_disable_metering_title=0x7f0b00bf;
        /** @string/preferences_front_light_auto */
        public static final int preferences_front_light_auto=0x7f0b00c2;
        /** @string/preferences_front_light_off */
        public static final int preferences_front_light_off=0x7f0b00c3;
        /** @string/preferences_front_light_on */
        public static final int preferences_front_light_on=0x7f0b00c4;
        /** @string/preferences_front_light_summary */
        public static final int preferences_front_light_summary=0x7f0b00c0;
        /** @string/preferences_front_light_title */
        public static final int preferences_front_light_title=0x7f0b00c1;
        /** @string/preferences_general_title */
        public static final int preferences_general_title=0x7f0b00c5;
        /** @string/preferences_history_summary */
        public static final int preferences_history_summary=0x7f0b00c6;
        /** @string/preferences_history_title */
        public static final int preferences_history_title=0x7f0b00c7;
        /** @string/preferences_invert_scan_summary */
        public static final int preferences_invert_scan_summary=0x7f0b00c9;
        /** @string/preferences_invert_scan_title */
        public static final int preferences_invert_scan_title=0x7f0b00c8;
        /** @string/preferences_name */
        public static final int preferences_name=0x7f0b00ca;
        /** @string/preferences_orientation_title */
        public static final int preferences_orientation_title=0x7f0b00cb;
        /** @string/preferences_play_beep_title */
        public static final int preferences_play_beep_title=0x7f0b00cc;
        /** @string/preferences_remember_duplicates_summary */
        public static final int preferences_remember_duplicates_summary=0x7f0b00cd;
        /** @string/preferences_remember_duplicates_title */
        public static final int preferences_remember_duplicates_title=0x7f0b00ce;
        /** @string/preferences_result_title */
        public static final int preferences_result_title=0x7f0b00cf;
        /** @string/preferences_scanning_title */
        public static final int preferences_scanning_title=0x7f0b00d0;
        /** @string/preferences_search_country */
        public static final int preferences_search_country=0x7f0b00d1;
        /** @string/preferences_supplemental_summary */
        public static final int preferences_supplemental_summary=0x7f0b00d2;
        /** @string/preferences_supplemental_title */
        public static final int preferences_supplemental_title=0x7f0b00d3;
        /** @string/preferences_vibrate_title */
        public static final int preferences_vibrate_title=0x7f0b00d4;
        /** @string/price */
        public static final int price=0x7f0b0067;
        /** @string/priceDown */
        public static final int priceDown=0x7f0b006b;
        /** @string/priceUp */
        public static final int priceUp=0x7f0b006a;
        /** @string/print_1d_barcode */
        public static final int print_1d_barcode=0x7f0b00e1;
        /** @string/print_image */
        public static final int print_image=0x7f0b00e0;
        /** @string/print_mode */
        public static final int print_mode=0x7f0b00dc;
        /** @string/print_text */
        public static final int print_text=0x7f0b00df;
        /** @string/pull_to_loading_pull_label */
        public static final int pull_to_loading_pull_label=0x7f0b0008;
        /** @string/pull_to_loading_refreshing_label */
        public static final int pull_to_loading_refreshing_label=0x7f0b0007;
        /** @string/pull_to_loading_release_label */
        public static final int pull_to_loading_release_label=0x7f0b0009;
        /** @string/pull_to_refresh_pull_label */
        public static final int pull_to_refresh_pull_label=0x7f0b0005;
        /** @string/pull_to_refresh_refreshing_label */
        public static final int pull_to_refresh_refreshing_label=0x7f0b000a;
        /** @string/pull_to_refresh_release_label */
        public static final int pull_to_refresh_release_label=0x7f0b0006;
        /** @string/purchase */
        public static final int purchase=0x7f0b006c;
        /** @string/query */
        public static final int query=0x7f0b00e4;
        /** @string/receive */
        public static final int receive=0x7f0b00ab;
        /** @string/recommendEarnings */
        public static final int recommendEarnings=0x7f0b007a;
        /** @string/refresh_bluetooth_list */
        public static final int refresh_bluetooth_list=0x7f0b00fd;
        /** @string/refresh_usb_device */
        public static final int refresh_usb_device=0x7f0b0100;
        /** @string/register */
        public static final int register=0x7f0b001c;
        /** @string/registerText */
        public static final int registerText=0x7f0b001e;
        /** @string/remeberPassword */
        public static final int remeberPassword=0x7f0b0022;
        /** @string/repertoryNum */
        public static final int repertoryNum=0x7f0b0057;
        /** @string/repertoryNumHintText */
        public static final int repertoryNumHintText=0x7f0b0065;
        /** @string/retailStorePrice */
        public static final int retailStorePrice=0x7f0b0053;
        /** @string/retailStorePriceHintText */
        public static final int retailStorePriceHintText=0x7f0b0054;
        /** @string/salesVolume */
        public static final int salesVolume=0x7f0b0032;
        /** @string/salesVolumes */
        public static final int salesVolumes=0x7f0b0069;
        /** @string/save */
        public static final int save=0x7f0b00a9;
        /** @string/scan */
        public static final int scan=0x7f0b00f8;
        /** @string/scaning */
        public static final int scaning=0x7f0b00fe;
        /** @string/secondCategroy */
        public static final int secondCategroy=0x7f0b005a;
        /** @string/secondCategroyText */
        public static final int secondCategroyText=0x7f0b005d;
        /** @string/securedTransaction */
        public static final int securedTransaction=0x7f0b00a5;
        /** @string/select_bluetooth_device */
        public static final int select_bluetooth_device=0x7f0b00fa;
        /** @string/sellEarnings */
        public static final int sellEarnings=0x7f0b0082;
        /** @string/send */
        public static final int send=0x7f0b00aa;
        /** @string/sendCode */
        public static final int sendCode=0x7f0b003c;
        /** @string/serchText */
        public static final int serchText=0x7f0b0013;
        /** @string/setBackground */
        public static final int setBackground=0x7f0b0075;
        /** @string/shareText */
        public static final int shareText=0x7f0b009f;
        /** @string/specificationHintText */
        public static final int specificationHintText=0x7f0b0064;
        /** @string/storeAttestation */
        public static final int storeAttestation=0x7f0b00a4;
        /** @string/storeName */
        public static final int storeName=0x7f0b00a3;
        /** @string/synthesize */
        public static final int synthesize=0x7f0b0066;
        /** @string/systemNotification */
        public static final int systemNotification=0x7f0b009d;
        /** @string/tab_1 */
        public static final int tab_1=0x7f0b000f;
        /** @string/tab_2 */
        public static final int tab_2=0x7f0b0010;
        /** @string/tab_3 */
        public static final int tab_3=0x7f0b0011;
        /** @string/tab_4 */
        public static final int tab_4=0x7f0b0012;
        /** @string/tb_munion_tip_download_prefix */
        public static final int tb_munion_tip_download_prefix=0x7f0b0114;
        /** @string/teamNumber */
        public static final int teamNumber=0x7f0b007b;
        /** @string/thirdlyCategroy */
        public static final int thirdlyCategroy=0x7f0b005b;
        /** @string/thirdlyCategroyText */
        public static final int thirdlyCategroyText=0x7f0b005e;
        /** @string/title_activity_new_suppiler */
        public static final int title_activity_new_suppiler=0x7f0b0112;
        /** @string/title_other_devices */
        public static final int title_other_devices=0x7f0b00f7;
        /** @string/title_paired_devices */
        public static final int title_paired_devices=0x7f0b00f6;
        /** @string/tradingVolume */
        public static final int tradingVolume=0x7f0b0077;
        /** @string/transpond */
        public static final int transpond=0x7f0b006d;
        /** @string/tsc */
        public static final int tsc=0x7f0b00dd;
        /** @string/umeng_common_action_cancel */
        public static final int umeng_common_action_cancel=0x7f0b0119;
        /** @string/umeng_common_action_continue */
        public static final int umeng_common_action_continue=0x7f0b0118;
        /** @string/umeng_common_action_info_exist */
        public static final int umeng_common_action_info_exist=0x7f0b0115;
        /** @string/umeng_common_action_pause */
        public static final int umeng_common_action_pause=0x7f0b0117;
        /** @string/umeng_common_download_failed */
        public static final int umeng_common_download_failed=0x7f0b011f;
        /** @string/umeng_common_download_finish */
        public static final int umeng_common_download_finish=0x7f0b0120;
        /** @string/umeng_common_download_notification_prefix */
        public static final int umeng_common_download_notification_prefix=0x7f0b011a;
        /** @string/umeng_common_info_interrupt */
        public static final int umeng_common_info_interrupt=0x7f0b0116;
        /** @string/umeng_common_network_break_alert */
        public static final int umeng_common_network_break_alert=0x7f0b011e;
        /** @string/umeng_common_patch_finish */
        public static final int umeng_common_patch_finish=0x7f0b0121;
        /** @string/umeng_common_pause_notification_prefix */
        public static final int umeng_common_pause_notification_prefix=0x7f0b011b;
        /** @string/umeng_common_silent_download_finish */
        public static final int umeng_common_silent_download_finish=0x7f0b0122;
        /** @string/umeng_common_start_download_notification */
        public static final int umeng_common_start_download_notification=0x7f0b011c;
        /** @string/umeng_common_start_patch_notification */
        public static final int umeng_common_start_patch_notification=0x7f0b011d;
        /** @string/uploading */
        public static final int uploading=0x7f0b0049;
        /** @string/usb */
        public static final int usb=0x7f0b00da;
        /** @string/usb_address */
        public static final int usb_address=0x7f0b0106;
        /** @string/usb_devices_list */
        public static final int usb_devices_list=0x7f0b0107;
        /** @string/usb_info */
        public static final int usb_info=0x7f0b00ff;
        /** @string/userHint */
        public static final int userHint=0x7f0b0025;
        /** @string/userName */
        public static final int userName=0x7f0b0023;
        /** @string/verificationCode */
        public static final int verificationCode=0x7f0b0029;
        /** @string/verificationConfirmPasswordHint */
        public static final int verificationConfirmPasswordHint=0x7f0b002c;
        /** @string/verificationHint */
        public static final int verificationHint=0x7f0b002a;
        /** @string/verificationPasswordHint */
        public static final int verificationPasswordHint=0x7f0b002b;
        /** @string/viewProduct */
        public static final int viewProduct=0x7f0b0070;
        /** @string/volumeOfTransaction */
        public static final int volumeOfTransaction=0x7f0b0078;
        /** @string/weChat */
        public static final int weChat=0x7f0b0086;
        /** @string/weChatID */
        public static final int weChatID=0x7f0b0085;
        /** @string/wechatLogin */
        public static final int wechatLogin=0x7f0b002f;
        /** @string/wholesalePrice */
        public static final int wholesalePrice=0x7f0b0031;
        /** @string/withdrawDeposit */
        public static final int withdrawDeposit=0x7f0b0081;
        /** @string/withdrawDepositEarnings */
        public static final int withdrawDepositEarnings=0x7f0b0080;
        /** @string/withdrawDepositEarningsHint */
        public static final int withdrawDepositEarningsHint=0x7f0b008c;
        /** @string/withdrawDepositEarningsText */
        public static final int withdrawDepositEarningsText=0x7f0b0089;
        /** @string/withdrawDepositText */
        public static final int withdrawDepositText=0x7f0b0083;
    }
    public static final class style {
        /** @style/ActionBarTheme */
        public static final int ActionBarTheme=0x7f0c0003;
        /** @style/AppBaseTheme */
        public static final int AppBaseTheme=0x7f0c0000;
        /** @style/AppTheme */
        public static final int AppTheme=0x7f0c0001;
        /** @style/CustomCheckboxTheme */
        public static final int CustomCheckboxTheme=0x7f0c0011;
        /** @style/CustomCircleCheckboxTheme */
        public static final int CustomCircleCheckboxTheme=0x7f0c0012;
        /** @style/Dialog */
        public static final int Dialog=0x7f0c0015;
        /** @style/FullBleedTheme */
        public static final int FullBleedTheme=0x7f0c0002;
        /** @style/ProgressBarHorizontal */
        public static final int ProgressBarHorizontal=0x7f0c0018;
        /** @style/ProgressBarHorizontal.color */
        public static final int ProgressBarHorizontal_color=0x7f0c0017;
        /** @style/WheelTime */
        public static final int WheelTime=0x7f0c000f;
        /** @style/common_pull_listview */
        public static final int common_pull_listview=0x7f0c0004;
        /** @style/loading_dialog_tran */
        public static final int loading_dialog_tran=0x7f0c0005;
        /** @style/mCustomDialog */
        public static final int mCustomDialog=0x7f0c0013;
        /** @style/mCustomProgressDialog */
        public static final int mCustomProgressDialog=0x7f0c0014;
        /** @style/main_tab_but_linear */
        public static final int main_tab_but_linear=0x7f0c0006;
        /** @style/popupAnimation */
        public static final int popupAnimation=0x7f0c0019;
        /** @style/radiuButtonStyle */
        public static final int radiuButtonStyle=0x7f0c0016;
        /** @style/spinner_style */
        public static final int spinner_style=0x7f0c0007;
        /** @style/textSize12 */
        public static final int textSize12=0x7f0c000e;
        /** @style/textSize14 */
        public static final int textSize14=0x7f0c000d;
        /** @style/textSize16 */
        public static final int textSize16=0x7f0c000c;
        /** @style/textSize18 */
        public static final int textSize18=0x7f0c000b;
        /** @style/textSize20 */
        public static final int textSize20=0x7f0c000a;
        /** @style/title_right */
        public static final int title_right=0x7f0c0009;
        /** @style/title_size */
        public static final int title_size=0x7f0c0008;
        /** @style/todarken */
        public static final int todarken=0x7f0c0010;
    }
    public static final class styleable {
        /** Attributes that can be used with a ChangeColorIconWithText.
         */
        public static final int[] ChangeColorIconWithText = {
            0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b
        };
        /** Offset of {@link R.attr#color} in the {@link #ChangeColorIconWithText} array. */
        public static final int ChangeColorIconWithText_color = 1;
        /** Offset of {@link R.attr#icon} in the {@link #ChangeColorIconWithText} array. */
        public static final int ChangeColorIconWithText_icon = 0;
        /** Offset of {@link R.attr#text} in the {@link #ChangeColorIconWithText} array. */
        public static final int ChangeColorIconWithText_text = 2;
        /** Offset of {@link R.attr#text_size} in the {@link #ChangeColorIconWithText} array. */
        public static final int ChangeColorIconWithText_text_size = 3;
        /** Attributes that can be used with a FlickeringTextView.
         */
        public static final int[] FlickeringTextView = {
            0x7f010042
        };
        /** Offset of {@link R.attr#flickeringColor} in the {@link #FlickeringTextView} array. */
        public static final int FlickeringTextView_flickeringColor = 0;
        /** Attributes that can be used with a GenericDraweeView.
         */
        public static final int[] GenericDraweeView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
            0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017
        };
        /** Offset of {@link R.attr#actualImageScaleType} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_actualImageScaleType = 11;
        /** Offset of {@link R.attr#backgroundImage} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_backgroundImage = 12;
        /** Offset of {@link R.attr#fadeDuration} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_fadeDuration = 0;
        /** Offset of {@link R.attr#failureImage} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_failureImage = 6;
        /** Offset of {@link R.attr#failureImageScaleType} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_failureImageScaleType = 7;
        /** Offset of {@link R.attr#overlayImage} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_overlayImage = 13;
        /** Offset of {@link R.attr#placeholderImage} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_placeholderImage = 2;
        /** Offset of {@link R.attr#placeholderImageScaleType} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_placeholderImageScaleType = 3;
        /** Offset of {@link R.attr#pressedStateOverlayImage} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_pressedStateOverlayImage = 14;
        /** Offset of {@link R.attr#progressBarAutoRotateInterval} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_progressBarAutoRotateInterval = 10;
        /** Offset of {@link R.attr#progressBarImage} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_progressBarImage = 8;
        /** Offset of {@link R.attr#progressBarImageScaleType} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_progressBarImageScaleType = 9;
        /** Offset of {@link R.attr#retryImage} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_retryImage = 4;
        /** Offset of {@link R.attr#retryImageScaleType} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_retryImageScaleType = 5;
        /** Offset of {@link R.attr#roundAsCircle} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_roundAsCircle = 15;
        /** Offset of {@link R.attr#roundBottomLeft} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_roundBottomLeft = 20;
        /** Offset of {@link R.attr#roundBottomRight} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_roundBottomRight = 19;
        /** Offset of {@link R.attr#roundTopLeft} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_roundTopLeft = 17;
        /** Offset of {@link R.attr#roundTopRight} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_roundTopRight = 18;
        /** Offset of {@link R.attr#roundWithOverlayColor} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_roundWithOverlayColor = 21;
        /** Offset of {@link R.attr#roundedCornerRadius} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_roundedCornerRadius = 16;
        /** Offset of {@link R.attr#roundingBorderColor} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_roundingBorderColor = 23;
        /** Offset of {@link R.attr#roundingBorderWidth} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_roundingBorderWidth = 22;
        /** Offset of {@link R.attr#viewAspectRatio} in the {@link #GenericDraweeView} array. */
        public static final int GenericDraweeView_viewAspectRatio = 1;
        /** Attributes that can be used with a MovieRecorderView.
         */
        public static final int[] MovieRecorderView = {
            0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041
        };
        /** Offset of {@link R.attr#is_open_camera} in the {@link #MovieRecorderView} array. */
        public static final int MovieRecorderView_is_open_camera = 0;
        /** Offset of {@link R.attr#record_height} in the {@link #MovieRecorderView} array. */
        public static final int MovieRecorderView_record_height = 3;
        /** Offset of {@link R.attr#record_max_time} in the {@link #MovieRecorderView} array. */
        public static final int MovieRecorderView_record_max_time = 1;
        /** Offset of {@link R.attr#record_width} in the {@link #MovieRecorderView} array. */
        public static final int MovieRecorderView_record_width = 2;
        /** Attributes that can be used with a PagerSlidingTabStrip.
         */
        public static final int[] PagerSlidingTabStrip = {
            0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022,
            0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026,
            0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a
        };
        /** Offset of {@link R.attr#pstsDividerColor} in the {@link #PagerSlidingTabStrip} array. */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
        /** Offset of {@link R.attr#pstsDividerPadding} in the {@link #PagerSlidingTabStrip} array. */
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
        /** Offset of {@link R.attr#pstsIndicatorColor} in the {@link #PagerSlidingTabStrip} array. */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        /** Offset of {@link R.attr#pstsIndicatorHeight} in the {@link #PagerSlidingTabStrip} array. */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        /** Offset of {@link R.attr#pstsScrollOffset} in the {@link #PagerSlidingTabStrip} array. */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
        /** Offset of {@link R.attr#pstsShouldExpand} in the {@link #PagerSlidingTabStrip} array. */
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
        /** Offset of {@link R.attr#pstsTabBackground} in the {@link #PagerSlidingTabStrip} array. */
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
        /** Offset of {@link R.attr#pstsTabPaddingLeftRight} in the {@link #PagerSlidingTabStrip} array. */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        /** Offset of {@link R.attr#pstsTextAllCaps} in the {@link #PagerSlidingTabStrip} array. */
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        /** Offset of {@link R.attr#pstsUnderlineColor} in the {@link #PagerSlidingTabStrip} array. */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        /** Offset of {@link R.attr#pstsUnderlineHeight} in the {@link #PagerSlidingTabStrip} array. */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
        /** Offset of {@link R.attr#selectedTabTextColor} in the {@link #PagerSlidingTabStrip} array. */
        public static final int PagerSlidingTabStrip_selectedTabTextColor = 11;
        /** Attributes that can be used with a PercentLayout_Layout.
         */
        public static final int[] PercentLayout_Layout = {
            0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033,
            0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037,
            0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b,
            0x7f01003c, 0x7f01003d
        };
        /** Offset of {@link R.attr#layout_heightPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_heightPercent = 1;
        /** Offset of {@link R.attr#layout_marginBottomPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 6;
        /** Offset of {@link R.attr#layout_marginEndPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_marginEndPercent = 8;
        /** Offset of {@link R.attr#layout_marginLeftPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 3;
        /** Offset of {@link R.attr#layout_marginPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_marginPercent = 2;
        /** Offset of {@link R.attr#layout_marginRightPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_marginRightPercent = 5;
        /** Offset of {@link R.attr#layout_marginStartPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_marginStartPercent = 7;
        /** Offset of {@link R.attr#layout_marginTopPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_marginTopPercent = 4;
        /** Offset of {@link R.attr#layout_maxHeightPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_maxHeightPercent = 11;
        /** Offset of {@link R.attr#layout_maxWidthPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_maxWidthPercent = 10;
        /** Offset of {@link R.attr#layout_minHeightPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_minHeightPercent = 13;
        /** Offset of {@link R.attr#layout_minWidthPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_minWidthPercent = 12;
        /** Offset of {@link R.attr#layout_textSizePercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_textSizePercent = 9;
        /** Offset of {@link R.attr#layout_widthPercent} in the {@link #PercentLayout_Layout} array. */
        public static final int PercentLayout_Layout_layout_widthPercent = 0;
        /** Attributes that can be used with a PullToRefresh.
         */
        public static final int[] PullToRefresh = {
            0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b,
            0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
            0x7f010050, 0x7f010051, 0x7f010052, 0x7f010053,
            0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057,
            0x7f010058, 0x7f010059, 0x7f01005a
        };
        /** Offset of {@link R.attr#ptrAdapterViewBackground} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        /** Offset of {@link R.attr#ptrAnimationStyle} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        /** Offset of {@link R.attr#ptrDrawable} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrDrawable = 6;
        /** Offset of {@link R.attr#ptrDrawableBottom} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        /** Offset of {@link R.attr#ptrDrawableEnd} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        /** Offset of {@link R.attr#ptrDrawableStart} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrDrawableStart = 7;
        /** Offset of {@link R.attr#ptrDrawableTop} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrDrawableTop = 17;
        /** Offset of {@link R.attr#ptrHeaderBackground} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        /** Offset of {@link R.attr#ptrHeaderSubTextColor} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        /** Offset of {@link R.attr#ptrHeaderTextAppearance} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        /** Offset of {@link R.attr#ptrHeaderTextColor} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        /** Offset of {@link R.attr#ptrListViewExtrasEnabled} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        /** Offset of {@link R.attr#ptrMode} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrMode = 4;
        /** Offset of {@link R.attr#ptrOverScroll} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrOverScroll = 9;
        /** Offset of {@link R.attr#ptrRefreshableViewBackground} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        /** Offset of {@link R.attr#ptrRotateDrawableWhilePulling} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        /** Offset of {@link R.attr#ptrScrollingWhileRefreshingEnabled} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        /** Offset of {@link R.attr#ptrShowIndicator} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrShowIndicator = 5;
        /** Offset of {@link R.attr#ptrSubHeaderTextAppearance} in the {@link #PullToRefresh} array. */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /** Attributes that can be used with a RingProgressBar.
         */
        public static final int[] RingProgressBar = {
            0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046,
            0x7f010047
        };
        /** Offset of {@link R.attr#centerColor} in the {@link #RingProgressBar} array. */
        public static final int RingProgressBar_centerColor = 1;
        /** Offset of {@link R.attr#endColor} in the {@link #RingProgressBar} array. */
        public static final int RingProgressBar_endColor = 2;
        /** Offset of {@link R.attr#max} in the {@link #RingProgressBar} array. */
        public static final int RingProgressBar_max = 3;
        /** Offset of {@link R.attr#progress} in the {@link #RingProgressBar} array. */
        public static final int RingProgressBar_progress = 4;
        /** Offset of {@link R.attr#startColor} in the {@link #RingProgressBar} array. */
        public static final int RingProgressBar_startColor = 0;
        /** Attributes that can be used with a roundedimageview.
         */
        public static final int[] roundedimageview = {
            0x7f01001c, 0x7f01001d, 0x7f01001e
        };
        /** Offset of {@link R.attr#border_inside_color} in the {@link #roundedimageview} array. */
        public static final int roundedimageview_border_inside_color = 1;
        /** Offset of {@link R.attr#border_outside_color} in the {@link #roundedimageview} array. */
        public static final int roundedimageview_border_outside_color = 2;
        /** Offset of {@link R.attr#border_thickness} in the {@link #roundedimageview} array. */
        public static final int roundedimageview_border_thickness = 0;
        /** Attributes that can be used with a RoundedImageView.
         */
        public static final int[] RoundedImageView = {
            0x0101011d, 0x7f01002b, 0x7f01002c, 0x7f01002d,
            0x7f01002e, 0x7f01002f
        };
        /** Offset of {@link android.R.attr#scaleType} in the {@link #RoundedImageView} array. */
        public static final int RoundedImageView_android_scaleType = 0;
        /** Offset of {@link R.attr#border_color} in the {@link #RoundedImageView} array. */
        public static final int RoundedImageView_border_color = 3;
        /** Offset of {@link R.attr#border_width} in the {@link #RoundedImageView} array. */
        public static final int RoundedImageView_border_width = 2;
        /** Offset of {@link R.attr#corner_radius} in the {@link #RoundedImageView} array. */
        public static final int RoundedImageView_corner_radius = 1;
        /** Offset of {@link R.attr#mutate_background} in the {@link #RoundedImageView} array. */
        public static final int RoundedImageView_mutate_background = 4;
        /** Offset of {@link R.attr#oval} in the {@link #RoundedImageView} array. */
        public static final int RoundedImageView_oval = 5;
    }
    public static final class xml {
        /** @xml/device_filter */
        public static final int device_filter=0x7f050000;
        /** @xml/preferences */
        public static final int preferences=0x7f050001;
    }
}
