package app.eventfilter;

/**
 * The filter of an events list, handed to the category filter screen (EventCategoryFilterComponent)
 * and to app.documents5.EventFilterErrorMapper (no filter means the empty-state error). Nothing reads
 * its content yet, so it carries no members.
 */
public final class EventFilter {
}
