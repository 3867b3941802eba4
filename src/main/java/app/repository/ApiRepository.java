package app.repository;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.model.JoshInitiateTransactionRequest;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Holds the one backend service built from the application's Retrofit. Screens and callbacks get
 * it from the application's component and call the endpoints through apiService; initiateDeposit
 * builds the gateway deposit request.
 */
public final class ApiRepository {
    public final AIOServicesInterface apiService;

    public ApiRepository(AIOServicesInterface apiService) {
        this.apiService = apiService;
    }

    public ApiRepository(Retrofit retrofit) {
        this(retrofit.create(AIOServicesInterface.class));
    }

    /**
     * Starts a deposit through the payment gateway: the device id, device name and app version
     * go as the request-id headers, the amount, order id, gateway code and coupon in the body.
     */
    public Call initiateDeposit(String apiKey, String authToken, String deviceId, String deviceName, String appVersion,
                                Double amount, String orderId, String pgCode, String couponCode) {
        return apiService.getInitiatePaytmTransactionApi2(apiKey, authToken, deviceId, deviceName, appVersion,
                new JoshInitiateTransactionRequest(amount, orderId, pgCode, couponCode));
    }
}
