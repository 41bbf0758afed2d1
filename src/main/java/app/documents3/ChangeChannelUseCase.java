package app.documents3;

import app.docsign.SaveAndSignDocumentUseCase;
import app.settings2.ConnectionMode;
import app.usecase.UseCase;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * Turns one notice of an address on or off: saves its delivery document (a new one when the notice
 * has none yet) with STATE "on" or "off" and signs it with the given key. The fields are those the
 * delivery documents carry (see SaveChannelSettingsUseCase): the channel, the title, and for
 * delivery_funds the direction and a zero amount, for delivery_incoming the letters.
 */
public final class ChangeChannelUseCase extends UseCase<ChangeChannelUseCase.Params> {
    private final SaveAndSignDocumentUseCase saveAndSignDocumentUseCase;

    public ChangeChannelUseCase(SaveAndSignDocumentUseCase saveAndSignDocumentUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
    }

    /**
     * The notice's delivery document (docType, docId; docId null while none was saved), whether it
     * is to be on, the channel it names, its title and (delivery_funds) direction, and the key it
     * is signed with.
     */
    public static final class Params {
        private final String docType;
        private final String docId;
        private final boolean checked;
        private final String channelId;
        private final String title;
        private final String operType;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;

        public Params(String docType, String docId, boolean checked, String channelId, String title, String operType, String signKeyId,
                      Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.docType = docType;
            this.docId = docId;
            this.checked = checked;
            this.channelId = channelId;
            this.title = title;
            this.operType = operType;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final boolean getChecked() {
            return this.checked;
        }

        public final String getChannelId() {
            return this.channelId;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getOperType() {
            return this.operType;
        }

        @Override
        public String toString() {
            return "Params(docType=" + this.docType + ", docId=" + this.docId + ", checked=" + this.checked + ", channelId=" + this.channelId
                    + ", signKeyId=" + this.signKeyId + ", signMode=" + this.signMode + ")";
        }
    }

    @Override
    protected Completable buildUseCase(Params params) {
        if (params == null) {
            onNullParams();
            throw new KotlinNothingValueException();
        }
        Map<String, Object> fields = new HashMap<>();
        fields.put("STATE", params.checked ? "on" : "off");
        fields.put("CHANNEL_ID", params.channelId != null ? params.channelId : "");
        fields.put("TITLE", params.title != null ? params.title : "");
        fields.put("ADDED_INFO", new ArrayList<>());
        fields.put("FORMAT", "html");
        if (Intrinsics.areEqual(params.docType, "delivery_funds")) {
            fields.put("OPER_TYPE", params.operType);
            fields.put("DELIVERY_AMOUNT", "0.00");
        } else if (Intrinsics.areEqual(params.docType, "delivery_incoming")) {
            fields.put("IN_DOCS_TYPE", "doc/letter");
        }
        // A notice without a document gets a new one (its id made by the bank); a saved one keeps
        // its id, as SaveChannelSettingsUseCase saves them.
        return this.saveAndSignDocumentUseCase.run(new SaveAndSignDocumentUseCase.SaveAndSignDocumentParams(
                params.docType, params.docId, fields, null, null, null, params.signKeyId, params.signKeyExternalId, params.signKeyPassword,
                params.signKeyStorageType, params.signMode, CollectionsKt.emptyList(), params.docId != null)).ignoreElement();
    }
}
