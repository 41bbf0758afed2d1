/*
 * Displays one document (DocModel), with its status, account, amount and signers, under the
 * direction of SbpRefundPresenter. newInstance stores the DocModel and DocumentViewAddParams in
 * the arguments, and injectComponent reads both back to build the component that injects this
 * fragment. onViewCreated attaches the fragment to the presenter and onDestroyView detaches it; in
 * between, the presenter calls showDocument, the warning and error methods and
 * notifyDocumentChanged. Titles and change notifications reach the activity only when it
 * implements HostCallbacks.
 */
package sbp.refund.detail;

import com.melrinia.mobile.databinding.FragmentSbpRefundViewBinding;

import app.resource.ids.PluralRes;
import app.resource.ids.ResourceIds2;

import kotlin.TuplesKt;

import app.util.ConstantsLookup;

import sbprefund.SbpRefundPresenter;
import sbprefund.SbpRefundView;

import app.di.AppComponent;

import app.ui.util.AmountFormatter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import java.math.BigDecimal;
import java.util.Collection;

import kotlin.jvm.internal.StringCompanionObject;

import app.binding2.ViewExtensions;
import app.binding2.ContextExtensionsKt;

import app.document.DocModel;
import app.document.DocStatus;

import status.StatusMessage;

import kotlin.text.StringsKt;

import document.addparams.DocumentViewAddParams;

import host.HostCallbacks;

