// Stand-in for firebase-common's LibraryVersion (package-private there): a library name with its
// version or value.
package sdkinfo;

public final class SdkValue {

    public final String name;
    public final String value;

    public SdkValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "/" + value;
    }
}
