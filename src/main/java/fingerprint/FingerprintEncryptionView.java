/*
 * Screen contract for the fingerprint PIN encryption step, built on the shared BaseView.
 */
package fingerprint;

import mvp.BaseView;

public interface FingerprintEncryptionView extends BaseView {
    void close();

    String getPin();

    void setFingerprintEnabled(boolean enabled);

    void showSuccess();
}