import app.ui.base.BindingFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SbpRefundFragment extends BindingFragment<FragmentSbpRefundViewBinding> implements SbpRefundView {
    public static final Companion Companion = new Companion(null);
    /**
     * Written by PresenterInjector.injectPresenter; read through getPresenter, which throws while
     * the field is still null.
     */
    public SbpRefundPresenter presenter;

    public SbpRefundFragment() {
        super(Inflater.INSTANCE);
    }

    /**
     * Colors the status text with whatever the status's theme attribute resolves to in the
     * activity. Only a non-null, non-empty status description shows the info button and sets its
     * popup; otherwise the button is left as it was.
     */
    private final void showStatus(DocModel docModel) {
        int colorAttr = docModel.getStatus().getColorAttr();
        TextView statusView = ((FragmentSbpRefundViewBinding) this.getBinding()).docInfo.tvStatus;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        statusView.setTextColor(ContextExtensionsKt.getColorFromAttr(activity, colorAttr));
        CharSequence statusDesc = docModel.getStatusDesc();
        if (statusDesc != null && statusDesc.length() != 0) {
            PopupImageButton statusInfo = ((FragmentSbpRefundViewBinding) this.getBinding()).docInfo.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(statusInfo, "tvStatusInfo");
            ViewExtensions.setVisible(statusInfo, true);
            ((FragmentSbpRefundViewBinding) this.getBinding()).docInfo.tvStatusInfo.setPopupText(docModel.getStatusDesc());
        }
    }

    /**
     * Shows the signer list while signing is incomplete and more than one signature is required.
     * For example, 3 required and 1 given builds the signers title and then each signer's text on
     * its own line. With 2 of 2 signed, or only 1 required, the button is hidden. An empty signer
     * list leaves it unchanged.
     */
    private final void showSignaturesInfo(DocModel docModel) {
        int requiredSignsCount = docModel.getRequiredSignsCount();
        if (requiredSignsCount != docModel.getSignsCount() && requiredSignsCount > 1) {
            if (!((Collection) docModel.getSigners()).isEmpty()) {
                StringBuilder builder = new StringBuilder();
                builder.append(this.getString(ResourceIds2.signersTitle));
                builder.append("\n");
                for (StatusMessage signer : docModel.getSigners()) {
                    builder.append(signer.getText());
                    builder.append("\n");
                }

                PopupImageButton statusInfo = ((FragmentSbpRefundViewBinding) this.getBinding()).docInfo.tvStatusInfo;
                String text = builder.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                // trim drops the newline added after the last signer.
                statusInfo.setPopupText(StringsKt.trim(text).toString());
                PopupImageButton statusInfo1 = ((FragmentSbpRefundViewBinding) this.getBinding()).docInfo.tvStatusInfo;
                Intrinsics.checkNotNullExpressionValue(statusInfo1, "tvStatusInfo");
                ViewExtensions.setVisible(statusInfo1, true);
            }
        } else {
            PopupImageButton statusInfo = ((FragmentSbpRefundViewBinding) this.getBinding()).docInfo.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(statusInfo, "tvStatusInfo");
            ViewExtensions.setVisible(statusInfo, false);
        }

        // Runs after the signer logic, so a non-empty status description replaces the signer text
        // and re-shows a button the else branch just hid.
        CharSequence statusDesc = docModel.getStatusDesc();
        if (statusDesc != null && statusDesc.length() != 0) {
            PopupImageButton statusInfo = ((FragmentSbpRefundViewBinding) this.getBinding()).docInfo.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(statusInfo, "tvStatusInfo");
            ViewExtensions.setVisible(statusInfo, true);
            ((FragmentSbpRefundViewBinding) this.getBinding()).docInfo.tvStatusInfo.setPopupText(docModel.getStatusDesc());
        }
    }

    /**
     * Content must hold AMOUNT as a decimal string; BigDecimal throws NumberFormatException for
     * other text and NullPointerException for null. A missing AMOUNT_CURRENCY falls back to RUB.
     * Every status except DocStatus.PaymentKind gets a "-" prefix; PaymentKind gets
     * ConstantsLookup.empty instead.
     */
    private final void showAmount(DocModel docModel) {
        AmountFormatter formatter = AmountFormatter.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        BigDecimal amount = new BigDecimal((String) docModel.getContent().get("AMOUNT"));
        String currency = (String) docModel.getContent().get("AMOUNT_CURRENCY");
        Spannable formatted = AmountFormatter.format$default(formatter, context, amount, currency == null ? "RUB" : currency, 0, 0,
                !Intrinsics.areEqual(docModel.getStatus(), DocStatus.PaymentKind.INSTANCE) ? "-" : ConstantsLookup.empty(StringCompanionObject.INSTANCE), 24, null);
        ((FragmentSbpRefundViewBinding) this.getBinding()).docInfo.tvAmount.setText(formatted);
    }

    /**
     * Returns null when the activity does not implement HostCallbacks; requireActivity throws if
     * the fragment is not attached.
     */
    private final HostCallbacks getHostListener() {
        FragmentActivity activity = this.requireActivity();
        return activity instanceof HostCallbacks ? (HostCallbacks) activity : null;
    }

    /**
     * Needs both arguments. With no arguments or no DocModel it throws IllegalStateException
     * naming KEY_DOC_MODEL; with the model but no params it names KEY_DOC_ACTION_PARAMS. Only with
     * both present does it build the component and inject this fragment, returning before either
     * throw.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            Parcelable fallback = null;
            Parcelable docModelParcelable;
            // From API 33 the typed getParcelable checks the class; older versions use the untyped
            // call plus instanceof, so a value of the wrong type counts as missing.
            if (sdkInt >= 33) {
                docModelParcelable = arguments.getParcelable("KEY_DOC_MODEL", DocModel.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("KEY_DOC_MODEL");
                docModelParcelable = (DocModel) (!(parcelable instanceof DocModel) ? null : parcelable);
            }

            if (docModelParcelable != null) {
                DocModel docModel = (DocModel) docModelParcelable;
                Bundle arguments1 = this.getArguments();
                if (arguments1 != null) {
                    Parcelable paramsParcelable;
                    if (sdkInt >= 33) {
                        paramsParcelable = arguments1.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
                    } else {
                        Parcelable parcelable = arguments1.getParcelable("KEY_DOC_ACTION_PARAMS");
                        paramsParcelable = (DocumentViewAddParams) (parcelable instanceof DocumentViewAddParams ? parcelable : fallback);
                    }

                    if (paramsParcelable != null) {
                        DocumentViewAddParams actionParams = (DocumentViewAddParams) paramsParcelable;
                        component.documentViewComponentBuilder().docModel(docModel).actionParams(actionParams).build().inject(this);
                        return;
                    }
                }

                throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_ACTION_PARAMS").toString());
            }
        }

        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_MODEL").toString());
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the return null after it is
     * never reached; any call before injection fails.
     */
    public final SbpRefundPresenter getPresenter() {
        SbpRefundPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    @Override
    public void hideWarning() {
        TextView warningView = ((FragmentSbpRefundViewBinding) this.getBinding()).tvWarning;
        Intrinsics.checkNotNullExpressionValue(warningView, "tvWarning");
        ViewExtensions.setVisible(warningView, false);
    }

    @Override
    public void notifyDocumentChanged(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        FragmentActivity activity = this.requireActivity();
        HostCallbacks host;
        if (activity instanceof HostCallbacks) {
            host = (HostCallbacks) activity;
        } else {
            host = null;
        }

        if (host != null) {
            host.notifyDocumentChanged(docModel);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.getPresenter().detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getPresenter().attachView(this);
    }

    @Override
    public void setConfirmationAllowed(boolean visible) {
        TextView disallowView = ((FragmentSbpRefundViewBinding) this.getBinding()).tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(disallowView, "tvConfirmationDisallow");
        ViewExtensions.setVisible(disallowView, visible);
    }

    @Override
    public void showDocument(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        this.getBinding().setDocModel(docModel);
        TextView statusView = ((FragmentSbpRefundViewBinding) this.getBinding()).docInfo.tvStatus;
        DocStatus status = docModel.getStatus();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        statusView.setText(status.getTitle(context));
        ((FragmentSbpRefundViewBinding) this.getBinding()).docInfo.tvAccount.setText((CharSequence) docModel.getContent().get("ACCOUNT"));
        this.showAmount(docModel);
        this.showStatus(docModel);
        this.showSignaturesInfo(docModel);
        HostCallbacks host = this.getHostListener();
        if (host != null) {
            String title = this.getString(ResourceIds2.sbpRefundTitle);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            host.setTitle(title);
        }
    }

    @Override
    public void showError() {
        TextView errorView = ((FragmentSbpRefundViewBinding) this.getBinding()).tvError;
        Intrinsics.checkNotNullExpressionValue(errorView, "tvError");
        ViewExtensions.setVisible(errorView, true);
    }

    @Override
    public void showWarning(int count) {
        String warning = this.requireContext().getResources().getQuantityString(PluralRes.warnings, count, Integer.valueOf(count));
        Intrinsics.checkNotNullExpressionValue(warning, "getQuantityString(...)");
        ((FragmentSbpRefundViewBinding) this.getBinding()).tvWarning.setText(warning);
        TextView warningView = ((FragmentSbpRefundViewBinding) this.getBinding()).tvWarning;
        Intrinsics.checkNotNullExpressionValue(warningView, "tvWarning");
        ViewExtensions.setVisible(warningView, true);
    }

    /**
     * Holds the factory; the DefaultConstructorMarker constructor forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Both arguments must be non-null. They are stored under the two keys that injectComponent
         * requires, so a fragment created without this method fails injection.
         */
        public final SbpRefundFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            SbpRefundFragment fragment = new SbpRefundFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return fragment;
        }
    }
}
