// Stand-in for firebase-common's LibraryVersionComponent.VersionExtractor as the app's merged
// classes use it (firebase-components is not on the class path): says which SDK fact to read.
package sdkinfo;

public interface SdkInfoSource {
}
