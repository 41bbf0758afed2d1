package kalendar;

/**
 * Subcomponent whose KalendarComponentBuilder AppComponent hands out as {@code getKalendarComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface KalendarComponent {
    interface KalendarComponentBuilder {
    }
}
