// Stand-in for the device-risk SDK's RiskInfoRawData (cn.zenbedex.mobrisk, not served): the values of one
// section of the device result, as DeviceInfoProvider reads them.
package cn.zenbedex.mobrisk.providers;

public final class RiskInfoRawData {
    private final boolean root;
    private final boolean debug;
    private final boolean multiple;
    private final boolean xposed;
    private final boolean magisk;
    private final boolean hook;
    private final boolean emulator;
    private final boolean vpn;

    public RiskInfoRawData(boolean root, boolean debug, boolean multiple, boolean xposed, boolean magisk, boolean hook, boolean emulator, boolean vpn) {
        this.root = root;
        this.debug = debug;
        this.multiple = multiple;
        this.xposed = xposed;
        this.magisk = magisk;
        this.hook = hook;
        this.emulator = emulator;
        this.vpn = vpn;
    }

    public final boolean isRoot() {
        return root;
    }

    public final boolean isDebug() {
        return debug;
    }

    public final boolean isMultiple() {
        return multiple;
    }

    public final boolean isXposed() {
        return xposed;
    }

    public final boolean isMagisk() {
        return magisk;
    }

    public final boolean isHook() {
        return hook;
    }

    public final boolean isEmulator() {
        return emulator;
    }

    public final boolean isVpn() {
        return vpn;
    }

    @Override
    public String toString() {
        return "RiskInfoRawData("
                + "root=" + root
                + ", debug=" + debug
                + ", multiple=" + multiple
                + ", xposed=" + xposed
                + ", magisk=" + magisk
                + ", hook=" + hook
                + ", emulator=" + emulator
                + ", vpn=" + vpn + ")";
    }
}
