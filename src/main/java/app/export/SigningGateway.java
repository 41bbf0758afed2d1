/*
 * Guards and performs document actions. verifyAccess refuses access when the session is restricted
 * and otherwise asks the document-right use case. isStatusValid asks the fingerprint interactor
 * whether it holds a key id. submitPrintRequest and deleteOperation both run the return-payment
 * use case: the first with full signing-key details, the second without them. Beyond the injected
 * collaborators, no state is kept.
 */
package app.export;

import app.action.DocumentRightCheckUseCase;
import app.action.DocumentAction;

import app.api.PrintAccessApi;

import app.base.BaseRepository;

import app.documents5.SetFingerprintEsPasswordInteractor;

import app.error.ErrorCodeException;

import app.payment.ReturnPaymentUseCase;

import app.resource.ids.ResourceIds2;

import app.session.SessionManager;

import app.settings2.ConnectionMode;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class SigningGateway extends BaseRepository implements PrintAccessApi {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ReturnPaymentUseCase returnPaymentUseCase;
    /**
     * Read only by verifyAccess.
     */
    private final SessionManager sessionManager;
    /**
     * Consulted only by isStatusValid.
     */
    private final SetFingerprintEsPasswordInteractor setFingerprintInteractor;

    public SigningGateway(SetFingerprintEsPasswordInteractor setFingerprintEsPasswordInteractor, DocumentRightCheckUseCase checkDocumentRightUseCase, ReturnPaymentUseCase returnPaymentUseCase, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(returnPaymentUseCase, "returnPaymentUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.setFingerprintInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.returnPaymentUseCase = returnPaymentUseCase;
        this.sessionManager = sessionManager;
    }

    @Override // app.api.PrintAccessApi
    public Single<Boolean> verifyAccess(String docType, DocumentAction docRightType) {
        Single<Boolean> q10;
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The restriction is read when verifyAccess is called, not when the Single is subscribed.
        // When the session is restricted, the right check is skipped and the Single fails with an
        // ErrorCodeException for ResourceIds2.accessRestrictedError.
        if (this.sessionManager.isRestricted()) {
            q10 = Single.error(new ErrorCodeException(ResourceIds2.accessRestrictedError));
            Intrinsics.checkNotNull(q10);
        } else {
            // Otherwise the emitted Boolean comes straight from the document-right use case, built
            // from docType and the requested action.
            q10 = this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
        }
        return q10;
    }

    @Override // app.api.PrintAccessApi
    public boolean isStatusValid(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Only the presence of the key id in the interactor is checked. No stored password or key
        // contents are read here.
        return this.setFingerprintInteractor.contains(keyId);
    }

    @Override // app.api.PrintAccessApi
    public Completable submitPrintRequest(String docId, String reason, String signKeyId, Long docTimeStamp, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // signKeyType is turned into a ConnectionMode by ConnectionMode.Companion.fromValue before
        // it reaches the use case. docTimeStamp may be null and is passed unchanged. The password
        // goes to the use case as a plain string, with the same false flag that deleteOperation
        // passes.
        return this.returnPaymentUseCase.execute(new ReturnPaymentUseCase.Params(docId, reason, signKeyId, docTimeStamp, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), false, 128, null));
    }

    @Override // app.api.PrintAccessApi
    public Completable deleteOperation(String docId, String reason) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Same use case as submitPrintRequest, but the key id, password and storage type are
        // ConstantsLookup.empty(StringCompanionObject.INSTANCE), and the timestamp and connection mode are null. The 136
        // here is the 128 of submitPrintRequest plus 8.
        return this.returnPaymentUseCase.execute(new ReturnPaymentUseCase.Params(docId, reason, ConstantsLookup.empty(StringCompanionObject.INSTANCE), null, ConstantsLookup.empty(StringCompanionObject.INSTANCE), ConstantsLookup.empty(StringCompanionObject.INSTANCE), null, false, 136, null));
    }
}
