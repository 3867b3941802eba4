// Stand-in for the device-risk SDK's SensorInfoRawData (cn.zenbedex.mobrisk, not served): the values of one
// section of the device result, as DeviceInfoProvider reads them.
package cn.zenbedex.mobrisk.providers;

public final class SensorInfoRawData {
    private final String sensorsInfo;

    public SensorInfoRawData(String sensorsInfo) {
        this.sensorsInfo = sensorsInfo;
    }

    public final String getSensorsInfo() {
        return sensorsInfo;
    }

    @Override
    public String toString() {
        return "SensorInfoRawData("
                + "sensorsInfo=" + sensorsInfo + ")";
    }
}
