/*
 * Holds a flat table of int identifiers for named colors, each a public static field read as
 * ColorIds.name; the class is abstract and declares nothing else. Values rise strictly from the
 * first field to the last, so no two names share an identifier and file order matches value order.
 * Neither the class nor its fields do any lookup; they only supply the numbers.
 */
package app.callbacks;

/**
 * Color resource IDs used in the application.
 */
public abstract class ColorIds {
    /**
     * These fields are not final, so Java does not treat them as constant expressions: they cannot
     * be used as case labels in a switch, callers read them at run time instead of having them
     * inlined, and any code can reassign one, which changes it for every later reader.
     */
    public static int DrawerTransaprentBG = 2131099648;
    /**
     * With the base name above, the DrawerTransaprentBG set runs _05, then _10 to _90 in steps of
     * ten, and its values follow one another by one, from 2131099648 for the base to 2131099658
     * for _90.
     */
    public static int DrawerTransaprentBG_05 = 2131099649;
    public static int DrawerTransaprentBG_10 = 2131099650;
    public static int DrawerTransaprentBG_20 = 2131099651;
    public static int DrawerTransaprentBG_30 = 2131099652;
    public static int DrawerTransaprentBG_40 = 2131099653;
    public static int DrawerTransaprentBG_50 = 2131099654;
    public static int DrawerTransaprentBG_60 = 2131099655;
    public static int DrawerTransaprentBG_70 = 2131099656;
    public static int DrawerTransaprentBG_80 = 2131099657;
    public static int DrawerTransaprentBG_90 = 2131099658;
    /**
     * The DrawerTransaprentWhiteBG set has the base name and _10 to _80 only, so a suffix that is
     * valid in the set above is not always valid here: DrawerTransaprentBG_90 and
     * DrawerTransaprentBG_05 exist, but no WhiteBG field carries either suffix.
     */
    public static int DrawerTransaprentWhiteBG = 2131099659;
    public static int DrawerTransaprentWhiteBG_10 = 2131099660;
    public static int DrawerTransaprentWhiteBG_20 = 2131099661;
    public static int DrawerTransaprentWhiteBG_30 = 2131099662;
    public static int DrawerTransaprentWhiteBG_40 = 2131099663;
    public static int DrawerTransaprentWhiteBG_50 = 2131099664;
    public static int DrawerTransaprentWhiteBG_60 = 2131099665;
    public static int DrawerTransaprentWhiteBG_70 = 2131099666;
    public static int DrawerTransaprentWhiteBG_80 = 2131099667;
    /**
     * From here on the values stop running one after another: DrawerTransaprentWhiteBG_80 is
     * 2131099667, accent is 2131099693 and accentcolor is 2131099696, so no identifier can be
     * worked out by adding an offset to a neighbouring field.
     */
    public static int accent = 2131099693;
    public static int accentcolor = 2131099696;
    public static int amber_f5a623 = 2131099698;
    public static int rendanix_new_app_logo_background = 2131099701;
    public static int app_theme_font_color = 2131099703;
    public static int apply_txt_selector = 2131099704;
    public static int aqua_green = 2131099705;
    public static int artyclick_warm_red = 2131099706;
    public static int background = 2131099708;
    public static int background_black_shade_2 = 2131099709;
    public static int background_black_shade_3 = 2131099710;
    public static int background_title_add_bank = 2131099715;
    public static int balance_cv_background = 2131099716;
    public static int baltic_sea = 2131099717;
    public static int bg_404256 = 2131099718;
    public static int bg_D8D8D8 = 2131099719;
    public static int bg_F5F6F9 = 2131099720;
    public static int bg_circle_grey = 2131099721;
    public static int bg_col_181818 = 2131099722;
    public static int bg_col_black_1 = 2131099723;
    public static int bg_col_black_2 = 2131099724;
    /**
     * black (2131099725), black_4 (2131099727) and black_92 (2131099728) are three separate
     * identifiers; a numeric suffix names a different field rather than anything computed from the
     * base one.
     */
    public static int black = 2131099725;
    public static int black_4 = 2131099727;
    public static int black_92 = 2131099728;
    public static int blue = 2131099729;
    public static int blue_0090ff = 2131099730;
    public static int blue_239FD4 = 2131099732;
    public static int blue_30 = 2131099733;
    public static int blue_3A9AEB = 2131099734;
    public static int blue_50_239FD4 = 2131099735;
    public static int blue_60 = 2131099736;
    public static int blue_71B0FF = 2131099737;
    public static int blue_txt_color = 2131099738;
    public static int body_bg_color = 2131099739;
    public static int border_color = 2131099740;
    public static int border_outline_color = 2131099741;
    public static int box_stroke_color_selector = 2131099742;
    public static int btn_disabled = 2131099754;
    public static int btn_disabled_grey = 2131099755;
    public static int btn_upload_kyc_color = 2131099756;
    public static int card_amount_background = 2131099759;
    public static int card_bg_dark_theme = 2131099760;
    public static int card_deposit_title_background = 2131099761;
    public static int card_total_earning_background = 2131099762;
    public static int cataline_blue = 2131099767;
    public static int cerise_col = 2131099768;
    public static int check_box_249E31 = 2131099771;
    public static int cobalt = 2131099773;
    /**
     * The col_ entries are ordered by character code, so digits come before uppercase letters and
     * uppercase before lowercase; that is why col_FFC636 and col_FFD700 sit between col_8a99ba and
     * col_a6fb89.
     */
    public static int col_008585 = 2131099774;
    public static int col_008934 = 2131099775;
    public static int col_00a980 = 2131099776;
    public static int col_01174b = 2131099777;
    public static int col_012169 = 2131099778;
    public static int col_031538 = 2131099779;
    public static int col_07182b = 2131099780;
    public static int col_0a2700 = 2131099781;
    public static int col_141414 = 2131099782;
    public static int col_142339 = 2131099783;
    public static int col_14294a = 2131099784;
    public static int col_14442c = 2131099785;
    public static int col_181818 = 2131099786;
    public static int col_1B2134 = 2131099787;
    /**
     * col_1FE88A and col_1fe88a differ only in letter case yet hold different values, 2131099788
     * and 2131099789, and green_1FE88A is a third value, 2131099908, so none of these names can
     * stand in for another.
     */
    public static int col_1FE88A = 2131099788;
    public static int col_1fe88a = 2131099789;
    public static int col_23282d = 2131099790;
    public static int col_253d63 = 2131099791;
    public static int col_272727 = 2131099792;
    public static int col_292929 = 2131099793;
    public static int col_2b4a6f = 2131099794;
    public static int col_344D87 = 2131099795;
    public static int col_3DA566 = 2131099796;
    public static int col_3bb900 = 2131099797;
    public static int col_556a9b = 2131099798;
    public static int col_6621e4 = 2131099799;
    public static int col_7C7D82 = 2131099800;
    public static int col_8a99ba = 2131099801;
    public static int col_FFC636 = 2131099802;
    public static int col_FFD700 = 2131099803;
    public static int col_a6fb89 = 2131099804;
    public static int col_a9a9a9 = 2131099805;
    public static int col_b0dfc2 = 2131099806;
    public static int col_bottom_bg = 2131099807;
    public static int col_e9ecf4 = 2131099808;
    public static int col_header = 2131099809;
    public static int col_light_green = 2131099810;
    public static int col_menu_bg = 2131099811;
    public static int col_primary_bg = 2131099812;
    public static int col_search = 2131099813;
    public static int colo_tag_10ecf5 = 2131099814;
    /**
     * The color_ names form their own run after the col_ and colo_ names; color_07182B
     * (2131099817) is a different field from col_07182b (2131099780) despite the similar spelling.
     */
    public static int color_031436 = 2131099816;
    public static int color_07182B = 2131099817;
    public static int color_525252 = 2131099818;
    public static int color_dark_theme_bg = 2131099820;
    public static int cornflower_blue = 2131099832;
    public static int dark_cyan_blue = 2131099833;
    public static int dark_green = 2131099834;
    public static int dark_grey_shade = 2131099835;
    public static int darkred = 2131099836;
    public static int deep_sapphire = 2131099837;
    public static int divider_color = 2131099883;
    public static int edit_text_hint = 2131099885;
    public static int edit_txt_bg = 2131099886;
    public static int eight_wheel_color = 2131099887;
    public static int eleven_wheel_color = 2131099888;
    public static int error_clr = 2131099889;
    public static int et_bg_green = 2131099892;
    public static int figma_bg_color = 2131099893;
    public static int five_wheel_color = 2131099894;
    /**
     * four_wheel_color and fourth_wheel_color are both declared, with values 2131099897 and
     * 2131099898; every other wheel entry uses the one to eleven spelling, and each of those
     * numbers appears exactly once.
     */
    public static int four_wheel_color = 2131099897;
    public static int fourth_wheel_color = 2131099898;
    public static int fresh_green = 2131099899;
    public static int golden_yellow = 2131099900;
    public static int gray_222222 = 2131099901;
    public static int gray_444444 = 2131099902;
    public static int grayscale = 2131099906;
    public static int green = 2131099907;
    public static int green_1FE88A = 2131099908;
    public static int green_34BD04 = 2131099909;
    public static int green_3ab50a = 2131099910;
    public static int green_40 = 2131099911;
    public static int green_a6ffbf = 2131099912;
    public static int grey_566a7b = 2131099913;
    public static int grey_6ED3D9DC = 2131099914;
    public static int grey_70dfdfdf = 2131099915;
    public static int grey_7F8C99 = 2131099916;
    public static int grey_818181 = 2131099917;
    public static int grey_928F8F = 2131099918;
    public static int grey_bdbdbd = 2131099919;
    public static int grey_e5e5e5 = 2131099920;
    public static int grey_ededef = 2131099921;
    public static int grey_efefef = 2131099922;
    public static int grey_placeholder_color = 2131099924;
    public static int grey_shade_1 = 2131099925;
    public static int grey_text = 2131099926;
    public static int header_bg = 2131099927;
    public static int icon_text_color = 2131099930;
    public static int invalid_red = 2131099932;
    public static int light_green = 2131099935;
    public static int light_grey = 2131099936;
    public static int light_grey_2 = 2131099937;
    public static int light_grey_text_color = 2131099938;
    public static int light_pink = 2131099939;
    public static int light_purple = 2131099940;
    public static int light_red = 2131099941;
    public static int light_teal = 2131099942;
    public static int light_yellow = 2131099943;
    public static int medium_teal_blue = 2131099978;
    public static int menu_background = 2131099979;
    public static int midnight = 2131099980;
    public static int milky_white = 2131099981;
    public static int nebula = 2131100040;
    public static int nine_wheel_color = 2131100041;
    public static int one_wheel_color = 2131100046;
    public static int onyx = 2131100047;
    public static int onyx_92 = 2131100048;
    public static int orange = 2131100049;
    public static int orange_50_FC9700 = 2131100050;
    public static int orange_FC9700 = 2131100051;
    public static int pink = 2131100054;
    public static int placeholder_color = 2131100055;
    /**
     * primary_background, primary_background1 and primary_bg are three distinct identifiers,
     * 2131100057 to 2131100059, with primary_bg_blue following at 2131100060.
     */
    public static int primary_background = 2131100057;
    public static int primary_background1 = 2131100058;
    public static int primary_bg = 2131100059;
    public static int primary_bg_blue = 2131100060;
    public static int primary_dark = 2131100061;
    public static int primary_darker = 2131100064;
    public static int primary_green = 2131100065;
    public static int primary_green_40 = 2131100066;
    public static int primary_light = 2131100067;
    public static int primary_text = 2131100070;
    public static int progress_empty = 2131100075;
    public static int promotions_cv_bg = 2131100076;
    public static int promotions_scroll = 2131100077;
    public static int purple = 2131100078;
    public static int pw_btn = 2131100079;
    public static int pw_et_hint = 2131100080;
    public static int pw_yellow = 2131100081;
    /**
     * red_40_E52752 (2131100083) and red_E52752 (2131100085) are separate fields, and the same
     * holds for red_40_E6214E and red_E6214E.
     */
    public static int red_40_E52752 = 2131100083;
    public static int red_40_E6214E = 2131100084;
    public static int red_E52752 = 2131100085;
    public static int red_E6214E = 2131100086;
    public static int rummy_middle_card_bg = 2131100089;
    public static int rupee_color = 2131100090;
    public static int scratch_blue = 2131100091;
    public static int scratch_end_gradient = 2131100092;
    public static int scratch_mustard = 2131100093;
    public static int scratch_red = 2131100094;
    public static int scratch_start_gradient = 2131100095;
    public static int scrollbar_thumb_color = 2131100096;
    public static int scrollbar_track_color = 2131100097;
    public static int selected_yellow_color = 2131100102;
    public static int seven_wheel_color = 2131100103;
    /**
     * shimmer_placeholder and its _dark_theme and _light variants take three values in a row,
     * 2131100104 to 2131100106.
     */
    public static int shimmer_placeholder = 2131100104;
    public static int shimmer_placeholder_dark_theme = 2131100105;
    public static int shimmer_placeholder_light = 2131100106;
    public static int six_wheel_color = 2131100107;
    public static int statusbar_color = 2131100108;
    public static int sub_title_color = 2131100109;
    public static int success_green = 2131100111;
    public static int tag_00C6C8 = 2131100118;
    public static int tag_04A1D4 = 2131100119;
    public static int tag_0675FF = 2131100120;
    public static int tag_1544DB8A = 2131100121;
    public static int tag_1594CF19 = 2131100122;
    /**
     * A tag_ name with eight characters after the prefix is its own field, distinct from any
     * shorter tag_ name it ends with: tag_2600C6C8 is 2131100123 while tag_00C6C8 is 2131100118.
     */
    public static int tag_2600C6C8 = 2131100123;
    public static int tag_2604A1D4 = 2131100124;
    public static int tag_260675FF = 2131100125;
    public static int tag_2627B601 = 2131100126;
    public static int tag_26D403D6 = 2131100127;
    public static int tag_26E0B406 = 2131100128;
    public static int tag_26E68E04 = 2131100129;
    public static int tag_26E8BA01 = 2131100130;
    public static int tag_26FF8106 = 2131100131;
    public static int tag_27B601 = 2131100132;
    public static int tag_3CC27A = 2131100133;
    public static int tag_8EB837 = 2131100134;
    public static int tag_D403D6 = 2131100135;
    public static int tag_E0B406 = 2131100136;
    public static int tag_E68E04 = 2131100137;
    public static int tag_E8BA01 = 2131100138;
    public static int tag_FF8106 = 2131100139;
    public static int teal = 2131100140;
    public static int ten_wheel_color = 2131100141;
    public static int text_404256 = 2131100145;
    public static int text_FFAC0A = 2131100146;
    public static int text_c2c2c2 = 2131100147;
    public static int text_col_2ECD3F = 2131100148;
    public static int text_col_D5F6D9 = 2131100149;
    public static int text_color_disabled = 2131100150;
    public static int text_grey_9CA3AF = 2131100151;
    public static int text_hint_color = 2131100152;
    public static int three_wheel_color = 2131100156;
    public static int title_color = 2131100157;
    public static int transparent = 2131100160;
    public static int two_wheel_color = 2131100161;
    public static int txt_230045 = 2131100162;
    public static int txt_494949 = 2131100163;
    public static int txt_4E4C4C = 2131100164;
    public static int txt_626262 = 2131100165;
    public static int txt_6D6C6C = 2131100166;
    public static int txt_796B84 = 2131100167;
    public static int txt_878484 = 2131100168;
    public static int txt_939393 = 2131100169;
    public static int txt_CCFFFFFF = 2131100170;
    public static int txt_c6c6c6 = 2131100171;
    /**
     * txt_tab_selected_color and txt_tab_unselected_color are adjacent values, 2131100172 and
     * 2131100173, and are not interchangeable.
     */
    public static int txt_tab_selected_color = 2131100172;
    public static int txt_tab_unselected_color = 2131100173;
    public static int valid_green = 2131100174;
    public static int view_line_bacbe6 = 2131100175;
    public static int wdprimary = 2131100176;
    public static int wdsecondary = 2131100177;
    public static int weAccept_bg_color = 2131100178;
    public static int white = 2131100179;
    public static int white_38 = 2131100180;
    public static int white_70 = 2131100181;
    public static int yello_tag_e9890 = 2131100185;
    public static int yellow = 2131100186;
    public static int yellow_FFDE07 = 2131100187;
    /**
     * yellow_disable_ffe9ab carries the largest value, 2131100188. The ascending order holds only
     * because of where each field is placed; nothing in the class checks it, so a field inserted
     * out of place would break the order without any error.
     */
    public static int yellow_disable_ffe9ab = 2131100188;
}
