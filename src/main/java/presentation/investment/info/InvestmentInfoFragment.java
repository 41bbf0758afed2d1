/*
 * Investment info screen. It is created through Companion.newInstance, which stores an account id,
 * an investment id and an alias in its arguments; injectComponent reads those back to build a
 * component that fills presenter and rxPermissions. After its view is created, it attaches itself
 * to the presenter and installs a Compose bottom action panel that reads its actions from a
 * snapshot state. The presenter then drives the screen through the view callbacks. Clicks on panel
 * actions travel back to the presenter's onActionClick through a remembered function reference.
 */
package presentation.investment.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import account.args.InvestmentIdArgs;
import account.dialog.InvestmentInfoScreen;
import app.attachments.AttachmentListFragment;
import app.binding.FragmentInvestmentInfoBinding;
import app.binding2.FragmentArgumentsKt;
import app.binding2.ViewExtensions;
import app.util.ConstantsLookup;
import util.DialogHost;
import app.di.AppComponent;
import app.resource.ids.ColorRes;
import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;
import app.ui.base.BindingFragment;
import app.ui.compose.AppTheme;
import app.ui.compose.ModifierKt;
import app.ui.util.IntentHelper;
import app.ui.util.UiUtils;

import com.melrinia.mobile.presentation.feature.products.requisites.RequisitesState;

import bottomaction.BottomActionPanelKt;
import bottomaction.BottomAction;

import app.attachments.model.DocumentAttachment;

import investments.details.info.InvestmentInfoPresenter;
import investments.details.info.InvestmentInfoView;
import investments.details.info.model.Investment;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;

/**
 * Экран "Информация об инвестиции".
 */
