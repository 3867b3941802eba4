/*
 * Turns one device report JSON into typed raw-data objects grouped by topic: app lists, battery,
 * build, CPU, identifiers, memory, risk flags, sensors and settings. The constructor splits the
 * report once into its device_detail and device_risk_label sub-objects. Each getter then reads its
 * keys from those cached parts with org.json opt accessors, so absent keys yield defaults rather
 * than exceptions. The getters share no changing state and may be called in any order or
 * repeatedly.
 */
package cn.zenbedex.mobrisk.providers;

import org.json.JSONObject;

public final class DeviceInfoProvider {
    private final JSONObject deviceJson;

    private JSONObject deviceDetail;

    private JSONObject deviceRiskLabel;

    /**
     * deviceJson must be non-null because it is dereferenced at once; a missing or non-object
     * sub-section is replaced by an empty JSONObject, so the getters never see a null section.
     */
    public DeviceInfoProvider(JSONObject deviceJson) {
        this.deviceJson = deviceJson;

        JSONObject optJSONObject = this.deviceJson.optJSONObject("device_detail");
        if (optJSONObject == null) {
            optJSONObject = new JSONObject();
        }
        this.deviceDetail = optJSONObject;
        JSONObject optJSONObject2 = this.deviceJson.optJSONObject("device_risk_label");
        this.deviceRiskLabel = optJSONObject2 == null ? new JSONObject() : optJSONObject2;
    }

    public final AppListsRawData getAppListInfo() {
        // optString yields an empty string for an absent key and the string form of any non-string
        // value, so each list arrives as text and never as null.
        String optString = this.deviceDetail.optString(Constants.KEY_APP_LIST);
        String optString2 = this.deviceDetail.optString(Constants.KEY_SYSTEM_APP_LIST);
        return new AppListsRawData(optString, optString2);
    }

    public final BatteryInfoRawData getBatteryInfo() {
        String optString = this.deviceDetail.optString(Constants.KEY_BATTERY_HEALTH_STATUS);
        String optString2 = this.deviceDetail.optString(Constants.KEY_BATTERY_STATUS);
        // Temperature and level use optInt, which gives 0 when the key is missing or not numeric,
        // so a report without them looks the same as a reading of 0; a numeric string such as "37"
        // is coerced to 37.
        return new BatteryInfoRawData(optString, optString2, this.deviceDetail.optInt("batteryTemp"), this.deviceDetail.optInt("batteryLevel"), this.deviceDetail.optString(Constants.KEY_BATTERY_TOTAL_CAPACITY));
    }

    /**
     * All twelve values are passed as strings in the order they are read, so the BuildInfoRawData
     * constructor's parameter order must match this sequence.
     */
    public final BuildInfoRawData getBuildInfo() {
        String optString = this.deviceDetail.optString(Constants.KEY_MODEL);
        String optString2 = this.deviceDetail.optString(Constants.KEY_BRAND);
        String optString3 = this.deviceDetail.optString(Constants.KEY_MANUFACTURER);
        String optString4 = this.deviceDetail.optString(Constants.KEY_ANDROID_VERSION);
        String optString5 = this.deviceDetail.optString(Constants.KEY_SDK_VERSION);
        String optString6 = this.deviceDetail.optString(Constants.KEY_KERNEL_VERSION);
        String optString7 = this.deviceDetail.optString(Constants.KEY_FINGERPRINT);
        String optString8 = this.deviceDetail.optString(Constants.KEY_HOST);
        String optString9 = this.deviceDetail.optString(Constants.KEY_SCREEN_RESOLUTION);
        String optString10 = this.deviceDetail.optString(Constants.KEY_SCREEN_INCHES);
        String optString11 = this.deviceDetail.optString(Constants.KEY_SCREEN_BRIGHTNESS);
        String optString12 = this.deviceDetail.optString(Constants.KEY_SCREEN_OFF_TIMEOUT);
        return new BuildInfoRawData(optString, optString2, optString3, optString4, optString5, optString6, optString7, optString8, optString9, optString10, optString11, optString12);
    }

