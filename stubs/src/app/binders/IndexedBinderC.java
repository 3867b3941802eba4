// Stand-in for the device-fingerprint library's signal getters (the library is not served), keyed by index:
// invoke reads signal number index from the data source.
package app.binders;

import app.bindings.DataSource;
import app.bindings.ResultItem;

import kotlin.jvm.functions.Function0;

public final class IndexedBinderC implements Function0 {

    public final DataSource dataSource;
    public final int index;

    public IndexedBinderC(DataSource dataSource, int index) {
        this.dataSource = dataSource;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return new ResultItem("IndexedBinderC." + index, dataSource.valueOf(index));
    }
}
