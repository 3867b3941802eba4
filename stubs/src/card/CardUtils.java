// Stand-in for the Cashfree SDK's card helpers (SDK not served): the known card networks, and the
// expiry check (MM/YY, a real month, not in the past).
package card;

import java.util.Calendar;

public final class CardUtils {

    public static final CardType[] CARD_TYPES = {CardType.VISA, CardType.MASTERCARD, CardType.AMEX, CardType.RUPAY};

    private CardUtils() {
    }

    public static boolean isValidExpiry(String date) {
        if (date == null || !date.matches("\\d{2}/\\d{2}")) {
            return false;
        }
        int month = Integer.parseInt(date.substring(0, 2));
        int year = 2000 + Integer.parseInt(date.substring(3, 5));
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }
}
