package tc;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Phone number helper shared by the app (one instance, created on first use under the class
 * lock). It answers the country calling code of a region code such as "IN" or "BR" from a map of
 * calling codes to their regions.
 */
public final class PhoneNumberHelper {
    public static PhoneNumberHelper instance;

    public final MetadataSource metadataSource;
    public final Map<String, Integer> regionToCountryCode = new HashMap<>();

    public PhoneNumberHelper(MetadataSource metadataSource, Map<Integer, List<String>> countryCodeToRegions) {
        this.metadataSource = metadataSource;
        for (Map.Entry<Integer, List<String>> entry : countryCodeToRegions.entrySet()) {
            for (String region : entry.getValue()) {
                // The first calling code listed for a region wins.
                if (!regionToCountryCode.containsKey(region)) {
                    regionToCountryCode.put(region, entry.getKey());
                }
            }
        }
    }

    public static synchronized void setInstance(PhoneNumberHelper helper) {
        instance = helper;
    }

    /**
     * The calling code of the region, or 0 for a null, empty or unknown region.
     */
    public final int getCountryCode(String region) {
        if (region == null || region.isEmpty()) {
            return 0;
        }
        Integer code = regionToCountryCode.get(region.toUpperCase(Locale.ROOT));
        return code == null ? 0 : code;
    }
}
