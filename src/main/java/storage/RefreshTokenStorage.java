package storage;

/**
 * RefreshTokenStorage under the package some classes import; the same storage as auth.RefreshTokenStorage.
 */
public interface RefreshTokenStorage extends auth.RefreshTokenStorage {
}
