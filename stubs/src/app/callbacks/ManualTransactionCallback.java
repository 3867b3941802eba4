// Stand-in for the device-fingerprint library's Fingerprinter (the library is not
// served): dataSource is its signals provider; joinItems joins the signal values in order.
package app.callbacks;

import java.util.List;

import app.bindings.DataSource;
import app.bindings.ResultItem;

public final class ManualTransactionCallback {

    public final DataSource dataSource;

    public ManualTransactionCallback(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static String joinItems(List items) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            sb.append(((ResultItem) item).value);
        }
        return sb.toString();
    }
}
