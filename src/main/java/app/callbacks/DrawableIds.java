/*
 * Holds a table of named int ids as public static fields of one class, with no methods and no
 * logic. Each value is set once by its initializer when the class loads. Nothing in the class
 * reads or changes these values. Callers read a field by name, such as DrawableIds.alert, wherever
 * an int id is expected.
 */
package app.callbacks;

/**
 * Declared abstract with no abstract members and no declared constructor, so it cannot be
 * instantiated directly. It serves only as a holder for its static fields. A subclass could still
 * be declared and instantiated.
 */
public abstract class DrawableIds {
	/**
	 * None of the fields is final, so each is an ordinary static variable rather than a
	 * compile-time constant. Other classes read the current value at run time instead of a copy
	 * inlined at compile time. A write from anywhere changes what every later reader sees. For the
	 * same reason, these fields cannot be used as case labels in a switch.
	 */
	public static int account_box = 2131230820;
	/**
	 * Fields are declared in character-code order of their names, and their initial values rise
	 * strictly down the list. So no two fields start with the same value. The sequence has gaps,
	 * though: this field holds 2131230823, three above account_box at 2131230820.
	 */
	public static int add_bank_select_bg = 2131230823;
	public static int addcash_edit_txt_border = 2131230824;
	public static int alert = 2131230825;
	public static int all_provider = 2131230826;
	public static int amount_background_top_header = 2131230827;
	public static int aqua_green_btn_bg = 2131230828;
	public static int aqua_green_btn_bg_corner_8 = 2131230829;
	public static int arrow_drop_down = 2131230830;
	public static int arrow_left = 2131230831;
	public static int arrow_ne = 2131230832;
	public static int arrow_right = 2131230833;
	public static int arrow_right_yellow = 2131230834;
	public static int arrow_sw = 2131230835;
	public static int back_button_border = 2131230839;
	public static int background_proceed_amount = 2131230840;
	public static int background_search_provider = 2131230841;
	public static int background_search_provider_top = 2131230842;
	public static int bank_icon = 2131230843;
	public static int banner_round_corner = 2131230844;
	public static int baseball_img = 2131230845;
	/**
	 * After 2131230846, the next field takes 2131230848, skipping one value. Because of gaps like
	 * this, a field's value cannot be computed from its position in the list.
	 */
	public static int baseline_keyboard_arrow_right_24 = 2131230846;
	public static int basketball_img = 2131230848;
	public static int bg_active_bonus_card = 2131230849;
	public static int bg_active_offer_badge = 2131230850;
	public static int bg_badge_red = 2131230851;
	public static int bg_bonus_category = 2131230852;
	public static int bg_bonus_detail = 2131230853;
	public static int bg_button_green = 2131230856;
	public static int bg_form = 2131230857;
	public static int bg_form2 = 2131230858;
	public static int bg_outline_button = 2131230859;
	public static int bg_snackbar_error = 2131230860;
	public static int black_circle_bg = 2131230861;
	public static int blue_aqua_green_border = 2131230862;
	public static int blue_border_5 = 2131230863;
	public static int blue_circle = 2131230864;
	public static int blue_gradient_rectangle = 2131230865;
	public static int blue_gradient_rectangle_r20 = 2131230866;
	public static int blue_rounded_corner_bg = 2131230867;
	public static int blue_top_rounded_corner_bg = 2131230868;
	public static int boarder_outline = 2131230869;
	public static int bonus_history_sidebar_icon = 2131230870;
	public static int bonus_img = 2131230871;
	public static int book = 2131230872;
	public static int bottom_button = 2131230873;
	public static int bottom_button_green_rummy = 2131230874;
	public static int bottom_corner_bg = 2131230875;
	public static int bottom_corners_10dp = 2131230876;
	public static int bottom_offer_detail_bg = 2131230877;
	public static int bottom_round_corner = 2131230878;
	public static int btn_bg = 2131230879;
	public static int btn_bg_light_sky_blue_yellow = 2131230880;
	public static int btn_copy = 2131230885;
	public static int btn_gradient = 2131230886;
	public static int btn_select = 2131230891;
	public static int btn_unselect = 2131230893;
	public static int button_amber_border_20 = 2131230894;
	public static int button_bg = 2131230895;
	public static int button_bg_30 = 2131230896;
	public static int button_bg_60 = 2131230897;
	public static int button_bg_light_purple = 2131230898;
	public static int button_bg_light_teal = 2131230899;
	public static int button_bg_teal = 2131230900;
	public static int button_bg_yellow = 2131230901;
	public static int button_green_4 = 2131230904;
	public static int button_green_bg = 2131230905;
	public static int button_green_border_8 = 2131230906;
	public static int button_green_rummy = 2131230907;
	public static int button_green_scratch_card = 2131230908;
	public static int button_grey_border = 2131230910;
	public static int button_grey_border_5 = 2131230911;
	public static int button_grey_border_5_selected = 2131230912;
	public static int button_grey_border_noradius = 2131230913;
	public static int button_orange_border_24 = 2131230914;
	public static int button_orange_selected_24 = 2131230915;
	public static int button_red_bg = 2131230916;
	public static int button_red_bg_15 = 2131230917;
	public static int button_red_bg_8 = 2131230918;
	public static int button_red_border_24 = 2131230919;
	public static int button_red_border_8 = 2131230920;
	public static int button_red_border_invalid = 2131230921;
	public static int button_redoutline_bg = 2131230922;
	public static int button_right_border_16 = 2131230923;
	public static int button_stroke_bg = 2131230924;
	public static int button_text = 2131230925;
	public static int button_top_right_border = 2131230926;
	public static int button_transparent = 2131230927;
	public static int button_yellow_bg = 2131230928;
	public static int button_yellow_border_16 = 2131230929;
	public static int calendar_month = 2131230930;
	public static int camera = 2131230931;
	public static int cancel_icon = 2131230932;
	public static int cancle_icon_bg = 2131230933;
	public static int card_bottom_gradient = 2131230934;
	public static int card_outline_deposit = 2131230935;
	public static int card_outline_depsoit_un_selected = 2131230936;
	public static int casino_top_layout_bg = 2131230937;
	public static int category_line = 2131230938;
	public static int category_select_bg = 2131230939;
	/**
	 * Another gap: cercle_icon is 2131230941, while the next field, changepassword_sidebar_icon,
	 * is 2131230975, a step of 34.
	 */
	public static int cercle_icon = 2131230941;
	public static int changepassword_sidebar_icon = 2131230975;
	public static int check_box_selector = 2131230976;
	public static int check_box_selector_round = 2131230977;
	public static int check_circle_c6 = 2131230978;
	public static int check_circle_red = 2131230979;
	public static int checkbox_blank_outline = 2131230980;
	public static int checkbox_outline = 2131230981;
	public static int chevron_down = 2131230984;
	public static int chevron_left = 2131230985;
	public static int chevron_right = 2131230986;
	public static int chevron_right_white = 2131230987;
	public static int chip_with_border = 2131230988;
	public static int circular_selection_drawable = 2131230989;
	public static int close = 2131230990;
	public static int close_btn_blue = 2131230991;
	public static int close_lb = 2131230992;
	public static int close_qr = 2131230993;
	public static int closebtnbg = 2131230994;
	public static int cobalt_border = 2131230995;
	public static int coins_48dp = 2131230996;
	/**
	 * Values jump here from 2131230996 to 2131231016, a step of 20.
	 */
	public static int contact_us_drop_down_text_selector = 2131231016;
	public static int copied_icon = 2131231017;
	public static int copy_icon = 2131231018;
	public static int coupon_bg = 2131231019;
	public static int create_team_tab_bg = 2131231020;
	public static int cricket_img = 2131231021;
	public static int currency_inr = 2131231022;
	public static int custom_checkbox = 2131231023;
	public static int custom_progress = 2131231024;
	public static int custom_progressbar = 2131231025;
	public static int custom_progressbar_yellow = 2131231026;
	public static int custom_seekbar = 2131231027;
	public static int cv_gradient = 2131231028;
	public static int dark_blue_yellow_rect_bg = 2131231029;
	public static int dark_lobby_img = 2131231030;
	public static int dark_lobby_sub_img = 2131231031;
	public static int default_icon = 2131231032;
	public static int deposit_button_bg = 2131231035;
	public static int deposit_error_bg = 2131231036;
	public static int deposit_sidebar_icon = 2131231037;
	public static int deposit_success_toast_bg = 2131231038;
	public static int deposite_border = 2131231039;
	public static int dotted_dash_addcash = 2131231045;
	public static int dotted_dash_kyc = 2131231046;
	public static int download_icon = 2131231048;
	public static int edit_txt_border = 2131231050;
	public static int edit_txt_rounded_border = 2131231051;
	public static int edit_txt_white_corner_bg = 2131231052;
	public static int editicon_bg = 2131231053;
	public static int edittext_amount_drawable = 2131231054;
	public static int edittext_background = 2131231055;
	public static int email = 2131231056;
	public static int email_btn_bg = 2131231057;
	public static int email_white = 2131231058;
	public static int error_failure = 2131231060;
	public static int error_info_icon = 2131231061;
	public static int et_bg_green_8dp = 2131231062;
	public static int et_border_bg = 2131231063;
	public static int et_stroke_bg = 2131231064;
	public static int failure_values_outline = 2131231065;
	public static int faqs_icon_sidebar = 2131231066;
	/**
	 * This is the largest jump in the table: faqs_icon_sidebar holds 2131231066 and this field
	 * holds 2131231316, a step of 250.
	 */
	public static int floating_withdraw_icon = 2131231316;
	public static int folder_image = 2131231317;
	public static int football_img = 2131231318;
	public static int footer_home_icon = 2131231319;
	public static int footer_promotions_icon = 2131231320;
	public static int footer_tab_casino_icon = 2131231321;
	public static int footer_tab_live_casino_icon = 2131231322;
	public static int footer_tab_sports_icon_jk = 2131231323;
	public static int fresh_green_8 = 2131231324;
	public static int fresh_green_btn = 2131231325;
	public static int fresh_green_btn_bg = 2131231326;
	public static int fresh_green_corner_btn_bg = 2131231327;
	public static int fresh_green_stroke_bg = 2131231328;
	public static int game_history_bg = 2131231329;
	public static int game_history_sidebar_icon = 2131231330;
	public static int game_lobby_header_gradient = 2131231331;
	public static int gpay_txnid_screenshot = 2131231334;
	public static int gradient_bg1 = 2131231336;
	public static int gradient_bg1_btn = 2131231337;
	public static int gradient_bg2 = 2131231338;
	public static int gradient_border1 = 2131231339;
	public static int gradient_corners_btn = 2131231340;
	public static int green_border = 2131231341;
	public static int green_check = 2131231342;
	public static int green_status_bg = 2131231343;
	public static int grey_bg_border_card = 2131231344;
	public static int grey_circle = 2131231345;
	public static int grey_rounded_bg = 2131231346;
	public static int handshake_outline = 2131231347;
	public static int header_bg = 2131231348;
	public static int hide_password_icon = 2131231349;
	public static int history = 2131231350;
	public static int home_sidebar_icon = 2131231351;
	public static int how_deposit_icon = 2131231352;
	public static int ic_arrow_down_24px = 2131231353;
	public static int ic_arrow_up = 2131231354;
	public static int ic_arrow_up_24px = 2131231355;
	public static int ic_baseline_support_agent_24 = 2131231358;
	public static int ic_birthday = 2131231359;
	public static int ic_cancel_signup = 2131231360;
	public static int ic_close = 2131231366;
	public static int ic_close_primary = 2131231368;
	public static int ic_delete = 2131231371;
	public static int ic_down = 2131231372;
	public static int ic_edit_account = 2131231373;
	public static int ic_launcher_background = 2131231376;
	public static int ic_launcher_foreground = 2131231377;
	public static int ic_new_delete = 2131231382;
	public static int ic_refresh = 2131231386;
	public static int ic_scratch_pattern = 2131231387;
	public static int icon_deposit_header_bg = 2131231391;
	public static int icon_filter = 2131231392;
	public static int icon_info = 2131231393;
	public static int image_capture_edges = 2131231394;
	public static int img_addcash_btnbg = 2131231395;
	public static int img_whatsapp_drawable = 2131231396;
	public static int info_icon = 2131231397;
	public static int info_img = 2131231398;
	public static int infoicon = 2131231399;
	public static int information_outline = 2131231400;
	public static int information_variant = 2131231401;
	public static int jk_loader = 2131231402;
	public static int kyc_camera = 2131231403;
	public static int kyc_eye_icon = 2131231404;
	public static int kyc_select_button_bg = 2131231405;
	public static int kyc_unselect_button_bg = 2131231406;
	public static int language_gradient = 2131231407;
	public static int lb_rating_amt = 2131231410;
	public static int lb_rating_prize = 2131231411;
	public static int lb_rating_prize_info = 2131231412;
	/**
	 * The four lb_rating_star fields hold consecutive values, 2131231413 through 2131231416.
	 * Adding 1 to star1's value gives star2's value only while these initializers stay as they
	 * are.
	 */
	public static int lb_rating_star1 = 2131231413;
	public static int lb_rating_star2 = 2131231414;
	public static int lb_rating_star3 = 2131231415;
	public static int lb_rating_star4 = 2131231416;
	public static int leaderboard_adapter_bg = 2131231417;
	public static int leaderboard_chip = 2131231418;
	public static int leaderboard_cv_bg = 2131231419;
	public static int leaderboard_icon = 2131231420;
	public static int leaderboard_rank_bg = 2131231421;
	public static int leaderboard_tournament_details_parms_bg1 = 2131231422;
	public static int leaderboard_tournament_details_parms_bg2 = 2131231423;
	/**
	 * The four leaderboard_tournament_rating_bg fields also run consecutively, from 2131231424 to
	 * 2131231427.
	 */
	public static int leaderboard_tournament_rating_bg1 = 2131231424;
	public static int leaderboard_tournament_rating_bg2 = 2131231425;
	public static int leaderboard_tournament_rating_bg3 = 2131231426;
	public static int leaderboard_tournament_rating_bg4 = 2131231427;
	public static int leaderboard_values_bg = 2131231428;
	public static int left_arrow = 2131231429;
	public static int left_corner_bg = 2131231430;
	public static int light_blue_border_8 = 2131231432;
	public static int light_blue_corner_bg = 2131231433;
	public static int light_blue_corner_bg_us = 2131231434;
	public static int light_color_pg_bg = 2131231435;
	public static int light_red_circle = 2131231436;
	public static int light_sky_blue_bg_1dp = 2131231437;
	public static int light_sky_blue_bg_8dp = 2131231438;
	public static int light_sky_blue_bg_outline = 2131231439;
	public static int login_bg = 2131231441;
	public static int login_signup_mobile_bg = 2131231442;
	public static int manual_pg_instructions_img = 2131231443;
	public static int menu_icon = 2131231454;
	public static int menu_icon_bg = 2131231455;
	public static int midnight_gradient = 2131231456;
	public static int milkywhite_topradius_bg = 2131231457;
	public static int money_icon = 2131231478;
	public static int more_info_background = 2131231479;
	public static int north_east_arrow = 2131231491;
	public static int onyx_bottom_corner = 2131231504;
	public static int onyx_corner_bg = 2131231505;
	public static int otp_circle_bg = 2131231506;
	public static int otp_circle_red_bg = 2131231507;
	public static int participants = 2131231508;
	public static int payment_failure_icon = 2131231510;
	public static int payment_history_sidebar_icon = 2131231511;
	public static int payment_success_icon = 2131231512;
	public static int paytm_txnid_screenshot = 2131231516;
	public static int pencil = 2131231517;
	public static int pg_bonus_bg = 2131231518;
	public static int pg_selecetd_bottom_rounded = 2131231519;
	public static int pg_selected_round_bg = 2131231520;
	public static int pg_unselected_bg = 2131231521;
	public static int phonpe_txnid_screenshot = 2131231522;
	public static int play_bonus_title_bg = 2131231524;
	public static int play_circle_outline = 2131231525;
	public static int popup_dark_bg = 2131231526;
	public static int primary_bg_4_bg = 2131231527;
	public static int primary_bg_background = 2131231528;
	public static int primary_secondary_bg = 2131231529;
	public static int primary_top_corner_bg = 2131231530;
	public static int prime_item_bg = 2131231531;
	public static int privacy_police_sidebar_icon = 2131231532;
	public static int prize = 2131231533;
	public static int proceed_button = 2131231534;
	public static int proceed_button_border = 2131231535;
	public static int processing_timer = 2131231536;
	public static int profile = 2131231537;
	public static int profile_pic_user = 2131231538;
	public static int progress_background = 2131231539;
	public static int progress_bg = 2131231541;
	public static int promo_btn = 2131231542;
	public static int promo_no_data_img = 2131231543;
	public static int promo_portuguese = 2131231544;
	public static int promotion_banner_shape = 2131231545;
	public static int promotion_bg = 2131231546;
	public static int promotion_blue_border = 2131231547;
	public static int promotion_blue_border1 = 2131231548;
	public static int promotion_content_border = 2131231549;
	public static int promotions_icon = 2131231550;
	public static int promotions_icon_white = 2131231551;
	public static int purple_circle = 2131231552;
	public static int pw_button_bg = 2131231553;
	public static int pw_custom_deposit_seekbar = 2131231554;
	public static int pw_deposit_seekbar_thumb = 2131231555;
	public static int pw_loader_ring = 2131231556;
	public static int pw_logo = 2131231557;
	public static int qr_icon = 2131231558;
	public static int radiobox_blank = 2131231559;
	public static int radiobox_marked = 2131231560;
	public static int rectangle_outline = 2131231561;
	public static int recycler_item_border_design = 2131231562;
	public static int recycler_item_home_bg = 2131231563;
	public static int recycler_item_rounded_border = 2131231564;
	public static int red_circle = 2131231565;
	public static int red_e52752_bg = 2131231566;
	public static int red_play_circle_outline = 2131231567;
	public static int refresh = 2131231568;
	public static int responsible_gaming_icon = 2131231569;
	public static int right_arrow_new = 2131231570;
	public static int right_icon = 2131231571;
	public static int rightrounded_corner_bg = 2131231572;
	public static int rounded_bg_radius_9 = 2131231573;
	public static int rounded_corner_bg = 2131231574;
	public static int rummy_poolgif_icon = 2131231575;
	public static int sample_qr = 2131231576;
	public static int sample_qr_blue = 2131231577;
	public static int sample_upi_pp_utr = 2131231578;
	public static int sample_upi_utr = 2131231579;
	public static int scoreboard_team_tab_bg = 2131231580;
	public static int scratch_card_bg_border = 2131231581;
	/**
	 * The seven scratch_card colour fields, blue through transparent, run consecutively from
	 * 2131231582 to 2131231588.
	 */
	public static int scratch_card_blue = 2131231582;
	public static int scratch_card_deposit_btn_bg = 2131231583;
	public static int scratch_card_green = 2131231584;
	public static int scratch_card_mustard = 2131231585;
	public static int scratch_card_purple = 2131231586;
	public static int scratch_card_red = 2131231587;
	public static int scratch_card_transparent = 2131231588;
	public static int search1 = 2131231589;
	public static int search_24dp = 2131231590;
	public static int search_provider_pop_up = 2131231591;
	public static int seekbar_thumb = 2131231592;
	public static int select_checkbox = 2131231593;
	public static int select_tab_green_bg = 2131231594;
	public static int selectd_tab_green = 2131231595;
	public static int selected_carousel_page_indicator = 2131231596;
	public static int selected_chip = 2131231597;
	public static int selected_scoreboard_tab = 2131231598;
	public static int selected_tab = 2131231599;
	public static int semitransparent_bg = 2131231600;
	public static int share_variant_outline = 2131231601;
	public static int shimmer_corner_radius = 2131231602;
	public static int show_password_icon = 2131231603;
	public static int sidebar_casino_icon = 2131231604;
	public static int sidebar_selector_shade = 2131231605;
	public static int sidebar_sportes_icon = 2131231606;
	public static int sidebar_verification_icon = 2131231607;
	public static int sidebar_wordcup_iocn = 2131231608;
	public static int signup_check_box = 2131231609;
	public static int sort_ascending = 2131231610;
	public static int sort_descending = 2131231611;
	public static int south_west_arrow = 2131231612;
	public static int special_contest_details_bg = 2131231613;
	public static int special_contest_icon = 2131231614;
	/**
	 * The nine sports_bg fields run consecutively from 2131231615 (american_football) to
	 * 2131231623 (virtuals).
	 */
	public static int sports_bg_american_football = 2131231615;
	public static int sports_bg_baseball = 2131231616;
	public static int sports_bg_basketball = 2131231617;
	public static int sports_bg_cricket = 2131231618;
	public static int sports_bg_football = 2131231619;
	public static int sports_bg_ice_hockey = 2131231620;
	public static int sports_bg_table_tennis = 2131231621;
	public static int sports_bg_tennis = 2131231622;
	public static int sports_bg_virtuals = 2131231623;
	public static int sports_live_betting = 2131231624;
	public static int sportsbook = 2131231625;
	public static int sportsbook_banner = 2131231626;
	public static int sportsbook_bg = 2131231627;
	public static int sportsbook_img = 2131231628;
	public static int sportsbook_unselected_bg = 2131231629;
	public static int sportsexchange = 2131231630;
	public static int sportsexchange_banner = 2131231631;
	public static int sportsexchange_bg = 2131231632;
	public static int sportsexchange_img = 2131231633;
	public static int sportsexchange_selected_bg = 2131231634;
	public static int star = 2131231635;
	public static int support_icon_sidebar = 2131231636;
	public static int switch_thumb_false = 2131231637;
	public static int switch_thumb_true = 2131231638;
	public static int tab_bg_scratch_card = 2131231639;
	public static int tab_casino_icon = 2131231640;
	public static int tab_casino_icon_white = 2131231641;
	public static int tab_color_dw_selector = 2131231642;
	public static int tab_esports_icon = 2131231643;
	public static int tab_esports_icon_selected = 2131231644;
	public static int tab_live_casino_icon = 2131231645;
	public static int tab_live_casino_icon_white = 2131231646;
	public static int tab_selected_bg = 2131231647;
	public static int tab_selected_blue_bg = 2131231648;
	public static int tab_sports_icon_jk = 2131231649;
	public static int tab_sports_icon_jk_white = 2131231650;
	public static int tab_unselected_bg = 2131231651;
	public static int tabs_white_bg = 2131231652;
	public static int tennis_img = 2131231653;
	public static int text_bottomside_border = 2131231656;
	public static int thumb = 2131231657;
	public static int tick_info_icon = 2131231658;
	public static int time_remaining = 2131231659;
	public static int timer = 2131231660;
	public static int timer_bg = 2131231661;
	public static int tooltip_bg = 2131231662;
	public static int top_bar_bg = 2131231665;
	public static int top_round_corner_dark = 2131231667;
	public static int track = 2131231668;
	public static int transparent_round_black_gradient = 2131231669;
	public static int transparent_top_round_black_gradient = 2131231670;
	public static int unselect_checkbox = 2131231672;
	public static int unselect_footer_home_icon = 2131231673;
	public static int unselect_kyc_item = 2131231674;
	public static int unselect_promotions_icon = 2131231675;
	public static int unselect_tab_casino_icon = 2131231676;
	public static int unselect_tab_live_casino_icon = 2131231677;
	public static int unselect_tab_sports_icon = 2131231678;
	public static int unselected_chip = 2131231679;
	public static int unselected_scoreboard_tab = 2131231680;
	public static int unselected_tab = 2131231681;
	public static int unselector_carousel_page_indicator = 2131231682;
	public static int upi_copy_bg = 2131231684;
	public static int upi_img = 2131231685;
	public static int upload = 2131231686;
	public static int upload_icon = 2131231687;
	public static int upload_icon1 = 2131231688;
	public static int usage_terms_sidebar_icon = 2131231689;
	public static int userprofile = 2131231690;
	public static int verification_banner_bg = 2131231691;
	public static int verification_icon_sidebar = 2131231692;
	public static int viewline = 2131231693;
	public static int volleyball_bg = 2131231694;
	public static int wallet = 2131231695;
	public static int wallet_bg_border = 2131231696;
	public static int wallet_btn_bg = 2131231697;
	public static int wallet_sidebar_icon = 2131231698;
	public static int wd_logo = 2131231699;
	public static int wheel_white_topradius_bg = 2131231700;
	public static int white_corner_bg = 2131231701;
	public static int white_corner_bg_6 = 2131231702;
	public static int white_rect_bg_4dp = 2131231703;
	public static int white_rectangle = 2131231704;
	public static int white_stroke_btn_bg = 2131231705;
	public static int withdraw_background1 = 2131231706;
	public static int withdraw_background2 = 2131231707;
	public static int withdraw_edit_txt_border = 2131231708;
	public static int withdrawal_notifcation_icon = 2131231709;
	public static int withdrawal_sidebar_icon = 2131231710;
	public static int yellow_circle = 2131231711;
	public static int yellow_gradient_bg = 2131231712;
	public static int yellow_outline_cv = 2131231713;
	public static int yellow_rounded_10_bg = 2131231714;
	/**
	 * The last field holds the highest initial value in the table, 2131231715. A value added above
	 * it keeps the ascending order only if it is larger.
	 */
	public static int yellow_rounded_bg = 2131231715;
}
