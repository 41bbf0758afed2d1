package app.contractor.presenter;

import app.filter.model.ContractorFilter;
import app.payment.type.PaymentTransferType;

import com.melrinia.mobile.presentation.feature.contractor.list.adapter.model.ContractorItemModel;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mvp.BaseView;

/**
 * The contractor list screen as ContractorListPresenter drives it: the rows and their actions, the
 * filter panel, and the screens it opens (a contractor, a new contractor, the account choice and
 * the payment wizard).
 */
public interface SbpCustomerViewFragment extends BaseView {

    /** A new row adapter: payment from a row allowed (canPayBill), marking and deleting allowed. */
    void setupAdapter(boolean canPayBill, boolean needAnswerSms);

    void setContractors(List<ContractorItemModel> items);

    void showEmptyState(boolean isEmpty);

    void setRefreshing(boolean isRefreshing);

    void setAddItemVisible(boolean visible);

    void showFilter(ContractorFilter filter);

    void confirmAction(Function0<Unit> onConfirm);

    void showPaymentTypes(List<? extends PaymentTransferType> paymentTypes, Function1<? super PaymentTransferType, Unit> onPaymentChoose);

    void openWizard(PaymentTransferType wizardType, HashMap<String, String> docContent, boolean emptyContent);

    void openAddContractor();

    void openRecipientSelect(ContractorItemModel contractorItem);

    void openContractorView(long id);
}
