/*
 * Shows a credit tranche document with its payment orders and attachments, acting as the passive
 * view of CreditTrancheOrdersPresenter. Factory.newInstance stores the document model and action
 * params in the arguments, and injectComponent reads them back to build the injection component,
 * which must provide the presenter before onViewCreated attaches it. The presenter then drives the
 * screen through the view methods below, which write into the binding's header, the payment-orders
 * field and the attachment container. The field's action button sends confirmation back to the
 * presenter, and onDestroyView detaches it again, so each attach has a matching detach.
 */
package credit.tranche.orders;

import credit.tranche.presentation.CreditTrancheOrdersPresenter;
import credit.tranche.presentation.CreditTrancheOrdersView;

import app.attachments.model.DocumentAttachment;

import kotlin.TuplesKt;
import kotlin.Unit;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.attachments.AttachmentListFragment;
import app.binding.CreditTrancheViewBinding;
import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;
import app.di.AppComponent;
import app.document.DocModel;
import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;
import app.ui.base.BindingFragment;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderActivity;

import document.addparams.DocumentViewAddParams;

import input.widget.ButtonAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import host.HostCallbacks;

public final class CreditTrancheOrdersFragment extends BindingFragment<CreditTrancheViewBinding> implements CreditTrancheOrdersView {
    public static final Factory Companion = new Factory(null);
    public static final int STABILITY = 8;
    public CreditTrancheOrdersPresenter presenter;

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * The two keys must stay identical to the ones injectComponent reads; null values are
         * rejected here, so a fragment built through this method starts with both arguments set.
         */
        public final CreditTrancheOrdersFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            CreditTrancheOrdersFragment fragment = new CreditTrancheOrdersFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("KEY_DOC_MODEL", docModel),
                    TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return fragment;
        }
    }

    public CreditTrancheOrdersFragment() {
        // Passes the shared inflater up to BindingFragment; the casts of getBinding() below rely
        // on it producing a CreditTrancheViewBinding.
        super(BindingInflater.INSTANCE);
    }

    /**
     * Returns the injected presenter; if nothing has set it yet, it throws instead of handing back
     * null, so the trailing return is never reached.
     */
    public final CreditTrancheOrdersPresenter getPresenter() {
        CreditTrancheOrdersPresenter creditTrancheOrdersPresenter = this.presenter;
        if (creditTrancheOrdersPresenter != null) {
            return creditTrancheOrdersPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Returns the host activity as HostCallbacks, or null when the activity does not implement it;
     * requireActivity throws if the fragment is not attached.
     */
    private final HostCallbacks getParentCallback() {
        FragmentActivity requireActivity = requireActivity();
        return requireActivity instanceof HostCallbacks ? (HostCallbacks) requireActivity : null;
    }

    // Both the document model and the action params are required arguments.
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Each argument is read with the typed getParcelable on API 33 and above and with the
        // untyped call otherwise, then kept only if it is of the expected class. A missing bundle,
        // a missing key or a value of another type all end in IllegalStateException whose message
        // names the key.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable parcelable = null;
            Object obj = Build.VERSION.SDK_INT >= 33 ? arguments.getParcelable("KEY_DOC_MODEL", DocModel.class) : (Parcelable) arguments.getParcelable("KEY_DOC_MODEL");
            if (obj instanceof DocModel) {
                parcelable = (DocModel) obj;
            }
            DocModel value = (DocModel) parcelable;
            if (value != null) {
                Bundle arguments2 = getArguments();
                if (arguments2 != null) {
                    Parcelable parcelable2 = null;
                    Object obj2 = Build.VERSION.SDK_INT >= 33 ? arguments2.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class) : (Parcelable) arguments2.getParcelable("KEY_DOC_ACTION_PARAMS");
                    if (obj2 instanceof DocumentViewAddParams) {
                        parcelable2 = (DocumentViewAddParams) obj2;
                    }
                    DocumentViewAddParams actionParams = (DocumentViewAddParams) parcelable2;
                    if (actionParams != null) {
                        // The component is built only here, after both values have passed their
                        // checks; getPresenter throws until the presenter field has been set.
                        component.creditTrancheOrdersBuilder().withDocModel(value).withActionParams(actionParams).build().inject(this);
                    } else {
                        throw new IllegalStateException(("Не передан обязательный параметр с ключом KEY_DOC_ACTION_PARAMS").toString());
                    }
                } else {
                    throw new IllegalStateException(("Не передан обязательный параметр с ключом KEY_DOC_ACTION_PARAMS").toString());
                }
            } else {
                throw new IllegalStateException(("Не передан обязательный параметр с ключом KEY_DOC_MODEL").toString());
            }
        } else {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом KEY_DOC_MODEL").toString());
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attaches the presenter first; the button action below calls getPresenter only when
        // tapped, so it reaches this same presenter until onDestroyView detaches it.
        getPresenter().attachView(this);
        ((CreditTrancheViewBinding) getBinding()).efPaymentOrders.addActions(new ButtonAction(false, () -> onPaymentOrdersAction(this), 1, null));
        getBinding().bindContext(requireContext());
    }

    /**
     * Runs on a tap of the payment-orders field's action button and returns Unit because it is
     * passed as a Kotlin function.
     */
    private static final Unit onPaymentOrdersAction(CreditTrancheOrdersFragment fragment) {
        fragment.getPresenter().onConfirm();
        return Unit.INSTANCE;
    }

    @Override
    public void setAccount(String account) {
        // A null account is rejected here, while setAmount below has no such check and passes its
        // value straight to setText.
        Intrinsics.checkNotNullParameter(account, "account");
        ((CreditTrancheViewBinding) getBinding()).layoutHeader.tvAccount.setText(account);
    }

    @Override
    public void setAmount(String amount) {
        ((CreditTrancheViewBinding) getBinding()).layoutHeader.tvAmount.setText(amount);
    }

    @Override
    public void showStatus(int colorRes, String statusDescription, String statusInfo) {
        Intrinsics.checkNotNullParameter(statusDescription, "statusDescription");
        ((CreditTrancheViewBinding) getBinding()).layoutHeader.tvStatus.setText(statusDescription);
        // The colour is resolved from colorRes against the activity, so colorRes must be a colour
        // resource id.
        TextView textView = ((CreditTrancheViewBinding) getBinding()).layoutHeader.tvStatus;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        textView.setTextColor(ContextExtensionsKt.getColorCompat(requireActivity, colorRes));
        PopupImageButton popupImageButton = ((CreditTrancheViewBinding) getBinding()).layoutHeader.tvStatusInfo;
        Intrinsics.checkNotNullExpressionValue(popupImageButton, "tvStatusInfo");
        // The info button shows only for non-empty statusInfo: null and "" hide it, while a value
        // such as "x" shows it. The popup text is set in every case, null included.
        ViewExtensions.setVisible(popupImageButton, !(statusInfo == null || statusInfo.length() == 0));
        ((CreditTrancheViewBinding) getBinding()).layoutHeader.tvStatusInfo.setPopupText(statusInfo);
    }

    @Override
    public void showDocument(DocModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        getBinding().bindModel(model);
    }

    @Override
    public void setNoteText(Spannable text) {
        ((CreditTrancheViewBinding) getBinding()).layoutHeader.tvNote.setText(text);
    }

    @Override
    public void setConfirmationDisallowVisible(boolean isVisible) {
        TextView textView = ((CreditTrancheViewBinding) getBinding()).tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(textView, "tvConfirmationDisallow");
        ViewExtensions.setVisible(textView, isVisible);
    }

    @Override
    public void setPaymentOrdersVisible(boolean isVisible) {
        EditFieldView editFieldView = ((CreditTrancheViewBinding) getBinding()).efPaymentOrders;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efPaymentOrders");
        ViewExtensions.setVisible(editFieldView, isVisible);
    }

    @Override
    public void showAmounts(int creditId, String allAmount) {
        Intrinsics.checkNotNullParameter(allAmount, "allAmount");
        ((CreditTrancheViewBinding) getBinding()).efPaymentOrders.setText(getString(ResourceIds2.paymentOrdersInfo, Integer.valueOf(creditId)) + "\n" + getString(ResourceIds2.paymentOrdersAmount, allAmount));
    }

    @Override
    public void openPaymentOrderSelection(ArrayList<String> selectedPaymentIds, String account, long warrantActId, boolean isActId) {
        Intrinsics.checkNotNullParameter(selectedPaymentIds, "selectedPaymentIds");
        Intrinsics.checkNotNullParameter(account, "account");
        // Uses startActivity, so no result comes back to this fragment through this call. The
        // account, act id, already selected ids and isActId flag travel in the intent built by the
        // launcher factory.
        SelectPaymentOrderActivity.IntentFactory intentFactory = SelectPaymentOrderActivity.launcher;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        startActivity(intentFactory.createIntent(requireContext, account, warrantActId, selectedPaymentIds, isActId));
    }

    @Override
    public void showAttachments(String docId, List<DocumentAttachment> list) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(list, "list");
        // docId must parse as a long for the list to be placed: for "1024" the container gets a
        // fresh AttachmentListFragment, and for "A-1" the transaction is skipped. Visibility is
        // set from the list either way, so a non-numeric id with a non-empty list leaves the
        // container visible with no fragment placed by this call.
        Long docIdNumber = StringsKt.toLongOrNull(docId);
        if (docIdNumber != null) {
            long value = docIdNumber.longValue();
            // replace swaps out whatever child already sits in the container, so repeated calls
            // keep one list fragment there; commit schedules the transaction rather than running
            // it at once.
            getChildFragmentManager().beginTransaction().replace(ResourceIds.attachmentContainer, AttachmentListFragment.Companion.newInstance(value, "credit_tranche", list)).commit();
        }
        FrameLayout frameLayout = ((CreditTrancheViewBinding) getBinding()).attachmentContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "attachmentContainer");
        ViewExtensions.setVisible(frameLayout, !list.isEmpty());
    }

    @Override
    public void showTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // The title reaches the host activity only when it implements HostCallbacks; any other
        // host drops it silently.
        HostCallbacks hostCallbacks = getParentCallback();
        if (hostCallbacks != null) {
            hostCallbacks.showTitle(title);
        }
    }

    @Override
    public void onDestroyView() {
        // Runs after super.onDestroyView and pairs with the attach in onViewCreated, so a
        // recreated view attaches and detaches once per view.
        super.onDestroyView();
        getPresenter().detachView();
    }
}
