/*
 * Maps a missing event filter to the empty-state error resource id, and any present filter to
 * null, meaning no error.
 */
package app.documents5;

import app.resource.ids.ResourceIds2;

import app.service.FeeService;

import app.eventfilter.EventFilter;

public final class EventFilterErrorMapper implements FeeService {

    @Override
    public Integer getErrorResource(EventFilter state) {
        return state == null
                ? Integer.valueOf(ResourceIds2.emptyStateError)
                : null;
    }
}
