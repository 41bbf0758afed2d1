/*
 * Shows an account's requisites and acts as the presenter's view. The fragment builds its
 * dependency component from the account id argument and inflates its binding. It attaches itself
 * to the presenter once the view exists and detaches after the view is destroyed. Through the view
 * callbacks it renders the model, shows or hides a progress dialog, shares text, and opens files
 * or a details dialog. Bottom actions go into a Compose snapshot state that the panel content
 * reads. The last bitmap is kept so that a tap on the image can show it in a dialog.
 */
package com.melrinia.mobile.presentation.feature.products.requisites;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.AppBarLayout;

import accounts.AccountDetails;
import arguments.InvestmentInfoArgs;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;
import compose.ComposeContainerKt;
import databinding.FragmentRequisitesBinding;
import app.di.AppComponent;
import dialogs.ConfirmDialogFactory;
import app.binding2.FragmentArgumentsKt;
import app.binding2.ViewExtensions;
import app.ui.base.BindingFragment;
import investment.InvestmentInfoTab;
import investmentinfo.InvestmentInfoScreen;
import app.model4.RequisitesModel;
import presenter.RequisitesPresenter;
import presenter.RequisitesView;
import app.resource.ids.ColorRes;
import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;
import util.DialogHost;
import app.ui.util.IntentHelper;
import app.ui.util.UiUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import kotlinx.collections.immutable.ExtensionsKt;

/**
 * Фрагмент для отображения реквизитов счета
 * Позволяет поделиться реквизитами
 */
