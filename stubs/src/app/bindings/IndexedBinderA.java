// Stand-in for the device-fingerprint library's signal getters (the library is not served), keyed by index:
// invoke reads signal number index from the data source.
package app.bindings;

import kotlin.jvm.functions.Function0;

public final class IndexedBinderA implements Function0 {

    public final DataSource dataSource;
    public final int index;

    public IndexedBinderA(DataSource dataSource, int index) {
        this.dataSource = dataSource;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return new ResultItem("IndexedBinderA." + index, dataSource.valueOf(index));
    }
}
