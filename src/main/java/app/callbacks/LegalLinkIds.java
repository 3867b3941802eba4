/*
 * Groups static int identifiers named after legal and policy pages; the fields are not final, so
 * other code may reassign them.
 */
package app.callbacks;

public abstract class LegalLinkIds {
    public static int aio = 2131820545;
    public static int aio_terms_conditions = 2131820546;
    public static int amp_policy = 2131820547;
    public static int legal = 2131820587;
    public static int privacy_policy = 2131820588;
    public static int reponsiblegaming = 2131820589;
    public static int sportsbookrules = 2131820590;
}
