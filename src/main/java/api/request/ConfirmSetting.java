package api.request;

/**
 * Body of POST client/confirmSettings (one list element). No caller in this tree builds it yet, so it names no fields; the code that
 * builds it adds them.
 */
public final class ConfirmSetting {
    public ConfirmSetting() {
    }
}
