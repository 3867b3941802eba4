// Stand-in for the Cashfree SDK's card networks (SDK not served): the number pattern of each, and
// its icon (none is shipped here, so iconRes is null and no icon is shown).
package card;

import java.util.regex.Pattern;

public enum CardType {
    VISA("^4\\d*$"),
    MASTERCARD("^(5[1-5]|2[2-7])\\d*$"),
    AMEX("^3[47]\\d*$"),
    RUPAY("^(60|65|81|82|508)\\d*$"),
    UNKNOWN("^$");

    public final Pattern pattern;
    public final Integer iconRes;

    CardType(String regex) {
        this.pattern = Pattern.compile(regex);
        this.iconRes = null;
    }
}
