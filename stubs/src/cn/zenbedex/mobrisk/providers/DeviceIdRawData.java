// Stand-in for the device-risk SDK's DeviceIdRawData (cn.zenbedex.mobrisk, not served): the values of one
// section of the device result, as DeviceInfoProvider reads them.
package cn.zenbedex.mobrisk.providers;

public final class DeviceIdRawData {
    private final String deviceId;
    private final String androidId;
    private final String gsfId;
    private final String gadId;
    private final String mediaDrmId;
    private final String vbMetaDigest;

    public DeviceIdRawData(String deviceId, String androidId, String gsfId, String gadId, String mediaDrmId, String vbMetaDigest) {
        this.deviceId = deviceId;
        this.androidId = androidId;
        this.gsfId = gsfId;
        this.gadId = gadId;
        this.mediaDrmId = mediaDrmId;
        this.vbMetaDigest = vbMetaDigest;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getAndroidId() {
        return androidId;
    }

    public final String getGsfId() {
        return gsfId;
    }

    public final String getGadId() {
        return gadId;
    }

    public final String getMediaDrmId() {
        return mediaDrmId;
    }

    public final String getVbMetaDigest() {
        return vbMetaDigest;
    }

    @Override
    public String toString() {
        return "DeviceIdRawData("
                + "deviceId=" + deviceId
                + ", androidId=" + androidId
                + ", gsfId=" + gsfId
                + ", gadId=" + gadId
                + ", mediaDrmId=" + mediaDrmId
                + ", vbMetaDigest=" + vbMetaDigest + ")";
    }
}
