package app.di;

/**
 * Implemented by the Application: hands the screens the application's {@link AppComponent}.
 * Screens check {@code getApplicationContext() instanceof AppComponentProvider} and inject
 * themselves from the component it returns.
 */
public interface AppComponentProvider {
    AppComponent getComponent();

    /** The same component as {@link #getComponent()}. */
    default AppComponent getAppComponent() {
        return getComponent();
    }
}
