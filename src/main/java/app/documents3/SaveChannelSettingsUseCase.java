/*
 * Marks a notification channel's settings as removed by saving and signing documents. buildUseCase
 * loads all channel settings using the request in Params and picks the entry whose channel id
 * equals Params.channelId. saveChannel then saves one removal document for each check box that has
 * a document id and, after all of those complete, one "channels_settings" document for the channel
 * itself. Every save goes through SaveAndSignDocumentUseCase, with the key data and sign mode from
 * Params and a DELETE_DOCUMENT operation list. Any failure along the chain, including a missing
 * channel, ends the Completable with an error.
 */
package app.documents3;

import app.docsign.SaveAndSignDocumentUseCase;
import app.document.DocOperation;
import channels.NotificationChannelSettings;
import app.settings2.ConnectionMode;

import api.request.DocListRequest;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import app.usecase.UseCase;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class SaveChannelSettingsUseCase extends UseCase<SaveChannelSettingsUseCase.Params> {

    private final SaveAndSignDocumentUseCase saveAndSignTransactionUseCase;
    private final DocChannelSettingsUseCase loadChannelSettingsUseCase;

    /**
     * Input for one run: the request used to load settings, the id of the channel to remove, and
     * the key credentials and mode that are passed unchanged to every signed save.
     */
    public static final class Params {

        private final DocListRequest settingsRequest;
        private final String channelId;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;

        public Params(DocListRequest settingsRequest, String channelId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode) {
            this.settingsRequest = settingsRequest;
            this.channelId = channelId;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
        }

        public final String getChannelId() {
            return this.channelId;
        }

        public final DocListRequest getSettingsRequest() {
            return this.settingsRequest;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final ConnectionMode getSignMode() {
            return this.signMode;
        }

        /**
         * Value equality over all seven fields; signMode is compared by reference with ==.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            return Intrinsics.areEqual(this.settingsRequest, params.settingsRequest) && Intrinsics.areEqual(this.channelId, params.channelId) && Intrinsics.areEqual(this.signKeyId, params.signKeyId) && Intrinsics.areEqual(this.signKeyExternalId, params.signKeyExternalId) && Intrinsics.areEqual(this.signKeyPassword, params.signKeyPassword) && Intrinsics.areEqual(this.signKeyStorageType, params.signKeyStorageType) && this.signMode == params.signMode;
        }

        /**
         * Combines the field hashes with a multiplier of 31. Only signKeyExternalId and signMode
         * are null-checked; the other five fields are dereferenced directly, so they must be
         * non-null.
         */
        public final int hashCode() {
            int hash = ((this.settingsRequest.hashCode() * 31 + this.channelId.hashCode()) * 31 + this.signKeyId.hashCode()) * 31;
            Long l = this.signKeyExternalId;
            int hash2 = (((hash + (l == null ? 0 : l.hashCode())) * 31 + this.signKeyPassword.hashCode()) * 31 + this.signKeyStorageType.hashCode()) * 31;
            ConnectionMode connectionMode = this.signMode;
            return hash2 + (connectionMode != null ? connectionMode.hashCode() : 0);
        }

        public final String toString() {
            return "Param(settingsRequest=" + this.settingsRequest + ", channelId=" + this.channelId + ", signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=" + this.signKeyPassword + ", signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode + ")";
        }
    }

    public SaveChannelSettingsUseCase(SaveAndSignDocumentUseCase saveAndSignTransactionUseCase, DocChannelSettingsUseCase loadChannelSettingsUseCase) {
        this.saveAndSignTransactionUseCase = saveAndSignTransactionUseCase;
        this.loadChannelSettingsUseCase = loadChannelSettingsUseCase;
    }

    private static CompletableSource saveChannelSettingsDocument(SaveChannelSettingsUseCase saveChannelSettingsUseCase, Params params, NotificationChannelSettings.Settings channelSettings) {
        // Builds the channel-level document with type "channels_settings", id params.channelId,
        // fields from buildChannelSettingsFields, and the signing data from Params. ignoreElement
        // drops the save result, so only success or error remains.
        SaveAndSignDocumentUseCase.SaveAndSignDocumentParams saveAndSignDocumentParams = new SaveAndSignDocumentUseCase.SaveAndSignDocumentParams("channels_settings", params.channelId, buildChannelSettingsFields(channelSettings), null, null, null, params.signKeyId, params.signKeyExternalId, params.signKeyPassword, params.signKeyStorageType, params.signMode, CollectionsKt.listOf(DocOperation.DELETE_DOCUMENT), true, 32, null);
        return saveChannelSettingsUseCase.saveAndSignTransactionUseCase.run(saveAndSignDocumentParams).ignoreElement();
    }

    private static Map<String, Object> buildChannelSettingsFields(NotificationChannelSettings.Settings channelSettings) {
        // Type and phone address come from the settings. STATE is fixed to "removed", LANG and
        // TRANSLIT are constants, and FORMAT and INFO take whatever ConstantsLookup.empty returns.
        return MapsKt.hashMapOf(new Pair("TYPE", channelSettings.getType()), new Pair("PHONE_ADDRESS", channelSettings.getPhoneAddress()), new Pair("STATE", "removed"), new Pair("LANG", "russian"), new Pair("TRANSLIT", "0"), new Pair("FORMAT", ConstantsLookup.empty(StringCompanionObject.INSTANCE)), new Pair("INFO", ConstantsLookup.empty(StringCompanionObject.INSTANCE)));
    }

    /**
     * All check box saves must complete before the channel document is saved. Completable.defer
     * builds that last save only at that point, so it is never built if a check box save fails.
     */
    private static io.reactivex.Completable saveChannel(final SaveChannelSettingsUseCase saveChannelSettingsUseCase, final Params params, NotificationChannelSettings.Settings channelSettings) {
        io.reactivex.Single single = io.reactivex.Single.just(channelSettings);
        io.reactivex.Single checkBoxes = single.map(it -> channelSettings.getSettings().getCheckBoxes());
        // only check boxes that have a document id are saved
        io.reactivex.Single filledCheckBoxes = checkBoxes.map(it -> {
            ArrayList arrayList = new ArrayList();
            for (NotificationChannelSettings.Channel checkBox : (List<NotificationChannelSettings.Channel>) it) {
                if (checkBox.getDocId() != null) {
                    arrayList.add(checkBox);
                }
            }
            return arrayList;
        });
        // flatMapCompletable subscribes to every check box save without waiting for the previous
        // one, so the saves may overlap and finish in any order. An empty list completes at once.
        // For example, two boxes with document ids produce two box saves followed by one channel
        // save.
        return filledCheckBoxes.flatMapCompletable(list -> io.reactivex.Observable.fromIterable((List) list).flatMapCompletable(checkBox -> saveCheckBox(saveChannelSettingsUseCase, params, (NotificationChannelSettings.Channel) checkBox)))
                .andThen(io.reactivex.Completable.defer(() -> saveChannelSettingsDocument(saveChannelSettingsUseCase, params, channelSettings)));
    }

    private static CompletableSource saveCheckBox(SaveChannelSettingsUseCase saveChannelSettingsUseCase, Params params, NotificationChannelSettings.Channel checkBox) {
        // Base fields for one check box's removal document: STATE "removed", the channel id and
        // title, an empty ADDED_INFO list and FORMAT "html".
        Map fields = MapsKt.hashMapOf(new Pair("STATE", "removed"), new Pair("CHANNEL_ID", checkBox.getChannelId()), new Pair("TITLE", checkBox.getTitle()), new Pair("ADDED_INFO", new ArrayList()), new Pair("FORMAT", "html"));
        String type = checkBox.getDocType();
        // delivery_funds documents also carry OPER_TYPE and a DELIVERY_AMOUNT of "0.00", and
        // delivery_incoming documents carry IN_DOCS_TYPE "doc/letter". Any other type gets only
        // the base fields.
        if (Intrinsics.areEqual(type, "delivery_funds")) {
            fields.put("OPER_TYPE", checkBox.getOperType());
            fields.put("DELIVERY_AMOUNT", "0.00");
        } else if (Intrinsics.areEqual(type, "delivery_incoming")) {
            fields.put("IN_DOCS_TYPE", "doc/letter");
        }
        SaveAndSignDocumentUseCase saveAndSignDocumentUseCase = saveChannelSettingsUseCase.saveAndSignTransactionUseCase;
        String docType = checkBox.getDocType();
        // A null document type is sent as an empty string. The document id is non-null here
        // because saveChannel filtered out boxes without one.
        if (docType == null) {
            docType = "";
        }
        SaveAndSignDocumentUseCase.SaveAndSignDocumentParams saveAndSignDocumentParams = new SaveAndSignDocumentUseCase.SaveAndSignDocumentParams(docType, checkBox.getDocId(), fields, null, null, null, params.signKeyId, params.signKeyExternalId, params.signKeyPassword, params.signKeyStorageType, params.signMode, CollectionsKt.listOf(DocOperation.DELETE_DOCUMENT), true, 56, null);
        return saveAndSignDocumentUseCase.run(saveAndSignDocumentParams).ignoreElement();
    }

    /**
     * Linear search that returns the first entry with a matching channel id. With no match it
     * throws NoSuchElementException, which, thrown inside the map in buildUseCase, turns the
     * Single into an error.
     */
    private static NotificationChannelSettings.Settings findChannelSettings(Params params, NotificationChannelSettings it) {
        for (NotificationChannelSettings.Settings channelSettings : it.getChannels()) {
            if (Intrinsics.areEqual(channelSettings.getChannel().getId(), params.channelId)) {
                return channelSettings;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override // usecase.UseCase
    protected io.reactivex.Completable buildUseCase(Params params) {
        // Null params are passed to onNullParams; the throw after it ends this path in case that
        // call returns.
        if (params == null) {
            onNullParams();
            throw new KotlinNothingValueException();
        }
        // Loads the channel settings for params.settingsRequest, with false as the second Params
        // argument. The result is narrowed to the requested channel and then handed to
        // saveChannel.
        io.reactivex.Single channelSettingsResponse = this.loadChannelSettingsUseCase.run(new DocChannelSettingsUseCase.Params(params.settingsRequest, false));
        io.reactivex.Single channelSettings = channelSettingsResponse.map(response -> findChannelSettings(params, (NotificationChannelSettings) response));
        io.reactivex.Completable completable = channelSettings.flatMapCompletable(settings -> saveChannel(this, params, (NotificationChannelSettings.Settings) settings));
        return completable;
    }
}
