package app.repository;

import api.bindings.EventsDs;

/**
 * The data sources that EventsDataSources in app.dataprovider holds, one getter each.
 */
public interface EventsRepository {
    EventsDs getEventsDs();
}

