/*
 * Acts as a Kotlin-callable predicate over notification items, testing subject and body against
 * one fixed query through ConstantsLookup.matches.
 */
package search;

import app.util.ConstantsLookup;

import app.notification.StdNotificationItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Accepts items whose subject or body matches the query. */
public final class QueryFilter implements Function1<StdNotificationItemModel, Boolean> {
    private final String query;

    public QueryFilter(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public Boolean invoke(StdNotificationItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Short-circuits, so the body is tested only when the subject does not match.
        return ConstantsLookup.matches(item.getSubject(), this.query) || ConstantsLookup.matches(item.getBody(), this.query);
    }
}
