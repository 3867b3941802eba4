// Stand-in for the device-fingerprint library's Fingerprinter.Version (the library is not
// served): the fingerprint algorithm versions, oldest first.
package app.tasks;

public enum ProviderClickListener {
    V_1,
    V_2,
    V_3,
    V_4,
    V_5
}
