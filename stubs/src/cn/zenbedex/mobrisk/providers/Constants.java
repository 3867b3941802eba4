// Stand-in for the device-risk SDK's Constants (cn.zenbedex.mobrisk, not served): the keys of the
// device result's device_detail section (device_id is top level), matching the TDRisk stand-in.
package cn.zenbedex.mobrisk.providers;

public final class Constants {

    private Constants() {
    }

    public static final String KEY_MODEL = "model";
    public static final String KEY_BRAND = "brand";
    public static final String KEY_MANUFACTURER = "manufacturer";
    public static final String KEY_ANDROID_VERSION = "androidVersion";
    public static final String KEY_SDK_VERSION = "sdkVersion";
    public static final String KEY_KERNEL_VERSION = "kernelVersion";
    public static final String KEY_FINGERPRINT = "fingerprint";
    public static final String KEY_HOST = "host";
    public static final String KEY_SCREEN_RESOLUTION = "screenResolution";
    public static final String KEY_SCREEN_INCHES = "screenInches";
    public static final String KEY_SCREEN_BRIGHTNESS = "screenBrightness";
    public static final String KEY_SCREEN_OFF_TIMEOUT = "screenOffTimeout";
    public static final String KEY_CPU_HARDWARE = "hardware";
    public static final String KEY_CPU_PROCESSOR = "cpuProcessor";
    public static final String KEY_ABI_TYPE = "abiType";
    public static final String KEY_CORES_COUNT = "coresCount";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_ANDROID_ID = "androidId";
    public static final String KEY_GSF_ID = "gsfId";
    public static final String KEY_GAD_ID = "gadId";
    public static final String KEY_MEDIA_DRM_ID = "mediaDrmId";
    public static final String KEY_VB_META_DIGEST = "vbMetaDigest";
    public static final String KEY_SENSORS_INFO = "sensorsInfo";
    public static final String KEY_ADB_ENABLED = "adbEnabled";
    public static final String KEY_DEVELOPMENT_SETTING_ENABLED = "developmentSettingEnabled";
    public static final String KEY_HTTP_PROXY = "httpProxy";
    public static final String KEY_DATA_ROAMING = "dataRoaming";
    public static final String KEY_ALLOW_MOCK_LOCATION = "allowMockLocation";
    public static final String KEY_ACCESSIBILITY_ENABLED = "accessibilityEnabled";
    public static final String KEY_DEFAULT_INPUTMETHOD = "defaultInputMethod";
    public static final String KEY_TOUCH_EXPLORATION_ENABLED = "touchExplorationEnabled";
    public static final String KEY_SYSTEM_APP_LIST = "systemAppList";
    public static final String KEY_APP_LIST = "appList";
    public static final String KEY_BATTERY_HEALTH_STATUS = "batteryHealth";
    public static final String KEY_BATTERY_STATUS = "batteryStatus";
    public static final String KEY_BATTERY_TOTAL_CAPACITY = "batteryTotalCapacity";
}
