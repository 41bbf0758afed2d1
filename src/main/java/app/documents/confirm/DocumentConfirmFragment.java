/*
 * Drives the document confirmation screen as a DocumentConfirmView: the show methods switch which
 * message, phone number and buttons are visible, and the fragment forwards button clicks, a
 * confirmation broadcast and the settings result to DocumentConfirmPresenter. injectComponent
 * builds the presenter's component from the arguments written by Companion.newInstance;
 * onViewCreated attaches the view and onDestroyView detaches it. The outcome leaves either as an
 * Activity result in finishWithResult or as a fragment result in onSequentialResult. A
 * non-cancelable progress dialog covers the three-second wait before each confirmation check.
 */
package app.documents.confirm;

import app.binding.FragmentVskDocumentConfirmBinding;
import app.bundle.BundleExtensions;
import app.di.AppComponent;
import app.documents.confirm.presenter.DocumentConfirmPresenter;
import app.documents.confirm.presenter.DocumentConfirmView;
import app.error.AppError;
import app.binding2.FragmentArgumentsKt;
import app.binding2.ViewExtensions;
import app.model4.ConfirmResultModel;
import app.resource.ids.ResourceIds2;
import app.ui.base.BindingFragment;

import kotlin.Unit;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsPririBexActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DocumentConfirmFragment extends BindingFragment<FragmentVskDocumentConfirmBinding> implements DocumentConfirmView {
    /**
     * Factory object whose newInstance builds the fragment together with the argument bundle that
     * injectComponent, onViewCreated and the result methods later read.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /** The same factory under the name the confirmation screen uses. */
    public static final Companion factory = Companion;
    public static final int $stable = 8;
    /**
     * Set by getConfirmReceiver only while onResume registers it, and cleared after onDestroyView
     * unregisters it, so non-null means a registered receiver. onResume tests it to avoid a second
     * registration.
     */
    private BroadcastReceiver confirmReceiver;
    /**
     * Public so FragmentPresenterInjector can assign it; other code reads it through
     * getPresenter(), which throws while it is still null.
     */
    public DocumentConfirmPresenter presenter;
    /**
     * Registered in the constructor because an AndroidX result launcher must be registered during
     * initialization, before the fragment is created. openSettings launches it, and every return
     * goes to onConfirmResult whatever its result code.
     */
    private final ActivityResultLauncher<Intent> settingsLauncher;
    /**
     * Holds at most one dialog: showProgress(true) dismisses the old one before replacing it, and
     * the field is not cleared after a dismissal.
     */
    private ProgressDialog progressDialog;

    public DocumentConfirmFragment() {
        // InflaterFunction.INSTANCE gives BindingFragment the way to inflate
        // FragmentVskDocumentConfirmBinding.
        super(InflaterFunction.INSTANCE);
        DocumentConfirmFragment fragment = this;
        ActivityResultLauncher launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), a -> onConfirmResult(fragment, (androidx.activity.result.ActivityResult) a));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.settingsLauncher = launcher;
    }

    /**
     * Wires the six buttons. It reads getBinding(), so it runs from onCreateView after
     * super.onCreateView. Check and app-installed go to the presenter, the check after a delay.
     * Both retry buttons share startResendCooldown, and cancel calls presenter.cancel().
     */
    private final void setupButtons() {
        FragmentVskDocumentConfirmBinding binding = (FragmentVskDocumentConfirmBinding) getBinding();
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewExtensions.setOnClick(btnCheckConfirm, () -> onCheckConfirmClick(this));
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewExtensions.setOnClick(btnAppInstalled, () -> onAppInstalledClick(this));
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewExtensions.setOnClick(btnRetrySendAdditional, () -> onRetryAdditional(this));
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewExtensions.setOnClick(btnRetrySend, () -> onRetrySend(this));
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setOnClick(btnCancel, () -> onCancelClick(this));
        Button changeConfirmType = binding.btnChangeConfirmType;
        Intrinsics.checkNotNullExpressionValue(changeConfirmType, "btnChangeConfirmType");
        // getPresenter() is evaluated now, so the presenter must already be set when onCreateView
        // runs. The action keeps that presenter instance instead of looking it up on each click.
        ViewExtensions.setOnClick(changeConfirmType, new ChangeConfirmTypeAction(getPresenter()));
    }

    /**
     * Both retry buttons lead here, so a tap on either one disables both for the same cooldown.
     */
    private static final Unit onRetryAdditional(DocumentConfirmFragment fragment) {
        fragment.startResendCooldown();
        return Unit.INSTANCE;
    }

    private static final Unit onRetrySend(DocumentConfirmFragment fragment) {
        fragment.startResendCooldown();
        return Unit.INSTANCE;
    }

    private static final Unit onCancelClick(DocumentConfirmFragment fragment) {
        fragment.getPresenter().cancel();
        return Unit.INSTANCE;
    }

    /**
     * Shows the progress dialog first and asks the presenter to check only 3000 ms later, within
     * the dialog's 7000 ms auto-dismiss. A tap at t=0 checks at 3 s, and the dialog is gone by 7 s
     * unless a view method hides it sooner.
     */
    private static final Unit onCheckConfirmClick(DocumentConfirmFragment fragment) {
        fragment.showProgress(true);
        // Nothing removes this runnable, so each tap schedules its own check three seconds later.
        new Handler(Looper.getMainLooper()).postDelayed(() -> onCheckTimeout(fragment), 3000L);
        return Unit.INSTANCE;
    }

    private static final void onCheckTimeout(DocumentConfirmFragment fragment) {
        fragment.getPresenter().checkConfirmation();
    }

    private static final Unit onAppInstalledClick(DocumentConfirmFragment fragment) {
        fragment.getPresenter().onAppInstalled();
        return Unit.INSTANCE;
    }

    /**
     * The ActivityResult's code and data are not read; any return from the settings screen just
     * triggers onSettingsResult.
     */
    private static final void onConfirmResult(DocumentConfirmFragment fragment, androidx.activity.result.ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getPresenter().onSettingsResult();
    }

    /**
     * Creates the receiver on first use and caches it in confirmReceiver. Each broadcast shows the
     * progress dialog and calls onConfirmBroadcast after 3000 ms, the same delay the check button
     * uses.
     */
    private final BroadcastReceiver getConfirmReceiver() {
        if (this.confirmReceiver == null) {
            this.confirmReceiver = new BroadcastReceiver() {

                private static final void onDelayedCheck(DocumentConfirmFragment fragment) {
                    fragment.getPresenter().onConfirmBroadcast();
                }

                @Override
                public void onReceive(Context context, Intent intent) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    DocumentConfirmFragment.this.showProgress(true);
                    Handler handler = new Handler(Looper.getMainLooper());
                    final DocumentConfirmFragment fragment = DocumentConfirmFragment.this;
                    handler.postDelayed(() -> onDelayedCheck(fragment), 3000L);
                }
            };
        }
        return this.confirmReceiver;
    }

    /**
     * Install-prompt layout: the message with its tappable link, the phone number shown even when
     * it is empty, the attention text hidden, and only the app-installed and cancel buttons
     * visible. btnChangeConfirmType is left as onViewCreated set it.
     */
    @Override
    public void showAppInstallPrompt(String vskName, String phoneNumber, String link) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        FragmentVskDocumentConfirmBinding binding = (FragmentVskDocumentConfirmBinding) getBinding();
        showClickableLink(vskName, link);
        TextView textAttention = binding.textAttention;
        Intrinsics.checkNotNullExpressionValue(textAttention, "textAttention");
        ViewExtensions.setVisible(textAttention, false);
        TextView phoneNumber2 = binding.phoneNumber;
        // A null number becomes empty text, and the phone field is still made visible below.
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        phoneNumber2.setText(phoneNumber);
        TextView phoneNumber3 = binding.phoneNumber;
        Intrinsics.checkNotNullExpressionValue(phoneNumber3, "phoneNumber");
        ViewExtensions.setVisible(phoneNumber3, true);
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewExtensions.setVisible(btnCheckConfirm, false);
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewExtensions.setVisible(btnAppInstalled, true);
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewExtensions.setVisible(btnRetrySend, false);
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewExtensions.setVisible(btnRetrySendAdditional, false);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setVisible(btnCancel, true);
    }

    /**
     * Formats the install message with vskName, then marks the first case-sensitive occurrence of
     * the vsk_install_app_link string inside it as clickable. A click opens the link in an
     * ACTION_VIEW intent.
     */
    private final void showClickableLink(String vskName, final String url) {
        SpannableString builder = new SpannableString(getString(ResourceIds2.vsk_install_app_message, vskName));
        ClickableSpan linkClickable = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                String link = url;
                // Fall back to the default address when no link was given
                DocumentConfirmFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link == null || StringsKt.isBlank(link) ? DocumentConfirmFragment.this.getString(ResourceIds2.vsk_app_url) : url)));
            }
        };
        SpannableString text = builder;
        String string = getString(ResourceIds2.vsk_install_app_link);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        int startIdx = StringsKt.indexOf(text, string, 0, false);
        // indexOf returns -1 when the link text is missing from the formatted message; the text is
        // then shown with no clickable part.
        if (startIdx >= 0) {
            SpannableString spannable = text;
            spannable.setSpan(linkClickable, startIdx, startIdx + string.length(), 33);
        }
        TextView textView = ((FragmentVskDocumentConfirmBinding) getBinding()).textMessage;
        textView.setText(text);
        // LinkMovementMethod makes the TextView pass taps to the ClickableSpan; without it the
        // span's onClick is never called.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Check layout: the phone message, with only the check and additional-retry buttons visible
     * and cancel hidden.
     */
    @Override
    public void showCheckConfirmation(String vskName, String phoneNumber, boolean reCheck) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        FragmentVskDocumentConfirmBinding binding = (FragmentVskDocumentConfirmBinding) getBinding();
        showPhoneMessage(binding, vskName, reCheck, phoneNumber);
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewExtensions.setVisible(btnCheckConfirm, true);
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewExtensions.setVisible(btnAppInstalled, false);
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewExtensions.setVisible(btnRetrySend, false);
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewExtensions.setVisible(btnRetrySendAdditional, true);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setVisible(btnCancel, false);
    }

    /**
     * Asks the presenter to resend before disabling both retry buttons. They stay visible but
     * inert until ConfirmCountdownTimer re-enables them after 60000 ms. The buttons are disabled
     * whatever the resend does, and each call starts its own timer.
     */
    private final void startResendCooldown() {
        FragmentVskDocumentConfirmBinding binding = (FragmentVskDocumentConfirmBinding) getBinding();
        getPresenter().resendConfirmation();
        binding.btnRetrySend.setEnabled(false);
        binding.btnRetrySend.setClickable(false);
        binding.btnRetrySendAdditional.setEnabled(false);
        binding.btnRetrySendAdditional.setClickable(false);
        // Resend buttons stay disabled for one minute
        long durationMs = TimeUnit.MINUTES.toMillis(1L);
        new ConfirmCountdownTimer(binding, durationMs).start();
    }

    /**
     * Retry layout: the phone message, with btnRetrySend as the only visible button among the five
     * this method sets.
     */
    @Override
    public void showRetrySend(String vskName, String phoneNumber, boolean reCheck) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        FragmentVskDocumentConfirmBinding binding = (FragmentVskDocumentConfirmBinding) getBinding();
        showPhoneMessage(binding, vskName, reCheck, phoneNumber);
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewExtensions.setVisible(btnCheckConfirm, false);
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewExtensions.setVisible(btnAppInstalled, false);
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewExtensions.setVisible(btnRetrySend, true);
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewExtensions.setVisible(btnRetrySendAdditional, false);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setVisible(btnCancel, false);
    }

    /**
     * Unavailable layout: the message only, with attention and phone hidden and cancel plus
     * change-confirm-type visible. Unlike the other show methods it forces btnChangeConfirmType
     * visible, overriding the EXTRA_MULTIPLE_CONFIRM_TYPES choice made in onViewCreated.
     */
    @Override
    public void showNoConfirmation(String vskName) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        FragmentVskDocumentConfirmBinding binding = (FragmentVskDocumentConfirmBinding) getBinding();
        binding.textMessage.setText(getString(ResourceIds2.vsk_unavailable, vskName));
        TextView textAttention = binding.textAttention;
        Intrinsics.checkNotNullExpressionValue(textAttention, "textAttention");
        ViewExtensions.setVisible(textAttention, false);
        TextView phoneNumber = binding.phoneNumber;
        Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
        ViewExtensions.setVisible(phoneNumber, false);
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewExtensions.setVisible(btnCheckConfirm, false);
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewExtensions.setVisible(btnAppInstalled, false);
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewExtensions.setVisible(btnRetrySend, false);
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewExtensions.setVisible(btnRetrySendAdditional, false);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewExtensions.setVisible(btnCancel, true);
        Button changeConfirmType = binding.btnChangeConfirmType;
        Intrinsics.checkNotNullExpressionValue(changeConfirmType, "btnChangeConfirmType");
        ViewExtensions.setVisible(changeConfirmType, true);
    }

    /**
     * Shared text setup for showCheckConfirmation and showRetrySend. reCheck picks
     * vsk_attention_recheck over vsk_attention, both formatted with vskName, and a null phone
     * number is shown as empty text.
     */
    private final void showPhoneMessage(FragmentVskDocumentConfirmBinding binding, String vskName, boolean reCheck, String phoneNumber) {
        binding.textMessage.setText(getString(ResourceIds2.vsk_confirm_sent, vskName));
        binding.textAttention.setText(reCheck ? getString(ResourceIds2.vsk_attention_recheck, vskName) : getString(ResourceIds2.vsk_attention, vskName));
        TextView textAttention = binding.textAttention;
        Intrinsics.checkNotNullExpressionValue(textAttention, "textAttention");
        ViewExtensions.setVisible(textAttention, true);
        binding.phoneNumber.setText(phoneNumber != null ? phoneNumber : "");
        TextView phoneNumber2 = binding.phoneNumber;
        Intrinsics.checkNotNullExpressionValue(phoneNumber2, "phoneNumber");
        ViewExtensions.setVisible(phoneNumber2, true);
    }

    /**
     * Hides the progress dialog and stores the result on the host activity without finishing it;
     * closeScreen does the finishing. The documents map comes from the arguments newInstance
     * filled and is null when absent.
     */
    @Override
    public void finishWithResult(boolean success, ArrayList<String> docIds, String docType, List<ConfirmResultModel> result) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(result, "result");
        showProgress(false);
        Bundle bundle = getArguments();
        HashMap documentsMap = null;
        if (bundle != null) {
            // API 33 and later use the typed getSerializable overload. Older versions use the
            // untyped call, where the instanceof test turns a value of any other type into null
            // instead of a ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                documentsMap = (HashMap) bundle.getSerializable("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class);
            } else {
                Serializable serializable = bundle.getSerializable("EXTRA_KEY_DOCUMENTS_MAP");
                if (serializable instanceof HashMap) {
                    documentsMap = (HashMap) serializable;
                }
            }
        }
        Intent intent = new Intent();
        // With CollectionsKt.singleOrNull(docIds) non-null and no map, only CollectionsKt.first(docIds) goes back under
        // EXTRA_KEY_DOCUMENT_ID. Otherwise the id list, the confirm results and the map (possibly
        // null) are sent.
        if (CollectionsKt.singleOrNull(docIds) != null && documentsMap == null) {
            // For docIds ["7"] and no map, only "7" is sent back.
            intent.putExtra("EXTRA_KEY_DOCUMENT_ID", CollectionsKt.first(docIds));
        } else {
            // singleOrNull is null for an empty list, for two or more ids and for a single null
            // id, so docIds [] with no map also lands here.
            intent.putStringArrayListExtra("EXTRA_KEY_DOCUMENT_IDS", docIds);
            intent.putParcelableArrayListExtra("EXTRA_KEY_CONFIRM_RESULT", new ArrayList<>(result));
            intent.putExtra("EXTRA_KEY_DOCUMENTS_MAP", documentsMap);
        }
        intent.putExtra("EXTRA_KEY_DOCUMENT_TYPE", docType);
        Activity activity = getActivity();
        if (activity != null) {
            // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; the intent carries its extras
            // either way. When getActivity() is null, no result is set.
            activity.setResult(success ? -1 : 0, intent);
        }
    }

    /**
     * Hides the progress dialog and publishes one ConfirmResultModel under
     * EXTRA_KEY_CONFIRM_RESULT with the fragment result key
     * KEY_FRAGMENT_SEQUENTIAL_CONFIRMATION_RESULT. No Activity result is set and the screen stays
     * open.
     */
    @Override
    public void onSequentialResult(ConfirmResultModel result) {
        Intrinsics.checkNotNullParameter(result, "result");
        showProgress(false);
        androidx.fragment.app.FragmentKt.setFragmentResult(this, "KEY_FRAGMENT_SEQUENTIAL_CONFIRMATION_RESULT", (Bundle) androidx.core.os.BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_CONFIRM_RESULT", result)));
    }

    /**
     * Undoes attachView from onViewCreated and the registration from onResume. Clearing
     * confirmReceiver lets a later onResume register a new receiver if the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
        // The receiver goes with the view, so it never drives the detached presenter.
        Context activity = getActivity();
        if (activity != null && this.confirmReceiver != null) {
            activity.unregisterReceiver(this.confirmReceiver);
            this.confirmReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && this.confirmReceiver == null) {
            // Registration is guarded by getActivity() being non-null, the same check the unregister path
            // uses, and both use the cached receiver. It stays registered while paused, so a
            // confirmation broadcast from another screen still reaches it; it is registered once.
            ContextCompat.registerReceiver(requireContext(), getConfirmReceiver(), new IntentFilter("com.melrinia.mobile.CONFIRM_FROM_VSK"), 4);
        }
    }

    /**
     * setupButtons runs after super.onCreateView because it reads getBinding(). The view returned
     * is the binding root, not super's return value.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        setupButtons();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Attaches the presenter only after onCreateView has wired the buttons. btnChangeConfirmType
     * is shown only when the EXTRA_MULTIPLE_CONFIRM_TYPES argument read by
     * BundleExtensions.getBoolean is true.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
        Button changeConfirmType = ((FragmentVskDocumentConfirmBinding) getBinding()).btnChangeConfirmType;
        Intrinsics.checkNotNullExpressionValue(changeConfirmType, "btnChangeConfirmType");
        ViewExtensions.setVisible(changeConfirmType, BundleExtensions.getBoolean(getArguments(), "EXTRA_MULTIPLE_CONFIRM_TYPES"));
    }

    /**
     * Goes through settingsLauncher so the return from SettingsPririBexActivity reaches
     * onConfirmResult and then presenter.onSettingsResult().
     */
    @Override
    public void openSettings() {
        this.settingsLauncher.launch(new Intent(requireContext(), SettingsPririBexActivity.class));
    }

    /**
     * super.showError runs first, then any progress dialog is closed.
     */
    @Override
    public void showError(AppError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        super.showError(exception);
        showProgress(false);
    }

    /**
     * Closes the progress dialog and finishes the host activity; when the fragment has no
     * activity, only the dialog is closed.
     */
    @Override
    public void closeScreen() {
        showProgress(false);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * With show true, any current dialog is dismissed and replaced by a new indeterminate,
     * non-cancelable one, and a dismiss is posted for 7000 ms later. With show false, the current
     * dialog is dismissed. The posted dismiss reads the field when it fires, so it closes
     * whichever dialog is current at that moment.
     */
    public final void showProgress(boolean show) {
        if (show) {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            this.progressDialog = new ProgressDialog(getContext());
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.setIndeterminate(true);
                dialog.setMessage(getString(ResourceIds2.vsk_checking_confirmation));
                // Back and outside taps cannot close it; only showProgress(false), the posted
                // dismiss or a later showProgress(true) do.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
            // The dialog closes by itself after seven seconds
            new Handler(Looper.getMainLooper()).postDelayed(() -> dismissProgress(this), 7000L);
            return;
        }
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs from the 7000 ms delay posted in showProgress, and leaves the field set after
     * dismissing.
     */
    private static final void dismissProgress(DocumentConfirmFragment fragment) {
        ProgressDialog progressDialog = fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Opens DocumentConfirmActivity for the given ids and type, passing along a documents map read
     * from the arguments in the same way as in finishWithResult. This fragment sets no result and
     * is not closed here.
     */
    @Override
    public void openDocumentConfirm(ArrayList<String> docIds, String docType) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Bundle bundle = getArguments();
        HashMap documentsMap = null;
        if (bundle != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                documentsMap = (HashMap) bundle.getSerializable("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class);
            } else {
                Serializable serializable = bundle.getSerializable("EXTRA_KEY_DOCUMENTS_MAP");
                if (serializable instanceof HashMap) {
                    documentsMap = (HashMap) serializable;
                }
            }
        }
        DocumentConfirmActivity.IntentFactory intentFactory = DocumentConfirmActivity.intentFactory;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Intent tempIntent = intentFactory.createIntentForDocuments(context, docIds, docType, documentsMap);
        // An existing DocumentConfirmActivity in
        // the task is brought forward instead of a new one being stacked.
        tempIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(tempIntent);
    }

    /**
     * Builds the component from three arguments written by newInstance: the id list, the type and
     * the sequential flag. getPresenter() throws until presenter is assigned, and setupButtons
     * calls it from onCreateView.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.documentConfirmComponentBuilder().docIds(FragmentArgumentsKt.getStringArrayListArgument(this, "EXTRA_KEY_DOCUMENT_IDS")).docType(FragmentArgumentsKt.getStringArgument(this, "EXTRA_KEY_DOCUMENT_TYPE")).sequentialConfirmation(FragmentArgumentsKt.getBooleanArgument(this, "EXTRA_KEY_SEQUENTIAL_CONFIRMATION")).build().inject(this);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when presenter is unset, so the
     * trailing return null is never reached.
     */
    public final DocumentConfirmPresenter getPresenter() {
        DocumentConfirmPresenter documentConfirmPresenter = this.presenter;
        if (documentConfirmPresenter != null) {
            return documentConfirmPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("documentConfirmPresenter");
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Packs the five values under the keys read elsewhere: the ids, type and sequential flag
         * by injectComponent, the multiple-types flag by onViewCreated, and the map by
         * finishWithResult and openDocumentConfirm. A null hashMap is stored as null and read back
         * as no map.
         */
        public final DocumentConfirmFragment newInstance(ArrayList<String> docIds, String docType, boolean multipleConfirmTypes, HashMap<String, List<String>> hashMap, boolean sequentialConfirmation) {
            Intrinsics.checkNotNullParameter(docIds, "docIds");
            Intrinsics.checkNotNullParameter(docType, "docType");
            DocumentConfirmFragment fragment = new DocumentConfirmFragment();
            Bundle args = new Bundle();
            args.putStringArrayList("EXTRA_KEY_DOCUMENT_IDS", docIds);
            args.putString("EXTRA_KEY_DOCUMENT_TYPE", docType);
            args.putBoolean("EXTRA_MULTIPLE_CONFIRM_TYPES", multipleConfirmTypes);
            args.putSerializable("EXTRA_KEY_DOCUMENTS_MAP", hashMap);
            args.putBoolean("EXTRA_KEY_SEQUENTIAL_CONFIRMATION", sequentialConfirmation);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
