package inject;

/**
 * Provider of a dependency as the generated factories in app.di3 and app.provider2 take it: get()
 * returns the instance to inject. It is a javax.inject.Provider, so any provider lambda fits.
 */
public interface Presenter<T> extends javax.inject.Provider<T> {
}
