/*
 * Wraps a single EventsDs and returns it from getEventsDs exactly as passed to the constructor,
 * with no null check, copying or caching.
 */
package app.dataprovider;

import app.repository.EventsRepository;

import api.bindings.EventsDs;

public final class EventsDataSources implements EventsRepository {

    @org.jetbrains.annotations.NotNull()
    private final EventsDs eventsDs;

    public EventsDataSources(@org.jetbrains.annotations.NotNull()
    EventsDs eventsDs) {
        super();
        this.eventsDs = eventsDs;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public EventsDs getEventsDs() {
        return eventsDs;
    }
}
