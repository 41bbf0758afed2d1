/*
 * A fragment that is built around a DocModel and DocumentViewAddParams, and that serves as the
 * view side of a DocumentDetailsPresenter. Factory.newInstance packs both objects into the
 * fragment arguments. injectDependencies reads them back, builds the screen component and injects
 * this fragment with it. After that the presenter fills the screen through the DocumentDetailsView
 * callbacks: header text, status colour and popup, detail rows, employee name and the
 * confirmation-error flag. Title changes reach the hosting activity only when it implements
 * HostCallbacks.
 */
package dalnolix;

import document.details.DocumentDetailsPresenter;
import document.details.DocumentDetailsView;

import app.binding.DocumentBindingBase;

import app.di.AppComponent;

import document.addparams.DocumentViewAddParams;

import app.resource.ids.LayoutIds;
import app.resource.ids.StyleRes;
import app.resource.ids.ViewIds;

import app.ui.base.BindingFragment;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import app.document.DocModel;

import host.HostCallbacks;

import app.ui.util.AmountFormatter;
import app.common.SigningFlags;

import kotlin.TuplesKt;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shows one document's details for confirmation. The presenter pushes content through the
 * DocumentDetailsView methods; it is attached in onViewCreated and detached in onDestroy().
 */
public final class PririBexFragment extends BindingFragment<DocumentBindingBase> implements DocumentDetailsView {
    /**
     * Shared factory object. Callers go through Companion.newInstance so the fragment always
     * carries both required arguments.
     */
    public static final Factory Companion = new Factory(null);
    public static final int $stable;

    /**
     * PresenterInjector writes this field. Read it through getPresenter, which throws while the
     * field is still null.
     */
    public DocumentDetailsPresenter presenter;

