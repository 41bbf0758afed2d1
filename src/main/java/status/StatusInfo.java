package status;

/**
 * The status an edit-name screen shows: the indicator check of the contractor's INN.
 */
public final class StatusInfo extends indicator.IndicatorResult {
    public StatusInfo(String statusText, String criticalCount, String significantCount, String infoCount,
                      String positiveCount, String error, String errorMessage) {
        super(statusText, criticalCount, significantCount, infoCount, positiveCount, error, errorMessage);
    }
}
