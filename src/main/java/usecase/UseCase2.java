package usecase;

/**
 * The Single use case base (app.usecase.UseCase2) under the package some callers import it from;
 * its static entry points (execute$default, execute, executeDefault, invokeDefault) are inherited.
 */
public abstract class UseCase2<T, P> extends app.usecase.UseCase2<T, P> {
}
