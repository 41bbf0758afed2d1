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
import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most results are wrapped in Single; getActionParams, getDocumentConfig and the boolean checks
 * answer synchronously.
 */
public interface DocumentRepository2 extends BaseRepository {
    /**
     * Fills in defaults for checkDocumentRight from mask i; only bit 4, for the third argument, is
     * read.
     */
    static Single checkDocumentRight$default(DocumentRepository2 documentRepository, String str, DocumentAction documentAction, RightCheckOption rightCheckOption, boolean z, int i, Object obj) {
        // obj must be null; any other value throws UnsupportedOperationException before the call
        // is made.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRight");
        }
        // With i = 4, rightCheckOption becomes null; with i = 0 or 3, it passes through. str,
        // documentAction and z always pass unchanged.
        return documentRepository.checkDocumentRight(str, documentAction, (i & 4) != 0 ? null : rightCheckOption, z);
    }

    Single<DocumentSummaryModel> getDocumentSummary( String str);

    boolean isActive();

    Single<File> getReportFile( String str,  String str2,  Date date);

    Single<File> getDocumentFile( String str,  String str2);

    Single<String> prepareDocument( String str,  Map<String, String> map);

    Single<Boolean> isEnabled();

    Single<File> getPrintFile( String str);

    /**
     * Eight arguments, with a boxed Long in fifth place that may be null by its type.
     */
    Single<String> saveDocument( String str,  Map<String, ? extends Object> map,  String str2,  String str3,  Long l,  String str4,  String str5,  String str6);

    Completable deleteDocument( String str,  String str2);

    Single<DocModel> getDocumentModel( String str,  String str2);

    /**
     * Returns a HashMap directly, with no Single wrapper.
     */
    HashMap<String, String> getActionParams( DocumentChangeAction documentChangeAction);

    Single<DocumentStateModel> getDocumentState( String str);

    Single<RightsModel> getRights();

    boolean isAvailable( String str);

    boolean isReady();

    boolean isConnected();

    Single<DocumentStateModel> getDocumentStateForDate( String str,  String str2,  Date date);

    Single<Boolean> checkDocument( String str,  String str2);

    Single<DocumentContentResponse> getDocumentContent( String str);

    Single<String> getSetting( String str);

    Single<List<PaymentTransferType>> getPaymentTypes( DocModel docModel);

    Single<Boolean> checkAuthorized();

    Single<DocumentsResponse> getDocuments();

    Single<String> getDocumentText( DocModel docModel);

    Single<String> getDocumentName( String str);

    Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> getAccounts( boolean z,  List<? extends AccountType> list);

    Single<String> formatDocument( DocModel docModel,  String str);

    /**
     * The pair holds a parameter map and a list of payment transfer types.
     */
    Single<Pair<HashMap<String, String>, List<PaymentTransferType>>> getDocumentParams( String str,  String str2,  String str3);

    /**
     * The second argument is a primitive long and cannot be null; the fourth, a boxed Long, can.
     */
    Single<Integer> getSignCount( String str,  long j,  String str2,  Long l,  String str3,  String str4,  String str5);

    Single<DocumentStatusResponse> getDocumentStatus( String str);

    /**
     * Callers that leave out rightCheckOption go through checkDocumentRight$default with bit 4
     * set.
     */
    Single<Boolean> checkDocumentRight( String str,  DocumentAction documentAction,  RightCheckOption rightCheckOption,  boolean z);

    Single<File> getAttachmentFile( String str);

    Single<IndicatorCheckModel> getIndicatorCheck( String str);

    DocumentConfig getDocumentConfig();
}
