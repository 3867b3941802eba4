// Stand-in for the device-fingerprint library's signal binding (the library is not served): the
// signal's stability filter and the versions it belongs to (maxVersion null: no upper bound).
package app.bindings;

import app.stability.StabilityLevel;
import app.tasks.ProviderClickListener;

public final class Binding {

    /** Accepts the levels at which a signal of the given stability is used. */
    public static final class StabilityFilter {
        public final StabilityLevel signalStability;

        public StabilityFilter(StabilityLevel signalStability) {
            this.signalStability = signalStability;
        }

        public boolean accepts(StabilityLevel level) {
            return level.ordinal() >= signalStability.ordinal();
        }
    }

    public final String signalName;
    public final StabilityFilter stabilityFilter;
    public final ProviderClickListener minVersion;
    public final ProviderClickListener maxVersion;

    public Binding(String signalName, StabilityFilter stabilityFilter, ProviderClickListener minVersion,
            ProviderClickListener maxVersion) {
        this.signalName = signalName;
        this.stabilityFilter = stabilityFilter;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
    }
}
