package base;

/**
 * Marker supertype of the service and interactor interfaces in app.service. It declares no
 * members; each interface brings its own.
 */
public interface BaseService {
}
