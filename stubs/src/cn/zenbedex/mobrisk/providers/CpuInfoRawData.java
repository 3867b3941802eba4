// Stand-in for the device-risk SDK's CpuInfoRawData (cn.zenbedex.mobrisk, not served): the values of one
// section of the device result, as DeviceInfoProvider reads them.
package cn.zenbedex.mobrisk.providers;

public final class CpuInfoRawData {
    private final String cpuHardware;
    private final String cpuProcessor;
    private final String abiType;
    private final String coresCount;

    public CpuInfoRawData(String cpuHardware, String cpuProcessor, String abiType, String coresCount) {
        this.cpuHardware = cpuHardware;
        this.cpuProcessor = cpuProcessor;
        this.abiType = abiType;
        this.coresCount = coresCount;
    }

    public final String getCpuHardware() {
        return cpuHardware;
    }

    public final String getCpuProcessor() {
        return cpuProcessor;
    }

    public final String getAbiType() {
        return abiType;
    }

    public final String getCoresCount() {
        return coresCount;
    }

    @Override
    public String toString() {
        return "CpuInfoRawData("
                + "cpuHardware=" + cpuHardware
                + ", cpuProcessor=" + cpuProcessor
                + ", abiType=" + abiType
                + ", coresCount=" + coresCount + ")";
    }
}
