package api.response;

/**
 * One founder of the client's organization as the server lists it (GET client/founders): name,
 * INN and share of the charter capital (percent, as text).
 */
public final class FounderItem {
    private final String name;
    private final String inn;
    private final String share;

    public FounderItem(String name, String inn, String share) {
        this.name = name;
        this.inn = inn;
        this.share = share;
    }

    public final String getName() {
        return this.name;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getShare() {
        return this.share;
    }
}
