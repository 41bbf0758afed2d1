package command;

import api.request.TransactionRequestBody;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the commands of a document transaction (TransactionRequestBody): save a document, sign
 * it with a stored key or with a token signature, delete it. Each command's id is its name plus
 * the caller's postfix, so several documents can go in one transaction; the server answers each
 * command under its name (SAVE_DOCUMENT, SIGN_DOCUMENT, DELETE_DOCUMENT). A sign or delete command
 * without a document id acts on the document saved before it in the same transaction. Null values
 * are left out of the params.
 */
public final class CommandFactory {
    public static final CommandFactory INSTANCE = new CommandFactory();
    public static final String SAVE_DOCUMENT = "SAVE_DOCUMENT";
    public static final String SIGN_DOCUMENT = "SIGN_DOCUMENT";
    public static final String DELETE_DOCUMENT = "DELETE_DOCUMENT";

    private CommandFactory() {
    }

    private static void put(Map<String, Object> params, String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    private static TransactionRequestBody.Command command(String name, String postfixId, Map<String, Object> params) {
        return new TransactionRequestBody.Command(postfixId == null ? name : name + postfixId, name, params);
    }

    public final TransactionRequestBody.Command createSaveCommand(String docType, String docId, Map<String, ?> docContent, Map<String, String> extContent, Map<String, ?> attachments, String clientComment, String postfixId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Map<String, Object> params = new LinkedHashMap<>();
        put(params, "docType", docType);
        put(params, "docId", docId);
        put(params, "content", docContent);
        put(params, "extContent", extContent);
        put(params, "attachments", attachments);
        put(params, "clientComment", clientComment);
        return command(SAVE_DOCUMENT, postfixId, params);
    }

    public final TransactionRequestBody.Command createSignCommand(String signKeyId, String signKeyPassword, String postfixId, Map<String, String> extContent) {
        Map<String, Object> params = new LinkedHashMap<>();
        put(params, "signKeyId", signKeyId);
        put(params, "password", signKeyPassword);
        put(params, "extContent", extContent);
        return command(SIGN_DOCUMENT, postfixId, params);
    }

    public final TransactionRequestBody.Command createSignWithTokenCommand(long signKeyExternalId, String docType, String docId, String signature, String dataStrategy, String postfixId, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Map<String, Object> params = new LinkedHashMap<>();
        put(params, "signKeyExternalId", Long.valueOf(signKeyExternalId));
        put(params, "docType", docType);
        put(params, "docId", docId);
        put(params, "signature", signature);
        put(params, "dataStrategy", dataStrategy);
        put(params, "extContent", extContent);
        return command(SIGN_DOCUMENT, postfixId, params);
    }

    public final TransactionRequestBody.Command createDeleteCommand(String docType, String docId, String postfixId) {
        Map<String, Object> params = new LinkedHashMap<>();
        put(params, "docType", docType);
        put(params, "docId", docId);
        return command(DELETE_DOCUMENT, postfixId, params);
    }

    /** Kotlin's default-argument form: bit 1 leaves docType null, bit 2 docId, bit 4 postfixId "". */
    public static /* synthetic */ TransactionRequestBody.Command createDeleteCommand$default(CommandFactory factory, String docType, String docId, String postfixId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            docType = null;
        }
        if ((mask & 2) != 0) {
            docId = null;
        }
        if ((mask & 4) != 0) {
            postfixId = "";
        }
        return factory.createDeleteCommand(docType, docId, postfixId);
    }
}
