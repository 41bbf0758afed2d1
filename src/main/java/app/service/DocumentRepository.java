package app.service;

import base.BaseRepository;
import app.action.DocumentAction;
import config.DocumentConfig;
import app.document.DocModel;
import app.document.DocumentChangeAction;
import app.model4.ClientInfo;
import model.DocumentStateModel;
import model.DocumentSummaryModel;
import app.model4.IndicatorCheckModel;
import app.model4.PaymentItem;
import app.model4.RightsModel;
import app.payment.type.PaymentTransferType;
import response.DocumentContentResponse;
import response.DocumentStatusResponse;
import response.DocumentsResponse;
import search.PaymentFilter;
import app.settings2.AccountType;
import settings.RightCheckOption;
import kotlin.Pair;
import st.b_2;
import st.y_2;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most results are wrapped in y_2; getActionParams, getDocumentConfig and the boolean checks
 * answer synchronously.
 */
public interface DocumentRepository extends BaseRepository {
    /**
     * Fills in defaults for checkDocumentRight from mask i; only bit 4, for the third argument, is
     * read.
     */
    static y_2 checkDocumentRight$default(DocumentRepository documentRepository, String str, DocumentAction documentAction, RightCheckOption rightCheckOption, boolean z, int i, Object obj) {
        // obj must be null; any other value throws UnsupportedOperationException before the call
        // is made.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRight");
        }
        // With i = 4, rightCheckOption becomes null; with i = 0 or 3, it passes through. str,
        // documentAction and z always pass unchanged.
        return documentRepository.checkDocumentRight(str, documentAction, (i & 4) != 0 ? null : rightCheckOption, z);
    }

    y_2<DocumentSummaryModel> getDocumentSummary( String str);

    boolean isActive();

    y_2<File> getReportFile( String str,  String str2,  Date date);

    y_2<File> getDocumentFile( String str,  String str2);

    y_2<String> prepareDocument( String str,  Map<String, String> map);

    y_2<Boolean> isEnabled();

    y_2<File> getPrintFile( String str);

    /**
     * Eight arguments, with a boxed Long in fifth place that may be null by its type.
     */
    y_2<String> saveDocument( String str,  Map<String, ? extends Object> map,  String str2,  String str3,  Long l,  String str4,  String str5,  String str6);

    b_2 deleteDocument( String str,  String str2);

    y_2<DocModel> getDocumentModel( String str,  String str2);

    /**
     * Returns a HashMap directly, with no y_2 wrapper.
     */
    HashMap<String, String> getActionParams( DocumentChangeAction documentChangeAction);

    y_2<DocumentStateModel> getDocumentState( String str);

    y_2<RightsModel> getRights();

    boolean isAvailable( String str);

    boolean isReady();

    boolean isConnected();

    y_2<DocumentStateModel> getDocumentStateForDate( String str,  String str2,  Date date);

    y_2<Boolean> checkDocument( String str,  String str2);

    y_2<DocumentContentResponse> getDocumentContent( String str);

    y_2<String> getSetting( String str);

    y_2<List<PaymentTransferType>> getPaymentTypes( DocModel docModel);

    y_2<Boolean> checkAuthorized();

    y_2<DocumentsResponse> getDocuments();

    y_2<String> getDocumentText( DocModel docModel);

    y_2<String> getDocumentName( String str);

    y_2<List<ClientInfo.ClientAccountGroup.ClientAccount>> getAccounts( boolean z,  List<? extends AccountType> list);

    y_2<String> formatDocument( DocModel docModel,  String str);

    /**
     * The pair holds a parameter map and a list of payment transfer types.
     */
    y_2<Pair<HashMap<String, String>, List<PaymentTransferType>>> getDocumentParams( String str,  String str2,  String str3);

    /**
     * The second argument is a primitive long and cannot be null; the fourth, a boxed Long, can.
     */
    y_2<Integer> getSignCount( String str,  long j,  String str2,  Long l,  String str3,  String str4,  String str5);

    y_2<DocumentStatusResponse> getDocumentStatus( String str);

    /**
     * Callers that leave out rightCheckOption go through checkDocumentRight$default with bit 4
     * set.
     */
    y_2<Boolean> checkDocumentRight( String str,  DocumentAction documentAction,  RightCheckOption rightCheckOption,  boolean z);

    y_2<File> getAttachmentFile( String str);

    y_2<IndicatorCheckModel> getIndicatorCheck( String str);

    DocumentConfig getDocumentConfig();

    /**
     * currentPage is a primitive long, so paging can never pass null.
     */
    y_2<List<PaymentItem>> listDocuments(PaymentFilter prefs, long currentPage);

    /**
     * isFinished, isReady and isStale answer directly without a y_2 wrapper.
     */
    boolean isFinished();

    y_2<File> loadDocument(String docId);

    b_2 removeDocument(String docId);

    y_2<Boolean> updateState(String docId, DocumentAction action);

    boolean isStale();

    y_2<List<PaymentTransferType>> listPages(String currentStage);
}
