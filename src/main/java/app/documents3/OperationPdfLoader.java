/*
 * Downloads a printed PDF of one account operation and saves it as a file in the cache directory.
 * The chain is strictly sequential. It loads client info and finds the account number and BIC of
 * the group holding the account, then requests the operation's details and pairs them with the
 * current app locale. From these it builds an export request and downloads the print, then writes
 * the response body to cacheDir. Any failure along the way, including an account that is not
 * found, fails the returned Single and writes no file.
 */
package app.documents3;

import android.content.Context;

import app.api.PrintGroupApi;

import api.request.ExportDataRequest;
import api.request.OperationRequest;

import api.response.OperationResponse;

import format.DocumentFormat;

import app.locale.AppLocale;

import app.model4.ClientInfo;

import app.di5.OperRepository;

import app.resource.ids.ResourceIds2;

import app.service.WalletService;

import app.ui.util.CacheFileWriter;

import app.usecase.UseCase;
import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import kotlin.TuplesKt;

public final class OperationPdfLoader extends UseCase2<File, OperationPdfLoader.OperationPdfParam> {
    private final PrintGroupApi printInteractor;
    private final OperRepository operationsRepository;
    private final ClientInfoLoader clientInfoUseCase;
    /**
     * Directory that the downloaded file is written into.
     */
    private final String cacheDir;
    /**
     * Used only to format the fallback file name from a string resource.
     */
    private final Context context;
    private final WalletService appLocaleInteractor;

    public OperationPdfLoader(final PrintGroupApi printInteractor,
                              final OperRepository operationsRepository,
                              final ClientInfoLoader getClientInfoUseCase,
                              final String cacheDir,
                              final Context ctx,
                              final WalletService appLocaleInteractor) {
        super();
        this.printInteractor = printInteractor;
        this.operationsRepository = operationsRepository;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.cacheDir = cacheDir;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<File> buildSingle(final OperationPdfParam param) {
        if (param == null) {
            onNullParam();
            // onNullParam() never returns
            throw new KotlinNothingValueException();
        }

        final String operationId = param.getOperationId();
        final String accountId = param.getAccountId();
        final Date operationDate = param.getOperationDate();

        // Client info is needed because the details request identifies the account by its group's
        // account number and BIC, not by accountId.
        final Single<ClientInfo> clientInfoSingle = UseCase.execute$default(clientInfoUseCase, null, 1, null);
        final Single<OperationResponse> operationInfo = clientInfoSingle
                .map(clientInfo -> findDocNameAndId(accountId, clientInfo))
                .flatMap(docNameAndId -> (SingleSource<OperationResponse>) operationsRepository.getApi()
                        .requestDetails(new OperationRequest(
                                docNameAndId.component1(),
                                docNameAndId.component2(),
                                operationId,
                                operationDate)));

        // zipWith waits for both the operation details and the current locale. The Pair it emits,
        // (operation, locale), is read in that order by printOperation.
        final Single<Pair<String, okhttp3.ResponseBody>> data = io.reactivex.rxkotlin.SinglesKt.zipWith(operationInfo,
                appLocaleInteractor.currentWallet())
                .flatMap(it -> printOperation(accountId, it));

        return data
                .map(it -> {
                    final String fileName = it.component1();
                    final okhttp3.ResponseBody body = it.component2();
                    // The fallback name is filled from a resource pattern with operationId,
                    // accountId and the PDF format's file extension. It is always formatted, even
                    // when the server sends a name.
                    final String defaultFileName = context.getString(
                            ResourceIds2.operation_pdf_file_pattern, operationId, accountId, DocumentFormat.PDF.getFileFormat());

                    // A name returned with the download is used in preference to the fallback. A
                    // null body passes a null stream to the writer.
                    return CacheFileWriter.writeFile$default(CacheFileWriter.INSTANCE, cacheDir,
                            body != null ? body.byteStream() : null,
                            fileName == null ? defaultFileName : fileName,
                            false, 8, null);
                });
    }

    /**
     * Builds the export request from the operation's details. A null hash, document number or
     * document date becomes an empty string, while operationCode and operationDate are passed as
     * they are. The format is upper-cased with Locale.ROOT, so the result does not depend on the
     * device locale; under a Turkish locale, for example, "i" would otherwise become a dotted
     * capital.
     */
    private SingleSource<Pair<String, okhttp3.ResponseBody>> printOperation(
            String accountId,
            Pair<OperationResponse, AppLocale> data) {
        final OperationResponse operation = data.component1();
        final AppLocale locale = data.component2();
        final String operationHash = operation.getOperationHash();
        final String operationCode = operation.getOperationCode();
        final String operationDate = operation.getOperationDate();
        final String documentNumber = operation.getDocumentNumber();
        final String documentDate = operation.getDocumentDate();
        final String fileFormat = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        final ExportDataRequest request = PrintGroupApi.getRequestForPrintOperation$default(
                printInteractor,
                operationHash == null ? "" : operationHash,
                operationCode,
                accountId,
                operationDate,
                documentNumber == null ? "" : documentNumber,
                documentDate == null ? "" : documentDate,
                locale.getRemoteValue(),
                false,
                fileFormat,
                128,
                null);
        return printInteractor.downloadPrintGroupOperations(request);
    }

    /**
     * Scans the groups in order and stops at the first one holding an account whose id equals
     * accountId; Objects.equals lets a null id match a null id. It returns that group's account
     * number paired with the matched account's BIC. Example: with groups G1{a1, a2} and G2{a3},
     * "a3" yields (G2's account number, a3's BIC). If no group holds the account,
     * NoSuchElementException is thrown and fails the Single.
     */
    private Pair<String, String> findDocNameAndId(String accountId, ClientInfo clientInfo) {
        for (ClientInfo.ClientAccountGroup clientAccountGroup : clientInfo.getClientAccountGroups()) {
            for (ClientInfo.ClientAccountGroup.ClientAccount account : clientAccountGroup.getAccounts()) {
                if (Objects.equals(account.getAccountId(), accountId)) {
                    final String accountNumber = clientAccountGroup.getAccountNumber();
                    for (ClientInfo.ClientAccountGroup.ClientAccount clientAccount : clientAccountGroup.getAccounts()) {
                        if (Objects.equals(clientAccount.getAccountId(), accountId))
                            return TuplesKt.to(accountNumber, clientAccount.getBic());
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * equals and hashCode call methods on all three fields directly, so all three are expected to
     * be non-null.
     */
    public static final class OperationPdfParam {
        private final String operationId;
        private final String accountId;
        private final Date operationDate;

        public OperationPdfParam(String operationId, String accountId, Date operationDate) {
            this.operationId = operationId;
            this.accountId = accountId;
            this.operationDate = operationDate;
        }

        public String getOperationId() {
            return operationId;
        }

        public String getAccountId() {
            return accountId;
        }

        public Date getOperationDate() {
            return operationDate;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof OperationPdfParam)) return false;

            final OperationPdfParam that = (OperationPdfParam) o;

            if (!operationId.equals(that.operationId)) return false;
            if (!accountId.equals(that.accountId)) return false;
            return operationDate.equals(that.operationDate);
        }

        @Override
        public int hashCode() {
            int result = operationId.hashCode();
            result = 31 * result + accountId.hashCode();
            result = 31 * result + operationDate.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Param(" +
                    "operationId=" + operationId +
                    ", accountId=" + accountId +
                    ", operationDate=" + operationDate +
                    ")";
        }


    }
}
