// Stand-in for the device-risk SDK's MemoryInfoRawData (cn.zenbedex.mobrisk, not served): the values of one
// section of the device result, as DeviceInfoProvider reads them.
package cn.zenbedex.mobrisk.providers;

public final class MemoryInfoRawData {
    private final long totalMemory;
    private final long availableMemory;
    private final long totalStorage;
    private final long availableStorage;

    public MemoryInfoRawData(long totalMemory, long availableMemory, long totalStorage, long availableStorage) {
        this.totalMemory = totalMemory;
        this.availableMemory = availableMemory;
        this.totalStorage = totalStorage;
        this.availableStorage = availableStorage;
    }

    public final long getTotalMemory() {
        return totalMemory;
    }

    public final long getAvailableMemory() {
        return availableMemory;
    }

    public final long getTotalStorage() {
        return totalStorage;
    }

    public final long getAvailableStorage() {
        return availableStorage;
    }

    @Override
    public String toString() {
        return "MemoryInfoRawData("
                + "totalMemory=" + totalMemory
                + ", availableMemory=" + availableMemory
                + ", totalStorage=" + totalStorage
                + ", availableStorage=" + availableStorage + ")";
    }
}
