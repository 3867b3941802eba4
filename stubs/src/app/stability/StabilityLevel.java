// Stand-in for the device-fingerprint library's StabilityLevel (the library is not served), from
// the most stable fingerprint to the most unique.
package app.stability;

public enum StabilityLevel {
    STABLE,
    OPTIMAL,
    UNIQUE
}
