// Stand-in for the device-fingerprint library's signal value (the library is not served): one
// signal's name and value as it enters the fingerprint.
package app.bindings;

public final class ResultItem {

    public final String name;
    public final String value;

    public ResultItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
