/*
 * Adapts the shared channel-settings provider to e-mail channels and adds e-mail-specific lookups.
 * getPrintSettings builds the list request that selects e-mail channel-settings documents.
 * checkEligibility loads one document and tests whether it is an unconfirmed e-mail entry.
 * fetchLabels and getStatusLabel go through the two sources of the confirmation repository, and
 * getSessionToken reads the confirmation-mode property. The six shared use cases go to the base
 * class, and only the loader, properties and repository are kept here.
 */
package app.documents5;

import api.request.ChannelIdsRequest;
import api.request.DocFilterRequest;
import api.request.DocListRequest;
import api.request.SendEmailConfirmationRequest;

import app.action.DocumentRightCheckUseCase;
import app.api.PrintOperationStatusApi;
import app.document.DocModel;
import app.document.DocStatus;
import app.documents3.ChangeChannelUseCase;
import app.documents3.DocChannelSettingsUseCase;
import app.documents3.SaveChannelSettingsUseCase;
import app.documents3.AddChannelUseCase;
import app.documents4.LoadDocumentUseCase;
import app.export.BaseChannelProvider;
import app.profile.SystemProperties;

import channels.ChannelType;
import channels.ConfirmationStatus;

import encryption.IsNeedEncryptEsPasswordUseCase;

import profilefields.ProfileField;

import repository.EmailChannelConfirmationRepository;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.reactivex.Single;

/**
 * The three fields are set once in the constructor. They serve only the e-mail-specific methods;
 * the shared channel operations live in BaseChannelProvider.
 */
public final class EmailChannelSettingsProvider extends BaseChannelProvider implements PrintOperationStatusApi {
    private final LoadDocumentUseCase loadDocUseCase;
    private final SystemProperties systemProperties;
    private final EmailChannelConfirmationRepository emailChannelConfirmationRepository;

    public EmailChannelSettingsProvider(IsNeedEncryptEsPasswordUseCase isNeedEncryptEsPasswordUseCase,
                                        LoadDocumentUseCase loadDocUseCase,
                                        DocumentRightCheckUseCase checkDocumentRightUseCase,
                                        ChangeChannelUseCase changeChannelUseCase,
                                        SaveChannelSettingsUseCase deleteChannelUseCase,
                                        AddChannelUseCase addChannelUseCase,
                                        DocChannelSettingsUseCase loadChannelSettingsUseCase,
                                        SystemProperties systemProperties,
                                        EmailChannelConfirmationRepository emailChannelConfirmationRepository) {
        // The base class receives the six shared use cases before any null checks run here,
        // because super must come first.
        super(isNeedEncryptEsPasswordUseCase, checkDocumentRightUseCase, changeChannelUseCase,
                deleteChannelUseCase, addChannelUseCase, loadChannelSettingsUseCase);
        Intrinsics.checkNotNullParameter(isNeedEncryptEsPasswordUseCase, "isNeedEncryptEsPasswordUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(changeChannelUseCase, "changeChannelUseCase");
        Intrinsics.checkNotNullParameter(deleteChannelUseCase, "deleteChannelUseCase");
        Intrinsics.checkNotNullParameter(addChannelUseCase, "addChannelUseCase");
        Intrinsics.checkNotNullParameter(loadChannelSettingsUseCase, "loadChannelSettingsUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(emailChannelConfirmationRepository, "emailChannelConfirmationRepository");
        this.loadDocUseCase = loadDocUseCase;
        this.systemProperties = systemProperties;
        this.emailChannelConfirmationRepository = emailChannelConfirmationRepository;
    }

    @Override
    public DocListRequest getPrintSettings() {
        // The filter has the form "[F]=='V'", where F is the TYPE profile field name and V is the
        // EMAIL channel value, so only settings rows of the e-mail type match.
        String filterRequest = "[" + ProfileField.TYPE.getFieldName() + "]=='" + ChannelType.EMAIL.getValue() + "'";
        // With the default-argument mask 1017 (binary 1111111001), only the second and third
        // arguments are taken as passed: the array holding the DEFAULT status version, and the
        // filter. Every other argument, the 0 included, falls back to its default.
        return new DocListRequest("channels_settings", new DocFilterRequest(null, new Integer[]{DocStatus.Companion.DEFAULT.getVersion()}, filterRequest, null, null, null, 0, null, null, null, 1017, null));
    }

    @Override
    public Single<Boolean> checkEligibility(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // The document is loaded by type and id. A load error passes through the map unchanged, so
        // callers see an error rather than false.
        Single<DocModel> execute = this.loadDocUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(docType, docId));
        // True when the document's TYPE is the literal "email" and its CONFIRMED value equals the
        // non-confirmed status, and both are needed. A missing key compares unequal, so a
        // document with neither key gives false.
        final Function1<DocModel, Boolean> isUnconfirmedEmail = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return Boolean.valueOf(Intrinsics.areEqual(it.getContent().get("TYPE"), "email") && Intrinsics.areEqual(it.getContent().get("CONFIRMED"), ConfirmationStatus.NON_CONFIRMED.getValue()));
        };
        Single<Boolean> singleMap = execute.map(p0 -> isUnconfirmedEmail.invoke((DocModel) p0));
        Intrinsics.checkNotNullExpressionValue(singleMap, "map(...)");
        return singleMap;
    }

    @Override
    public Single<Map<String, String>> fetchLabels(List<String> channels) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        // The channel ids are wrapped in one request and sent in a single call. The raw cast
        // assumes the labels source emits a map from channel id to label.
        return (Single) this.emailChannelConfirmationRepository.getLabelsRepository().execute(new ChannelIdsRequest(channels));
    }

    @Override
    public Single<String> getStatusLabel(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        // Asks the e-mail source to send a confirmation for the given channel and receives a
        // string reply.
        Single<String> singleExecute = (Single) this.emailChannelConfirmationRepository.getEmailRepository().execute(new SendEmailConfirmationRequest(channelId));
        final Function1<String, String> stripQuotes = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // Every double-quote character is removed, not just the outer pair. For example, the
            // reply "\"sent\"" becomes sent, and a reply with no quotes passes through unchanged.
            return StringsKt.replace(it, "\"", "", false);
        };
        Single singleMap = singleExecute.map(p0 -> stripQuotes.invoke((String) p0));
        Intrinsics.checkNotNullExpressionValue(singleMap, "map(...)");
        return singleMap;
    }

    @Override
    public String getSessionToken() {
        // The value is returned raw from the property store, with no parsing or default applied
        // here.
        return this.systemProperties.getProperty("SECURITY.EMAIL_CONFIRMATION.MODE");
    }
}
