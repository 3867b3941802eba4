// Stand-in for the device-risk SDK's callback interface cn.zenbedex.mobrisk.TDRiskCallback (the SDK
// and its native library "trustdevice" are not served): receives the SDK's result object.
package cn.zenbedex.mobrisk;

import org.json.JSONObject;

public interface TDRiskCallback {
    void onEvent(JSONObject result);
}
