/*
 * Supplies the request used to load channel settings documents. The loading, saving, adding,
 * changing and encryption-check flow stays in BaseChannelSettingsUseCase, which receives all six
 * use cases. Only the request is built here: a document list query for the channels_settings list,
 * restricted to one channel type and one document status.
 */
package app.documents5;

import api.request.DocFilterRequest;
import api.request.DocListRequest;
import app.action.DocumentRightCheckUseCase;
import channels.ChannelType;
import app.document.DocStatus;
import app.documents3.ChangeChannelUseCase;
import app.documents3.DocChannelSettingsUseCase;
import app.documents3.SaveChannelSettingsUseCase;
import app.documents3.AddChannelUseCase;
import app.export.BaseChannelSettingsUseCase;
import profilefields.ProfileField;
import encryption.IsNeedEncryptEsPasswordUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSettingsUseCaseImpl extends BaseChannelSettingsUseCase {

    public ChannelSettingsUseCaseImpl(
        IsNeedEncryptEsPasswordUseCase isNeedEncryptEsPasswordUseCase,
        DocumentRightCheckUseCase checkDocumentRightUseCase,
        ChangeChannelUseCase changeChannelUseCase,
        SaveChannelSettingsUseCase deleteChannelUseCase,
        AddChannelUseCase addChannelUseCase,
        DocChannelSettingsUseCase loadChannelSettingsUseCase
    ) {
        super(
            isNeedEncryptEsPasswordUseCase,
            checkDocumentRightUseCase,
            changeChannelUseCase,
            deleteChannelUseCase,
            addChannelUseCase,
            loadChannelSettingsUseCase
        );
        // These checks run after the base constructor has already received the arguments, but any
        // null dependency still ends construction with an exception.
        Intrinsics.checkNotNullParameter(isNeedEncryptEsPasswordUseCase, "isNeedEncryptEsPasswordUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(changeChannelUseCase, "changeChannelUseCase");
        Intrinsics.checkNotNullParameter(deleteChannelUseCase, "deleteChannelUseCase");
        Intrinsics.checkNotNullParameter(addChannelUseCase, "addChannelUseCase");
        Intrinsics.checkNotNullParameter(loadChannelSettingsUseCase, "loadChannelSettingsUseCase");
    }

    @Override
    public DocListRequest buildChannelSettingsRequest() {
        // Produces a filter of the form [field]=='value', with the profile type field name on the
        // left and the LANLETIA channel type value quoted on the right.
        String filter = "[" + ProfileField.TYPE.getFieldName() + "]==\'" + ChannelType.LANLETIA.
                getValue() + "\'";
        // A single status code, so only channel-settings documents are listed.
        Integer[] codes = {DocStatus.Code.CHANNEL_SETTINGS.getValue()};
        DocListRequest request =
                new DocListRequest("channels_settings",
                        new DocFilterRequest(null, codes, filter
                                , null, null,
                                null, 0, null, null, null,
                                1017, null));

        return request;
    }

}
