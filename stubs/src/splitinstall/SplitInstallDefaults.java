// Stand-in for Play Core's split install defaults (Play Core is not served).
package splitinstall;

public final class SplitInstallDefaults {

    public static final SplitInstallDefaults INSTANCE = new SplitInstallDefaults();

    private SplitInstallDefaults() {
    }
}
