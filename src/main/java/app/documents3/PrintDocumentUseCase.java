/*
 * Exports a group of documents as one PDF and returns its file name paired with a stream of the
 * content. The current locale is fetched from the wallet service first, because its remote value
 * goes into the export request. The request is then downloaded through the print API. The reply's
 * name and body become the returned pair, with a fallback name when the reply carries none.
 */
package app.documents3;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import api.request.ExportDocRequest;
import app.locale.AppLocale;
import app.api.PrintGroupApi;
import format.DocumentFormat;
import app.document.DocModel;
import app.resource.ids.ResourceIds2;
import app.service.WalletService;
import app.usecase.UseCase2;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import io.reactivex.Single;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;

/**
 * Use case for print doc group
 */
public final class PrintDocumentUseCase
extends UseCase2<Pair<? extends String, ? extends InputStream>, PrintDocumentUseCase.Params> {

	private final Context context;
    private final PrintGroupApi printInteractor;
    private final WalletService appLocaleInteractor;

    public PrintDocumentUseCase(Context ctx, PrintGroupApi printInteractor, WalletService appLocaleInteractor ) {
	    super();
	    this.context = ctx;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @NonNull
    @Override
    protected Single<Pair<? extends String, ? extends InputStream>> buildUseCaseSingle(@Nullable Params params) {
        // A null Params is rejected; the explicit throw keeps the method from going on if
        // throwMissingParams returns.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        Single<AppLocale> s1 = appLocaleInteractor.currentWallet();

        // Upper-casing with Locale.ROOT keeps the format name the same whatever the device
        // language, whose case rules could otherwise change letters.
        Single<Pair<String, ResponseBody>> s2 = s1.flatMap((locale) -> {
            ExportDocRequest request = PrintGroupApi.getPrintGroupDocsRequest(
                printInteractor,
                params.getDocs(), locale.getRemoteValue(), false, DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT),
                    4, null
            );

            return printInteractor.downloadPrintDoc(request);
        });

        // A null file name falls back to the print_file_name string formatted with the PDF
        // extension. A null body yields a null stream rather than an error, so callers must check
        // the second element.
        Single<Pair<? extends String, ? extends InputStream>> s3 = s2.map((it) -> {
            String fileName = (String) it.component1();
			String name = (fileName == null)
			    ? context.getString(ResourceIds2.print_file_name, DocumentFormat.PDF.getFileFormat())
			    : fileName;
			
			ResponseBody body = (ResponseBody) it.component2();

			return TuplesKt.to(name, body != null ? body.byteStream() : null);
		});
		
		return s3;
	}

    /**
     * Holds the documents to print; equality and hash depend on that list alone.
     */
    public static final class Params {
		@NonNull
		public final List<DocModel> getDocs() {
			return docs;
		}

		@NonNull
		private final List<DocModel> docs;

		public Params(@NonNull List<DocModel> docs) {
			this.docs = docs;
		}

		@NonNull
		@Override
		public String toString() {
			return "Param(docs=" + this.docs + ")";
		}

		@Override
		public int hashCode() {
			return this.docs.hashCode();
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this != other) {
				if (other instanceof PrintDocumentUseCase.Params) {

					PrintDocumentUseCase.Params that = (PrintDocumentUseCase.Params)other;
					if (Intrinsics.areEqual(this.docs, that.docs)) {
						return true;
					}
				}

				return false;
		  } else {
			  return true;
		  }
	   }
	}
}