    public final CpuInfoRawData getCpuInfo() {
        String optString = this.deviceDetail.optString(Constants.KEY_CPU_HARDWARE);
        String optString2 = this.deviceDetail.optString(Constants.KEY_CPU_PROCESSOR);
        String optString3 = this.deviceDetail.optString(Constants.KEY_ABI_TYPE);
        String optString4 = this.deviceDetail.optString(Constants.KEY_CORES_COUNT);
        return new CpuInfoRawData(optString, optString2, optString3, optString4);
    }

    public final DeviceIdRawData getDeviceInfo() {
        // The device ID comes from the top level of the report, not from device_detail like the
        // other identifiers.
        String optString = this.deviceJson.optString(Constants.KEY_DEVICE_ID);
        String optString2 = this.deviceDetail.optString(Constants.KEY_ANDROID_ID);
        String optString3 = this.deviceDetail.optString(Constants.KEY_GSF_ID);
        String optString4 = this.deviceDetail.optString(Constants.KEY_GAD_ID);
        String optString5 = this.deviceDetail.optString(Constants.KEY_MEDIA_DRM_ID);
        String optString6 = this.deviceDetail.optString(Constants.KEY_VB_META_DIGEST);
        return new DeviceIdRawData(optString, optString2, optString3, optString4, optString5, optString6);
    }

    public final MemoryInfoRawData getMemoryInfo() {
        // Memory and storage sizes use optLong, so a missing field becomes 0 and values above the
        // int range are kept intact.
        return new MemoryInfoRawData(this.deviceDetail.optLong("totalMemory"), this.deviceDetail.optLong("availableMemory"), this.deviceDetail.optLong("totalStorage"), this.deviceDetail.optLong("availableStorage"));
    }

    public final RiskInfoRawData getRiskInfo() {
        // Risk flags come only from device_risk_label; optBoolean gives false for any absent flag
        // and also accepts the strings "true" and "false" in any case.
        return new RiskInfoRawData(this.deviceRiskLabel.optBoolean("root"), this.deviceRiskLabel.optBoolean("debug"), this.deviceRiskLabel.optBoolean("multiple"), this.deviceRiskLabel.optBoolean("xposed"), this.deviceRiskLabel.optBoolean("magisk"), this.deviceRiskLabel.optBoolean("hook"), this.deviceRiskLabel.optBoolean("emulator"), this.deviceRiskLabel.optBoolean("vpn"));
    }

    public final SensorInfoRawData getSensorInfo() {
        String optString = this.deviceDetail.optString(Constants.KEY_SENSORS_INFO);
        return new SensorInfoRawData(optString);
    }

    public final SettingInfoRawData getSettingInfo() {
        String optString = this.deviceDetail.optString(Constants.KEY_ADB_ENABLED);
        String optString2 = this.deviceDetail.optString(Constants.KEY_DEVELOPMENT_SETTING_ENABLED);
        String optString3 = this.deviceDetail.optString(Constants.KEY_HTTP_PROXY);
        String optString4 = this.deviceDetail.optString(Constants.KEY_DATA_ROAMING);
        String optString5 = this.deviceDetail.optString(Constants.KEY_ALLOW_MOCK_LOCATION);
        String optString6 = this.deviceDetail.optString(Constants.KEY_ACCESSIBILITY_ENABLED);
        String optString7 = this.deviceDetail.optString(Constants.KEY_DEFAULT_INPUTMETHOD);
        String optString8 = this.deviceDetail.optString(Constants.KEY_TOUCH_EXPLORATION_ENABLED);
        // The screen-off timeout key is also read by getBuildInfo, so both result objects carry
        // the same value.
        String optString9 = this.deviceDetail.optString(Constants.KEY_SCREEN_OFF_TIMEOUT);
        return new SettingInfoRawData(optString, optString2, optString3, optString4, optString5, optString6, optString7, optString8, optString9);
    }
}
