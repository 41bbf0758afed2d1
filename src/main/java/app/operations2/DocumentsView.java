/*
 * Declares what a documents screen must be able to do for the code that drives it. This covers
 * loading and progress state, filters and search, a paged list, opening, saving and sharing files,
 * dialogs and pickers, and navigation to edit or copy a document. Three static helpers take a
 * bitmask that marks omitted trailing arguments, substitute fixed defaults for those arguments,
 * and then call the matching interface method. Each helper throws if its last argument is not
 * null.
 */
package app.operations2;

import mvp.BaseView;

import app.payment.type.PaymentTransferType;
import app.settings2.EventType;
import products.DocumentPosition;
import app.paging.PagedListController;
import feed.model.ProductEventItemModel;
import actions.DocumentAction;
import items.ListItem;
import message.MessageInfo;
import io.reactivex.Observable;
import bottomaction.BottomAction;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;
import signkey.SignKeyParam;

import kotlin.Pair;
import kotlin.Unit;

import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DocumentsView extends BaseView {

    void setLoading(boolean z);

    void setFilters(boolean z, boolean z2, boolean z3);

    void setSearchQuery(String str);

    void refresh();

    void bindPagedList(PagedListController<ListItem> listController);

    void setButtonsEnabled(boolean z);

    void openFile(Uri uri);

    void saveFile(File file);

    /**
     * Receives name and stream pairs and returns a Uri through which they can be shared. How the
     * streams are read or closed is left to the implementation.
     */
    Uri buildShareUri(List<? extends Pair<String, ? extends InputStream>> list);

    void showDocumentActions(ProductEventItemModel productEventItemModel);

    void setTitleRes(int i);

    void showMessageInfo(MessageInfo messageInfo);

    void showListItems(List<? extends ListItem> list);

    void setProgress(int i, int i2);

    void showTitle(String str);

    void showDocumentDetails(ProductEventItemModel productEventItemModel);

    void showConfirmDialog(String str, Function0<Unit> function0);

    void hideProgress();

    void showEmptyState();

    void openDocumentEdit(String docId, PaymentTransferType type, String title, HashMap<String, String> extras, boolean formWithSignPassword);

    void openDocumentCopy(String docId, PaymentTransferType type, String title, HashMap<String, String> extras, boolean formWithSignPassword);

    void showEventPicker(String accountNumber, String description, EventType eventType, Date date);

    void setDateParts(int startDay, int endDay, int monthOffset);

    void setFieldErrors(Map<String, ? extends List<String>> errors);

    /**
     * Returns the view-side models for the given document strings. The result is expected to line
     * up with the input list.
     */
    List<ProductEventItemModel> mapDocuments(List<String> documents);

    void showBottomActionResultDialog(List<DocumentAction> list, String title, Integer resultCode, Function0<Unit> onDismiss);

    void showDocumentPosition(DocumentPosition model, int index, int total);

    void showAttachments(List<? extends BottomActionType> attachments);

    void selectPaymentTypes(List<? extends PaymentTransferType> types, Function1<? super PaymentTransferType, Unit> onSelect);

    void deleteAccounts(List<String> ids);

    void signWithKey(SignKeyParam param);

    /**
     * Exposes a stream of Boolean state from the view for the driving code to subscribe to.
     */
    Observable<Boolean> observeState();

    /**
     * Each bit of mask stands for one argument, counting from docId as bit 1. Bit 8 replaces the
     * extras with a new empty HashMap and bit 16 forces formWithSignPassword to false. For
     * example, mask 24 calls openDocumentEdit(docId, type, title, new HashMap, false). A non-null
     * marker throws UnsupportedOperationException.
     */
    static void openDocumentEditWithDefaults(DocumentsView documentsView, String docId, PaymentTransferType type, String title, HashMap hashMap, boolean z, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openDocumentEdit");
        }
        // A fresh map is created on each call, so callers that use the default never share a map.
        HashMap<String, String> fields = (mask & 8) != 0 ? new HashMap<>() : hashMap;
        documentsView.openDocumentEdit(docId, type, title, fields, (mask & 16) != 0 ? false : z);
    }

    /**
     * Bit 4 clears the third argument and bit 8 clears the callback. For example, mask 12 passes
     * both as null and mask 0 passes the caller's values unchanged. A non-null marker throws.
     */
    static void showBottomActionResultDialogWithDefaults(DocumentsView documentsView, List actions, String title, Integer iconRes, Function0 function0, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showBottomActionResultDialog");
        }
        if ((mask & 4) != 0) {
            iconRes = null;
        }
        if ((mask & 8) != 0) {
            function0 = null;
        }
        documentsView.showBottomActionResultDialog(actions, title, iconRes, function0);
    }

    /**
     * Uses the same mask rules as openDocumentEditWithDefaults but delegates to openDocumentCopy.
     * For example, mask 16 keeps the given extras and sends false for formWithSignPassword.
     */
    static void openDocumentCopyWithDefaults(DocumentsView documentsView, String docId, PaymentTransferType type, String title, HashMap hashMap, boolean z, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openDocumentCopy");
        }
        HashMap<String, String> fields = (mask & 8) != 0 ? new HashMap<>() : hashMap;
        documentsView.openDocumentCopy(docId, type, title, fields, (mask & 16) != 0 ? false : z);
    }
}
