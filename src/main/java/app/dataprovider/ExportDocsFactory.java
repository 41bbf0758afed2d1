/*
 * Dagger factory that resolves the one EventsDs provider on every get() and wraps the instance in
 * a new EventsDataSources. newInstance does the wrapping alone when an EventsDs is already at
 * hand.
 */
package app.dataprovider;

import api.bindings.EventsDs;

public final class ExportDocsFactory implements dagger.internal.Factory<EventsDataSources> {

    private final javax.inject.Provider<EventsDs> eventsDs;

    public ExportDocsFactory(javax.inject.Provider<EventsDs> presenter) {
        this.eventsDs = presenter;
    }

    public static ExportDocsFactory create(javax.inject.Provider<EventsDs> presenter) {
        return new ExportDocsFactory(presenter);
    }

    @Override
    public EventsDataSources get() {
        return newInstance(eventsDs.get());
    }

    public static EventsDataSources newInstance(EventsDs eventsDs) {
        return new EventsDataSources(eventsDs);
    }

}
