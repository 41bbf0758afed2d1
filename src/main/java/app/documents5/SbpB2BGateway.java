/*
 * Handles QR payment-link images behind ImageUploader. loadImage reads a thesaurus entry keyed by
 * document id and maps it to a payment link model, and cancelUpload removes that same entry.
 * saveImage writes a QR bitmap into the cache directory fixed at construction. The other methods
 * report flags from a readiness check, a default right check and a system property.
 */
package app.documents5;

import api.request.ThesaurusTopicRequest;

import app.di5.ThesaurusRepository;

import app.base.BaseRepository;

import android.graphics.Bitmap;

import app.action.DocumentRightCheckUseCase;

import app.mapper4.QrCodeMapper;

import app.model4.SbpB2BPaymentLinkModel;

import app.profile.SystemProperties;

import app.service.ImageUploader;
import app.service.ReadyCheck;

import app.settings2.ThesaurusType;

import app.ui.util.CacheFileWriter;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class SbpB2BGateway extends BaseRepository implements ImageUploader {

    private final SystemProperties systemProperties;
    private final ThesaurusRepository thesaurusRepository;
    private final ReadyCheck investmentEmailPermissionsInteractor;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final String cacheDir;

    public SbpB2BGateway(SystemProperties systemProperties,
                         ThesaurusRepository thesaurusRepository,
                         ReadyCheck investmentEmailPermissionsInteractor, DocumentRightCheckUseCase checkDocumentRightUseCase,
                         String cacheDir
    ) {
        super();
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(investmentEmailPermissionsInteractor, "investmentEmailPermissionsInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        this.systemProperties = systemProperties;
        this.thesaurusRepository = thesaurusRepository;
        this.investmentEmailPermissionsInteractor = investmentEmailPermissionsInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.cacheDir = cacheDir;
    }

    @Override
    public Single<SbpB2BPaymentLinkModel> loadImage(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // The reader's result is cast to Single; the SBP_B2B_QR_CODE_REF thesaurus name picks the
        // topic and docId selects the entry.
        Single response = (Single) this.thesaurusRepository.getReader().read(new ThesaurusTopicRequest(
            ThesaurusType.SBP_B2B_QR_CODE_REF.getThesaurusName(),
            docId
        ));
        // The shared QrCodeMapper.INSTANCE is the receiver on every call, so no mapper is built
        // per request.
        Function1 mapper = new PaymentLinkMapFunction(QrCodeMapper.INSTANCE);
        Single paymentLink = response.map(topic -> {
            Intrinsics.checkNotNullParameter(topic, "p0");
            return (SbpB2BPaymentLinkModel) mapper.invoke(topic);
        });
        Intrinsics.checkNotNullExpressionValue(paymentLink, "map(...)");
        return paymentLink;
    }

    @Override
    public Completable cancelUpload(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // This request is built exactly as in loadImage, so it removes the entry that loadImage
        // reads.
        return this.thesaurusRepository.getWriter().remove(new ThesaurusTopicRequest(
            ThesaurusType.SBP_B2B_QR_CODE_REF.getThesaurusName(),
            docId
        ));
    }

    @Override
    public Single<Boolean> isUploading() {
        // Uses the default right-check params from createDefault, so the result does not depend on
        // any document.
        return this.checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.createDefault());
    }

    @Override
    public boolean isEnabled() {
        // Reports whatever the readiness check says at call time.
        return this.investmentEmailPermissionsInteractor.isDone();
    }

    @Override
    public boolean isCompressed() {
        // A case-insensitive "true" enables this flag; a missing property disables it.
        return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.SBP.ENABLE"));
    }

    @Override
    public Single<File> saveImage(String fileName, Bitmap qrCodeBitmap) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(qrCodeBitmap, "qrCodeBitmap");
        // fromCallable defers the write until subscription and turns any exception from saveBitmap
        // into an error signal. The lambda captures the bitmap and file name as given.
        Single file = Single.fromCallable(() -> CacheFileWriter.INSTANCE.saveBitmap(this.cacheDir, qrCodeBitmap, fileName));
        Intrinsics.checkNotNullExpressionValue(file, "fromCallable(...)");
        return file;
    }
}
