/*
 * Exports an account statement for the filter's period and format into a cache file and emits that
 * file's Uri. Start and end dates are formatted, defaulting to today, and a title is built from a
 * string resource. A PDF is fetched as a print form with the current wallet's remote value,
 * yielding a name and body pair; any other format is fetched as a document and paired with the
 * title. The body's stream is then written to the cache under the pair's name, or under the title
 * when that name is null.
 */
package app.documents3;

import android.content.Context;
import android.net.Uri;

import api.request.ExportPrintFormStatementRequest;

import app.api.PrintFormStatementApi;
import app.export.ExportDocGateway;
import app.model4.ClientInfo;
import app.resource.ids.ResourceIds2;
import app.service.WalletService;
import app.ui.util.CacheFileWriter;

import app.statement.DocumentFilter;
import format.DocumentFormat;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;

import format.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import io.reactivex.Single;

public final class AccountPrintUseCase extends UseCase2<Uri, AccountPrintUseCase.PrintParams> {
    /**
     * Holds the account and statement filter for one export. hashCode dereferences both fields, so
     * they must be non-null.
     */
    public static final class PrintParams {
        private final ClientInfo.ClientAccountGroup.ClientAccount account;
        private final DocumentFilter filter;

        public PrintParams(ClientInfo.ClientAccountGroup.ClientAccount account, DocumentFilter filter) {
            this.account = account;
            this.filter = filter;
        }

        public final ClientInfo.ClientAccountGroup.ClientAccount getAccount() {
            return account;
        }

        public final DocumentFilter getFilter() {
            return filter;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PrintParams) {
                    PrintParams other = (PrintParams) o;
                    if (!Intrinsics.areEqual(this.account, other.account)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.filter, other.filter)) {
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int result = this.account.hashCode();
            result = result * 31 + this.filter.hashCode();
            return result;
        }

        @Override
        public String toString() {
            ClientInfo.ClientAccountGroup.ClientAccount account = this.account;
            DocumentFilter filter = this.filter;
            return "Param(account=" + account + ", filter=" + filter + ")";
        }

    }
    /**
     * Used both to resolve the title string and, through getContext, as the context for the cache
     * write.
     */
    private final Context context;
    private final ExportDocGateway printInteractor;
    /**
     * Its currentWallet result provides the remote value sent with a PDF request.
     */
    private final WalletService appLocaleInteractor;

    public AccountPrintUseCase(
            Context ctx,
            ExportDocGateway printInteractor,
            WalletService appLocaleInteractor
    ) {
        this.context = ctx;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<Uri> buildSingle(PrintParams params) {
        // Null params end the call with the missing-params error before the filter is read.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // Without a period start, the current date fills the "from" slot in both the title and the
        // request.
        String from = (params.getFilter().getPeriod().getFrom() != null)
               ? DateFormatter.format(DateFormatter.INSTANCE, params.getFilter().getPeriod().getFrom(), null, 2, null )
               : DateFormatter.format(DateFormatter.INSTANCE, DateFormatter.INSTANCE.now(), null, 2, null);

        // Without a period end, the current date is used
        String to = (params.getFilter().getPeriod().getTo() != null)
                ? DateFormatter.format(DateFormatter.INSTANCE, params.getFilter().getPeriod().getTo(), null, 2, null )
                : DateFormatter.format(DateFormatter.INSTANCE, DateFormatter.INSTANCE.now(), null, 2, null);


        DocumentFormat format = params.getFilter().getFormat();

        // The title fills ResourceIds2.cr with the account display name, both dates and the
        // format's file format. It names the file on the non-PDF path and whenever the PDF
        // response gives no name.
        String title = context.getString(
                ResourceIds2.cr,
                params.getAccount().getDisplayName(),
                from,
                to,
                format.getFileFormat()
        );

        // PDF takes the print-form route. Every other format uses the generic document request,
        // which gets the format's toString() as its format argument.
        Single<Pair<String, ResponseBody>> source = (format == DocumentFormat.PDF)
                ? appLocaleInteractor.currentWallet().flatMap(locale ->  {
                    // The request takes the account number, the formatted dates and the wallet's
                    // remote value. fetchExportFile returns the name and body pair directly, so
                    // this title is not attached here.
                    ExportPrintFormStatementRequest request = PrintFormStatementApi.getPrintFormStatementRequest(
                            printInteractor,
                            params.getAccount().getNumber(),
                            from,
                            to,
                            null,
                            locale.getRemoteValue(),
                            false,
                            null,
                            104,
                            null
                    );

                    return printInteractor.fetchExportFile(request);
                })
                : printInteractor.fetchDocument(
                        printInteractor.createDocumentRequest(
                                params.getAccount().getNumber(),
                                from,
                                to,
                                format.toString()
                     )
                ).map(response -> TuplesKt.to(title, response));

        // A null body gives a null stream to writeToCache, and the Uri that writeToCache returns
        // becomes the Single's value.
        Single<Uri> result = source.map(pair -> {

            String fileName = (String)pair.component1();

            ResponseBody response = (ResponseBody)pair.component2();

            return CacheFileWriter.writeToCache(
                    CacheFileWriter.INSTANCE,
                    getContext(AccountPrintUseCase.this),
                    (response != null) ? response.byteStream() : null,
                    (fileName == null) ? title : fileName,
                    false,
                    8,
                    null
            );
        })

        ;

        return result;
    }

    /**
     * Static accessor that the mapping lambda uses to reach the context.
     */
    public static final Context getContext(AccountPrintUseCase useCase) { return useCase.context; }
}
