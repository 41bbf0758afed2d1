package api.request;

/**
 * Request for the tax settings (GET settings/tax); it has no parameters. All instances are equal, so
 * it can key a cache.
 */
public final class SettingsQuery {
    public SettingsQuery() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingsQuery;
    }

    @Override
    public int hashCode() {
        return SettingsQuery.class.hashCode();
    }

    @Override
    public String toString() {
        return "SettingsQuery()";
    }
}
