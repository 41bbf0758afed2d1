package home;

/**
 * Subcomponent whose HomeComponentBuilder AppComponent hands out as {@code getHomeComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface HomeComponent {
    interface HomeComponentBuilder {
    }
}
