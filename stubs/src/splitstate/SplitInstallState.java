// Stand-in for Play Core's split install state (Play Core is not served): whether splits are
// required.
package splitstate;

public class SplitInstallState {

    public volatile boolean required;

    public void setRequired(boolean required) {
        this.required = required;
    }
}
