package app.event;

/**
 * The event that the tax calendar's tasks changed (a task was paid, deleted or updated): carries
 * nothing, one instance (Kotlin object); JalneVelPresenter emits it on its relay and reloads its
 * items when it receives it.
 */
public final class AppComponent {
    public static final AppComponent INSTANCE = new AppComponent();

    private AppComponent() {
    }
}
