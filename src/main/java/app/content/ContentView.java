/*
 * Screen contract for a list of sign key items, driven by a presenter. It covers list, count,
 * empty, progress and retry states, a filter by connection type, details of one key, and a
 * confirmation dialog whose callback runs the confirmed action.
 */
package app.content;

import app.connection.ConnectionType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mvp.BaseView;

import model.AbstractSelectSignKeyItemModel;

import signkey.SignKeyParam;

public interface ContentView extends BaseView {
    void clearInput();

    void setButtonEnabled(boolean enabled);

    void setRefreshing(boolean refreshing);

    void setVisible(boolean visible);

    void showConfirmation(String message, Function0<Unit> onConfirm);

    void showCount(int count);

    void showDetails(SignKeyParam signKeyParam);

    void showEmptyState();

    void showFilter(ConnectionType connectionType);

    void showList(List<? extends AbstractSelectSignKeyItemModel> items);

    void showProgress();

    void showRetry();

    void setFingerprintEnabled(boolean enabled);

    /** Shows the fingerprint panel while the key's password is decrypted (showRetry). */
    default void showBiometricPrompt() {
        // The default only forwards to showRetry, so an implementation that needs a different
        // panel must override it.
        showRetry();
    }

    /** Asks before going on (showConfirmation). */
    default void showRetryDialog(String message, Function0<Unit> onConfirm) {
        showConfirmation(message, onConfirm);
    }
}
