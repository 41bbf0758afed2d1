/*
 * Shows a transfer document. injectComponent reads a DocModel and DocumentViewAddParams from the
 * fragment's arguments and builds the injection component from them. The fragment then attaches to
 * the injected presenter in onViewCreated and detaches in onDestroyView. The presenter calls back
 * through the SbpTransferView methods, and showDocument binds the model, amount, status colour and
 * status popup, then sets the host title. Host calls are made only when the activity implements
 * HostCallbacks, and Factory.newInstance puts both required arguments into the Bundle.
 */
package app.sbp.transfer;

import app.binding.SbpTransferBinding;

import app.resource.ids.PluralRes;
import app.resource.ids.ResourceIds2;

import app.sbp.transferpresenter.SbpTransferPresenter;
import app.sbp.transferpresenter.SbpTransferView;

import kotlin.TuplesKt;

import app.util.ConstantsLookup;

import status.StatusMessage;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import app.document.DocModel;
import app.document.DocStatus;

import app.di.AppComponent;

import app.ui.base.BindingFragment;

import app.ui.util.AmountFormatter;

import document.addparams.DocumentViewAddParams;

import host.HostCallbacks;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import java.math.BigDecimal;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class SbpTransferFragment extends BindingFragment<SbpTransferBinding> implements SbpTransferView {

    public static final Factory Companion = new Factory(null);

    public static final int SPAN_SIZE = 8;

    /**
     * Public so PresenterInjector can assign it; getPresenter throws if it is read before
     * injection.
     */
    public SbpTransferPresenter presenter;

    public SbpTransferFragment() {
        super(Inflater.INSTANCE);
    }

    private void bindAmount(DocModel docModel) {
        Context context = requireContext();
        // AMOUNT is read as a String and parsed, so a missing or non-numeric value throws here.
        BigDecimal amountValue = new BigDecimal((String) docModel.getContent().get("AMOUNT"));
        // A missing AMOUNT_CURRENCY falls back to RUB. The sign is "-" unless the status equals
        // INCOME, which uses ConstantsLookup.getSign instead.
        String currency = (String) docModel.getContent().get("AMOUNT_CURRENCY");
        // mask 24: the two zero arguments fall back to their default values
        Spannable amount = AmountFormatter.format$default(
                AmountFormatter.INSTANCE,
                context,
                amountValue,
                currency == null ? "RUB" : currency,
                0,
                0,
                !Objects.equals(docModel.getStatus(), DocStatus.PaymentKind.INCOME)
                        ? "-" : ConstantsLookup.getSign(StringCompanionObject.INSTANCE),
                24,
                null);
        getBinding().infoBlock.tvAmount.setText(amount);
    }

    private void bindStatus(DocModel docModel) {
        // The status colour is a resource id, resolved against the activity.
        int color = docModel.getStatus().getColor();
        getBinding().infoBlock.tvStatus.setTextColor(ContextExtensionsKt.getColorCompat(requireActivity(), color));
        CharSequence statusDesc = docModel.getStatusDesc();
        // The info popup is revealed only for a non-empty status description; otherwise its
        // visibility is left as it was.
        if (statusDesc != null && statusDesc.length() != 0) {
            PopupImageButton tvStatusInfo = getBinding().infoBlock.tvStatusInfo;
            ViewExtensions.setVisible(tvStatusInfo, true);
            getBinding().infoBlock.tvStatusInfo.setPopupText(docModel.getStatusDesc());
        }
    }

    private void bindStatusInfo(DocModel docModel) {
        // The signers popup is filled when more than one signature is required and not all are
        // collected. For example, 2 required and 1 signed, with a non-empty signers list, lists
        // each signer under doc_signers_title. When the counts match, or at most one signature is
        // required, the button is hidden.
        int requiredSignsCount = docModel.getRequiredSignsCount();
        if (requiredSignsCount != docModel.getSignsCount() && requiredSignsCount > 1) {
            if (!docModel.getSigners().isEmpty()) {
                StringBuilder signersStatus = new StringBuilder();
                signersStatus.append(getString(ResourceIds2.doc_signers_title)).append("\n");
                for (StatusMessage elem : docModel.getSigners()) {
                    signersStatus.append(elem.getText()).append("\n");
                }
                // trim drops the trailing newline left by the loop.
                getBinding().infoBlock.tvStatusInfo.setPopupText(StringsKt.trim(signersStatus.toString()).toString());
                PopupImageButton tvStatusInfo = getBinding().infoBlock.tvStatusInfo;
                ViewExtensions.setVisible(tvStatusInfo, true);
            }
        } else {
            PopupImageButton tvStatusInfo2 = getBinding().infoBlock.tvStatusInfo;
            ViewExtensions.setVisible(tvStatusInfo2, false);
        }
        // A non-empty status description then replaces the signers text and reveals the button, so
        // it takes precedence.
        CharSequence statusDesc = docModel.getStatusDesc();
        if (statusDesc != null && statusDesc.length() != 0) {
            PopupImageButton tvStatusInfo3 = getBinding().infoBlock.tvStatusInfo;
            ViewExtensions.setVisible(tvStatusInfo3, true);
            getBinding().infoBlock.tvStatusInfo.setPopupText(docModel.getStatusDesc());
        }
    }

    @Override
    public void forwardDocument(DocModel docModel) {
        // Forwards only when the host activity implements HostCallbacks; otherwise the call is
        // dropped.
        Object parent = requireActivity();
        HostCallbacks documentNavigationListener = parent instanceof HostCallbacks ? (HostCallbacks) parent : null;
        if (documentNavigationListener != null) {
            documentNavigationListener.onForwardDocument(docModel);
        }
    }

    private HostCallbacks getParentListener() {
        // Same check as forwardDocument: returns null when the activity does not implement
        // HostCallbacks.
        Object parent = requireActivity();
        return parent instanceof HostCallbacks ? (HostCallbacks) parent : null;
    }

    @Override
    public void showDocument(DocModel docModel) {
        // Sets the binding's data-bound model first, then fills the status title and the payer
        // account directly.
        getBinding().setDocModel(docModel);
        getBinding().infoBlock.tvStatus.setText(docModel.getStatus().getTitle(requireContext()));
        // PAYER_ACCOUNT is cast to CharSequence, so a non-text value would throw
        // ClassCastException.
        getBinding().infoBlock.tvPayerAccount.setText((CharSequence) docModel.getContent().get("PAYER_ACCOUNT"));

        bindAmount(docModel);
        bindStatus(docModel);
        bindStatusInfo(docModel);
        HostCallbacks parentListener = getParentListener();

        if (parentListener != null) parentListener.setTitle(getString(ResourceIds2.sbp_transfer_title));
    }

    @Override
    public void showError() {
        TextView tvError = getBinding().tvError;
        ViewExtensions.setVisible(tvError, true);
    }

    @Override
    public void showWarningCount(int warningCount) {
        // warningCount both picks the plural form and fills the format argument; for example, 3
        // picks the form for 3 and inserts 3.
        String warnings = requireContext().getResources().getQuantityString(
                PluralRes.warnings_count, warningCount, warningCount);
        getBinding().tvWarning.setText(warnings);
        TextView tvWarning = getBinding().tvWarning;
        ViewExtensions.setVisible(tvWarning, true);
    }

    @Override
    public void hideWarning() {
        TextView tvWarning = getBinding().tvWarning;
        ViewExtensions.setVisible(tvWarning, false);
    }

    @Override
    public void setConfirmationAllowed(boolean isAllowed) {
        TextView tvConfirmationDisallow = getBinding().tvConfirmationDisallow;
        ViewExtensions.setVisible(tvConfirmationDisallow, isAllowed);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with detachView in onDestroyView, so the presenter is attached only while the
        // view exists.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Both arguments are mandatory. A missing Bundle or a missing entry throws
        // IllegalStateException, whose message names the key, before injection, so presenter is
        // not set.
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalStateException("Не передан обязательный параметр с ключом KEY_DOC_MODEL".toString());
        }
        DocModel docModel;
        // API 33 and later use the typed getParcelable overload; older versions read the untyped
        // value and keep it only if it is a DocModel, treating any other type as missing.
        if (Build.VERSION.SDK_INT >= 33) {
            docModel = args.getParcelable("KEY_DOC_MODEL", DocModel.class);
        } else {
            Parcelable parcelable = args.getParcelable("KEY_DOC_MODEL");
            docModel = parcelable instanceof DocModel ? (DocModel) parcelable : null;
        }
        if (docModel == null) {
            throw new IllegalStateException("Не передан обязательный параметр с ключом KEY_DOC_MODEL".toString());
        }
        Bundle args2 = getArguments();
        if (args2 == null) {
            throw new IllegalStateException("Не передан обязательный параметр с ключом KEY_DOC_ACTION_PARAMS".toString());
        }
        DocumentViewAddParams addParams;
        if (Build.VERSION.SDK_INT >= 33) {
            addParams = args2.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
        } else {
            Parcelable parcelable = args2.getParcelable("KEY_DOC_ACTION_PARAMS");
            addParams = parcelable instanceof DocumentViewAddParams ? (DocumentViewAddParams) parcelable : null;
        }
        if (addParams == null) {
            throw new IllegalStateException("Не передан обязательный параметр с ключом KEY_DOC_ACTION_PARAMS".toString());
        }
        // Builds the transfer component from the two arguments and injects this fragment.
        appComponent.sbpTransfer()
                .docModel(docModel)
                .actionParams(addParams)
                .build()
                .inject(this);
    }

    public final SbpTransferPresenter getPresenter() {
        // Throws Kotlin's UninitializedPropertyAccessException when read before injection, so the
        // final return null is never reached.
        SbpTransferPresenter sbpTransferPresenter = this.presenter;
        if (sbpTransferPresenter != null) return sbpTransferPresenter;
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Stores both objects under the keys that injectComponent reads. Neither is checked here,
         * so a null fails only later, in injectComponent.
         */
        public final SbpTransferFragment newInstance(
                DocModel docModel,
                DocumentViewAddParams addParams
        ) {
            SbpTransferFragment fragment = new SbpTransferFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("KEY_DOC_MODEL", docModel),
                    TuplesKt.to("KEY_DOC_ACTION_PARAMS", addParams)
            ));
            return fragment;
        }

    }
}
