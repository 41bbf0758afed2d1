/*
 * Drives the settings screen for choosing how documents are confirmed, VSK or SMS. The injected
 * presenter is attached in onPostCreate and detached in onDestroy. The SettingsPririBexView
 * methods here replace the snapshot held in a Compose MutableState. The Compose content set in
 * onCreate reads that snapshot and renders DocumentConfirmScreen, so each replacement that differs
 * under equals triggers recomposition. Input flows back the other way: the screen's selection
 * callback reaches onConfirmTypeSelected, and the phone dialog reports a chosen phone to the
 * presenter through VskPhoneSelectedReference.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import app.binding.ActivityBinding;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;

import kotlin.Unit;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.settings.confirmation.SettingsPririBexPresenter;
import app.settings.confirmation.SettingsPririBexView;

import kotlin.text.StringsKt;

import app.model4.ConfirmTypesModel;

import app.ui.base.BindingActivity;

import app.ui.compose.AppTheme;

import codes.AuthType;

import app.di.AppComponent;

import phoneconfirm.PhoneChoiceDialogFragment;

import util.DialogHost;

import app.ui.confirmation.DocumentConfirmScreen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsPririBexActivity extends BindingActivity<ActivityBinding> implements SettingsPririBexView {
    public SettingsPririBexPresenter presenter;
    /**
     * Starts at defaultState(). structuralEqualityPolicy compares snapshots with equals, so
     * setting an equal snapshot does not notify readers.
     */
    private final MutableState state = SnapshotStateKt.mutableStateOf(SettingsDocumentConfirmState.Companion.defaultState(), SnapshotStateKt.structuralEqualityPolicy());

    public SettingsPririBexActivity() {
        super((Function1) SettingsPririBexInflater.INSTANCE);
    }

    private final SettingsDocumentConfirmState getState() {
        // Reading through getValue inside composition registers the read, so later setValue calls
        // reach the composables that read it.
        return (SettingsDocumentConfirmState) this.state.getValue();
    }

    private final void setState(SettingsDocumentConfirmState settingsDocumentConfirmState) {
        this.state.setValue(settingsDocumentConfirmState);
    }

    /**
     * Binds the toolbar before getSupportActionBar() is read, so the back-arrow setup below applies to this
     * toolbar. Each getSupportActionBar() result is null-checked on its own.
     */
    private final void setupToolbar() {
        setSupportActionBar(((ActivityBinding) getBinding()).toolbar);
        setTitle(ResourceIds2.pririBexTitle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(DrawableRes.homeIndicator);
        }
    }

    private Unit onConfirmTypeSelected(AuthType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Only VSK and SMS are routed to the presenter, and any other type is ignored. Unit is
        // returned in every case, as the Function1 callback needs.
        if (type == AuthType.VSK) {
            getPresenter().onVskSelected();
        } else if (type == AuthType.SMS) {
            getPresenter().onSmsSelected();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void blockChanges() {
        // Mask 63 keeps the first six fields, so only changesBlocked changes, to true. The null
        // and false arguments in those slots are ignored.
        setState(SettingsDocumentConfirmState.copy$default(getState(), (AuthType) null, false, false, false, (String) null, (String) null, true, 63, (Object) null));
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // Injection goes through the pririBex subcomponent obtained from the given component.
        appComponent.pririBexComponent().inject(this);
    }

    @Override
    public void selectSms() {
        // Mask 126 keeps every field but the type, so the selection becomes SMS. Visibility, texts
        // and the blocked flag stay as they were.
        setState(SettingsDocumentConfirmState.copy$default(getState(), AuthType.SMS, false, false, false, (String) null, (String) null, false, 126, (Object) null));
    }

    /**
     * The field is filled by injectComponent. Before that, this reaches Intrinsics.throwUninitializedPropertyAccessException with the
     * field name instead of returning a presenter.
     */
    public final SettingsPririBexPresenter getPresenter() {
        SettingsPririBexPresenter settingsPririBexPresenter = this.presenter;
        if (settingsPririBexPresenter != null) {
            return settingsPririBexPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void selectVsk(String str) {
        Intrinsics.checkNotNullParameter(str, "phone");
        // Mask 94 (2+4+8+16+64) leaves bits 1 and 32 clear. The type becomes VSK and the phone
        // string becomes vskOptionDescription; the other fields stay.
        setState(SettingsDocumentConfirmState.copy$default(getState(), AuthType.VSK, false, false, false, (String) null, str, false, 94, (Object) null));
    }

    @Override
    public void showPhoneList(List<ConfirmTypesModel.TokenInfoModel> list) {
        Intrinsics.checkNotNullParameter(list, "phoneList");
        // Builds a new dialog on each call from the given phone list; an empty list is passed on
        // as it is.
        PhoneChoiceDialogFragment dialog = PhoneChoiceDialogFragment.Companion.newInstance(list);
        // The presenter is read now, so getPresenter() must already succeed. The chosen
        // TokenInfoModel goes to the presenter's onVskPhoneSelected.
        dialog.setOnPhoneSelected(new VskPhoneSelectedReference(getPresenter()));
        PhoneChoiceDialogFragment phoneChoiceDialogFragment = dialog;
        // DialogHost.tagOf supplies the fragment manager tag for the dialog.
        phoneChoiceDialogFragment.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void showConfirmOptions(boolean vskSelected, String vskName, String vskPhone, boolean smsOptionVisible) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        // Always false when vskPhone is null; otherwise the result of StringsKt.isBlank decides whether the
        // VSK option shows.
        boolean vskOptionVisible = !(vskPhone == null || StringsKt.isBlank(vskPhone));
        SettingsDocumentConfirmState currentState = getState();
        // A false vskSelected picks SMS; there is no third outcome.
        AuthType selectedType = vskSelected ? AuthType.VSK : AuthType.SMS;
        // The VSK name is formatted into the title resource.
        String title = getString(ResourceIds2.vskOptionTitleFormat, vskName);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // Mask 64 keeps only changesBlocked from the current state, so a block set earlier
        // survives. Every other field is replaced, the options turn visible, and a null phone
        // becomes an empty description. Example: a null vskPhone gives a false vskOptionVisible
        // and an empty description.
        setState(SettingsDocumentConfirmState.copy$default(currentState, selectedType, true, smsOptionVisible, vskOptionVisible, title, vskPhone == null ? "" : vskPhone, false, 64, (Object) null));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupToolbar();
        ((ActivityBinding) getBinding()).composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(95196137, true, new Function2() {
            public final void content(Composer composer, int changed) {
                // When the low two bits of changed equal 2 and composer.getSkipping() holds, the body is not
                // run.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(95196137, changed, -1,
                                "com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsPririBexActivity.onCreate.<anonymous> (SettingsPririBexActivity.kt:50)");
                    }
                    AppTheme.apply((Function2) ComposableLambdaKt.rememberComposableLambda(-394376934, true, new Function2() {
                        public final void content(Composer innerComposer, int innerChanged) {
                            if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                                innerComposer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-394376934, innerChanged, -1,
                                            "com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsPririBexActivity.onCreate.<anonymous>.<anonymous> (SettingsPririBexActivity.kt:51)");
                                }
                                // This read is what ties recomposition to setState calls.
                                SettingsDocumentConfirmState currentState = getState();
                                innerComposer.startReplaceGroup(-656102493);
                                // The callback is rebuilt when the activity reference is reported
                                // changed, or when the stored slot equals Composer.Companion.getEmpty().
                                // Otherwise the stored lambda is reused.
                                boolean activityChanged = innerComposer.changedInstance(SettingsPririBexActivity.this);
                                SettingsPririBexActivity activity = SettingsPririBexActivity.this;
                                // The type-selection callback is remembered across recompositions
                                Object onTypeSelected = innerComposer.rememberedValue();
                                if (activityChanged || onTypeSelected == Composer.Companion.getEmpty()) {
                                    // The lambda holds the activity it captured, which is why a
                                    // changed activity reference forces a new lambda.
                                    onTypeSelected = (Function1<AuthType, Unit>) type -> activity.onConfirmTypeSelected(type);
                                    innerComposer.updateRememberedValue(onTypeSelected);
                                }
                                Function1 onTypeSelectedCallback = (Function1) onTypeSelected;
                                innerComposer.endReplaceGroup();
                                // The screen gets the current snapshot and the remembered
                                // callback; selections come back through onConfirmTypeSelected.
                                DocumentConfirmScreen.content(currentState, onTypeSelectedCallback, innerComposer, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            content((Composer) o, ((Number) o1).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate, so the presenter holds this view only between the
        // two callbacks.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // onPostCreate runs after onCreate has set up the toolbar and the Compose content, so
        // state updates from the presenter land on a built screen.
        getPresenter().attachView(this);
    }
}
