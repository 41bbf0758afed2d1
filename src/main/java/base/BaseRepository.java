package base;

/**
 * Marker supertype of the repository and data source interfaces in app.service. It declares
 * no members; each interface brings its own.
 */
public interface BaseRepository {
}
