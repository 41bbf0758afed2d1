/*
 * View contract for toggling a loading indicator and reporting enabled state.
 */
package app.loading;

public interface LoadableView {
    void hideLoading();

    boolean isEnabled();

    void showLoading();
}
