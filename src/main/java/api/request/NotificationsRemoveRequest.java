package api.request;

/**
 * Body of POST notifications/remove, built by VersionCountRequest: either the id of one
 * notification or a date ("dd.MM.yyyy HH:mm:ss") up to which notifications are meant. The other
 * field stays null and Gson leaves it out of the body.
 */
public final class NotificationsRemoveRequest {
    private final Long id;
    private final String date;

    public NotificationsRemoveRequest(Long id, String date) {
        this.id = id;
        this.date = date;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getDate() {
        return this.date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationsRemoveRequest)) return false;
        NotificationsRemoveRequest that = (NotificationsRemoveRequest) other;
        return java.util.Objects.equals(this.id, that.id) && java.util.Objects.equals(this.date, that.date);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.id, this.date);
    }

    @Override
    public String toString() {
        return "NotificationsRemoveRequest(id=" + this.id + ", date=" + this.date + ')';
    }
}
