package settings;

import com.cashfree.pg.core.api.state.PaymentMode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The payment modes a checkout offers: those enabled for the merchant and those the order allows.
 */
public class PaymentConfig {
    public List enabledModes;
    public Set orderModes;

    /**
     * Reads a comma-separated list of mode names, such as "upi,nb". Unknown names are skipped;
     * names are matched without regard to case, so "upi" is UPI.
     */
    public static Set parseModes(String modes) {
        HashSet result = new HashSet();
        if (modes == null) {
            return result;
        }
        for (String name : modes.split(",")) {
            String trimmed = name.trim();
            for (PaymentMode mode : PaymentMode.values()) {
                if (mode.name().equalsIgnoreCase(trimmed)) {
                    result.add(mode);
                }
            }
        }
        return result;
    }
}
