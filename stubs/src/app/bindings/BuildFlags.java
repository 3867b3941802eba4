// Stand-in for the device-fingerprint library's signal getters (the library is not served), keyed by index:
// invoke reads signal number index from the data source.
package app.bindings;

import kotlin.jvm.functions.Function0;

public final class BuildFlags implements Function0 {

    public final DataSource dataSource;
    public final int index;

    public BuildFlags(DataSource dataSource, int index) {
        this.dataSource = dataSource;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return new ResultItem("BuildFlags." + index, dataSource.valueOf(index));
    }
}
