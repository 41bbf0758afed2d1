package presenter;

import java.util.List;

import deeplink.DeepLinkParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cloudkey.CloudKey;

import mvp.BaseView;

import feature.more.SbpCustomerViewFragment;

import parcel.result.ParcelableError;

import products.DocumentPosition;

import state.BaseState;

import warning.WarningItem;

/**
 * The main screen (bottom navigation, bottom action panel, deep links) as its presenter drives it:
 * which tab or screen opens, what the bottom bars show, and the dialogs shown over it. The presenter
 * (MorePresenter) drives it through SbpCustomerViewFragment's calls, which NavigationActivity maps onto these.
 */
public interface NavigationView extends BaseView, SbpCustomerViewFragment {
    /** BaseView's default (a message by string resource id) serves both interfaces. */
    @Override
    default void showMessage(int messageRes) {
        BaseView.super.showMessage(messageRes);
    }

    @Override
    default void setLoading(boolean loading) {
        BaseView.super.setLoading(loading);
    }

    void openProfile();

    void openFeedback();

    void openSearch();

    void openSettings();

    void openNotifications();

    void openCloudKeyConfirm(CloudKey key);

    /** Opens the deep link's screen; isAuth tells whether the signed-in user may open it. */
    void openDeepLink(DeepLinkParam deepLinkParam, boolean isAuth);

    void openNotificationSettings();

    void startStepManager(ParcelableError param, BaseState owner);

    void setAddButtonVisible(boolean visible);

    /** The tab to select, as the string resource id of its tag. */
    void setSelectedScreen(int tag);

    void setupBottomNavigation();

    void setFabVisible(boolean visible);

    void showBottomPanel();

    void renderState(DocumentPosition param);

    void showWarnings(List<? extends WarningItem> items);

    void showConfirmDialog(Function0<Unit> okListener);

    void exitApp();
}
