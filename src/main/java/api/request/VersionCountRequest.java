package api.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request of the notifications/remove endpoint, whose answer is a count. It is keyed either by a
 * date (text in dd.MM.yyyy HH:mm:ss) or by one notification id; only the body is sent.
 */
public final class VersionCountRequest {
    public static final Companion Companion = new Companion(null);
    private final NotificationsRemoveRequest body;

    public VersionCountRequest(NotificationsRemoveRequest body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final NotificationsRemoveRequest getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof VersionCountRequest && this.body.equals(((VersionCountRequest) other).body));
    }

    @Override
    public int hashCode() {
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        return "VersionCountRequest(body=" + this.body + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final VersionCountRequest ofDate(String date) {
            Intrinsics.checkNotNullParameter(date, "date");
            return new VersionCountRequest(new NotificationsRemoveRequest(null, date));
        }

        public final VersionCountRequest ofId(long id) {
            return new VersionCountRequest(new NotificationsRemoveRequest(id, null));
        }
    }
}
