package presenter;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.payment.type.PaymentTransferType;
import documenttype.DocumentType;
import feed.model.ProductEventItemModel;
import fileactions.FileActionsView;
import filtermodel.EventsFilter;
import items.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mvp.BaseView;
import paging.PagingLoadUtils;
import resultmodel.ResultItem;
import signkey.SignKeyParam;
import viewmodel.SelectionModeState;

/**
 * The events feed screen as its presenter ({@link ProductEventsFeedPresenter}) drives it: the list
 * and its rows, selection mode, the filter panels, dialogs and the screens an event opens.
 */
public interface ProductEventsFeedView extends BaseView, FileActionsView, bottomaction.BottomActionListener {
    /** Builds the list's row delegates; the flags reach the rows that take them. */
    void setFilters(boolean containsTransferOperations, boolean operationForShare, boolean extendedMode);

    /** Builds the selection tracker; the two colour resources style the selection bar. */
    void setProgress(int bgColorRes, int textColorRes);

    void attachPagingUtils(PagingLoadUtils<ListItem> pagingLoadUtils);

    void showListItems(List<? extends ListItem> items);

    /** true shows the empty-list state instead of the list. */
    void setButtonsEnabled(boolean empty);

    void showRefreshing(boolean refreshing);

    void openFilter(EventsFilter filter);

    /** Opens the status sheet for the period picker (first year, first and last month). */
    void setDateParts(int minYear, int startMonth, int endMonth);

    void setTitleRes(int titleRes);

    /** Closes the status sheet. */
    void showEmptyState();

    void onItemClick(ProductEventItemModel item);

    void onDeleteRequested(ProductEventItemModel item);

    @Override
    void onBottomActionClick(BottomActionType actionType);

    /** An action of the host's bottom panel acts on the selected events as one of their own. */
    @Override
    default void onBottomAction(bottomaction.BottomAction action) {
        onBottomActionClick(action);
    }

    /** Shows the actions for the selected events. */
    void showAttachments(List<? extends BottomActionType> list);

    /** Selects these events. */
    void deleteAccounts(List<String> ids);

    /** Clears the selection. */
    void hideProgress();

    /** The feed's events with these ids, in feed order. */
    List<ProductEventItemModel> mapDocuments(List<String> docIds);

    void restoreSelectionFromParam(SelectionModeState param, int bgColor, int textColor);

    void openDocumentForEdit(String docId, PaymentTransferType paymentType, String docType, HashMap<String, String> content, boolean autoOpenTypeList);

    void onCopyDocument(String docId, PaymentTransferType paymentType, String docType, HashMap<String, String> content, boolean autoOpenTypeList);

    void openDocumentDialog(String docId, String senderBank, DocumentType type, Date docDate);

    /** Shows the document's details. */
    void showTitle(String docId);

    /** Opens a reply to the letter. */
    void setSearchQuery(String replyLetterId);

    /** Opens the signing key choice. */
    void refresh();

    void openFingerprintPassword(SignKeyParam signKeyParam);

    /** Opens the confirmation of the documents (id to the fields to confirm). */
    void setFieldErrors(Map<String, ? extends List<String>> docs);

    void showResultsDialog(List<ResultItem> results, String titleString, Integer errorCode, Function0<Unit> onDismiss);

    void showConfirmDialog(String header, Function0<Unit> confirmCallBack);

    void showPaymentTypeChooser(List<? extends PaymentTransferType> paymentTypes, Function1<? super PaymentTransferType, Unit> onPaymentChoose);

    /** openDocumentForEdit with Kotlin's default-argument mask (content 8: empty, autoOpenTypeList 16: false). */
    static void openDocumentForEdit$default(ProductEventsFeedView view, String docId, PaymentTransferType paymentType, String docType, HashMap<String, String> content, boolean autoOpenTypeList, int mask, Object marker) {
        if ((mask & 8) != 0) {
            content = new HashMap<>();
        }
        if ((mask & 16) != 0) {
            autoOpenTypeList = false;
        }
        view.openDocumentForEdit(docId, paymentType, docType, content, autoOpenTypeList);
    }
}
