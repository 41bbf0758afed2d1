package config;

/**
 * Holds the address of the bank's server the app talks to; getUrl (also named getBaseUrl)
 * answers it.
 */
public interface UrlStorage {
    String getUrl();

    default String getBaseUrl() {
        return getUrl();
    }
}
