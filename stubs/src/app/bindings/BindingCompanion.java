// Stand-in for the device-fingerprint library's signal companion (the library is not served): the
// binding of one signal at each stability (stable signals are used at every level, balanced ones
// from OPTIMAL on, unique ones only at UNIQUE), valid for every version.
package app.bindings;

import app.stability.StabilityLevel;
import app.tasks.ProviderClickListener;

public final class BindingCompanion {

    public final String signalName;

    public BindingCompanion(String signalName) {
        this.signalName = signalName;
    }

    public Binding stableBinding() {
        return new Binding(signalName, new Binding.StabilityFilter(StabilityLevel.STABLE), ProviderClickListener.V_1, null);
    }

    public Binding balancedBinding() {
        return new Binding(signalName, new Binding.StabilityFilter(StabilityLevel.OPTIMAL), ProviderClickListener.V_1, null);
    }

    public Binding uniqueBinding() {
        return new Binding(signalName, new Binding.StabilityFilter(StabilityLevel.UNIQUE), ProviderClickListener.V_1, null);
    }
}
