/*
 * Serves the transaction steps for the sbp_qr_code_activation document and the right, meta and key
 * checks around them, mostly by handing one parameter object to one use case each. runTransaction
 * is the only chained flow: it fetches fresh document content, copies its number and date into the
 * caller's content, then validates the merged map. cancelTransaction deactivates an Sbp link only
 * when given a non-empty id, and postTransaction saves and signs through a single use case. The
 * class holds no mutable state; every field is a collaborator fixed in the constructor.
 */
package app.documents5;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.dataprovider.SbpDataSourcesHolder;

import app.docsign.SaveSignTransactionNotifySbpLoadDocUseCase;

import app.document.DocModel;
import api.response.ResultMap;

import app.documents4.GetDocumentMetaUseCase;
import app.documents4.GetNewDocContentUseCase;
import app.documents4.LoadDocumentUseCase;

import app.service.TransactionService;

import app.settings2.ConnectionMode;

import app.session.SessionManager;

import kotlin.collections.MapsKt;

import app.validation.ValidateDocUseCase;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import meta.MetaValue;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import java.util.Map;

public final class DocumentSignInteractor implements TransactionService {
  private final FingerprintPasswordStore setFingerprintEsPasswordInteractor;
  private final LoadDocumentUseCase loadDocUseCase;
  private final GetDocumentMetaUseCase docMetaUseCase;
  /**
   * Source of the Sbp link deactivation request used by cancelTransaction.
   */
  private final SbpDataSourcesHolder sbpRepository;
  private final DocumentRightCheckUseCase checkDocumentRightUseCase;
  private final SaveSignTransactionNotifySbpLoadDocUseCase saveSignTransactionNotifySbpLoadDocUseCase;
  private final SessionManager sessionManager;
  private final ValidateDocUseCase validateDocUseCase;
  private final GetNewDocContentUseCase getNewDocContentUseCase;

  public DocumentSignInteractor(
          FingerprintPasswordStore setFingerprintEsPasswordInteractor,
          LoadDocumentUseCase loadDocUseCase,
          GetDocumentMetaUseCase docMetaUseCase,
          SbpDataSourcesHolder sbpRepository,
          DocumentRightCheckUseCase checkDocumentRightUseCase,
          SaveSignTransactionNotifySbpLoadDocUseCase saveSignTransactionNotifySbpLoadDocUseCase,
          SessionManager sessionManager,
          ValidateDocUseCase validateDocUseCase,
          GetNewDocContentUseCase getNewDocContentUseCase
  ) {
    Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
    Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
    Intrinsics.checkNotNullParameter(docMetaUseCase, "docMetaUseCase");
    Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
    Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
    Intrinsics.checkNotNullParameter(saveSignTransactionNotifySbpLoadDocUseCase, "saveSignTransactionNotifySbpLoadDocUseCase");
    Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
    Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
    Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");

    this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
    this.loadDocUseCase = loadDocUseCase;
    this.docMetaUseCase = docMetaUseCase;
    this.sbpRepository = sbpRepository;
    this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    this.saveSignTransactionNotifySbpLoadDocUseCase = saveSignTransactionNotifySbpLoadDocUseCase;
    this.sessionManager = sessionManager;
    this.validateDocUseCase = validateDocUseCase;
    this.getNewDocContentUseCase = getNewDocContentUseCase;
  }

  /**
   * Copies the caller's content into a new mutable map and overwrites NUM_DOC and DATE_DOC with
   * the fetched values, so the caller's map is left unchanged. A key missing from the fetched map
   * is put with a null value rather than skipped, so the merged map always holds both keys. For
   * example, {SUM=5} merged with {NUM_DOC=12} gives {SUM=5, NUM_DOC=12, DATE_DOC=null}.
   */
  private static final Map mergeDocContent(
          Map content,
          Map docNewContent
  ) {
    Intrinsics.checkNotNullParameter(docNewContent, "docNewContent");
    Map map = MapsKt.toMutableMap(content);
    map.put("NUM_DOC", docNewContent.get("NUM_DOC"));
    map.put("DATE_DOC", docNewContent.get("DATE_DOC"));
    return map;
  }

  /**
   * Adapts a Function1 to the Rx map step, rejecting a null element before calling it and casting
   * the result to Map.
   */
  private static final Map applyMapMapper(
          Function1 mapper,
          Object input
  ) {
    Intrinsics.checkNotNullParameter(input, "p0");
    return (Map) mapper.invoke(input);
  }

  /**
   * Builds the validation request for the activation document type from the merged content;
   * validationEnabled is passed to the use case unchanged.
   */
  private static final SingleSource validateDocumentContent(
          DocumentSignInteractor interactor,
          boolean validationEnabled,
          Map resultParams
  ) {
    Intrinsics.checkNotNullParameter(resultParams, "result");
    String docType = "sbp_qr_code_activation";
    ValidateDocUseCase.Param param = new ValidateDocUseCase.Param(
            docType,
            resultParams,
            validationEnabled,
            null,
            8,
            null
    );
    return interactor.validateDocUseCase.execute(param);
  }

  /**
   * Same adapter as applyMapMapper but for flatMap, casting the result to SingleSource.
   */
  private static final SingleSource applyFlatMapper(
          Function1 mapper,
          Object input
  ) {
    Intrinsics.checkNotNullParameter(input, "p0");
    return (SingleSource) mapper.invoke(input);
  }

