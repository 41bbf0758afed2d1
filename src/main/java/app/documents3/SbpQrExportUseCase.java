/*
 * Exports the QR code of an SBP payment as a PDF and saves it through CacheFileWriter.saveFile
 * with the Android Context, completing without a value. buildUseCase gets the current value from
 * WalletService for its remote locale. buildQrExportRequest then sends an export request whose
 * payload buildExportPayload serializes with Gson. The returned body is saved under either the
 * server's file name or one from buildFileName. QrExportParam carries the QR reference, merchant
 * name and amount.
 */
package app.documents3;

import api.request.ExportDocRequest;

import app.model4.ExportDataQrDataModel;
import app.resource.ids.ResourceIds;
import app.service.WalletService;
import app.settings2.ThesaurusType;
import app.ui.util.CacheFileWriter;

import app.di5.ExportDataSources;

import app.util.ConstantsLookup;

import format.DocumentFormat;

import kotlin.Pair;
import kotlin.jvm.internal.StringCompanionObject;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.SingleSource;

import java.util.Locale;
import java.util.Objects;

import app.locale.AppLocale;

import okhttp3.ResponseBody;

import app.usecase.CompletableUseCase;

/**
 * Use case that exports the QR code of an SBP payment to a PDF file.
 */
public final class SbpQrExportUseCase extends CompletableUseCase<SbpQrExportUseCase.QrExportParam> {

    /**
     * Source of the export API; getExportApi() is called again for each request rather than cached
     * here.
     */
    private final ExportDataSources exportRepository;
    private final Context context;
    private final WalletService appLocaleInteractor;

    public SbpQrExportUseCase(final ExportDataSources exportRepository,
                              final Context context,
                              final WalletService appLocaleInteractor) {
        this.exportRepository = exportRepository;
        this.context = context;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Completable buildUseCase(final QrExportParam qrExportParam) {
        if (qrExportParam == null) {
            throwMissingParams();
        }
        // doOnSuccess saves the file as a side effect, and ignoreElement then drops the pair, so
        // subscribers see only completion or an error. In RxJava an exception thrown inside
        // doOnSuccess also ends the stream with an error.
        return appLocaleInteractor.currentWallet()
                .flatMap(locale -> buildQrExportRequest(qrExportParam, locale))
                .doOnSuccess(file -> {
                    // A null file name from the server falls back to buildFileName, and a null
                    // body is passed on as a null stream.
                    CacheFileWriter.INSTANCE.saveFile(
                            context,
                            file.getSecond() == null ? null : file.getSecond().byteStream(),
                            file.getFirst() == null ? buildFileName(qrExportParam) : file.getFirst());
                })
                .ignoreElement();
    }

    private String buildFileName(QrExportParam qrExportParam) {
        // An empty amount selects the resource with only merchant name and extension. Otherwise
        // the sbpQrWithAmountFileName resource also inserts the amount, so an amount of "150"
        // appears between the merchant name and the extension.
        return qrExportParam.getAmount().isEmpty()
                ? context.getString(
                ResourceIds.sbpQrFileName,
                qrExportParam.getMerchantName(),
                DocumentFormat.PDF.getFileFormat())
                : context.getString(
                ResourceIds.sbpQrWithAmountFileName,
                qrExportParam.getMerchantName(),
                qrExportParam.getAmount(),
                DocumentFormat.PDF.getFileFormat());
    }

    private SingleSource<Pair<String, ResponseBody>> buildQrExportRequest(
            QrExportParam qrExportParam, AppLocale locale) {
        // The format is uppercased with Locale.ROOT so the result does not depend on the device
        // language, e.g. "pdf" becomes "PDF". The false flag asks for a download rather than a
        // print.
        return exportRepository.getExportApi().exportDoc(
                buildExportPayload(
                        qrExportParam.getQrId(),
                        locale.getRemoteValue(),
                        DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT),
                        false
                )
        );
    }

    /**
     * Builds the export request for the QR code with the given reference.
     */
    private ExportDocRequest buildExportPayload(
                                        final String qrRef,
                                        final String locale,
                                        final String fileFormat,
                                        boolean printInsteadOfDownload) {

        // The payload names the thesaurus of the SBP QR code reference type and puts the given
        // reference into its field values.
        final ExportDataQrDataModel qrData = new ExportDataQrDataModel(
                ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(),
                new ExportDataQrDataModel.FieldValues(qrRef));

        // Gson turns the model into the JSON string passed as the request's last argument.
        final String jsonData = new Gson().toJson(qrData);

        return new ExportDocRequest(
                ConstantsLookup.empty(StringCompanionObject.INSTANCE),
                fileFormat,
                locale,
                printInsteadOfDownload,
                jsonData
        );
    }

    /**
     * QrExportParam describes the parameter for export qr to pdf file.
     */
    public static final class QrExportParam {
        private final String qrId;
        private final String merchantName;
        private final String amount;

        /**
         *
         * @param qrId qr code reference.
         * @param merchantName merchant name.
         * @param amount transaction amount.
         */
        public QrExportParam(
                final String qrId,
                final String merchantName,
                final String amount) {
            this.qrId = qrId;
            this.merchantName = merchantName;
            this.amount = amount;
        }

        public String getAmount() {
            return amount;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getQrId() {
            return qrId;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QrExportParam)) {
                return false;
            }
            final QrExportParam other = (QrExportParam) o;
            // Equality uses Objects.equals over qrId, merchantName and amount. hashCode combines
            // the same three fields with factor 31 in that order.
            return Objects.equals(qrId, other.qrId)
                    && Objects.equals(merchantName, other.merchantName)
                    && Objects.equals(amount, other.amount);
        }

        @Override
        public int hashCode() {
            return (qrId.hashCode() * 31 + merchantName.hashCode()) * 31 + amount.hashCode();
        }

        @Override
        public String toString() {
            return "Param(qrId=" + qrId + ", merchantName=" + merchantName + ", amount=" + amount + ")";
        }
    }
}
