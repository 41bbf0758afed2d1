/*
 * Displays one transfer document, and its view comes from FragmentSbpB2bTransferViewBinding.
 * Companion.newInstance puts the document and its action params into the fragment arguments, and
 * injectComponent reads both back to build the injection component. onViewCreated then attaches
 * the fragment to the presenter and sets the host title, while onDestroyView asks the presenter to
 * refresh. The SbpView methods showDocument and setConfirmationVisible fill the view: showDocument
 * runs bindAmount, bindStatus and bindStatusInfo in that order, and the later ones may overwrite
 * the status popup the earlier ones set up.
 */
package app.transfer.sbp;

import com.melrinia.mobile.databinding.FragmentSbpB2bTransferViewBinding;

import com.melrinia.mobile.R;

import kotlin.TuplesKt;

import app.util.ConstantsLookup;

import presentation.SbpView;
import presentation.SbpPresenter;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import app.document.DocModel;
import app.document.DocStatus;

import app.ui.base.BindingFragment;

import app.ui.util.AmountFormatter;

import document.addparams.DocumentViewAddParams;

import app.di.AppComponent;

import host.HostCallbacks;

import status.StatusMessage;

import kotlin.text.StringsKt;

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
import java.util.Iterator;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SbpB2bTransferFragment extends BindingFragment<FragmentSbpB2bTransferViewBinding> implements SbpView {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final int $stable = 8;
    /**
     * Public so PresenterSetter can assign it. Reads go through getPresenter, which fails while it
     * is still null.
     */
    public SbpPresenter presenter;

    public SbpB2bTransferFragment() {
        // Passes the inflater function so the base class can create the binding.
        super(FragmentBindingInflater.INSTANCE);
    }

    /**
     * AMOUNT must be a decimal string. A missing entry makes the BigDecimal constructor throw
     * NullPointerException, and non-numeric text throws NumberFormatException. A missing
     * AMOUNT_CURRENCY falls back to "RUB".
     */
    private final void bindAmount(DocModel document) {
        AmountFormatter formatter = AmountFormatter.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        BigDecimal sum = new BigDecimal((String)document.getContent().get("AMOUNT"));
        String currencyValue = (String)document.getContent().get("AMOUNT_CURRENCY");
        String currency = currencyValue == null ? "RUB" : currencyValue;
        // Every status other than Rejected gets a "-" sign. A Rejected document gets the value of
        // ConstantsLookup.empty instead. For example, AMOUNT "1500.00" on a non-rejected document
        // is formatted with the "-" sign argument.
        String sign = Intrinsics.areEqual(document.getStatus(), DocStatus.Rejected.INSTANCE) ^ true ? "-" : ConstantsLookup.empty(StringCompanionObject.INSTANCE);
        // Mask 24 leaves the two int arguments at their defaults.
        Spannable formatted = AmountFormatter.format$default(formatter, context, sum, currency, 0, 0, sign, 24, null);
        ((FragmentSbpB2bTransferViewBinding)this.getBinding()).header.tvAmount.setText((CharSequence)formatted);
    }

    /**
     * Colours the status text with the colour resource of the document's status. The info button
     * is shown with the description only when getStatusDesc is non-null and non-empty. Otherwise
     * its visibility is left as it was, for bindStatusInfo to decide.
     */
    private final void bindStatus(DocModel document) {
        int color = document.getStatus().getColorRes();
        TextView statusView = ((FragmentSbpB2bTransferViewBinding)this.getBinding()).header.tvStatus;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        statusView.setTextColor(ContextExtensionsKt.getColorCompat(activity, color));
        CharSequence statusDesc = document.getStatusDesc();
        if (statusDesc != null && statusDesc.length() != 0) {
            PopupImageButton statusInfo = ((FragmentSbpB2bTransferViewBinding)this.getBinding()).header.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(statusInfo, "tvStatusInfo");
            ViewExtensions.setVisible((View)statusInfo, true);
            ((FragmentSbpB2bTransferViewBinding)this.getBinding()).header.tvStatusInfo.setPopupText(document.getStatusDesc());
        }

    }

    /**
     * Returns the activity when it implements HostCallbacks, and null otherwise. requireActivity
     * throws if the fragment is not attached.
     */
    private final HostCallbacks getTitleHost() {
        FragmentActivity activity = this.requireActivity();
        HostCallbacks host = activity instanceof HostCallbacks ? (HostCallbacks)activity : null;
        return host;
    }

    /**
     * Runs after bindStatus, so it can replace the popup text bindStatus set or hide the button
     * that bindStatus showed.
     */
    private final void bindStatusInfo(DocModel document) {
        // The branch is taken only when signatures are still outstanding and more than one is
        // required. For example, required 2 and signed 1 enter it. Required 1, or signed equal to
        // required, reach the else branch, which hides the button even when a status description
        // exists.
        if (document.getRequiredSignsCount() != document.getSignsCount() && document.getRequiredSignsCount() > 1) {
            boolean constraint = ((Collection)document.getSigners()).isEmpty() ^ true;
            // When the signer list is empty, nothing is changed and the button keeps its state
            // from bindStatus.
            if (constraint) {
                StringBuilder signsInfo = new StringBuilder();
                signsInfo.append((CharSequence)this.getString(R.string.signers_title));
                signsInfo.append("\n");
                Iterator iterator = ((Iterable)document.getSigners()).iterator();

                while(iterator.hasNext()) {
                    StatusMessage it = (StatusMessage)iterator.next();
                    signsInfo.append((CharSequence)it.getText());
                    signsInfo.append("\n");
                }

                PopupImageButton popupButton = ((FragmentSbpB2bTransferViewBinding)this.getBinding()).header.tvStatusInfo;
                String text = signsInfo.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                // Trimming drops the trailing newline. For example, signers A and B give the
                // signers title, then "A", then "B", each on its own line.
                popupButton.setPopupText(StringsKt.trim((CharSequence)text).toString());
                PopupImageButton statusInfo = ((FragmentSbpB2bTransferViewBinding)this.getBinding()).header.tvStatusInfo;
                Intrinsics.checkNotNullExpressionValue(statusInfo, "tvStatusInfo");
                ViewExtensions.setVisible((View)statusInfo, true);
            }
        } else {
            PopupImageButton statusInfo = ((FragmentSbpB2bTransferViewBinding)this.getBinding()).header.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(statusInfo, "tvStatusInfo");
            ViewExtensions.setVisible((View)statusInfo, false);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached once the view exists. onDestroyView() later asks it to refresh.
        this.getPresenter().attachView(this);
        // The title is set only when the activity implements HostCallbacks. Otherwise no title is
        // set.
        HostCallbacks host = this.getTitleHost();
        if (host != null) {
            String title = this.getString(R.string.sbp_b2b_transfer_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            host.setTitle(title);
        }

    }

    @Override
    public void injectComponent(AppComponent component) {
        Parcelable docModelParcelable = null;
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // API 33 and later use the typed getParcelable overload. Older versions read the
            // untyped value and keep it only if it is a DocModel, so a value of another type
            // counts as missing.
            if (Build.VERSION.SDK_INT >= 33) {
                docModelParcelable = (Parcelable)bundle.getParcelable("KEY_DOC_MODEL", DocModel.class);
            } else {
                Parcelable legacyParcelable = bundle.getParcelable("KEY_DOC_MODEL");
                DocModel legacyDocModel;
                if (legacyParcelable instanceof Parcelable) {
                    legacyDocModel = (legacyParcelable instanceof DocModel ? (DocModel)legacyParcelable : null);
                } else {
                    legacyDocModel = null;
                }

                docModelParcelable = (Parcelable)legacyDocModel;
            }
        }

        DocModel docModel = (DocModel)docModelParcelable;
        if (docModel != null) {
            Bundle arguments = this.getArguments();
            DocumentViewAddParams docActionParams = null;
            if (arguments != null) {
                Parcelable paramsParcelable;
                // The same API split as for the model, here filtering for DocumentViewAddParams.
                if (Build.VERSION.SDK_INT >= 33) {
                    paramsParcelable = (Parcelable)arguments.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
                } else {
                    Parcelable legacyParcelable = arguments.getParcelable("KEY_DOC_ACTION_PARAMS");
                    DocumentViewAddParams legacyParams;
                    if (legacyParcelable instanceof Parcelable) {
                        legacyParams = (legacyParcelable instanceof DocumentViewAddParams ? (DocumentViewAddParams)legacyParcelable : null);
                    } else {
                        legacyParams = null;
                    }

                    paramsParcelable = (Parcelable)legacyParams;
                }

                docActionParams = (DocumentViewAddParams)paramsParcelable;
            }

            DocumentViewAddParams actionParams = docActionParams;
            if (docActionParams != null) {
                Parcelable actionParamsParcelable = (Parcelable)actionParams;
                // The builder gets the document and params read above and then injects this
                // fragment.
                component.sbpB2bTransferBuilder().docModel(docModel).actionParams((DocumentViewAddParams)actionParamsParcelable).build().inject(this);
                return;
            } else {
                throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_ACTION_PARAMS").toString());
            }
        } else {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_MODEL").toString());
        }
    }

    /**
     * Before injection the field is null, and Intrinsics.throwUninitializedPropertyAccessException is called instead of a value being returned.
     */
    public final SbpPresenter getPresenter() {
        SbpPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    @Override
    public void showDocument(DocModel document) {
        Intrinsics.checkNotNullParameter(document, "document");
        this.getBinding().setDocument(document);
        TextView statusView = ((FragmentSbpB2bTransferViewBinding)this.getBinding()).header.tvStatus;
        DocStatus status = document.getStatus();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        statusView.setText((CharSequence)status.getTitle(context));
        ((FragmentSbpB2bTransferViewBinding)this.getBinding()).header.tvPayerAccount.setText((CharSequence)document.getContent().get("PAYER_ACCOUNT"));
        this.bindAmount(document);
        this.bindStatus(document);
        this.bindStatusInfo(document);
        // Only the exact string "1" counts as true. For example, "0", "true" or a missing entry
        // all show the without_nds text instead of NDS_AMOUNT.
        boolean hasNds = Intrinsics.areEqual(document.getContent().get("HAS_NDS"), "1");
        ((FragmentSbpB2bTransferViewBinding)this.getBinding()).ndsAmount.setValue((CharSequence)(hasNds ? document.getContent().get("NDS_AMOUNT") : this.getString(R.string.without_nds)));
    }

    @Override
    public void setConfirmationVisible(boolean visible) {
        TextView confirmationDisallow = ((FragmentSbpB2bTransferViewBinding)this.getBinding()).tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(confirmationDisallow, "tvConfirmationDisallow");
        ViewExtensions.setVisible((View)confirmationDisallow, visible);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getPresenter throws here if injectComponent never ran.
        this.getPresenter().refresh();
    }

    public static final class Companion {
        // Used by the static initializer of the enclosing class.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The keys must match the ones injectComponent reads. Both values go into the Bundle as
         * Parcelables, and each is checked for null first.
         */
        public final SbpB2bTransferFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            SbpB2bTransferFragment fragment = new SbpB2bTransferFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return fragment;
        }
    }
}
