package settings;

import org.json.JSONObject;

/**
 * The order details of a checkout, as read from the order response.
 */
public class OrderConfig {
    public JSONObject orderDetails;

    // Keeps the response's "orderDetails" object; a response without it leaves null.
    public void parse(JSONObject orderDetailResponse) {
        this.orderDetails = orderDetailResponse.optJSONObject("orderDetails");
    }
}
