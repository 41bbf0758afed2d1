package feature.more;

import app.error.AppError;
import app.esign.model.CreateEsStartParam;
import app.products.ProductListState;
import app.share.ShareItem;

import db.DeepLinkParams;

import feature.more.model.SigningKey;

import java.util.List;

import state.BaseState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen as its presenter (MorePresenter) drives it: the notice cards, the product state,
 * the signing key warning, the indicator badge, loading and error states, and the screens it opens.
 */
public interface SbpCustomerViewFragment {
    /** Opens the creation of an electronic signature for the organization (state: the wizard's, a ModularState). */
    void openEsCreation(CreateEsStartParam param, BaseState state);

    /** Opens a deep link's screen; isAuth tells whether SBP transfers may be opened. */
    void navigateTo(DeepLinkParams destination, boolean isAuth);

    void showItems(List<ShareItem> items);

    void setIndicatorVisible(boolean visible);

    void requestNotificationsPermission();

    /** Warns about the signing key (e.g. one that ends soon). */
    void showSigningKey(SigningKey key);

    void onLoggedOut();

    void setLoading(boolean loading);

    void showContent();

    void showLoadError();

    void showProductState(ProductListState state);

    void showError(AppError error);

    /** Asks the user to confirm; onConfirm runs on yes. */
    void confirmAction(Function0<Unit> onConfirm);

    /** Records a user action for the analytics (the event's name is a string resource). */
    void reportEvent(int eventRes);

    void openDetails();

    void openSbp();

    void showMessage(int messageRes);

    void openReport();

    void openTransfer();

    void openSupport();

    // The main screen's own parts (the same methods as presenter.NavigationView's).

    /** Shows or hides the payment actions panel (its button and container). */
    void setFabVisible(boolean visible);

    /** Dims the screen under the payment actions panel. */
    void showBottomPanel();

    /** The events feed's selection: while it is on, its actions show in the bottom panel in place of the tabs. */
    void renderState(products.DocumentPosition param);

    /** Asks the user to confirm leaving the app; okListener runs on yes. */
    void showConfirmDialog(Function0<Unit> okListener);

    void exitApp();
}
