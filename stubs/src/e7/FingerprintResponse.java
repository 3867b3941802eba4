// Stand-in for the device-fingerprint SDK's identification result (e7.FingerprintResponse in the
// app; the SDK is not served): requestId names the identification request, visitorId the device.
package e7;

public final class FingerprintResponse {

    public final String requestId;
    public final String visitorId;

    public FingerprintResponse(String requestId, String visitorId) {
        this.requestId = requestId;
        this.visitorId = visitorId;
    }
}
