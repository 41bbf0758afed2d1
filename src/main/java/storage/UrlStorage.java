package storage;

/**
 * UrlStorage under the package some classes import; the same storage as config.UrlStorage.
 */
public interface UrlStorage extends config.UrlStorage {
}
