package storage;

/**
 * AccessTokenStorage under the package some classes import; the same storage as auth.AccessTokenStorage.
 */
public interface AccessTokenStorage extends auth.AccessTokenStorage {
}
