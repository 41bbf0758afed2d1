/*
 * Exposes payment-document operations, each keyed by the payment id and always sent with the
 * document type in DOC_TYPE. Loading goes through the load-document use case, and the transfer
 * types that fit the payment come from the wizard qualifier. Deletion and the PDF export go to the
 * bank API. Its only state is the constructor arguments, and every export writes into the same
 * exportDir.
 */
package relatedpayments;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import api.request.DocumentErrorResponse;
import app.auth.BankApi;
import app.document.DocModel;
import app.documents4.LoadDocumentUseCase;
import app.payment.type.PaymentTransferType;
import errors.MessageError;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import wizard.WizardQualifier;

/**
 * The bank's side of the tax task's payments screen: loads a payment document, the wizards that
 * fit it, deletes it, and writes its printed form (PDF) to a file.
 */
public final class RelatedPaymentsInteractor {
    /** The document type of the tax payments. */
    public static final String DOC_TYPE = "payment";

    private final LoadDocumentUseCase loadDocumentUseCase;
    private final WizardQualifier wizardQualifier;
    private final BankApi api;
    private final File exportDir;

    public RelatedPaymentsInteractor(LoadDocumentUseCase loadDocumentUseCase, WizardQualifier wizardQualifier, BankApi api, File exportDir) {
        Intrinsics.checkNotNullParameter(loadDocumentUseCase, "loadDocumentUseCase");
        Intrinsics.checkNotNullParameter(wizardQualifier, "wizardQualifier");
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(exportDir, "exportDir");
        this.loadDocumentUseCase = loadDocumentUseCase;
        this.wizardQualifier = wizardQualifier;
        this.api = api;
        this.exportDir = exportDir;
    }

    public final Single<DocModel> loadPayment(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.loadDocumentUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(DOC_TYPE, id));
    }

    public final Single<List<PaymentTransferType>> getTransferTypes(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.wizardQualifier.qualify(DOC_TYPE, id);
    }

    /** Deletes the payment; the bank's refusal fails with its message. */
    public final Completable deletePayment(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // removeDocs answers with a list of per-document errors, and success means there is no
        // entry for this id. An empty list, or errors only for other ids, completes normally.
        return this.api.removeDocs(DOC_TYPE, Collections.singletonList(id)).flatMapCompletable(errors -> {
            for (DocumentErrorResponse error : errors) {
                if (id.equals(error.getDocId())) {
                    // A null error message becomes an empty string, so the deletion still fails
                    // with a MessageError.
                    return Completable.error(new MessageError(error.getErrorMessage() != null ? error.getErrorMessage() : ""));
                }
            }
            return Completable.complete();
        });
    }

    /** The payment's printed form (PDF), written to a file in the export directory. */
    public final Single<File> exportPayment(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Asks for the PDF in the device's current language code, for example "en" under an
        // English locale.
        return this.api.exportDocument(DOC_TYPE, "PDF", Locale.getDefault().getLanguage(), true, id).map(response -> {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body fails the Single with an IOException naming the
            // status, for example "HTTP 404", before any file is touched.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // The result of mkdirs is ignored, so a directory that can't be created shows up as
            // the FileOutputStream exception below.
            this.exportDir.mkdirs();
            // The name depends only on the id, so exporting the same payment again overwrites the
            // earlier file; id 42 gives payment_42.pdf.
            File file = new File(this.exportDir, "payment_" + id + ".pdf");
            // try-with-resources closes both streams whether the copy finishes or throws.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in chunks of up to 8192 bytes, writing only the count actually read,
                // until read returns -1 at the end of the stream.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return file;
        });
    }
}
