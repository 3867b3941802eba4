/*
 * Holds int ids for bundled font files, one field per family and weight or style, so code can
 * refer to a font by name. The values run consecutively, each one more than the field before it.
 * The class is abstract and has only static fields, so it is used without an instance. The fields
 * are neither final nor assigned anywhere here, so their values are exactly those written below.
 */
package app.callbacks;

public abstract class FontIds {
    /**
     * The general sans family takes the first thirteen ids in weight and italic pairs, plus
     * variable forms.
     */
    public static int general_sans_bold = 2131296256;
    public static int general_sans_bolditalic = 2131296257;
    public static int general_sans_extralight = 2131296258;
    public static int general_sans_extralightitalic = 2131296259;
    public static int general_sans_italic = 2131296260;
    public static int general_sans_light = 2131296261;
    public static int general_sans_medium = 2131296262;
    public static int general_sans_mediumitalic = 2131296263;
    public static int general_sans_regular = 2131296264;
    public static int general_sans_semibold = 2131296265;
    public static int general_sans_semibolditalic = 2131296266;
    public static int general_sans_variable = 2131296267;
    /**
     * This name has no underscore between general and sans, unlike the rest of its family; code
     * must use it as spelled.
     */
    public static int generalsans_variableitalic = 2131296268;
    /**
     * The inter family continues the sequence directly after the last general sans id.
     */
    public static int inter_black = 2131296269;
    public static int inter_bold = 2131296270;
    public static int inter_extrabold = 2131296271;
    public static int inter_extrabolditalic = 2131296272;
    public static int inter_extralight = 2131296273;
    public static int inter_extralightitalic = 2131296274;
    public static int inter_italic = 2131296275;
    public static int inter_light = 2131296276;
    public static int inter_medium = 2131296277;
    public static int inter_mediumitalic = 2131296278;
    public static int inter_regular = 2131296279;
    public static int inter_semibold = 2131296280;
    public static int inter_semibolditalic = 2131296281;
    public static int inter_thin = 2131296282;
    /**
     * This inter entry carries a ui segment in its name, and code must use it as spelled.
     */
    public static int inter_ui_blackitalic = 2131296283;
    /**
     * Montserrat fills the next eighteen ids, one regular and one italic per weight.
     */
    public static int montserrat_black = 2131296284;
    public static int montserrat_blackitalic = 2131296285;
    public static int montserrat_bold = 2131296286;
    public static int montserrat_bolditalic = 2131296287;
    public static int montserrat_extrabold = 2131296288;
    public static int montserrat_extrabolditalic = 2131296289;
    public static int montserrat_extralight = 2131296290;
    public static int montserrat_extralightitalic = 2131296291;
    public static int montserrat_italic = 2131296292;
    public static int montserrat_light = 2131296293;
    public static int montserrat_lightitalic = 2131296294;
    public static int montserrat_medium = 2131296295;
    public static int montserrat_mediumitalic = 2131296296;
    public static int montserrat_regular = 2131296297;
    public static int montserrat_semibold = 2131296298;
    public static int montserrat_semibolditalic = 2131296299;
    public static int montserrat_thin = 2131296300;
    public static int montserrat_thinitalic = 2131296301;
    /**
     * Nunito sans follows with fourteen ids, again paired regular and italic.
     */
    public static int nunitosans_black = 2131296302;
    public static int nunitosans_blackitalic = 2131296303;
    public static int nunitosans_bold = 2131296304;
    public static int nunitosans_bolditalic = 2131296305;
    public static int nunitosans_extrabold = 2131296306;
    public static int nunitosans_extrabolditalic = 2131296307;
    public static int nunitosans_extralight = 2131296308;
    public static int nunitosans_extralightitalic = 2131296309;
    public static int nunitosans_italic = 2131296310;
    public static int nunitosans_light = 2131296311;
    public static int nunitosans_lightitalic = 2131296312;
    public static int nunitosans_regular = 2131296313;
    public static int nunitosans_semibold = 2131296314;
    public static int nunitosans_semibolditalic = 2131296315;
    /**
     * Open sans has only a bold entry and poppins only three weights, so lookups for other styles
     * of these families have no field.
     */
    public static int open_sans_bold = 2131296316;
    public static int poppins_bold = 2131296317;
    public static int poppins_medium = 2131296318;
    public static int poppins_regular = 2131296319;
    /**
     * Roboto closes the sequence; roboto_thinitalic holds the largest id in the class.
     */
    public static int roboto_black = 2131296320;
    public static int roboto_blackitalic = 2131296321;
    public static int roboto_bold = 2131296322;
    public static int roboto_bolditalic = 2131296323;
    public static int roboto_italic = 2131296324;
    public static int roboto_light = 2131296325;
    public static int roboto_lightitalic = 2131296326;
    public static int roboto_medium = 2131296327;
    public static int roboto_mediumitalic = 2131296328;
    public static int roboto_regular = 2131296329;
    public static int roboto_thin = 2131296330;
    public static int roboto_thinitalic = 2131296331;
}
