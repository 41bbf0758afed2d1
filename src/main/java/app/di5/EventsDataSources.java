/*
 * Hands out the single events binding, EventsDs, through one getter.
 */
package app.di5;

import api.bindings.EventsDs;

public interface EventsDataSources {
  EventsDs getEventsDs();
}
