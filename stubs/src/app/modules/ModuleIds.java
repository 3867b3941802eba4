// Stand-in for MoEngage's module id of the in-app campaign job (MoEngage is not served).
package app.modules;

public final class ModuleIds {

    public static final int ID = 1;

    private ModuleIds() {
    }
}
