package app.export;

import api.request.DocListRequest;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.api.PrintOperationApi;
import app.documents3.ChangeChannelUseCase;
import app.documents3.DocChannelSettingsUseCase;
import app.documents3.SaveChannelSettingsUseCase;
import app.documents3.AddChannelUseCase;
import app.settings2.ConnectionMode;

import channels.ChannelType;
import channels.NotificationChannelSettings;

import encryption.IsNeedEncryptEsPasswordUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import signkey.SignKeyParam;

/**
 * What the notification settings screens of one delivery channel do (PrintOperationApi, whose
 * members are named here by what they do): list the channel's addresses with their notices, add
 * and remove an address and turn a notice on or off (each a document signed with the user's key),
 * check the user's right to a document type, and tell whether the key's password is still to be
 * kept under the fingerprint. A subclass gives the request listing the channel's channels_settings
 * documents (getPrintSettings).
 */
public abstract class BaseChannelProvider implements PrintOperationApi {
    private final IsNeedEncryptEsPasswordUseCase isNeedEncryptEsPasswordUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ChangeChannelUseCase changeChannelUseCase;
    private final SaveChannelSettingsUseCase deleteChannelUseCase;
    private final AddChannelUseCase addChannelUseCase;
    private final DocChannelSettingsUseCase loadChannelSettingsUseCase;

    public BaseChannelProvider(IsNeedEncryptEsPasswordUseCase isNeedEncryptEsPasswordUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase,
                               ChangeChannelUseCase changeChannelUseCase, SaveChannelSettingsUseCase deleteChannelUseCase,
                               AddChannelUseCase addChannelUseCase, DocChannelSettingsUseCase loadChannelSettingsUseCase) {
        this.isNeedEncryptEsPasswordUseCase = isNeedEncryptEsPasswordUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.changeChannelUseCase = changeChannelUseCase;
        this.deleteChannelUseCase = deleteChannelUseCase;
        this.addChannelUseCase = addChannelUseCase;
        this.loadChannelSettingsUseCase = loadChannelSettingsUseCase;
    }

    /** The request listing the channel's channels_settings documents. */
    @Override
    public abstract DocListRequest getPrintSettings();

    /** The channel settings the request lists; force drops what the document list holds first. */
    @Override
    public Single<NotificationChannelSettings> fetchPrintResult(DocListRequest request, boolean force) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.loadChannelSettingsUseCase.run(new DocChannelSettingsUseCase.Params(request, force));
    }

    /** Whether the user has the right to the action on documents of the type. */
    @Override
    public Single<Boolean> verifyAccess(String docType, DocumentAction action) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(action, "action");
        return this.checkDocumentRightUseCase.run(new DocumentRightCheckUseCase.DocumentParam(docType, action, null, 4, null));
    }

    /** Adds an address to the channel of the type, signed with the key. */
    @Override
    public Completable createPrintOperation(String channelType, String address, String signKeyId, Long signKeyExternalId,
                                            String signKeyPassword, String signKeyStorageType, String signMode) {
        return this.addChannelUseCase.run(new AddChannelUseCase.Params(channelType, address, signKeyId, signKeyExternalId,
                signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromString(signMode), true));
    }

    /** Turns a notice on or off (its delivery document), signed with the key. */
    @Override
    public Completable createPrintRequest(String docType, String docId, boolean checked, String channelId, String title, String operType,
                                          String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType,
                                          String signMode) {
        return this.changeChannelUseCase.run(new ChangeChannelUseCase.Params(docType, docId, checked, channelId, title, operType, signKeyId,
                signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromString(signMode)));
    }

    /** Removes the address of the channels_settings document channelId with its notices, signed with the key. */
    @Override
    public Completable createOperationDraft(String channelId, String signKeyId, Long signKeyExternalId, String signKeyPassword,
                                            String signKeyStorageType, String signMode) {
        return this.deleteChannelUseCase.run(new SaveChannelSettingsUseCase.Params(getPrintSettings(), channelId, signKeyId, signKeyExternalId,
                signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromString(signMode)));
    }

    /** Whether the password of the key has still to be kept under the fingerprint before signing. */
    @Override
    public Single<Boolean> checkStatus(String signKeyId) {
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        return Single.fromCallable(() -> this.isNeedEncryptEsPasswordUseCase.execute(signKeyId));
    }

    // The same operations as the presenters use them.

    public final Single<NotificationChannelSettings> loadSettings(boolean force) {
        return fetchPrintResult(getPrintSettings(), force);
    }

    /** Whether the user may save channels_settings documents (add or remove an address). */
    public final Single<Boolean> canEditAddresses() {
        return verifyAccess("channels_settings", DocumentAction.SAVE);
    }

    /** The key the changes are signed with (see IsNeedEncryptEsPasswordUseCase.signKey). */
    public final Single<SignKeyParam> getSignKey() {
        return this.isNeedEncryptEsPasswordUseCase.signKey();
    }

    public final Single<Boolean> isNeedEncryptEsPassword(SignKeyParam signKey) {
        return checkStatus(signKey.getId());
    }

    public final Completable changeChannel(NotificationChannelSettings.Channel channel, boolean checked, SignKeyParam signKey) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        String storageType = signKey.getConnectionType().getValue();
        return createPrintRequest(channel.getDocType(), channel.getDocId(), checked, channel.getChannelId(), channel.getTitle(),
                channel.getOperType(), signKey.getId(), null, signKey.getPassword(), storageType, storageType);
    }

    public final Completable addAddress(ChannelType type, String address, SignKeyParam signKey) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(address, "address");
        String storageType = signKey.getConnectionType().getValue();
        return createPrintOperation(type.getValue(), address, signKey.getId(), null, signKey.getPassword(), storageType, storageType);
    }

    public final Completable deleteAddress(NotificationChannelSettings.Settings settings, SignKeyParam signKey) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        String storageType = signKey.getConnectionType().getValue();
        return createOperationDraft(settings.getChannel().getId(), signKey.getId(), null, signKey.getPassword(), storageType, storageType);
    }
}
