package config;

/**
 * Settings of the backend connection read by the application's providers.
 */
public final class ApiConfig {
    /** The backend's base URL, set by AIOApplication.onCreate. */
    public String baseUrl;
}
