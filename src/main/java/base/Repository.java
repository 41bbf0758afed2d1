package base;

/**
 * Marker supertype of the repository interfaces in app.service. It declares no members; each
 * interface brings its own.
 */
public interface Repository {
}
