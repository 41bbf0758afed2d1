/*
 * Builds a Completable that e-mails information about one document. It first obtains the client
 * info, then, inside flatMapCompletable, posts a request naming the document, the single recipient
 * and the user id taken from that info. The e-mail request is built only after the client info
 * arrives. If loading the client info fails, the Completable ends with that error and no request
 * is made.
 */
package app.payment;

import api.bindings.DocEmailDs;
import api.request.DocEmailRequest;
import api.request.DocEmailRequestBody;

import app.documents3.GetClientInfoUseCase;
import app.model4.ClientInfo;
import app.usecase.UseCase;
import app.usecase.UseCase2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends one document's information by e-mail (POST emailExport/documentsInfo): the document's id
 * and type, the recipient's address, sent on behalf of the signed-in user (the client info's
 * user id).
 */
public final class SendDocByEmailUseCase extends UseCase<SendDocByEmailUseCase.Params> {
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final DocEmailDs docEmailDs;

    public SendDocByEmailUseCase(GetClientInfoUseCase getClientInfoUseCase, DocEmailDs docEmailDs) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(docEmailDs, "docEmailDs");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.docEmailDs = docEmailDs;
    }

    @Override
    protected Completable buildCompletable(Params params) {
        // A null params goes to onNullParams; should that return, the KotlinNothingValueException
        // ends the call, so no request is ever built without params.
        if (params == null) {
            onNullParams();
            throw new KotlinNothingValueException();
        }
        // execute$default with mask 1 and a null argument fills the first parameter with its
        // default value, following Kotlin's default-argument convention.
        Single<ClientInfo> clientInfo = UseCase2.execute$default(this.getClientInfoUseCase, null, 1, null);
        // Each list holds exactly one entry: one document with its id and type, and one recipient
        // address. A null user id is sent as an empty string rather than failing the request.
        return clientInfo.flatMapCompletable(info -> this.docEmailDs.execute(new DocEmailRequest(new DocEmailRequestBody(
                Collections.singletonList(new DocEmailRequestBody.DocData(params.getDocId(), params.getDocType())),
                Collections.singletonList(params.getRecipient()),
                info.getUserId() == null ? "" : info.getUserId()))));
    }

    /** The document's type and id and the recipient's e-mail address. */
    public static final class Params {
        private final String docType;
        private final String docId;
        private final String recipient;

        public Params(String docType, String docId, String recipient) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(recipient, "recipient");
            this.docType = docType;
            this.docId = docId;
            this.recipient = recipient;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getRecipient() {
            return this.recipient;
        }
    }
}