public final class InvestmentInfoFragment
        extends BindingFragment<FragmentInvestmentInfoBinding>
        implements InvestmentInfoView {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /** Snapshot-состояние с набором действий нижней панели. */
    private final MutableState<RequisitesState> requisitesState =
            SnapshotStateKt.mutableStateOf(RequisitesState.Factory.initial(), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Filled by the injected component; getPresenter throws if this is read before injectComponent
     * has run.
     */
    @Inject
    public InvestmentInfoPresenter presenter;
    /**
     * Filled together with presenter during injection; observeStoragePermission reads it through
     * getRxPermissions.
     */
    @Inject
    public RxPermissions rxPermissions;

    public InvestmentInfoFragment() {
        // Hands the inflater to the base class, which provides getBinding; bottomActionPanel and
        // content are read from that binding.
        super(BindingInflater.INSTANCE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /** Фабричный метод для создания фрагмента информации об инвестиции. */
        @NotNull
        public final InvestmentInfoFragment newInstance(@NotNull String accountId,
                                                        long id,
                                                        @NotNull String investmentAlias) {
            // The three keys stored here are the ones injectComponent and showContracts read back.
            // The id goes in as a long, so getLongArgument can read it.
            final InvestmentInfoFragment fragment = new InvestmentInfoFragment();
            fragment.setArguments(
                    BundleKt.bundleOf(new Pair[]{
                            TuplesKt.to("EXTRA_KEY_ACCOUNT_ID", accountId),
                            TuplesKt.to("EXTRA_KEY_INVESTMENT_ID", id),
                            TuplesKt.to("EXTRA_KEY_INVESTMENT_ALIAS", investmentAlias)
                    })
            );
            return fragment;
        }
    }

    /**
     * Reading the snapshot value inside the composable below subscribes it, so a later
     * setRequisitesState recomposes the panel.
     */
    private final RequisitesState getRequisitesState() {
        return (RequisitesState) this.requisitesState.getValue();
    }

    /**
     * With the structural equality policy, setting a state equal to the current one does not
     * trigger recomposition.
     */
    private final void setRequisitesState(RequisitesState requisitesState) {
        this.requisitesState.setValue(requisitesState);
    }

    @Override
    public void showContracts(@NotNull List<DocumentAttachment> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // After the state is saved, commit would throw, so the attachment list is dropped rather
        // than deferred until the fragment resumes.
        if (getChildFragmentManager().isStateSaved()) {
            return;
        }
        // Replaces whatever occupies the frame container with a fresh attachment list for this
        // investment id. Each call rebuilds the child fragment.
        getChildFragmentManager().beginTransaction()
                .replace(
                        ResourceIds2.frame,
                        AttachmentListFragment.Companion.newInstance(
                                FragmentArgumentsKt.getLongArgument(this, "EXTRA_KEY_INVESTMENT_ID"),
                                "investment",
                                list
                        )
                )
                .commit();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // The presenter is attached before the panel content is set, so the callback remembered
        // below already has a presenter to call.
        getPresenter().attachView(this);

        ComposeView composeView = getBinding().bottomActionPanel;
        composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(
                        -192366505, true,
                        new Function2() {
                            public final void content(Composer composer, int i) {
                                // When the composer reports that nothing changed, the whole group
                                // is skipped and the panel is not rebuilt.
                                if ((i & 3) == 2 && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                    return;
                                }
                                // Trace markers are emitted only while tracing is active, and each
                                // start is paired with the traceEventEnd at the end of the block.
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(
                                            -192366505, i, -1,
                                            "com.melrinia.mobile.presentation.feature.products."
                                                    + "investments.details.tab.info."
                                                    + "InvestmentInfoFragment.onViewCreated.<anonymous>"
                                                    + " (InvestmentInfoFragment.kt:75)"
                                    );
                                }
                                AppTheme.Theme(
                                        (Function2) ComposableLambdaKt.rememberComposableLambda(
                                                1833318086, true,
                                                new Function2() {
                                                    public final void content(Composer composer2, int i2) {
                                                        if ((i2 & 3) == 2 && composer2.getSkipping()) {
                                                            composer2.skipToGroupEnd();
                                                            return;
                                                        }
                                                        if (ComposerKt.isTraceInProgress()) {
                                                            ComposerKt.traceEventStart(
                                                                    1833318086, i2, -1,
                                                                    "com.melrinia.mobile.presentation.feature."
                                                                            + "products.investments.details.tab.info."
                                                                            + "InvestmentInfoFragment"
                                                                            + ".onViewCreated.<anonymous>.<anonymous> "
                                                                            + "(InvestmentInfoFragment.kt:76)"
                                                            );
                                                        }
                                                        // Actions come from the snapshot state on every
                                                        // recomposition, so updates made by showActions
                                                        // reach the panel here.
                                                        ImmutableList<? extends com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType> actions = getRequisitesState().getActions();
                                                        InvestmentInfoPresenter investmentInfoPresenter =
                                                                getPresenter();
                                                        composer2.startReplaceableGroup(65255857);
                                                        // The click reference is rebuilt only when the
                                                        // presenter instance changes or nothing has been
                                                        // remembered yet. Otherwise the panel gets the same
                                                        // callback object on every recomposition.
                                                        boolean changed = composer2.changed(investmentInfoPresenter);
                                                        Object rememberedValue = composer2.rememberedValue();
                                                        if (changed
                                                                || rememberedValue == Composer.Companion.getEmpty()) {
                                                            ActionClickReference functionReference =
                                                                    new ActionClickReference(investmentInfoPresenter);
                                                            composer2.updateRememberedValue(functionReference);
                                                            rememberedValue = functionReference;
                                                        }
                                                        // Closes the group opened for the remembered value;
                                                        // every start must be matched by an end on each
                                                        // path.
                                                        composer2.endReplaceableGroup();
                                                        BottomActionPanelKt.BottomActionPanel(
                                                                actions,
                                                                (Function1) rememberedValue,
                                                                ModifierKt.disableSplitMotionEvents(Modifier.Companion),
                                                                composer2, 0, 0
                                                        );
                                                        if (ComposerKt.isTraceInProgress()) {
                                                            ComposerKt.traceEventEnd();
                                                        }
                                                    }

                                                    @Override
                                                    public Object invoke(Object obj, Object obj2) {
                                                        // Entry point Compose uses: unpacks the composer and
                                                        // the int flags, then runs content and returns Unit.
                                                        content((Composer) obj, ((Number) obj2).intValue());
                                                        return Unit.INSTANCE;
                                                    }
                                                },
                                                composer, 54
                                        ),
                                        composer, 6
                                );
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }

                            @Override
                            public Object invoke(Object obj, Object obj2) {
                                content((Composer) obj, ((Number) obj2).intValue());
                                return Unit.INSTANCE;
                            }
                        }
                )
        );
    }

    @Override
    public void openAccount(long j) {
        // Opens the account dialog for the given id on the parent fragment manager, tagged through
        // DialogHost.tagOf.
        DialogFragment dialogFragmentNewInstance = InvestmentInfoScreen.Companion.newInstance(
                new InvestmentIdArgs(j)
        );
        dialogFragmentNewInstance.show(
                getParentFragmentManager(),
                DialogHost.tagOf(dialogFragmentNewInstance)
        );
    }

    @Override
    public void injectComponent(@NotNull AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");

        // These reads depend on the arguments set in newInstance; a fragment created without them
        // has no values for the component.
        String stringArgument = FragmentArgumentsKt.getStringArgument(this, "EXTRA_KEY_ACCOUNT_ID");
        long longArgument = FragmentArgumentsKt.getLongArgument(this, "EXTRA_KEY_INVESTMENT_ID");
        String stringArgument2 = FragmentArgumentsKt.getStringArgument(this, "EXTRA_KEY_INVESTMENT_ALIAS");
        // A fresh RxPermissions bound to this fragment goes into the component. inject then fills both
        // presenter and rxPermissions.
        component.infoComponentBuilder().permissionRequester(
                new RxPermissions(this))
                .accountId(stringArgument)
                .investmentId(longArgument)
                .investmentAlias(stringArgument2)
                .build().inject(this);
    }

    @NotNull
    public final InvestmentInfoPresenter getPresenter() {
        InvestmentInfoPresenter investmentInfoPresenter = this.presenter;
        if (investmentInfoPresenter != null) {
            return investmentInfoPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @NotNull
    public final RxPermissions getRxPermissions() {
        RxPermissions permissionRequester = this.rxPermissions;
        if (permissionRequester != null) {
            return permissionRequester;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        return null;
    }

    @Override
    public void showDocument(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        // requireContext throws when the fragment is not attached, so this must run while the
        // screen is alive.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        intentHelper.openFile(file, context);
    }

    @Override
    @NotNull
    public Observable<Boolean> observeStoragePermission() {
        // RxPermissions combines both permissions into one Boolean, which is true only when every
        // requested permission is granted.
        Observable<Boolean> permissionRequest = getRxPermissions().request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        );
        Intrinsics.checkNotNullExpressionValue(permissionRequest, "request(...)");
        return permissionRequest;
    }

    @Override
    public void showActions(@NotNull List<? extends BottomAction> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");

        // The state is updated first; the panel reads it, so the new actions are in place by the
        // time the panel is shown.
        setRequisitesState(getRequisitesState().copyWith(ExtensionsKt.toImmutableList(actions)));

        ComposeView composeView = getBinding().bottomActionPanel;
        Intrinsics.checkNotNullExpressionValue(composeView, "bottomActionPanel");
        // An empty list hides the panel, and any action makes it visible.
        ViewExtensions.setVisible(composeView, !actions.isEmpty());

        if (!actions.isEmpty()) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Window window = requireActivity().getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
            // With a visible panel, the navigation bar takes the panel's background color so the
            // two look continuous; the early return skips the reset below.
            UiUtils.INSTANCE.setNavigationBarColor(context, window, ColorRes.bottom_panel_background);
            return;
        }
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        Window window2 = requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "getWindow(...)");
        // Without actions, the navigation bar goes back to the screen background color.
        UiUtils.INSTANCE.setNavigationBarColor(context2, window2, ColorRes.screen_background);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, after onViewCreated has attached the view, so the presenter can
        // reload and push data every time the screen returns.
        getPresenter().onStart();
    }

    @Override
    public void showInfo(@NotNull Investment investment) {
        Intrinsics.checkNotNullParameter(investment, "investment");
        // Binds the investment to the layout before the content becomes visible, so it never
        // appears empty.
        getBinding().setInvestment(investment);

        Activity activityRequireActivity = requireActivity();
        String title = investment.getName();
        // The title combines the investment name with the type name filled into a string template,
        // through ConstantsLookup.formatTitle.
        String string = getString(ResourceIds.investment_type_template, investment.getTypeName());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        activityRequireActivity.setTitle(ConstantsLookup.formatTitle(title, string));

        // Content is shown only once info has arrived.
        getBinding().content.setVisibility(View.VISIBLE);
    }

    /** Ссылка на {@code InvestmentInfoPresenter::onActionClick}, запоминаемая в композиции. */
    private static final class ActionClickReference
            extends FunctionReferenceImpl
            implements Function1 {

        /**
         * Arity 1 with the presenter as receiver; the name and signature strings describe the
         * bound onActionClick member.
         */
        ActionClickReference(Object receiver) {
            super(
                    1,
                    receiver,
                    InvestmentInfoPresenter.class,
                    "onActionClick",
                    "onActionClick(Lcom/melrinia/mobile/"
                            + "presentation/component/compose"
                            + "/bottom_action/model/"
                            + "BottomActionType;)V",
                    0
            );
        }

        public final void invokeActionClick(@NotNull BottomAction bottomAction) {
            // Casts the stored receiver back to the presenter and forwards the clicked action.
            Intrinsics.checkNotNullParameter(bottomAction, "p0");
            ((InvestmentInfoPresenter) receiver).onActionClick(bottomAction);
        }

        @Override
        public Object invoke(Object obj) {
            // Called by the panel with an untyped argument; anything that is not a BottomAction
            // fails the cast here.
            invokeActionClick((BottomAction) obj);
            return Unit.INSTANCE;
        }
    }
}
