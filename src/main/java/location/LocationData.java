package location;

/**
 * A latitude/longitude pair reported as the user's last known location.
 */
public final class LocationData {
    public final double latitude;
    public final double longitude;

    public LocationData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