  /**
   * Keeps only the first component of the meta pair and drops the second.
   */
  private static final Map extractDocumentContent(Pair pair) {
    Intrinsics.checkNotNullParameter(pair, "<destruct>");
    return (Map) pair.component1();
  }

  private static final Map applyMapFunction(
          Function1 function,
          Object input
  ) {
    Intrinsics.checkNotNullParameter(input, "p0");
    return (Map) function.invoke(input);
  }

  @Override
  public Single<Pair<ResultMap, Map<String, Object>>> runTransaction(
          Map<String, ? extends Object> content,
          boolean enableValidation
  ) {
    Intrinsics.checkNotNullParameter(content, "content");

    // The new content is requested for the same document type that validateDocumentContent later
    // checks, so both steps refer to one document kind.
    String documentType = "sbp_qr_code_activation";
    GetNewDocContentUseCase.Param requestParam = new GetNewDocContentUseCase.Param(documentType, null, null, 6, null);

    Single docContentSingle = getNewDocContentUseCase.execute(requestParam);

    Function1 mergeMapper = new Function1() {
      @Override
      public Object invoke(Object obj) {
        return mergeDocContent(content, (Map) obj);
      }
    };

    // Merging runs before validation, so the validator sees the fetched NUM_DOC and DATE_DOC
    // rather than whatever the caller supplied under those keys.
    Single mappedSingle = docContentSingle.map(o -> applyMapMapper(mergeMapper, o));

    Function1 validateMapper = new Function1() {
      @Override
      public Object invoke(Object obj) {
        return validateDocumentContent(DocumentSignInteractor.this, enableValidation, (Map) obj);
      }
    };

    // flatMap switches to the validation Single, so the returned Single emits the validation
    // result and fails if either the content fetch or the validation fails.
    Single result = mappedSingle.flatMap(o -> applyFlatMapper(validateMapper, o));

    Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
    return result;
  }

  @Override
  public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
    Intrinsics.checkNotNullParameter(docType, "docType");
    Intrinsics.checkNotNullParameter(docRightType, "docRightType");
    return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
  }

  @Override
  public io.reactivex.Completable cancelTransaction(String paytSysId) {
    io.reactivex.Completable result;
    // A null or empty id completes at once without contacting the Sbp source, so cancelling before
    // any link exists does nothing.
    if (paytSysId == null || paytSysId.length() == 0) {
      result = io.reactivex.Completable.complete();
    } else {
      result = sbpRepository.getDeactivateSbpLink().request(paytSysId);
    }

    Intrinsics.checkNotNull(result);
    return result;
  }

  @Override
  public boolean hasFingerprintPassword(String keyId) {
    Intrinsics.checkNotNullParameter(keyId, "keyId");
    // Delegates to the fingerprint store's contains, whose answer depends on the stored password
    // mode as well as on the key id.
    return setFingerprintEsPasswordInteractor.contains(keyId);
  }

  @Override
  public boolean isPosted() {
    // Answers with the session manager's restricted flag; nothing about the document is consulted.
    return sessionManager.isRestricted();
  }

  @Override
  public Single<Map<String, MetaValue>> getDocumentMeta(String type) {
    Intrinsics.checkNotNullParameter(type, "type");
    Single result = docMetaUseCase.execute(new GetDocumentMetaUseCase.DocumentMetaParam(type));
    Function1 function = new Function1() {
      @Override
      public Object invoke(Object obj) {
        return extractDocumentContent((Pair) obj);
      }
    };
    // The mapped Single emits only the meta map; a failure of the meta use case passes through
    // unchanged.
    Single mappedResult = result.map(o -> applyMapFunction(function, o));
    Intrinsics.checkNotNullExpressionValue(mappedResult, "map(...)");
    return mappedResult;
  }

  @Override
  public Single<DocModel> transactionStatus(String docId, String docType) {
    Intrinsics.checkNotNullParameter(docId, "docId");
    Intrinsics.checkNotNullParameter(docType, "docType");
    // Loads the document by type and id; LoadDocumentParam takes the type first, the reverse of
    // this method's parameter order.
    return loadDocUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(docType, docId));
  }

  @Override
  public Single<DocModel> postTransaction(String docType, Map<String, ? extends Object> content, String signKeyId,
                                       Long requestId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
    Intrinsics.checkNotNullParameter(docType, "docType");
    Intrinsics.checkNotNullParameter(content, "content");
    Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
    Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
    Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
    Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
    // requestId is not null-checked and may be passed on as null. The key type string is turned
    // into a ConnectionMode before the save, so an unknown value is handled by
    // ConnectionMode.fromValue.
    return saveSignTransactionNotifySbpLoadDocUseCase.execute(new SaveSignTransactionNotifySbpLoadDocUseCase.SaveSignTransactionParams(
            docType,
            null,
            content,
            null,
            signKeyId,
            requestId,
            signKeyPassword,
            signKeyStorageType,
            ConnectionMode.Companion.fromValue(signKeyType),
            10,
            null
    ));
  }

  // TransactionService's names for getDocumentMeta, checkDocumentRight and hasFingerprintPassword.

  @Override
  public Single<Map<String, MetaValue>> loadMeta(String type) {
    return getDocumentMeta(type);
  }

  @Override
  public Single<Boolean> checkTransaction(String docType, DocumentAction action) {
    return checkDocumentRight(docType, action);
  }

  @Override
  public boolean isAllowed(String keyId) {
    return hasFingerprintPassword(keyId);
  }
}
