// Stand-in for the device-risk SDK's SettingInfoRawData (cn.zenbedex.mobrisk, not served): the values of one
// section of the device result, as DeviceInfoProvider reads them.
package cn.zenbedex.mobrisk.providers;

public final class SettingInfoRawData {
    private final String adbEnabled;
    private final String developmentSettingEnabled;
    private final String httpProxy;
    private final String dataRoaming;
    private final String allowMockLocation;
    private final String accessibilityEnabled;
    private final String defaultInputMethod;
    private final String touchExplorationEnabled;
    private final String screenOffTimeout;

    public SettingInfoRawData(String adbEnabled, String developmentSettingEnabled, String httpProxy, String dataRoaming, String allowMockLocation, String accessibilityEnabled, String defaultInputMethod, String touchExplorationEnabled, String screenOffTimeout) {
        this.adbEnabled = adbEnabled;
        this.developmentSettingEnabled = developmentSettingEnabled;
        this.httpProxy = httpProxy;
        this.dataRoaming = dataRoaming;
        this.allowMockLocation = allowMockLocation;
        this.accessibilityEnabled = accessibilityEnabled;
        this.defaultInputMethod = defaultInputMethod;
        this.touchExplorationEnabled = touchExplorationEnabled;
        this.screenOffTimeout = screenOffTimeout;
    }

    public final String getAdbEnabled() {
        return adbEnabled;
    }

    public final String getDevelopmentSettingEnabled() {
        return developmentSettingEnabled;
    }

    public final String getHttpProxy() {
        return httpProxy;
    }

    public final String getDataRoaming() {
        return dataRoaming;
    }

    public final String getAllowMockLocation() {
        return allowMockLocation;
    }

    public final String getAccessibilityEnabled() {
        return accessibilityEnabled;
    }

    public final String getDefaultInputMethod() {
        return defaultInputMethod;
    }

    public final String getTouchExplorationEnabled() {
        return touchExplorationEnabled;
    }

    public final String getScreenOffTimeout() {
        return screenOffTimeout;
    }

    @Override
    public String toString() {
        return "SettingInfoRawData("
                + "adbEnabled=" + adbEnabled
                + ", developmentSettingEnabled=" + developmentSettingEnabled
                + ", httpProxy=" + httpProxy
                + ", dataRoaming=" + dataRoaming
                + ", allowMockLocation=" + allowMockLocation
                + ", accessibilityEnabled=" + accessibilityEnabled
                + ", defaultInputMethod=" + defaultInputMethod
                + ", touchExplorationEnabled=" + touchExplorationEnabled
                + ", screenOffTimeout=" + screenOffTimeout + ")";
    }
}