    static {
        $stable = 8;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects null inputs, then stores both objects under KEY_DOC_MODEL and
         * KEY_DOC_ACTION_PARAMS. These keys must match the ones injectDependencies reads back, or
         * that method throws IllegalStateException.
         */
        public final PririBexFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            PririBexFragment fragment = new PririBexFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return fragment;
        }
    }

    public PririBexFragment() {
        // The base class uses ViewBindingInflater.INSTANCE to create the DocumentBindingBase
        // binding.
        super(ViewBindingInflater.INSTANCE);
    }

    /**
     * Gives the row a fresh generated id and full-width, wrap-content params (-1 is MATCH_PARENT
     * and -2 is WRAP_CONTENT). It then adds the row to llDetails, hands it to detailsFlow and asks
     * detailsFlow to lay out again. Rows appear in call order.
     */
    private final void addRow(View view) {
        view.setId(View.generateViewId());
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        ((DocumentBindingBase) getBinding()).llDetails.addView(view);
        ((DocumentBindingBase) getBinding()).detailsFlow.addView(view);
        ((DocumentBindingBase) getBinding()).detailsFlow.requestLayout();
    }

    private final HostCallbacks getHostCallback() {
        // requireActivity throws when the fragment is not attached. An attached host that does not
        // implement HostCallbacks gives null, not an error.
        FragmentActivity activity = requireActivity();
        if (activity instanceof HostCallbacks) {
            return (HostCallbacks) activity;
        }
        return null;
    }

    @Override
    public void addDetailRow(String purpose, String amount, String currency) {
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        // attachToRoot is false, so llDetails only supplies the parent for inflation. addRow
        // attaches the row afterwards.
        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        int layoutId = LayoutIds.itemDetailRow;
        LinearLayout linearLayout = ((DocumentBindingBase) getBinding()).llDetails;
        View rowView = layoutInflater.inflate(layoutId, (ViewGroup) linearLayout, false);
        View descriptionView = rowView.findViewById(ViewIds.tvDescriptionValue);
        ((TextView) descriptionView).setText(purpose);
        View amountView = rowView.findViewById(ViewIds.tvAmountValue);
        ((TextView) amountView).setText(AmountFormatter.INSTANCE.format(StringsKt.toBigDecimalOrNull(amount), currency));
        Intrinsics.checkNotNull(rowView);
        addRow(rowView);
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not yet set the field. The
     * return null after it is never reached.
     */
    public final DocumentDetailsPresenter getPresenter() {
        DocumentDetailsPresenter documentDetailsPresenter = this.presenter;
        if (documentDetailsPresenter != null) {
            return documentDetailsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    // Builds the screen component from the document model and action parameters passed as arguments.
    @Override
    public void injectDependencies(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Null arguments fall through to the final throw that names KEY_DOC_MODEL.
        Bundle arguments = getArguments();
        if (arguments != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            Parcelable docModelValue;
            // On API 33 and later the typed getParcelable overload is used. Older versions read
            // the untyped value and keep it only if it is a DocModel, so a value of another type
            // counts as missing.
            if (sdkInt >= 33) {
                docModelValue = arguments.getParcelable("KEY_DOC_MODEL", DocModel.class);
            } else {
                Parcelable legacyDocModel = arguments.getParcelable("KEY_DOC_MODEL");
                docModelValue = legacyDocModel instanceof DocModel ? legacyDocModel : null;
            }
            if (docModelValue != null) {
                DocModel docModel = (DocModel) docModelValue;
                Bundle actionArguments = getArguments();
                if (actionArguments != null) {
                    Parcelable actionParamsValue;
                    // Same version split as for the model, applied to the action parameters.
                    if (sdkInt >= 33) {
                        actionParamsValue = actionArguments.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
                    } else {
                        Parcelable legacyActionParams = actionArguments.getParcelable("KEY_DOC_ACTION_PARAMS");
                        actionParamsValue = legacyActionParams instanceof DocumentViewAddParams ? legacyActionParams : null;
                    }
                    if (actionParamsValue != null) {
                        DocumentViewAddParams actionParams = (DocumentViewAddParams) actionParamsValue;
                        // Both values are known to be non-null here, so the component gets the
                        // model and the action parameters before it injects this fragment.
                        component.documentViewComponentBuilder().docModel(docModel).actionParams(actionParams).build().inject(this);
                        return;
                    }
                }
                // Reached when the model is present but the action parameters are missing or of
                // the wrong type. The message ends with the missing key's name.
                throw new IllegalStateException(new StringBuilder()
                        .append("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c ")
                        .append("KEY_DOC_ACTION_PARAMS").toString());
            }
        }
        // Reached when the arguments are null or the model is missing or of the wrong type.
        throw new IllegalStateException(new StringBuilder()
                .append("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c ")
                .append("KEY_DOC_MODEL").toString());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Attaching calls getPresenter, so injection must already have set the presenter or this
        // throws.
        getPresenter().attachView(this);
    }

    @Override
    public void showAmount(Spannable value) {
        ((DocumentBindingBase) getBinding()).documentHeader.tvAmount.setText(value);
    }

    @Override
    public void showCashDetails(String purpose) {
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        TextView textView = new TextView(requireContext());
        textView.setText(purpose);
        textView.setTextAppearance(StyleRes.detailText);
        addRow(textView);
    }

    @Override
    public void showEmployee(String fullName) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        LinearLayout linearLayout = ((DocumentBindingBase) getBinding()).llCashRequestFio;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llCashRequestFio");
        // The container is visible only when isBlank(fullName) returns false. The text is set either
        // way.
        ViewExtensions.setVisible(linearLayout, true ^ StringsKt.isBlank(fullName));
        ((DocumentBindingBase) getBinding()).tvCashRequestFio.setText(fullName);
    }

    @Override
    public void showDocumentInfo(DocModel docModel, boolean allowConfirm) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        // The model goes into the binding. The account line comes from the "ACCOUNT" entry of the
        // model's content, cast to CharSequence.
        getBinding().setDocModel(docModel);
        ((DocumentBindingBase) getBinding()).documentHeader.tvAccount.setText((CharSequence) docModel.getContent().get("ACCOUNT"));
        getBinding().setAllowConfirm(allowConfirm);
        // The signing flag is read from SigningFlags on every call, not cached.
        getBinding().setSigningEnabled(SigningFlags.INSTANCE.isEnabled());
    }

    @Override
    public void showDocumentTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        HostCallbacks hostCallback = getHostCallback();
        if (hostCallback != null) {
            // Without a HostCallbacks host the title is dropped silently.
            hostCallback.showDocumentTitle(title);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only after super.onDestroy returns.
        getPresenter().detachView();
    }

    @Override
    public void showTaxInfo(int color, String statusDescription, String popupText) {
        Intrinsics.checkNotNullParameter(statusDescription, "statusDescription");
        TextView textView = ((DocumentBindingBase) getBinding()).documentHeader.tvStatus;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // color is treated as a colour resource id and resolved against the activity.
        textView.setTextColor(ContextExtensionsKt.getColorCompat(activity, color));
        ((DocumentBindingBase) getBinding()).documentHeader.tvStatus.setText(statusDescription);
        PopupImageButton popupImageButton = ((DocumentBindingBase) getBinding()).documentHeader.tvStatusInfo;
        Intrinsics.checkNotNullExpressionValue(popupImageButton, "tvStatusInfo");
        // The info button is hidden for a null or empty popupText. For example, "" hides it and
        // "x" shows it.
        ViewExtensions.setVisible(popupImageButton, (popupText == null || popupText.length() == 0) ? false : true);
        ((DocumentBindingBase) getBinding()).documentHeader.tvStatusInfo.setPopupText(popupText);
    }

    @Override
    public void showConfirmationError(boolean visible) {
        TextView textView = ((DocumentBindingBase) getBinding()).tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(textView, "tvConfirmationDisallow");
        ViewExtensions.setVisible(textView, visible);
    }
}
