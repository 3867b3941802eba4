/*
 * Holds style resource ids as plain int fields, grouped by comment into themes, colours, shape
 * overlays, text, header, tabs, edit text, buttons and miscellaneous styles. Code passes them
 * wherever Android expects a style or theme id, as DepositCallback does with CustomAlertDialog for
 * its AlertDialog.Builder. Each value has to equal the id the resource build gave that style; if
 * the resources change and these numbers do not, a stale value points at a different resource or
 * at none.
 */
package app.callbacks;

/**
 * The class is abstract and has no instance members, so it serves only as a namespace for the
 * static fields.
 */
public abstract class StyleIds {

    // --- App Theme ---
    public static int MyAppTheme                        = 2131951925;
    /**
     * The fields are public, static and not final. Any code can reassign them at run time, and
     * because they are not compile-time constants they cannot be used as case labels in a switch.
     */
    public static int SwitchTheme                       = 2131952006;
    /**
     * Passed as the theme argument of AlertDialog.Builder when the play-bonus dialog is built.
     */
    public static int CustomAlertDialog                 = 2131951867;
    public static int ProgressBarStyle                  = 2131951951;

    // --- Colors ---
    public static int Colors_Widget_MaterialComponents_Chip_Choice = 2131951866;

    // --- Shape Appearance Overlays ---
    public static int ShapeAppearanceOverlay_App_CornerSize12Percent  = 2131951978;
    /**
     * Each field name matches its style's name only by convention; renaming a field here does not
     * rename the style, and only the int value reaches Android.
     */
    public static int ShapeAppearanceOverlay_App_CornerSize15Percent  = 2131951979;
    public static int ShapeAppearanceOverlay_App_CornerSize20Percent  = 2131951980;
    public static int ShapeAppearanceOverlay_App_CornerSize22Percent  = 2131951981;
    public static int ShapeAppearanceOverlay_App_CornerSize40Percent  = 2131951982;
    public static int ShapeAppearanceOverlay_App_CornerSize4Percent   = 2131951983;
    public static int ShapeAppearanceOverlay_App_CornerSize50Percent  = 2131951984;
    public static int ShapeAppearanceOverlay_App_CornerSize6Percent   = 2131951985;
    public static int ShapeAppearanceOverlay_App_CornerSize8Percent   = 2131951986;

    // --- Text ---
    public static int TextBigRegular                    = 2131952110;
    public static int TextSmallRegular                  = 2131952111;
    public static int TextTitleBig                      = 2131952112;
    public static int TextTitleBold                     = 2131952113;
    public static int SubHeading                        = 2131952004;
    public static int SubSubHeading                     = 2131952005;
    public static int TaskBarHeading                    = 2131952008;
    /**
     * Spelled as it stands; the field name has no effect on the lookup, which uses only the
     * number.
     */
    public static int MidSizeSubHeadnig                 = 2131951891;
    public static int TermsAndConditions_PrivacyPolicy  = 2131952009;
    public static int Label                             = 2131951879;
    public static int TimerText                         = 2131952242;

    // --- Header ---
    public static int header_title_roboto_medium        = 2131952453;

    // --- Tabs ---
    public static int header_title                      = 2131952452;
    public static int AppTabLayout                      = 2131951628;
    public static int GreenAppTabTextAppearance         = 2131951876;
    public static int AccentRedAppTabTextAppearance     = 2131951618;
    public static int GreenAppTabBigTextAppearance      = 2131951873;
    public static int SportsAppTabTextAppearance        = 2131952003;
    public static int AppTabTextAppearanceCreateTeam    = 2131951632;
    public static int MyMatchesTabTextAppearance        = 2131951928;
    public static int AppTabLayoutCreateTeam            = 2131951629;
    public static int tab_dw_selected_bg                = 2131952454;
    public static int tab_selected_text                 = 2131952455;
    public static int tab_unselected_text               = 2131952456;
    public static int GreenAppTabLayout                 = 2131951874;
    public static int AccentRedAppTabLayout             = 2131951617;
    public static int GreenAppTabLayoutWIthMilkyWhiteBg = 2131951875;
    public static int SportsAppTabLayout                = 2131952002;
    public static int AppTabTextAppearance              = 2131951631;
    public static int QuickPayTabsText                  = 2131951953;
    public static int PointSystemTabTitle               = 2131951947;
    public static int PointSystemGreenText              = 2131951944;
    public static int PointSystemRedText                = 2131951945;
    public static int PointSystemTabExpandableText      = 2131951946;
    public static int AppTabLayoutScoreboardTeams       = 2131951630;
    public static int AccentRedAppDOwnTabTabLayout      = 2131951616;
    public static int MyMatchesTabLayout                = 2131951927;
    public static int TabTitle                          = 2131952007;
    /**
     * The grouping comments are for reading only; nothing ties a field to its group, and ids from
     * different groups are used the same way.
     */
    public static int chipText                          = 2131952451;

    // --- Edit Text ---
    public static int Edittext                          = 2131951870;
    public static int EditTextInput                     = 2131951868;
    public static int EditTextOTPInput                  = 2131951869;
    public static int Outlinebox_style                  = 2131951929;
    public static int ProfileEdittext                   = 2131951948;

    // --- Buttons ---
    public static int BlueButton                        = 2131951854;
    public static int FilterSkyBlueButton               = 2131951872;
    public static int TransparentButton                 = 2131952243;

    // --- Layout / Misc ---
    public static int MyDialogTheme                     = 2131951926;
    /**
     * Being plain ints, these can be handed to any API that takes a resource id, and the compiler
     * will not catch one passed where a different resource type is expected.
     */
    public static int SplashScreenBottomBar             = 2131952001;
    public static int MenuItems                         = 2131951890;
    public static int ProfileName                       = 2131951950;
    public static int ImageView_TopCorners              = 2131951878;
    public static int ProfileMenuSettings               = 2131951949;
}
