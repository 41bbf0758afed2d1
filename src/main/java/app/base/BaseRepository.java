package app.base;

/**
 * Common superclass of the app's repository, data source and interactor implementations. It
 * holds no state and declares no members; subclasses bring their own dependencies.
 */
public abstract class BaseRepository {
}
