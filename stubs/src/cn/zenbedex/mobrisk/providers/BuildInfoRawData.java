// Stand-in for the device-risk SDK's BuildInfoRawData (cn.zenbedex.mobrisk, not served): the values of one
// section of the device result, as DeviceInfoProvider reads them.
package cn.zenbedex.mobrisk.providers;

public final class BuildInfoRawData {
    private final String model;
    private final String brand;
    private final String manufacturer;
    private final String androidVersion;
    private final String sdkVersion;
    private final String kernelVersion;
    private final String fingerprint;
    private final String host;
    private final String screenResolution;
    private final String screenInches;
    private final String screenBrightness;
    private final String screenOffTimeout;

    public BuildInfoRawData(String model, String brand, String manufacturer, String androidVersion, String sdkVersion, String kernelVersion, String fingerprint, String host, String screenResolution, String screenInches, String screenBrightness, String screenOffTimeout) {
        this.model = model;
        this.brand = brand;
        this.manufacturer = manufacturer;
        this.androidVersion = androidVersion;
        this.sdkVersion = sdkVersion;
        this.kernelVersion = kernelVersion;
        this.fingerprint = fingerprint;
        this.host = host;
        this.screenResolution = screenResolution;
        this.screenInches = screenInches;
        this.screenBrightness = screenBrightness;
        this.screenOffTimeout = screenOffTimeout;
    }

    public final String getModel() {
        return model;
    }

    public final String getBrand() {
        return brand;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final String getAndroidVersion() {
        return androidVersion;
    }

    public final String getSdkVersion() {
        return sdkVersion;
    }

    public final String getKernelVersion() {
        return kernelVersion;
    }

    public final String getFingerprint() {
        return fingerprint;
    }

    public final String getHost() {
        return host;
    }

    public final String getScreenResolution() {
        return screenResolution;
    }

    public final String getScreenInches() {
        return screenInches;
    }

    public final String getScreenBrightness() {
        return screenBrightness;
    }

    public final String getScreenOffTimeout() {
        return screenOffTimeout;
    }

    @Override
    public String toString() {
        return "BuildInfoRawData("
                + "model=" + model
                + ", brand=" + brand
                + ", manufacturer=" + manufacturer
                + ", androidVersion=" + androidVersion
                + ", sdkVersion=" + sdkVersion
                + ", kernelVersion=" + kernelVersion
                + ", fingerprint=" + fingerprint
                + ", host=" + host
                + ", screenResolution=" + screenResolution
                + ", screenInches=" + screenInches
                + ", screenBrightness=" + screenBrightness
                + ", screenOffTimeout=" + screenOffTimeout + ")";
    }
}
