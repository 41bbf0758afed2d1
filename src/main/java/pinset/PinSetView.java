package pinset;

import db.DeepLinkParams;
import mvp.BaseView;

/** The PIN setup screen: two PIN inputs, then the fingerprint setup or the client selection. */
public interface PinSetView extends BaseView {
    /** true once the first PIN was accepted, so the second input (the repeat) comes next. */
    void setFirstPinEntered(boolean first);

    /** Clears both inputs and shows why the PIN was refused. */
    void showPinError(int messageRes);

    void clearPins();

    /** Saving or signing in failed; the dialog's retry goes back to the presenter. */
    void showRetryDialog();

    void openFingerprintWithAccount(String pin, String accountToken, String internalId, String password, DeepLinkParams param);

    void openClientSelect(String accountToken, String internalId, String password, DeepLinkParams param);
}
