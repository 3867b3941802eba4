package modes;

import com.cashfree.pg.core.api.state.PaymentMode;

import org.json.JSONObject;

import settings.OrderConfig;

/**
 * The settings of each payment mode section of a checkout, plus the order they belong to. kind
 * only tells holders apart.
 */
public class ModeConfig {
    public final int kind;
    public Object netBanking;
    public Object wallet;
    public Object paypal;
    public Object payLater;
    public Object details = new OrderConfig();

    public ModeConfig(int kind) {
        this.kind = kind;
    }

    // The settings object of one mode, found under the mode's name; null when absent.
    public static Object forMode(PaymentMode mode, JSONObject modes) {
        return modes.optJSONObject(mode.name());
    }
}
