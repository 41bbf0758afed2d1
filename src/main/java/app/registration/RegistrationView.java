/*
 * Callbacks a registration screen offers: completion, loading state and error text.
 */
package app.registration;

import mvp.BaseView;

public interface RegistrationView extends BaseView {
    void onFinished();

    void setLoading(boolean loading);

    void showError(String message);
}
