/*
 * Backs the SBP QR code screens: reading, deleting and exporting QR code records, saving a QR
 * image to the cache directory, signing and sending a document, and answering permission and key
 * checks. Record reads and deletes go through the thesaurus repository under the SBP QR code
 * reference type. Every other call is handed to an injected use case, interactor or the session
 * manager, and its result is returned unchanged. The only state is the constructor's dependencies,
 * the cache directory path and a fixed list of fields to fetch, so the methods have no required
 * call order.
 */
package app.documents5;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;
import api.request.ThesaurusTopicRequest;

import api.response.RefsFilterResult;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.di5.ThesaurusRepository;

import app.docsign.SaveSignTransactionNotifySbpLoadDocUseCase;

import app.document.DocModel;

import app.documents3.CheckDifferentAccountsUseCase;
import app.documents3.SbpQrExportUseCase;

import app.service.ImportService;
import app.service.ReadyCheck;

import app.settings2.ConnectionMode;
import app.settings2.ThesaurusType;

import app.ui.util.CacheFileWriter;

import app.session.SessionManager;

import app.base.BaseRepository;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import io.reactivex.Completable;
import io.reactivex.Single;

import android.graphics.Bitmap;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class SbpQrCodeRepository extends BaseRepository implements ImportService {

    private final FingerprintPasswordStore setFingerprintEsPasswordInteractor;

    private final ReadyCheck emailPermissionsInteractor;

    private final SaveSignTransactionNotifySbpLoadDocUseCase saveSignTransactionNotifySbpLoadDocUseCase;

    private final CheckDifferentAccountsUseCase checkDifferentAccountsUseCase;

    private final SbpQrExportUseCase downloadQrCodeAsFileUseCase;

    private final ThesaurusRepository thesaurusRepository;

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    /**
     * Directory that saveImportImage writes bitmap files into.
     */
    private final String cacheDir;

    private final SessionManager sessionManager;

    /**
     * The 19 columns fetched for a single QR code in readImport.
     */
    private final List<String> qrFields;

    public SbpQrCodeRepository(
            FingerprintPasswordStore setFingerprintEsPasswordInteractor,
            ReadyCheck emailPermissionsInteractor,
            SaveSignTransactionNotifySbpLoadDocUseCase saveSignTransactionNotifySbpLoadDocUseCase,
            CheckDifferentAccountsUseCase checkDifferentAccountsUseCase,
            SbpQrExportUseCase downloadQrCodeAsFileUseCase,
            ThesaurusRepository thesaurusRepository,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            String cacheDir,
            SessionManager sessionManager) {
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.saveSignTransactionNotifySbpLoadDocUseCase = saveSignTransactionNotifySbpLoadDocUseCase;
        this.checkDifferentAccountsUseCase = checkDifferentAccountsUseCase;
        this.downloadQrCodeAsFileUseCase = downloadQrCodeAsFileUseCase;
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.cacheDir = cacheDir;
        this.sessionManager = sessionManager;
        this.qrFields = CollectionsKt.listOf(new String[]{
                "merchant_name",
                "amount",
                "account",
                "payment_purpose",
                "qr_id",
                "payload",
                "content",
                "nds_rate",
                "qr_type",
                "description",
                "qr_ttl_unit",
                "qr_ttl_value",
                "status",
                "customer_id",
                "customer_name",
                "subscription_purpose",
                "merchant_id",
                "subscription_service_id",
                "subscription_service_name"
        });
    }

    @Override
    public final Completable importRecord(String qrId, final String merchantName, final String amount) {
        // The export use case gets the QR id with the merchant name and amount; the Completable
        // only reports whether the export finished or failed.
        return downloadQrCodeAsFileUseCase.run(new SbpQrExportUseCase.QrExportParam(qrId, merchantName, amount));
    }

    // Mask 4 leaves the third filter argument at its default value.
    @Override
    public Single<Map<String, String>> readImport(final String qrId) {
        // forceRequest is used here, while the delete call uses request. The filter matches rows
        // whose qr_id equals the argument, so qrId 'A7' yields [qr_id]=='A7', read from offset 0
        // with no sorting.
        return ((Single<RefsFilterResult>)thesaurusRepository.filteredRefs().forceRequest(new ThesaurusFilteredRequest(ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(),
                new RefsFilterRequest(
                        qrFields,
                "[qr_id]=='" + qrId + "'",
                null,
                Integer.valueOf(0),
                CollectionsKt.emptyList(),
                4,
                null)))).map((it) -> {
            List<Map<String, String>> content = it.getContent();
            // Only content passed through CollectionsKt.firstOrNull is used. If the content is null, or b0
            // yields null, the result falls back to MapsKt.emptyMap() instead of failing.
            Map<String, String> map = content != null ? CollectionsKt.firstOrNull(content) : null;
            return map != null ? map : MapsKt.emptyMap();
        });
    }

    @Override
    public final Single<Boolean> checkImport(final String docType, final DocumentAction docRightType) {
        // Same fixed arguments as the general right check; only docType and docRightType vary.
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public final boolean isImportable(final String keyId) {
        // True when the fingerprint password store holds an entry for keyId; this answers
        // synchronously rather than as a Single.
        return setFingerprintEsPasswordInteractor.contains(keyId);
    }

    @Override
    public final Single<Boolean> isImportReady() {
        // Runs the right check with the use case's default parameters instead of a caller-supplied
        // document type.
        return checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.defaultParam());
    }

    @Override
    public final boolean isImportDone() {
        // Reports only whether the client's access is restricted.
        return sessionManager.isRestricted();
    }

    @Override
    public final boolean isImportRunning() {
        // Returns the emailPermissionsInteractor's isDone() result directly.
        return emailPermissionsInteractor.isDone();
    }

    @Override
    public final Single<Boolean> hasImport(final String account) {
        // The account is handed to the different-accounts check, whose Boolean Single is returned.
        return checkDifferentAccountsUseCase.execute(account);
    }

    @Override
    public final Single<File> saveImportImage(final String fileName, final Bitmap qrCodeBitmap) {
        // fromCallable defers the write until subscription, so each subscriber writes the file
        // again, and an exception thrown by saveBitmap arrives as onError.
        return Single.fromCallable(() -> CacheFileWriter.INSTANCE.saveBitmap(cacheDir, qrCodeBitmap, fileName));
    }

    @Override
    public final Completable cancelImport(final String qrId) {
        // Deletes the QR code record keyed by qrId from the SBP QR code reference list.
        return thesaurusRepository.deleteRecord().request(
                new ThesaurusTopicRequest(ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(), qrId));
    }

    @Override
    public final Single<DocModel> postImport(
            final String docType,
            final Map<String, String> content,
            final String signKeyId,
            final Long signKeyVersion,
            final String signKeyPassword,
            final String signKeyStorageType,
            final String signKeyType) {
        // The second and fourth parameters stay null, the key type string is converted to a
        // ConnectionMode, and the last two arguments are fixed; the use case's DocModel is
        // returned as is.
        return saveSignTransactionNotifySbpLoadDocUseCase.execute(new SaveSignTransactionNotifySbpLoadDocUseCase.SaveSignTransactionParams(
                docType,
                null,
                content,
                null,
                signKeyId,
                signKeyVersion,
                signKeyPassword,
                signKeyStorageType,
                ConnectionMode.Companion.fromValue(signKeyType),
                10,
                null
        ));
    }
}
