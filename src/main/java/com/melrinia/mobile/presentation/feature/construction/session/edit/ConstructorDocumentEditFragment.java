/*
 * Hosts the constructor document editor and implements DocumentView, so the presenter attached in
 * onViewCreated can drive the screen. It renders a ConstructorDocument through a RootProcessor
 * into the docContent view and relays user actions to a DocumentPresenter. injectComponent reads
 * the type, id and action arguments that newInstance stored and builds the editor bound to this
 * view. Send, save, back, timer ticks and signing each install a handler on the root processor
 * that forwards content and comment to the presenter. Four activity launchers open sign key
 * selection, fingerprint setup and two bank thesaurus screens, and their results flow back into
 * the presenter.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import app.binding.FragmentConstructorDocumentEditBinding;

import app.resource.ids.ResourceIds2;

import dialogs.ConfirmDialogFactory;

import kotlin.TuplesKt;
import kotlin.Unit;

import util.DialogHost;
import utils.IntentExtras;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.binding2.FragmentArgumentsKt;
import app.binding2.MaterialButtonStyleKt;
import app.binding2.ViewExtensions;

import app.di.AppComponent;

import app.mode.ActionMode;

import app.ui.base.BindingActivity;
import app.ui.base.BindingFragment;

import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewActivity;
import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_russian_swift.BankRussianSwiftThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_swift.BankSwiftThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import russianswift.RussianSwiftModel;

import swift.SwiftModel;

import model.ConstructorDocument;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import warning.DocumentWarning;

import dialog.ConfirmDialog;
import signkey.SignKeyParam;

import java.util.List;
import java.util.Map;

import requisites.field.FieldType;
import requisites.field.RootProcessor;

import io.reactivex.Completable;

import app.ui.session.SessionEditor;

import ui.document.DocumentPresenter;
import ui.document.DocumentView;

public final class ConstructorDocumentEditFragment extends BindingFragment<FragmentConstructorDocumentEditBinding> implements DocumentView {
    public static final int SPAN_COUNT = 8;
    /**
     * Read only through getPresenter, which throws while this is still null; every view callback
     * and launcher result goes through it.
     */
    public DocumentPresenter presenter;
    /**
     * Each launcher is registered once in the constructor and paired with one static handler:
     * fingerprint with onFingerprintSetResult, sign key with onSelectSignKeyResult, and the two
     * thesaurus screens with the two bank handlers.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;
    private final ActivityResultLauncher<Intent> bankRussianSwiftLauncher;
    private final ActivityResultLauncher<Intent> bankSwiftLauncher;
    /**
     * Read only through getRootProcessor, which throws while unset; it renders the document,
     * collects content and keeps the error and change state.
     */
    public RootProcessor rootProcessor;
    public static final Companion COMPANION = new Companion(null);
    /**
     * These three argument keys are written by newInstance and read back in injectComponent, where
     * type and action are required and the id may be absent.
     */
    private static final String EXTRA_KEY_CONSTRUCTOR_DOCUMENT_TYPE = "EXTRA_KEY_CONSTRUCTOR_DOCUMENT_TYPE";
    private static final String EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ID = "EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ID";
    private static final String EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION = "EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * docType and action are null-checked, but docId may be null and is then stored as a null
         * entry. ActionMode goes into the bundle as a Parcelable that injectComponent reads back
         * by class.
         */
        public final ConstructorDocumentEditFragment newInstance(String docType, String docId, ActionMode action) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(action, "action");
            ConstructorDocumentEditFragment constructorDocumentEditFragment = new ConstructorDocumentEditFragment();
            constructorDocumentEditFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(ConstructorDocumentEditFragment.EXTRA_KEY_CONSTRUCTOR_DOCUMENT_TYPE, docType), TuplesKt.to(ConstructorDocumentEditFragment.EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ID, docId), TuplesKt.to(ConstructorDocumentEditFragment.EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION, action)));
            return constructorDocumentEditFragment;
        }
    }

    public ConstructorDocumentEditFragment() {
        // The Activity Result API requires launchers to be registered before the fragment is
        // started. Doing it in the constructor meets that for every instance, including ones the
        // system recreates.
        super(InflateBindingFunction.INSTANCE);
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFingerprintSetResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.fingerprintLauncher = registerForActivityResult;
        ActivityResultLauncher<Intent> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSelectSignKeyResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.selectSignKeyLauncher = registerForActivityResult2;
        ActivityResultLauncher<Intent> registerForActivityResult3 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onBankRussianSwiftResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult3, "registerForActivityResult(...)");
        this.bankRussianSwiftLauncher = registerForActivityResult3;
        ActivityResultLauncher<Intent> registerForActivityResult4 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onBankSwiftResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult4, "registerForActivityResult(...)");
        this.bankSwiftLauncher = registerForActivityResult4;
    }

    /**
     * Only RESULT_OK with a data intent reaches the presenter; a cancel or an empty result is
     * silently ignored. Once that check passes, the model extra is mandatory.
     */
    private static void onBankRussianSwiftResult(ConstructorDocumentEditFragment constructorDocumentEditFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent data = activityResult.getData();
        if (activityResult.getResultCode() == Activity.RESULT_OK && data != null) {
            DocumentPresenter documentPresenter = constructorDocumentEditFragment.getPresenter();
            Parcelable parcelableExtra;
            // The typed getParcelableExtra exists from API 33. Older releases use the untyped call
            // plus an instanceof check, so an extra of the wrong class becomes null instead of
            // failing with a cast error.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", RussianSwiftModel.class);
            } else {
                Parcelable legacyExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                parcelableExtra = legacyExtra instanceof RussianSwiftModel ? legacyExtra : null;
            }
            // A missing or mistyped model throws IllegalStateException naming the key, instead of
            // passing null on to the presenter.
            if (parcelableExtra == null) {
                throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 " + "EXTRA_KEY_THESAURUS_MODEL");
            }
            // The component name from the same result intent travels with the model to
            // showBankAccountRequisites.
            documentPresenter.showBankAccountRequisites((RussianSwiftModel) parcelableExtra, IntentExtras.getStringExtra(data, "EXTRA_KEY_COMPONENT_NAME"));
        }
    }

    /**
     * Follows the same steps as onBankRussianSwiftResult but reads a SwiftModel. It also forwards
     * the component type, which showSwiftDetails handed to the thesaurus screen when launching.
     */
    private static void onBankSwiftResult(ConstructorDocumentEditFragment constructorDocumentEditFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent data = activityResult.getData();
        if (activityResult.getResultCode() == Activity.RESULT_OK && data != null) {
            DocumentPresenter documentPresenter = constructorDocumentEditFragment.getPresenter();
            Parcelable parcelableExtra;
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", SwiftModel.class);
            } else {
                Parcelable legacyExtra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                parcelableExtra = legacyExtra instanceof SwiftModel ? legacyExtra : null;
            }
            if (parcelableExtra == null) {
                throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 " + "EXTRA_KEY_THESAURUS_MODEL");
            }
            documentPresenter.showBankRequisites((SwiftModel) parcelableExtra, IntentExtras.getStringExtra(data, "EXTRA_KEY_COMPONENT_NAME"), IntentExtras.getStringExtra(data, "EXTRA_KEY_COMPONENT_TYPE"));
        }
    }

    /**
     * Runs as the host activity's back-press handler set in onCreate. Rather than navigating, it
     * gives the root processor a BackPressContentHandler, so the presenter's onBackPressed
     * receives the collected content and comment.
     */
    private static Unit onBackPressHandled(ConstructorDocumentEditFragment constructorDocumentEditFragment) {
        constructorDocumentEditFragment.getRootProcessor().setHandler(new BackPressContentHandler(constructorDocumentEditFragment.getPresenter()));
        return Unit.INSTANCE;
    }

    /**
     * Send and save share submitDocument; only the flag passed differs.
     */
    private static Unit onSendDocumentClick(ConstructorDocumentEditFragment constructorDocumentEditFragment) {
        constructorDocumentEditFragment.submitDocument(true);
        return Unit.INSTANCE;
    }

    private static Unit onSaveDocumentClick(ConstructorDocumentEditFragment constructorDocumentEditFragment) {
        constructorDocumentEditFragment.submitDocument(false);
        return Unit.INSTANCE;
    }

    /**
     * Goes through the activity's OnBackPressedDispatcher, so the toolbar arrow follows the same
     * back handling as the system button instead of finishing directly.
     */
    private static void onNavigationClick(ConstructorDocumentEditFragment constructorDocumentEditFragment, View view) {
        constructorDocumentEditFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * When isSignAvailable returns false, nothing happens and the button press has no visible
     * effect. Otherwise a handler capturing the send flag is installed on the root processor.
     */
    private void submitDocument(boolean send) {
        RootProcessor processor = getRootProcessor();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        if (processor.isSignAvailable(requireContext)) {
            getRootProcessor().setHandler((content, clientComment) -> onContentCollected(send, this, content, clientComment));
        }
    }

    /**
     * The last two arguments to send$default are a mask of defaulted parameters and a marker. Mask
     * 12 (binary 1100) defaults the third and fourth parameters, so the null comment and the false
     * there give way to send's own defaults. Mask 9 (binary 1001) defaults the first and fourth,
     * so on save the leading false gives way to send's default while content and the comment pass
     * through.
     */
    private static Unit onContentCollected(boolean send, ConstructorDocumentEditFragment constructorDocumentEditFragment, Map content, String clientComment) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        if (send) {
            DocumentPresenter.send$default(constructorDocumentEditFragment.getPresenter(), true, content, null, false, 12, null);
        } else {
            DocumentPresenter.send$default(constructorDocumentEditFragment.getPresenter(), false, content, clientComment, false, 9, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for any result code, including cancel, and never reads the result. It always reports
     * the fingerprint setup message through presenter.showErrorMessage.
     */
    private static void onFingerprintSetResult(ConstructorDocumentEditFragment constructorDocumentEditFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "it");
        constructorDocumentEditFragment.getPresenter().showErrorMessage(ResourceIds2.fingerprintSetupMessage);
    }

    /**
     * Confirm maps to true and cancel to false, so the listener given to confirmAction learns
     * which dialog button was pressed.
     */
    private static Unit notifyConfirmed(Function1<? super Boolean, Unit> listener) {
        listener.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private static Unit notifyCancelled(Function1<? super Boolean, Unit> listener) {
        listener.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * RESULT_OK carries the chosen SignKeyParam, but RESULT_OK without data is ignored.
     * RESULT_CANCELED shows signKeyNotSelected, and any other code does nothing.
     */
    private static void onSelectSignKeyResult(ConstructorDocumentEditFragment constructorDocumentEditFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                Parcelable parcelableExtra;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelableExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    Parcelable legacyExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    parcelableExtra = legacyExtra instanceof SignKeyParam ? legacyExtra : null;
                }
                if (parcelableExtra == null) {
                    throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 " + "EXTRA_KEY_RESULT_SELECT_PARAM");
                }
                SignKeyParam signKeyParam = (SignKeyParam) parcelableExtra;
                // The selected key is captured by the handler, so signDocument receives it
                // together with the content and comment the root processor supplies.
                constructorDocumentEditFragment.getRootProcessor().setHandler((content, clientComment) -> onSignKeyContentCollected(constructorDocumentEditFragment, signKeyParam, content, clientComment));
            }
        } else if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
            constructorDocumentEditFragment.showMessage(ResourceIds2.signKeyNotSelected);
        }
    }

    private static Unit onSignKeyContentCollected(ConstructorDocumentEditFragment constructorDocumentEditFragment, SignKeyParam signKeyParam, Map content, String clientComment) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        constructorDocumentEditFragment.getPresenter().signDocument(signKeyParam, content, clientComment);
        return Unit.INSTANCE;
    }

    @Override
    public Completable getDocumentById(long id) {
        // Returns the root processor's Completable unchanged; subscribing, and so the actual
        // fetch, is up to the caller. getDocumentByIdLocal does the same for the local fetch.
        return getRootProcessor().fetchById(id);
    }

    @Override
    public void clearError() {
        // Passes true to the root processor's errors-cleared state; this method never sets it back
        // to false.
        getRootProcessor().setErrorsCleared(true);
    }

    @Override
    public void showTimerTick() {
        // On each tick it installs an UpdateContentDispatcher, so the presenter's updateContent
        // receives the content and comment the root processor supplies.
        getRootProcessor().setHandler(new UpdateContentDispatcher(getPresenter()));
    }

    @Override
    public Completable getDocumentByIdLocal(long id) {
        return getRootProcessor().fetchByIdLocal(id);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The thesaurus callback is set before attachView, and both run after super.onViewCreated,
        // once the binding the view methods read is available.
        getRootProcessor().setThesaurusCallback(new ThesaurusCallDispatcher(getPresenter()));
        getPresenter().attachView(this);
        ((FragmentConstructorDocumentEditBinding) getBinding()).toolbar.setNavigationOnClickListener(clickedView -> onNavigationClick(this, clickedView));
        Button button = ((FragmentConstructorDocumentEditBinding) getBinding()).btnSendDocument;
        Intrinsics.checkNotNullExpressionValue(button, "btnSendDocument");
        // Send and save both end in submitDocument, differing only in the flag.
        ViewExtensions.setOnClick(button, () -> onSendDocumentClick(this));
        MaterialButton materialButton = ((FragmentConstructorDocumentEditBinding) getBinding()).btnSaveDocument;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnSaveDocument");
        ViewExtensions.setOnClick(materialButton, () -> onSaveDocumentClick(this));
    }

    @Override
    public void showDocument(ConstructorDocument constructorDocument) {
        Intrinsics.checkNotNullParameter(constructorDocument, "data");
        RootProcessor processor = getRootProcessor();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ConstructorRootView constructorRootView = ((FragmentConstructorDocumentEditBinding) getBinding()).docContent;
        Intrinsics.checkNotNullExpressionValue(constructorRootView, "docContent");
        // The document is bound into docContent. Mask 8 marks the fourth parameter as defaulted,
        // so the false passed there is replaced by bind's own default.
        RootProcessor.bind$default(processor, requireContext, constructorDocument, constructorRootView, false, 8, null);
    }

    @Override
    public void showRequisites(FieldType fieldType, String componentName, Map<String, String> mapOfValues) {
        Intrinsics.checkNotNullParameter(fieldType, "type");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(mapOfValues, "mapOfValues");
        // Each map entry becomes one setRequisite call under the same field type and component: a
        // map with two keys gives two calls, and an empty map changes nothing.
        for (Map.Entry<String, String> entry : mapOfValues.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            getRootProcessor().setRequisite(fieldType, componentName, key, value);
        }
    }

    @Override
    public void showSendSuccess() {
        // Opens sign key selection. The chosen key returns through onSelectSignKeyResult, which
        // arranges the signing.
        ActivityResultLauncher<Intent> launcher = this.selectSignKeyLauncher;
        SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        launcher.launch(companion.createIntent(requireContext));
    }

    @Override
    public void showAttachments(List<DocumentWarning> warnings, Function0<Unit> onSendCallback) {
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        Intrinsics.checkNotNullParameter(onSendCallback, "onSendCallback");
        // The factory builds the warnings dialog around onSendCallback. It is shown on the parent
        // fragment manager under a tag from DialogHost.
        DialogFragment createDialog = ConfirmDialogFactory.INSTANCE.createDialog(warnings, onSendCallback);
        createDialog.show(getParentFragmentManager(), DialogHost.tagOf(createDialog));
    }

    @Override
    public void showDocumentInfo(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        ConstructorDocumentViewActivity.Companion companion = ConstructorDocumentViewActivity.factory;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Starts the document view activity for this type and id, then finishes the host, so the
        // editor does not stay behind it.
        startActivity(companion.createIntent(requireContext, docType, docId));
        requireActivity().finish();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // A missing document type fails inside requireString before anything else is read.
        SessionEditor.Builder builder = appComponent.getSessionEditor().newBuilder(FragmentArgumentsKt.requireString(this, EXTRA_KEY_CONSTRUCTOR_DOCUMENT_TYPE));
        Bundle arguments = getArguments();
        // The id is optional: missing arguments or a missing key give null, which is passed to
        // setTitle as is.
        SessionEditor.Builder builderWithId = builder.setTitle(arguments != null ? arguments.getString(EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ID) : null);
        Bundle actionArguments = getArguments();
        if (actionArguments != null) {
            Parcelable action;
            // Uses the same API 33 split as the result handlers; an object of another class counts
            // as missing.
            if (Build.VERSION.SDK_INT >= 33) {
                action = actionArguments.getParcelable(EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION, ActionMode.class);
            } else {
                Parcelable legacyAction = actionArguments.getParcelable(EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION);
                action = legacyAction instanceof ActionMode ? legacyAction : null;
            }
            // Only a present ActionMode reaches the build. The return skips the throw below, and
            // bindEditor receives this fragment as the DocumentView.
            if (action != null) {
                SessionEditor.Builder builderWithAction = builderWithId.setDependencies((ActionMode) action);
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                builderWithAction.setFragmentManager(childFragmentManager).build().bindEditor(this);
                return;
            }
        }
        // Reached when the arguments bundle is null or the action is absent or of another class.
        throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c " + EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION);
    }

    @Override
    public void dismiss() {
        // getActivity is null once the fragment is detached; dismiss then does nothing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showFields(Map<String, String> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        // The errors map goes to the root processor unchanged to be shown on the form.
        getRootProcessor().showErrors(errors);
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        // Enabling also switches the save button to the outlined style. Disabling leaves that
        // style in place and only disables the send button.
        if (enabled) {
            MaterialButton materialButton = ((FragmentConstructorDocumentEditBinding) getBinding()).btnSaveDocument;
            Intrinsics.checkNotNullExpressionValue(materialButton, "btnSaveDocument");
            MaterialButtonStyleKt.applyOutlinedButtonStyle(materialButton);
        }
        Button button = ((FragmentConstructorDocumentEditBinding) getBinding()).btnSendDocument;
        Intrinsics.checkNotNullExpressionValue(button, "btnSendDocument");
        ViewExtensions.setEnabled(button, enabled);
    }

    @Override
    public void showSignKey(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        // Launches fingerprint setup for this key; whatever the outcome, onFingerprintSetResult
        // then shows the setup message.
        ActivityResultLauncher<Intent> launcher = this.fingerprintLauncher;
        SetFingerprintEsPasswordActivity.Companion companion = SetFingerprintEsPasswordActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        launcher.launch(companion.createIntent(requireContext, signKeyParam));
    }

    @Override
    public void showSwiftDetails(String componentName, String componentType) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        // Both the name and the type go into the launch intent; onBankSwiftResult reads the name
        // and type back from the result.
        ActivityResultLauncher<Intent> launcher = this.bankSwiftLauncher;
        BankSwiftThesaurusActivity.Companion companion = BankSwiftThesaurusActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        launcher.launch(companion.createIntent(requireContext, componentName, componentType));
    }

    @Override
    public void showRussianSwiftDetails(String componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        // Only the component name is sent; onBankRussianSwiftResult reads it back from the result
        // intent.
        ActivityResultLauncher<Intent> launcher = this.bankRussianSwiftLauncher;
        BankRussianSwiftThesaurusActivity.Companion companion = BankRussianSwiftThesaurusActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        launcher.launch(companion.createIntent(requireContext, componentName));
    }

    public final DocumentPresenter getPresenter() {
        // throwUninitializedPropertyAccessException always throws, so the trailing return null is
        // never reached and callers never get null.
        DocumentPresenter documentPresenter = this.presenter;
        if (documentPresenter != null) {
            return documentPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The back-press handler is registered only when getHostActivity returns a host; otherwise
        // back handling is left to the activity.
        BindingActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setBackPressHandler(() -> onBackPressHandled(this));
        }
    }

    public final RootProcessor getRootProcessor() {
        // Behaves like getPresenter: it throws while unset and never returns null.
        RootProcessor processor = this.rootProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootProcessor");
        return null;
    }

    @Override
    public boolean hasChanges() {
        // Asks the root processor whether the form differs from what was loaded.
        return getRootProcessor().hasChanges();
    }

    @Override
    public void showDateAndNumber(String docNum, String docDate) {
        Intrinsics.checkNotNullParameter(docNum, "docNum");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        ((FragmentConstructorDocumentEditBinding) getBinding()).toolbar.setTitle(getString(ResourceIds2.documentNumberDateTitle, docNum, docDate));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view returned by super.onCreateView is discarded. The fragment returns the root
        // LinearLayout of getBinding() instead.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void confirmAction(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ConfirmDialog.Companion companion = ConfirmDialog.Companion;
        String title = getString(ResourceIds2.confirmDialogTitle);
        String message = getString(ResourceIds2.confirmDialogMessage);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // Mask 48 (binary 110000) marks the fifth and sixth parameters as defaulted, so the two
        // false values give way to newInstance's own defaults.
        ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance$default(companion, title, message, getString(ResourceIds2.confirmDialogPositive), getString(ResourceIds2.confirmDialogNegative), false, false, 48, null);
        confirmDialog.setOnConfirmListener(() -> notifyConfirmed(listener));
        confirmDialog.setOnCancelListener(() -> notifyCancelled(listener));
        confirmDialog.show(getParentFragmentManager(), DialogHost.tagOf(confirmDialog));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the activities launched here, before their
        // results are delivered or after.
        getPresenter().onResume();
    }
}
