package tc;

/**
 * Source of per-region phone number metadata for PhoneNumberHelper. The sign-in screen needs only
 * the country calling code of a region, which the helper takes from its region map, so no further
 * metadata is loaded here.
 */
public final class MetadataSource {
}