public final class RequisitesFragment extends BindingFragment<FragmentRequisitesBinding>
        implements RequisitesView {

    /**
     * Set by the inject call in injectComponent; until then it is null, and so is what
     * getPresenter returns.
     */
    @Inject
    public RequisitesPresenter presenter;

    /**
     * Supplied by the same component, which is built with an RxPermissions bound to this fragment.
     */
    @Inject
    public RxPermissions rxPermissions;

    /**
     * Holds the dialog from the last showProgress(true) so that a later false call can dismiss it;
     * it is null until the first show.
     */
    private ProgressDialog progressDialog;
    /**
     * Snapshot state for the screen, starting with no actions; under structural equality, setting
     * a state equal to the current one does not count as a change.
     */
    private final MutableState stateHolder = SnapshotStateKt.mutableStateOf(
            RequisitesState.factory.createEmpty(), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Last bitmap given to showBitmap; while it is null, a tap on the image does nothing.
     */
    private Bitmap pendingBitmap;

    private RequisitesState getState() {
        return (RequisitesState) stateHolder.getValue();
    }

    /**
     * Passes the shared inflater so the base class can create FragmentRequisitesBinding for this
     * fragment.
     */
    public RequisitesFragment() {
        super(RequisitesFragmentInflater.INSTANCE);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // The account id comes from the arguments written in Companion.newInstance and is handed
        // to the component builder.
        String accountId = FragmentArgumentsKt.getStringArgument(this, "EXTRA_KEY_ACCOUNT_ID");
        appComponent.requisitesComponentBuilder()
                .accountId(accountId)
                .rxPermissions(new RxPermissions(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // The toolbar and content background are set up before the view is returned, driven by the
        // EXTRA_KEY_ENABLE_OPTIONS argument.
        setupToolbar();
        return getBinding().getRoot();
    }

    private void setupToolbar() {
        boolean isOptionsEnabled = isOptionsEnabled();
        Context context = requireContext();
        // With options on, the toolbar's navigation button acts like a system back press and the
        // content gets the contentBackground drawable.
        if (isOptionsEnabled) {
            getBinding().toolbar.setNavigationOnClickListener(
                this::onNavigationClick);
            getBinding().contentContainer.setBackground(
                    ContextCompat.getDrawable(context, DrawableRes.contentBackground));
        } else {
            // With options off, the whole app bar is hidden and the content background is
            // transparent.
            AppBarLayout binding = getBinding().appBarLayout;
            Intrinsics.checkNotNullExpressionValue(binding, "appBarLayout");
            ViewExtensions.setVisible(binding, false);
            getBinding().contentContainer.setBackground(
                    ContextCompat.getDrawable(context, android.R.color.transparent));
        }
    }

    private boolean isOptionsEnabled() {
        // Read from the arguments written by newInstance; RequisitesActivity always passes TRUE.
        return FragmentArgumentsKt.getBooleanArgument(this, "EXTRA_KEY_ENABLE_OPTIONS");
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // This is paired with detachView in onDestroyView(). Presenter callbacks use getBinding(), so the
        // view must exist before this call.
        getPresenter().attachView(this);

        // Taps on the image go to onShareClick, which shows the stored bitmap in a dialog when
        // there is one.
        getBinding().requisitesImage.setOnClickListener(this::onShareClick);

        // Нижняя панель действий, оборачиваемая в общий Compose-контейнер
        getBinding().bottomActionPanel.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(-799679508, true, new Function2() {
                    // Draws the shared container with ActionPanelContent inside it; the inner
                    // lambda is remembered under its own key, so it is not recreated on each
                    // recomposition of the container.
                    public final void drawContainer(Composer composer, int changed) {
                        // This is the same skip check as in ActionPanelContent: low bits equal to
                        // 2 plus a skipping composer keep the previous output.
                        if ((changed & 3) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-799679508, changed, -1,
                                        "com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment.onViewCreated.<anonymous> (RequisitesFragment.kt:88)");
                            }
                            ComposeContainerKt.ComposeContainer(
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(-585038053, true,
                                            new ActionPanelContent(RequisitesFragment.this), composer, 54),
                                    composer, 6);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    // Compose calls this with a Composer and a boxed int of change flags; it
                    // unboxes them and returns Unit.
                    @Override
                    public Object invoke(Object composer, Object changed) {
                        drawContainer((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }
                }));
    }

    public RequisitesPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached after super.onDestroyView(), mirroring attachView in onViewCreated.
        super.onDestroyView();
        getPresenter().detachView();
    }

    public RxPermissions getRxPermissions() {
        return this.rxPermissions;
    }

    @Override
    public void showProgress(boolean isShowing) {
        // Each true call builds a new indeterminate dialog that back presses and outside taps
        // cannot cancel, and stores it as the current one.
        if (isShowing) {
            ProgressDialog dialog = new ProgressDialog(requireContext());
            dialog.setIndeterminate(true);
            dialog.setMessage(getString(ResourceIds2.loading));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            progressDialog = dialog;
            dialog.show();
        } else {
            // A false call made before any dialog was shown does nothing.
            ProgressDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void shareText(String text) {
        Intrinsics.checkNotNullParameter(text, "data");

        // Sends the text as plain text through the system chooser, titled with the share string.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(shareIntent, getString(ResourceIds2.share)));
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        getBinding().requisitesImage.setImageBitmap(bitmap);
        // Stored so that onShareClick can show the same bitmap later.
        pendingBitmap = bitmap;
    }

    @Override
    public Observable<Boolean> requestStoragePermission() {
        // Asks for both storage permissions at once; the Observable from RxPermissions emits true
        // only when every requested permission is granted.
        Observable<Boolean> t = getRxPermissions()
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);

        Intrinsics.checkNotNullExpressionValue(t, "request(...)");
        return t;
    }

    /**
     * Набор действий для нижней панели
     *
     * @param actions список действий
     */
    @Override
    public void showBottomActions(List<? extends BottomActionType> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // The list is copied into a persistent list and stored as a new state, which
        // ActionPanelContent reads on its next composition.
        setState(getState().copyWith(ExtensionsKt.toPersistentList((Iterable) actions)));
        ComposeView bottomActionPanel = getBinding().bottomActionPanel;
        Intrinsics.checkNotNullExpressionValue(bottomActionPanel, "bottomActionPanel");
        // An empty list hides the panel, and a non-empty one shows it.
        ViewExtensions.setVisible(bottomActionPanel, !actions.isEmpty());
        // The navigation bar colour follows the panel: navigationBarWithActions while actions are
        // shown, navigationBarDefault otherwise.
        if (!actions.isEmpty()) {
            UiUtils uiUtils = UiUtils.INSTANCE;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Window window = requireActivity().getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
            uiUtils.setNavigationBarColor(context, window, ColorRes.navigationBarWithActions);
            // Returning here stops the default colour below from overwriting the colour just set.
            return;
        }
        UiUtils uiUtils2 = UiUtils.INSTANCE;
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        Window window2 = requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "getWindow(...)");
        uiUtils2.setNavigationBarColor(context2, window2, ColorRes.navigationBarDefault);
    }

    @Override
    public void openFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");

        IntentHelper intentHelper = IntentHelper.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        intentHelper.openFile(file, context);
    }

    @Override
    public void openDetails(AccountDetails accountDetails) {
        Intrinsics.checkNotNullParameter(accountDetails, "model");
        // Opens the investment info dialog for the account, built from both the details id and its
        // account id.
        DialogFragment dialog = InvestmentInfoScreen.companion.newInstance(
                new InvestmentInfoArgs(accountDetails.getId(), accountDetails.getAccountId()));
        // Shown on the parent fragment manager under the tag that DialogHost gives this dialog.
        dialog.show(getParentFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void renderModel(RequisitesModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The model goes to the layout through data binding; no other view state changes here.
        getBinding().setModel(model);
    }

    private void setState(RequisitesState state) {
        stateHolder.setValue(
                state);
    }

    /**
     * Used only by onShareClick, which passes the stored bitmap.
     */
    private void showBitmapDialog(Bitmap bitmap) {
        ConfirmDialogFactory dialogFactory = ConfirmDialogFactory.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        dialogFactory.createImageDialog(context, bitmap).show();
    }

    private void onNavigationClick(View it) {
        // Routes the toolbar navigation click through the activity's back dispatcher, so
        // registered back callbacks run as they would for a system back press.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private void onShareClick(View it) {
        Bitmap bitmap = pendingBitmap;
        if (bitmap != null) {
            showBitmapDialog(bitmap);
        }
    }

    public static final Companion companion = new Companion(null);
    // Признак стабильности класса для компилятора Compose
    public static final int $stable = 8;

    /**
     * Gives ActionPanelContent, a separate class, read access to the private state.
     */
    public static final RequisitesState stateOf(RequisitesFragment fragment) {
        return fragment.getState();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Подставляет значения по умолчанию для аргументов, отмеченных битами mask
        public static RequisitesFragment newInstance$default(Companion companion, String accountId, Boolean enableOptions,
                                                             InvestmentInfoTab tab, int mask, Object marker) {
            // For example, RequisitesActivity passes mask 4: the 2 bit is clear, so its TRUE for
            // enableOptions is kept, and the 4 bit is set, so tab becomes null. Mask 2 would
            // instead force enableOptions to FALSE.
            return companion.newInstance(accountId, (mask & 2) != 0 ? Boolean.FALSE : enableOptions,
                    (mask & 4) != 0 ? null : tab);
        }

        public final RequisitesFragment newInstance(String accountId, Boolean enableOptions, InvestmentInfoTab tab) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            RequisitesFragment fragment = new RequisitesFragment();
            // The tab is stored by its ordinal, or as null when absent; enableOptions is stored as
            // given, so a null Boolean stays null.
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("EXTRA_KEY_ACCOUNT_ID", accountId),
                    TuplesKt.to("EXTRA_KEY_ENABLE_OPTIONS", enableOptions),
                    TuplesKt.to("EXTRA_KEY_INVESTMENT_INFO_TAB", tab != null ? Integer.valueOf(tab.ordinal()) : null)));
            return fragment;
        }
    }
}
