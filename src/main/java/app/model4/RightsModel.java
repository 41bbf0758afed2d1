package app.model4;

/**
 * What the user may do with the counterparty indicator (check) service: the license right, whether
 * the bank has the service on and whether the rating is hidden.
 */
public final class RightsModel {
    private final boolean hasRights;
    private final boolean isServiceEnabled;
    private final boolean isRatingHidden;

    public RightsModel(boolean hasRights, boolean isServiceEnabled, boolean isRatingHidden) {
        this.hasRights = hasRights;
        this.isServiceEnabled = isServiceEnabled;
        this.isRatingHidden = isRatingHidden;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RightsModel)) {
            return false;
        }
        RightsModel that = (RightsModel) other;
        return this.hasRights == that.hasRights
                && this.isServiceEnabled == that.isServiceEnabled
                && this.isRatingHidden == that.isRatingHidden;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.hasRights);
        result = (result * 31) + Boolean.hashCode(this.isServiceEnabled);
        result = (result * 31) + Boolean.hashCode(this.isRatingHidden);
        return result;
    }

    @Override
    public String toString() {
        return "RightsModel" + "(hasRights=" + this.hasRights
                + ", isServiceEnabled=" + this.isServiceEnabled
                + ", isRatingHidden=" + this.isRatingHidden + ")";
    }

    /** The client's indicator license gives the right to use it. */
    public final boolean isIndicatorAvailable() {
        return this.hasRights;
    }

    /** The bank has the indicator service switched on (ONLINE.INDICATOR.SERVICE_ENABLE). */
    public final boolean isAvailable() {
        return this.isServiceEnabled;
    }

    /** The indicator can be used: the right is there and the service is on. */
    public final boolean hasAccess() {
        return this.hasRights && this.isServiceEnabled;
    }

    /** The same as hasAccess: the operation screen may show the counterparty's indicator. */
    public final boolean canViewIndicator() {
        return hasAccess();
    }

    /** The check result (rating) is shown unless the bank hides it (ONLINE.INDICATOR.HIDE_RATING). */
    public final boolean isIndicatorVisible() {
        return !this.isRatingHidden;
    }
}
