package app.di4;

/**
 * Subcomponent whose ScreenComponentBuilder AppComponent hands out as {@code getScreenComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ScreenComponent {
    interface ScreenComponentBuilder {
    }
}
