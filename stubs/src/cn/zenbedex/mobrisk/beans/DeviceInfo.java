// Stand-in for the device-risk SDK's bean cn.zenbedex.mobrisk.beans.DeviceInfo (SDK not served):
// the device facts the SDK reports; the app copies its declared fields into JSON by reflection.
package cn.zenbedex.mobrisk.beans;

public class DeviceInfo {
    public String deviceId;
    public String brand;
    public String manufacturer;
    public String model;
    public String product;
    public String hardware;
    public String fingerprint;
    public String androidId;
    public String osVersion;
    public String language;
    public String timezone;
    public String country;
}
