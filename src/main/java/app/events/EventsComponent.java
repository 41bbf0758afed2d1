package app.events;

/**
 * Subcomponent whose EventsComponentBuilder AppComponent hands out as {@code getEventsComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface EventsComponent {
    interface EventsComponentBuilder {
    }
}
