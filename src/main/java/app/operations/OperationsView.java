package app.operations;

import android.net.Uri;

import app.paging.PagedListController;
import app.payment.type.PaymentTransferType;
import app.settings2.EventType;

import feed.model.ProductEventItemModel;

import filter.OperationsFilter;

import format.DocumentFormat;

import investments.info.model.InvestmentInfoModel;

import io.reactivex.Observable;

import items.ListItem;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mvp.BaseView;

import picker.ChartMarkerView;

/**
 * The account statement screen as OperationsPresenter drives it: the filter, the paged operations
 * with the statement's header, the empty state, the file format and wizard pickers, opening an
 * operation, a document or a payment wizard, and the exported files.
 */
public interface OperationsView extends BaseView {

    void showFilter(OperationsFilter filter);

    /** The filter changed by the bank's answer (its access flag), not by the user. */
    void updateFilter(OperationsFilter filter);

    void setPagedList(PagedListController<ListItem> controller);

    void setItems(List<? extends ListItem> items);

    void setEmptyState(boolean isEmpty);

    void showSummary(InvestmentInfoModel.Header summary);

    void openDocument(ProductEventItemModel item);

    void openOperationDetails(String operationId, String accountId, EventType eventType, Date date);

    void showFormatPicker(List<ChartMarkerView> formats, Function1<? super DocumentFormat, Unit> onChosen);

    void showWizardPicker(List<? extends PaymentTransferType> types, Function1<? super PaymentTransferType, Unit> onChosen);

    void openWizard(String docId, PaymentTransferType type, String title, HashMap<String, String> extras, boolean formWithSignPassword);

    Observable<Boolean> requestStoragePermission();

    void openFile(File file);

    void shareFile(Uri uri);

    void showErrorMessage(String message);
}
