/*
 * Hosts the main screen. It has a bottom tab bar, a content container whose fragment the open…
 * methods swap, and a Compose bottom action panel. injectComponent builds the injector with the
 * launch intent's deep link and injects this activity. onPostCreate then attaches it to the
 * presenter and selects the restored tab, or the default one. Tab clicks go to the presenter, and
 * the NavigationView and other interface methods below open screens, dialogs and other activities.
 * renderState keeps the action panel, tab bar, content margin and navigation bar colour in step
 * with one DocumentPosition, and it writes the screenState that the panel redraws from.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import routing.Navigator;

import info.InfoFragment;

import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListFragment;

import databinding.ActivityNavigationBinding;

import app.resource.ids.ColorRes;
import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import products.DocumentPosition;
import productlist.ProductListViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.ActivityExtensionsKt;
import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;

import app.contractor.list.ContractorListFragment;
import app.accounts.events.AllAccountsEventListFragment;
import app.di.AppComponent;
import app.ui.base.BindingActivity;
import app.ui.util.UiUtils;
import viewmodel.ViewModelFactory;

import com.melrinia.mobile.presentation.component.view.navigation.BottomNavigation;
import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;
import com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyActivity;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;
import com.melrinia.mobile.presentation.feature.letters.list.LettersActivity;
import com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsActivity;
import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.StartVskActivity;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferActivity;
import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import more.MoreFragment;

import feature.more.MorePresenter;
import presenter.NavigationView;

import feed.FeedFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import component.DeepLinkRouter;

import deeplink.DeepLinkParam;

import permissions.PermissionState;

import screen.ScreenView;
import receiver.BottomActionReceiver;

import tabs.LetterTab;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import warning.WarningItem;

import dialog.ConfirmDialog;

import ui.dialog.WarningsDialog;
import ui.dialog.SimpleMessageDialog;

import app.settings.SettingsFragment;

import kotlinx.collections.immutable.ExtensionsKt;

import state.BaseState;
import parcel.result.ParcelableError;

import cloudkey.CloudKey;

import util.DialogHost;

import theme.ComposeThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.parcel2.EmptyParcelable;

import notifications.NotificationsDeepLink;
import letters.LettersDeepLink;
import sbp.B2bTransferParams;
import common.UnknownDeepLink;
import marker.MarkerParcelable;

public final class NavigationActivity extends BindingActivity<ActivityNavigationBinding> implements NavigationView, ScreenView, BottomActionReceiver {
    public static final int DEFAULT_MARGIN_DP = 8;

    /**
     * Filled by injection. Every use goes through getPresenter, which throws if this is still
     * null.
     */
    public MorePresenter presenter;

    public ViewModelFactory viewModelFactory;

    public Navigator navigator;

    /** What the "more" screen (MoreFragment) offers. */
    public app.environment.MoreMenuRightsSource moreMenuRights;

    /** The products tab is chosen: FeedFragment opens once the products are loaded. */
    private boolean productsTab;

    /**
     * Holds the last product list given to showProductState, or null until the first one arrives.
     * showProducts reads it together with productsTab, so either one can arrive first.
     */
    private app.products.ProductListState productState;

    /**
     * The view model is created on the first getValue and lives in this activity's ViewModelStore.
     * injectComponent gives the injector a getter for it rather than the instance.
     */
    private final Lazy<ProductListViewModel> viewModel;

    /**
     * Holds the string resource id of the tab to select, or null for the transfers tab. It
     * survives recreation through onSaveInstanceState and onCreate, where 0 stands for none.
     */
    private Integer selectedScreen;

    /**
     * The panel's composition reads this state. Values are compared structurally, so writing an
     * equal ScreenState triggers no recomposition.
     */
    private final MutableState<ScreenState> screenState = SnapshotStateKt.mutableStateOf(ScreenState.Companion.empty(), SnapshotStateKt.structuralEqualityPolicy());

    public static final DeepLinkIntents COMPANION = new DeepLinkIntents(null);
    /** The same intent factory, under the names other screens use. */
    public static final DeepLinkIntents Companion = COMPANION;
    public static final DeepLinkIntents launcher = COMPANION;

    private final ActivityResultLauncher<Intent> confirmKeyLauncher;

    /**
     * Builds the Intent that starts this activity. It can carry a deep link, which injectComponent
     * reads back under the same extra key.
     */
    public static final class DeepLinkIntents {
        public DeepLinkIntents(DefaultConstructorMarker marker) {
            this();
        }

        private DeepLinkIntents() {
        }

        public static Intent createIntent$default(DeepLinkIntents deepLinkIntents, Context context, DeepLinkParam deepLinkParam, int mask, Object object) {

            // Bit 2 of mask marks deepLinkParam as left out, and it then becomes null; with mask 0
            // the given value passes through. The last parameter is not read.
            if ((mask & 2) != 0) {
                deepLinkParam = null;
            }

            return deepLinkIntents.createIntent(context, deepLinkParam);
        }

        public final Intent createIntent(Context context, DeepLinkParam deepLinkParam) {

            Intrinsics.checkNotNullParameter((Object)context, (String)"context");

            // With NEW_TASK and CLEAR_TASK together, the activities the task already holds are
            // cleared before this one starts, so it becomes the task's root.
            Intent intent = new Intent(context, (Class)NavigationActivity.class);

            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The deep link is stored even when it is null. injectComponent reads this key back.
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", (Parcelable)deepLinkParam);

            return intent;
        }
    }

    /**
     * The view-model lazy and the result launcher are both created during construction.
     * registerForActivityResult must be called before the activity is started, and the constructor
     * meets that.
     */
    public NavigationActivity() {
        super((Function1)((Function1)ActivityNavigationInflater.INSTANCE));

        NavigationActivity activity = this;
        Function0 function0 = () -> getViewModelFactoryProvider(activity);

        // ViewModelLazy takes three producers in order. The first is the store, this activity's.
        // The second is the factory, the injected ViewModelFactory, read only when the view model
        // is first created. The third gives the creation extras; with a null provider, it falls
        // back to the activity's defaults.
        this.viewModel = (Lazy)(new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductListViewModel.class), (Function0)(new ViewModelStoreProvider(this)), function0, (Function0)(new ViewModelFactoryProvider(null, this))));

        // Each result of the confirm-key activity comes back to onConfirmKeyResult.
        this.confirmKeyLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> onConfirmKeyResult(activity, activityResult));
    }

    private final ProductListViewModel getViewModel() {
        return (ProductListViewModel)this.viewModel.getValue();
    }

    private final ScreenState getScreenState() {
        return (ScreenState)this.screenState.getValue();
    }

    private final void setScreenState(ScreenState screenState) {

        this.screenState.setValue(screenState);
    }

    @Override
    protected void onCreate(Bundle bundle) {

        Integer integer;
        super.onCreate(bundle);

        // A saved bundle returns the tab id stored by onSaveInstanceState. getInt returns 0 when
        // the key is absent, and that becomes null, so setupBottomNavigation falls back to the
        // transfers tab. For example, nothing saved gives 0 and then null; a saved reports-tab id
        // is restored as is.
        if(bundle != null) {

            Integer savedScreen = bundle.getInt("OPEN_NAVIGATION_SCREEN_KEY", 0);
            integer = savedScreen.intValue() == 0 ? null : savedScreen;
        }
        else {

            integer = null;
        }

        this.selectedScreen = integer;
        NavigationActivity activity = this;
        // Hands the base class's onBackPressed a function that runs updateBackButton with this
        // activity.
        this.onBackPressed(() -> updateBackButton(activity));

        ((ActivityNavigationBinding)this.getBinding()).bottomActionPanel.setContent(((Function2)ComposableLambdaKt.composableLambdaInstance(-667520836, true, new Function2() {
            // Outer content of the Compose panel. It wraps the remembered ContentComposable in
            // AppTheme, so the panel is drawn with the app's theme.
            public final void render(Composer composer, int changed) {

                if((changed & 3) == 2 && composer.getSkipping()) {

                    composer.skipToGroupEnd();
                    return;
                }

                if(ComposerKt.isTraceInProgress()) {

                    ComposerKt.traceEventStart(-667520836, changed, -1, "com.melrinia.mobile.presentation.feature.navigation.NavigationActivity.onCreate.<anonymous> (NavigationActivity.kt:160)");
                }

                // rememberComposableLambda keeps one lambda object for the panel body across
                // recompositions. AppTheme's content therefore keeps its identity, and
                // ContentComposable recomposes only when the state it reads changes.
                Function2 content = (Function2)ComposableLambdaKt.rememberComposableLambda(-1781912083, true, new ContentComposable(NavigationActivity.this), composer, 54);

                ComposeThemeKt.AppTheme(content, composer, 6);

                if(ComposerKt.isTraceInProgress()) {

                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                this.render((Composer)composer, ((Number)changed).intValue());
                return Unit.INSTANCE;
            }
        })));
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The presenter is told after super.onDestroy. If injection never set it, getPresenter
        // throws here.
        this.getPresenter().onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {

        super.onPostCreate(bundle);
        // Attaching before setupBottomNavigation means the presenter already has its view when the
        // first tab gets selected.
        this.getPresenter().attachView(((NavigationView)this));
        // The tabs take clicks from here on; the restored (else the default) tab opens its screen.
        this.setupBottomNavigation();
    }

    @Override
    public void onBottomActionClick(BottomActionType actionType) {

        Intrinsics.checkNotNullParameter((Object)actionType, (String)"actionType");

        // The two payment actions built by showBottomPanel are handled here. The panel is
        // dismissed through the presenter first, and then the payment activity starts, with the
        // chosen kind for PaymentKindAction.
        if(actionType instanceof PaymentTargetsAction) {
            this.getPresenter().onDismissPanel();
            this.startActivity(com.melrinia.mobile.presentation.feature.payments.choose.PaymentTypeChooseActivity.createIntent(this));
            return;
        }

        if(actionType instanceof PaymentKindAction) {
            this.getPresenter().onDismissPanel();
            this.startActivity(com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeActivity.Companion.createIntent(this, ((PaymentKindAction)actionType).getKind()));
            return;
        }

        // Every other action goes to the topmost fragment that implements BottomActionReceiver,
        // which is the last such fragment in getFragments order. If no fragment implements it, the
        // click is dropped. For example, with fragments [A, B(receiver), C(receiver)], C gets the
        // click.
        List<Fragment> fragments = this.getSupportFragmentManager().getFragments();

        Intrinsics.checkNotNullExpressionValue(fragments, (String)"getFragments(...)");

        ArrayList receivers = new ArrayList();

        for(Object fragment : fragments) {

            if(fragment instanceof BottomActionReceiver) {

                receivers.add(fragment);
            }
        }

        BottomActionReceiver bottomActionReceiver = (BottomActionReceiver)CollectionsKt.lastOrNull(((List)receivers));

        if(bottomActionReceiver != null) {

            bottomActionReceiver.onBottomActionClick(actionType);
        }
    }

    @Override
    public void injectComponent(AppComponent component) {

        Intrinsics.checkNotNullParameter(component, "component");

        // The injector is given the permission state and a getter for the view model, so the view
        // model is created only when something asks for it.
        PermissionState permissionState = PermissionState.Companion.from(this);
        NavigationActivity activity = this;

        DeepLinkRouter.Builder builder = component.navigationBuilder().viewModelProvider(() -> getViewModelOf(activity)).permissionState(permissionState);

        Intent intent = this.getIntent();

        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");

        Object parcelableExtra;
        // From API 33 the typed getParcelableExtra is used. Before that, the untyped extra is kept
        // only if it is a DeepLinkParam. A missing extra, or one of another type, therefore
        // reaches the builder as null.
        if(Build.VERSION.SDK_INT >= 33) {

            parcelableExtra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", DeepLinkParam.class);
        }
        else {

            Parcelable extra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
            parcelableExtra = extra instanceof DeepLinkParam ? extra : null;
        }

        builder.deepLinkParam((DeepLinkParam)parcelableExtra).build().inject(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);

        // A tab is saved only if one has been chosen. With none, onCreate reads the default 0 and
        // restores null.
        Integer integer = this.selectedScreen;

        if(integer != null) {

            outState.putInt("OPEN_NAVIGATION_SCREEN_KEY", integer.intValue());
        }
    }

    /**
     * Click listener for the tab bar. Clearing productsTab first means a product list that arrives
     * later no longer opens FeedFragment over the newly chosen tab. openTransfer sets the flag
     * again when it is needed.
     */
    private static final Unit onBottomTagSelected(NavigationActivity navigationActivity, String tag) {

        Intrinsics.checkNotNullParameter(tag, "tag");

        navigationActivity.productsTab = false;
        navigationActivity.handleNavigationTag(tag);
        return Unit.INSTANCE;
    }

    private final void handleNavigationTag(String tag) {

        // Every tab click first hides the keyboard and calls onTransferClickDismiss. The tag is
        // then compared with each tab's string, and the first match calls its presenter method and
        // returns. A tag that matches none of the five tabs gets only these first two steps.
        ActivityExtensionsKt.hideSoftInput(this);
        this.getPresenter().onTransferClickDismiss();

        if(Intrinsics.areEqual(tag, this.getString(ResourceIds2.tabTransfers))) {

            this.getPresenter().onTransferClick();
            return;
        }

        if(Intrinsics.areEqual(tag, this.getString(ResourceIds2.tabReports))) {

            this.getPresenter().onReportClick();
            return;
        }

        if(Intrinsics.areEqual(tag, this.getString(ResourceIds2.tabPayments))) {

            this.getPresenter().checkPaymentAvailability();
            return;
        }

        if(Intrinsics.areEqual(tag, this.getString(ResourceIds2.tabSupport))) {

            this.getPresenter().onSupportClick();
            return;
        }

        if(Intrinsics.areEqual(tag, this.getString(ResourceIds2.tabCards))) {

            this.getPresenter().onCardsClick();
        }
    }

    /**
     * Runs on a tap on the fab container while the panel is up. The scrim is hidden here and the
     * presenter is asked to dismiss the panel. The tapped view is not used.
     */
    private static final void onDismissBottomPanel(NavigationActivity navigationActivity, View view) {

        ((ActivityNavigationBinding)navigationActivity.getBinding()).scrim.setVisibility(View.GONE);
        navigationActivity.getPresenter().onDismissPanel();
    }

    /**
     * Public so that ContentComposable can read the Compose state from outside the activity. The
     * read happens during composition, which is what subscribes the panel to changes.
     */
    public static final ScreenState getScreenStateOf(NavigationActivity navigationActivity) {

        return navigationActivity.getScreenState();
    }

    private static final ProductListViewModel getViewModelOf(NavigationActivity navigationActivity) {

        return navigationActivity.getViewModel();
    }

    @Override
    public void openProfile() {
        // A new MoreFragment replaces whatever the content container holds, under MoreFragment's
        // simple name as tag. Each call builds a new fragment, so opening the profile twice
        // replaces the old one instead of reusing it.
        int containerId = ResourceIds.containerId;
        MoreFragment fragment = new MoreFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransactionKt.inTransactionAllowingStateLoss(fragmentManager, new ReplaceWithProfileFragment(containerId, fragment));
    }

    @Override
    public void openFeedback() {
        // A new ContractorListFragment replaces the container's content, tagged with its own
        // simple name.
        int containerId = ResourceIds.containerId;
        ContractorListFragment fragment = new ContractorListFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransactionKt.inTransactionAllowingStateLoss(fragmentManager, new ReplaceWithFeedbackFragment(containerId, fragment));
    }

    @Override
    public void openSearch() {
        // openReport also comes here. With AllAccountsEventListFragment on top, updateBackButton
        // treats back as a press on a main screen.
        int containerId = ResourceIds.containerId;
        AllAccountsEventListFragment fragment = new AllAccountsEventListFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransactionKt.inTransactionAllowingStateLoss(fragmentManager, new ReplaceWithSearchFragment(containerId, fragment));
    }

    @Override
    public void openSettings() {
        int containerId = ResourceIds.containerId;
        SettingsFragment fragment = new SettingsFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransactionKt.inTransactionAllowingStateLoss(fragmentManager, new ReplaceWithSettingsFragment(containerId, fragment));
    }

    @Override
    public void openNotifications() {
        // Notifications put the notification list in the content container.
        int containerId = ResourceIds.containerId;
        StdNotificationsListFragment fragment = StdNotificationsListFragment.Companion.newInstance();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransactionKt.inTransactionAllowingStateLoss(fragmentManager, new ReplaceWithNotificationsFragment(containerId, fragment));
    }

    @Override
    public void openCloudKeyConfirm(CloudKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Nothing reaches the presenter now. The confirm screen's result comes back through
        // confirmKeyLauncher to onConfirmKeyResult.
        this.confirmKeyLauncher.launch(ConfirmCloudKeyActivity.Companion.createIntent(this, key));
    }

    /**
     * A result without data, such as a cancel, leaves the key unapproved and reports nothing; one
     * with data but without EXTRA_KEY throws IllegalStateException. Only result code 14317 counts as approved; any other code,
     * RESULT_OK (-1) included, reports false.
     */
    private static final void onConfirmKeyResult(NavigationActivity navigationActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "it");
        Intent data = activityResult.getData();

        if(data == null) {

            return;
        }

        Object parcelableExtra;

        // As in injectComponent, API 33 uses the typed lookup and older systems keep the extra
        // only if it is a CloudKey. A key of another type therefore counts as missing and leads to
        // the exception below.
        if(Build.VERSION.SDK_INT >= 33) {

            parcelableExtra = data.getParcelableExtra("EXTRA_KEY", CloudKey.class);
        }
        else {

            Parcelable extra = data.getParcelableExtra("EXTRA_KEY");
            parcelableExtra = ((extra instanceof CloudKey) ? extra : null);
        }

        if(parcelableExtra == null) {

            throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY".toString()));
        }

        CloudKey signKey = (CloudKey)parcelableExtra;
        // For example, result code 14317 with the key in the data gives onKeyChecked(true, keyId),
        // and any other code with the same data gives onKeyChecked(false, keyId). The id comes
        // from the key in the result data, not from the one passed to openCloudKeyConfirm.
        boolean approved = activityResult.getResultCode() == 14317;

        navigationActivity.getPresenter().onKeyChecked(approved, signKey.getKeyId());
    }

    // Returns Unit: the activity never finishes here. A screen opened in place of another inside the content (a
    // tranche's credit screen over its credit line) goes back to that one; on a main screen (the feed, the events of
    // all accounts, an info screen) the presenter leaves the app, asking first where the bank's settings say so.
    private static final Object updateBackButton(NavigationActivity navigationActivity) {

        List<Fragment> fragments = navigationActivity.getSupportFragmentManager().getFragments();

        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");

        // The inner back stacks are tried first. If any visible fragment's child stack pops, this
        // press is used up and neither presenter method runs.
        if(popInnerScreen(fragments)) {

            return Unit.INSTANCE;
        }

        // Only the topmost fragment decides. An empty fragment list gives null and takes the plain
        // onBackPressed branch, as does an open bottom panel (the payment kinds, the selected documents' actions).
        Fragment fragment = (Fragment)CollectionsKt.lastOrNull(fragments);

        Object result;
        // Taking the main-screen path needs two things: the top fragment is a FeedFragment,
        // InfoFragment or AllAccountsEventListFragment, and the action panel is not visible. For
        // example, FeedFragment on top with the panel shown goes to onBackPressed; once the panel
        // is gone, it goes to onMainScreenBackPressed.
        if(!(fragment instanceof FeedFragment) && !(fragment instanceof InfoFragment) && !(fragment instanceof AllAccountsEventListFragment)
                || ((ActivityNavigationBinding)navigationActivity.getBinding()).bottomActionPanel.getVisibility() == View.VISIBLE) {

            navigationActivity.getPresenter().onBackPressed();
            result = Unit.INSTANCE;
        }
        else {

            navigationActivity.getPresenter().onMainScreenBackPressed();
            result = Unit.INSTANCE;
        }

        return result;
    }

    /** Pops the innermost back stack among the shown fragments' children, if any holds one. */
    private static boolean popInnerScreen(List<Fragment> fragments) {

        // Searches depth first. Inside each visible fragment, the children are searched before the
        // fragment's own child manager is popped, so the deepest stack pops first. Hidden
        // fragments and everything under them are skipped.
        for(Fragment fragment : fragments) {

            FragmentManager children = fragment.getChildFragmentManager();

            // popBackStackImmediate returns false on an empty stack, and the loop then moves on to
            // the next fragment. For example, with visible A holding visible B whose child manager
            // has an entry, B's entry pops and A's stack stays as it is.
            if(fragment.isVisible() && (popInnerScreen(children.getFragments()) || children.popBackStackImmediate())) {

                return true;
            }
        }

        return false;
    }

    /**
     * ViewModelLazy reads this only when the view model is first created, so the injected factory
     * must be present by then, not at construction.
     */
    private static final ViewModelProvider.Factory getViewModelFactoryProvider(NavigationActivity navigationActivity) {

        return ((ViewModelProvider.Factory)navigationActivity.getViewModelFactory());
    }

    @Override
    public void openDeepLink(DeepLinkParam deepLinkParam, boolean isAuth) {

        Intrinsics.checkNotNullParameter(deepLinkParam, "deepLinkParam");

        if(deepLinkParam instanceof app.deeplink.ImportantLettersParams) {
            // The warnings dialog's unread important letters open as a letters link does.
            deepLinkParam = new LettersDeepLink(((app.deeplink.ImportantLettersParams)deepLinkParam).getLetters());
        }

        Intent intent;
        // B2B transfer links open only when isAuth is true. Otherwise a message dialog explains
        // the refusal and no activity starts.
        if(deepLinkParam instanceof B2bTransferParams) {

            if(isAuth) {

                intent = SbpCreateB2bTransferActivity.Companion.createIntentDefault(SbpCreateB2bTransferActivity.Companion, this, ((B2bTransferParams)deepLinkParam).getId(), false, 4, null);
            }
            else {

                this.showMessageDialog(ResourceIds2.b2bTransferNotAllowed);
                return;
            }
        }
        else if(deepLinkParam instanceof MarkerParcelable) {

            intent = ChatMellelorActivity.Companion.createIntent(this);

        }
        else if(deepLinkParam instanceof NotificationsDeepLink) {

            intent = StdNotificationsListActivity.Companion.createIntent(this);

        }
        else if(deepLinkParam instanceof LettersDeepLink) {

            // A single letter id opens that letter in the inbox tab, and any other count opens the
            // letters list. For example, a list of one id opens LetterViewActivity for it, while
            // zero or two ids open LettersActivity.
            if(((LettersDeepLink)deepLinkParam).getLetterIds().size() == 1) {

                intent = LetterViewActivity.Companion.newIntentDefault(LetterViewActivity.Companion, ActivityExtensionsKt.asContext(this), CollectionsKt.first(((LettersDeepLink)deepLinkParam).getLetterIds()), LetterTab.INBOX, null, 8, null);

            }
            else {

                intent = new Intent(this, (Class)LettersActivity.class);
            }

        }
        else if(deepLinkParam instanceof EmptyParcelable) {

            intent = StartVskActivity.Companion.createIntent(this);
        }
        else if(deepLinkParam instanceof UnknownDeepLink) {

            // Unknown links are dropped without a message. Any type not handled above throws
            // IllegalStateException.
            return;
        }
        else {

            throw new IllegalStateException("Не задан экран для перехода по deeplink-у");
        }

        // Each branch that gets here has set intent; the refused transfer and the unknown link
        // return earlier.
        this.startActivity(intent);
    }

    /**
     * The title is always messageDialogTitle, and id must be a string resource for the message.
     * getString throws Resources.NotFoundException for an id it does not know.
     */
    private final void showMessageDialog(int id) {
        SimpleMessageDialog.Companion companion = SimpleMessageDialog.Companion;
        String title = this.getString(ResourceIds2.messageDialogTitle);

        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

        String message = this.getString(id);

        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

        SimpleMessageDialog simpleMessageDialog = companion.newInstance(title, message, false);
        simpleMessageDialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(this));
    }

    /**
     * Behaves like a lateinit getter. Before injection it throws
     * UninitializedPropertyAccessException, so the trailing return null is never reached.
     */
    public final MorePresenter getPresenter() {
        MorePresenter morePresenter = this.presenter;

        if(morePresenter != null) {

            return morePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * The same check for the injected factory, which the view model's creation depends on.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;

        if(factory != null) {

            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public NavigationActivity getContext() {
        return this;
    }

    @Override
    public void setAddButtonVisible(boolean visible) {

        // The cards tab is found by its string used as the tag. Changing its visibility leaves the
        // other tabs as they are.
        BottomNavigation bottomNavigation = ((ActivityNavigationBinding)this.getBinding()).bottomNavigation;
        String tag = this.getResources().getString(ResourceIds2.tabCards);

        Intrinsics.checkNotNullExpressionValue(tag, "getString(...)");

        bottomNavigation.setTabVisible(tag, visible);
    }

    @Override
    public void setSelectedScreen(int tag) {

        // This only stores the tab id. The id takes effect at the next setupBottomNavigation and
        // is what onSaveInstanceState saves; the tab bar is not reselected here.
        this.selectedScreen = tag;
    }

    /**
     * Loading, empty and refreshing states have no view on this screen, so these three calls do
     * nothing.
     */
    @Override
    public void setLoadingVisible(boolean isVisible) {
    }

    @Override
    public void setEmptyVisible(boolean isVisible) {
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
    }

    @Override
    public void setupBottomNavigation() {

        BottomNavigation bottomNavigation = ((ActivityNavigationBinding)this.getBinding()).bottomNavigation;
        // The tabs are enabled again in case showBottomPanel left them disabled.
        BottomNavigation.setTabEnabled$default(bottomNavigation, 0, true, 1, null);

        NavigationActivity activity = this;
        // The listener is set before selectTab, so if selectTab reports the selection as a click,
        // it already reaches onBottomTagSelected.
        bottomNavigation.setClickListener(tag -> onBottomTagSelected(activity, tag));

        Integer screen = this.selectedScreen;
        // selectedScreen holds a string resource id, and null falls back to the transfers tab. For
        // example, a restored reports-tab id makes this select the reports tab.
        String tag = this.getString(screen == null ? ResourceIds2.tabTransfers : screen.intValue());

        Intrinsics.checkNotNullExpressionValue(tag, "getString(...)");

        bottomNavigation.selectTab(tag);
    }

    @Override
    public void showWarnings(List<? extends WarningItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");

        List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");

        ArrayList dialogs = new ArrayList();

        for(Object fragment : fragments) {

            if(fragment instanceof WarningsDialog) {

                dialogs.add(fragment);
            }
        }

        // A dialog is shown only when no WarningsDialog is already among the fragments. Items that
        // arrive while one is open are dropped, not merged. The dialog's item actions go to the
        // presenter's onWarningDialogResult through WarningResultRef.
        if(dialogs.isEmpty()) {

            WarningsDialog warningsDialog = WarningsDialog.Companion.newInstance(items);
            warningsDialog.setOnItemAction(new WarningResultRef(this.getPresenter()));
            warningsDialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(warningsDialog));
        }
    }

    @Override
    public void startStepManager(ParcelableError parcelableError, BaseState baseState) {
        Intrinsics.checkNotNullParameter(parcelableError, "param");
        Intrinsics.checkNotNullParameter(baseState, "owner");
        // The error and the owner state go unchanged into StepManagerActivity's intent.
        this.startActivity(StepManagerActivity.Companion.createIntent(ActivityExtensionsKt.asContext(this), parcelableError, baseState));
    }

    @Override
    public void setFabVisible(boolean visible) {
        // Showing the fab makes a tap anywhere on the fab container dismiss the panel. Hiding it
        // undoes showBottomPanel: the scrim goes, the tabs are enabled, and a renderState with no
        // actions hides the action panel and brings back the tab bar.
        if(visible) {

            ((ActivityNavigationBinding)this.getBinding()).fab.setVisibility(View.VISIBLE);
            NavigationActivity activity = this;
            ((ActivityNavigationBinding)this.getBinding()).fabContainer.setOnClickListener(view -> onDismissBottomPanel(activity, view));
        }
        else {

            ((ActivityNavigationBinding)this.getBinding()).fab.setVisibility(View.GONE);
            ((ActivityNavigationBinding)this.getBinding()).scrim.setVisibility(View.GONE);
            BottomNavigation.setTabEnabled$default(((ActivityNavigationBinding)this.getBinding()).bottomNavigation, 0, true, 1, null);
            this.renderState(new DocumentPosition(false, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        }
    }

    @Override
    public void showBottomPanel() {

        ((ActivityNavigationBinding)this.getBinding()).scrim.setVisibility(View.VISIBLE);
        // The tabs stay disabled while the panel is open. setupBottomNavigation and
        // setFabVisible(false) enable them again.
        BottomNavigation.setTabEnabled$default(((ActivityNavigationBinding)this.getBinding()).bottomNavigation, 0, false, 1, null);
        // The panel offers a new payment to each kind of recipient.
        List<com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType> kinds = new ArrayList<>();
        // Adds one PaymentKindAction for each PaymentCreateType, in the enum's declaration order,
        // and then PaymentTargetsAction last. For example, three kinds give four actions. The list
        // is never empty, so renderState always shows the panel here and hides the tab bar.
        for(com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType kind : com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType.values()) {
            kinds.add(new PaymentKindAction(kind));
        }
        kinds.add(new PaymentTargetsAction());
        this.renderState(new DocumentPosition(true, CollectionsKt.emptyList(), kinds));
    }

    @Override
    public void showConfirmDialog(Function0<Unit> okListener) {

        Intrinsics.checkNotNullParameter(okListener, "okListener");

        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, this.getString(ResourceIds2.confirmDialogTitle), this.getString(ResourceIds2.confirmDialogMessage), this.getString(ResourceIds2.confirmDialogButton), this.getString(ResourceIds2.confirmDialogNegative), false, false, 48, null);
        // okListener becomes the dialog's confirm action. On cancel, nothing is called from here.
        confirmDialog.setOnConfirm(okListener);
        confirmDialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(confirmDialog));
    }

    @Override
    public void exitApp() {

        // finishAndRemoveTask removes the task before System.exit ends the process. The throw runs
        // only if System.exit returns, and it leaves the method with no normal end.
        this.finishAndRemoveTask();
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public void openNotificationSettings() {

        this.startActivity(EnableNotificationsActivity.Companion.createIntent(ActivityExtensionsKt.asContext(this)));
    }

    @Override
    public void renderState(DocumentPosition param) {
        Intrinsics.checkNotNullParameter(param, "param");

        // The actions go into the Compose state first, so ContentComposable recomposes with them;
        // an equal ScreenState leaves the composition alone.
        this.setScreenState(this.getScreenState().withActions(ExtensionsKt.toPersistentList(param.getActions())));

        // The panel shows only when showActions is set and the list is not empty, and the tab
        // bar's visibility below is always the opposite. For example, showActions true with no
        // actions leaves the panel hidden and the tab bar shown, with a bottom margin of 56 dp.
        boolean isShown = param.isShowActions() && !param.getActions().isEmpty();
        ActivityNavigationBinding binding = (ActivityNavigationBinding)this.getBinding();
        ComposeView bottomActionPanel = ((ActivityNavigationBinding)this.getBinding()).bottomActionPanel;

        Intrinsics.checkNotNullExpressionValue(bottomActionPanel, "bottomActionPanel");

        ViewExtensions.setVisible(bottomActionPanel, isShown);

        BottomNavigation bottomNavigation = ((ActivityNavigationBinding)this.getBinding()).bottomNavigation;

        Intrinsics.checkNotNullExpressionValue(bottomNavigation, "bottomNavigation");

        ViewExtensions.setVisible(bottomNavigation, !param.isShowActions() || param.getActions().isEmpty());

        View contentContainer = binding.content;
        FrameLayout.LayoutParams layoutParams = null;
        // While the panel is shown, the content's bottom margin takes the panel's height so that
        // the panel does not cover the content.
        if(isShown) {

            ViewGroup.LayoutParams currentParams = contentContainer.getLayoutParams();

            layoutParams = ((FrameLayout.LayoutParams)(currentParams instanceof FrameLayout.LayoutParams ? currentParams : null));

            if(layoutParams != null) {

                // getHeight is the panel's last laid-out height. If the panel has not been laid
                // out yet, the margin is set once its first layout is done.
                layoutParams.bottomMargin = binding.bottomActionPanel.getHeight();

                // A zero height means the panel has not been laid out since it became visible. The
                // listener removes itself on its first call, so it runs once. It applies the
                // height only if the panel is still visible at that time, and it reads the
                // content's layout params fresh.
                if(layoutParams.bottomMargin == 0) {

                    binding.bottomActionPanel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                            v.removeOnLayoutChangeListener(this);
                            ViewGroup.LayoutParams params = contentContainer.getLayoutParams();

                            if(v.getVisibility() == View.VISIBLE && params instanceof FrameLayout.LayoutParams) {

                                ((FrameLayout.LayoutParams)params).bottomMargin = bottom - top;
                                contentContainer.setLayoutParams(params);
                            }
                        }
                    });
                }
            }

        }
        else {

            ViewGroup.LayoutParams currentParams = contentContainer.getLayoutParams();

            layoutParams = ((FrameLayout.LayoutParams)(currentParams instanceof FrameLayout.LayoutParams ? currentParams : null));

            if(layoutParams != null) {

                // While the panel is hidden, the margin is a fixed 56 dp, converted to pixels by
                // UiUtils.
                layoutParams.bottomMargin = UiUtils.INSTANCE.toPixels(56);
            }
        }

        contentContainer.setLayoutParams(layoutParams);

        // The system navigation bar takes the panel's background colour while the panel is shown,
        // and the navigation background otherwise.
        if(isShown) {

            UiUtils uiUtils = UiUtils.INSTANCE;
            Context context = ActivityExtensionsKt.asContext(this);
            Window window = this.getWindow();

            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");

            uiUtils.setNavigationBarColor(context, window, ColorRes.bottomPanelBackground);
            return;
        }

        UiUtils uiUtils = UiUtils.INSTANCE;
        Context context = ActivityExtensionsKt.asContext(this);

        Window window = this.getWindow();

        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");

        uiUtils.setNavigationBarColor(context, window, ColorRes.navigationBackground);
    }

    // MorePresenter's calls (SbpCustomerViewFragment), mapped onto this screen's own methods.

    @Override
    public void openEsCreation(app.esign.model.CreateEsStartParam param, BaseState state) {
        // The param and the state go through startStepManager unchanged.
        this.startStepManager(param, state);
    }

    @Override
    public void navigateTo(db.DeepLinkParams destination, boolean isAuth) {
        this.openDeepLink(destination, isAuth);
    }

    @Override
    public void requestNotificationsPermission() {
        // Opens EnableNotificationsActivity instead of requesting a runtime permission here.
        this.openNotificationSettings();
    }

    @Override
    public void showSigningKey(feature.more.model.SigningKey key) {
        // A new CloudKey is built from the signing key's id and name. The confirm result later
        // reports the id of the key it returns.
        this.openCloudKeyConfirm(new CloudKey(key.getId(), key.getName()));
    }

    @Override
    public void confirmAction(Function0<Unit> onConfirm) {
        this.showConfirmDialog(onConfirm);
    }

    /** After logout the app starts over at the launcher (sign-in); this screen closes. */
    @Override
    public void onLoggedOut() {
        this.startActivity(com.melrinia.mobile.presentation.feature.splash.SplashActivity.Companion.createIntent(this, null));
        this.finish();
    }

    /**
     * The notices for the client (an ending signing key or authority, the bank's message, unread
     * important letters) show as the warnings dialog: declining an ending key orders a new one,
     * reading the letters opens them.
     */
    @Override
    public void showItems(List<app.share.ShareItem> items) {
        List<WarningItem> warnings = new ArrayList<>();
        String later = this.getString(com.melrinia.mobile.R.string.warning_later);
        for(app.share.ShareItem item : items) {
            // Each item becomes exactly one warning, chosen by its type. Any type other than the
            // three named becomes a BLOCK_CLIENT notice. That notice and the AUTHORITY_ENDING one
            // pass empty strings where the others pass a title and an action text, and both end
            // with the OK text.
            switch(item.getType()) {
                case ES_ENDING:
                    warnings.add(new WarningItem(app.settings2.WarningType.ES_ENDING, this.getString(com.melrinia.mobile.R.string.warning_es_ending_title), item.getText(), this.getString(com.melrinia.mobile.R.string.warning_es_ending_order), later));
                    break;
                case IMPORTANT_LETTERS:
                    warnings.add(new app.warning.LetterWarning(this.getString(com.melrinia.mobile.R.string.warning_letters_title), item.getText(), this.getString(com.melrinia.mobile.R.string.warning_letters_read), later, item.getLetterIds()));
                    break;
                case AUTHORITY_ENDING:
                    warnings.add(new WarningItem(app.settings2.WarningType.BLOCK_AUTHORITY, "", item.getText(), "", this.getString(com.melrinia.mobile.R.string.warning_ok)));
                    break;
                default:
                    warnings.add(new WarningItem(app.settings2.WarningType.BLOCK_CLIENT, "", item.getText(), "", this.getString(com.melrinia.mobile.R.string.warning_ok)));
            }
        }
        // An empty items list shows nothing. Otherwise, showWarnings still drops the list if a
        // warnings dialog is already open.
        if(!warnings.isEmpty()) {
            this.showWarnings(warnings);
        }
    }

    // The bottom navigation has no badge.

    @Override
    public void setIndicatorVisible(boolean visible) {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showLoadError() {
    }

    /** The products tab opens on the first product, once the products are loaded. */
    @Override
    public void showProductState(app.products.ProductListState state) {
        // The latest state is kept even while the products tab is not chosen, so openTransfer can
        // open the feed later without waiting for a new load.
        this.productState = state;
        this.showProducts();
    }

    private void showProducts() {
        app.products.ProductListState state = this.productState;
        // The feed opens only if the products tab is chosen, a state with at least one product has
        // arrived, and the container does not already hold a FeedFragment; that last check stops
        // each new list from replacing an open feed. For example, openTransfer before loading
        // returns here, and the later showProductState with products opens the first product.
        if(!this.productsTab || state == null || state.getProducts().isEmpty() || this.getSupportFragmentManager().findFragmentById(ResourceIds.containerId) instanceof FeedFragment) {
            return;
        }
        FeedFragment fragment = FeedFragment.Companion.newInstance$default(FeedFragment.Companion, state.getProducts().get(0), null, 2, null);
        // commitAllowingStateLoss lets this run even after onSaveInstanceState. The cost is that
        // the change can be lost if the activity is restored.
        this.getSupportFragmentManager().beginTransaction().replace(ResourceIds.containerId, fragment, FeedFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    /** No analytics reporter exists in this app. */
    @Override
    public void reportEvent(int eventRes) {
    }

    // The tab screens the presenter opens. The default (transfers) tab's openReport opens the
    // events of all accounts, which read the product list the presenter loads on attach; the cards
    // tab's openTransfer opens the products (FeedFragment); the settings open from the "more"
    // screen (SettingsGroupActivity).
    @Override
    public void openDetails() {
        // Shows the same MoreFragment as openProfile.
        this.openProfile();
    }

    /** The SBP screen: the SBP contractors, and the merchants when the organization may read its QR codes. */
    @Override
    public void openSbp() {
        // A new SbpFragment replaces the content container's fragment.
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransactionKt.inTransactionAllowingStateLoss(fragmentManager,
                new ReplaceWithFeedbackFragment(ResourceIds.containerId, new com.melrinia.mobile.presentation.feature.sbp.SbpFragment()));
    }

    @Override
    public void openReport() {
        this.openSearch();
    }

    @Override
    public void openTransfer() {
        // The flag is set before showProducts. A list that is already loaded then opens at once,
        // and one still loading opens later from showProductState.
        this.productsTab = true;
        this.showProducts();
    }

    @Override
    public void openSupport() {
        this.openNotifications();
    }

}
