/*
 * Adapts the shared channel-settings provider to SMS channels. The only behaviour added here is
 * getPrintSettings, which builds a channel-settings list request filtered to the SMS channel type;
 * everything else comes from BaseChannelProvider. Apart from the channel value, the request is
 * built exactly as in the e-mail provider, so a change to the filter shape must be made in both.
 */
package app.documents5;

import api.request.DocFilterRequest;
import api.request.DocListRequest;

import app.action.DocumentRightCheckUseCase;
import app.document.DocStatus;
import app.documents3.ChangeChannelUseCase;
import app.documents3.DocChannelSettingsUseCase;
import app.documents3.SaveChannelSettingsUseCase;
import app.documents3.AddChannelUseCase;
import app.export.BaseChannelProvider;

import channels.ChannelType;

import encryption.IsNeedEncryptEsPasswordUseCase;

import profilefields.ProfileField;

import kotlin.jvm.internal.Intrinsics;

public final class SmsChannelSettingsProvider extends BaseChannelProvider {
    public SmsChannelSettingsProvider(IsNeedEncryptEsPasswordUseCase isNeedEncryptEsPasswordUseCase,
                                      DocumentRightCheckUseCase checkDocumentRightUseCase,
                                      ChangeChannelUseCase changeChannelUseCase,
                                      SaveChannelSettingsUseCase deleteChannelUseCase,
                                      AddChannelUseCase addChannelUseCase,
                                      DocChannelSettingsUseCase loadChannelSettingsUseCase) {
        // All six use cases go to the base class unchanged. This subclass keeps no fields of its
        // own.
        super(isNeedEncryptEsPasswordUseCase, checkDocumentRightUseCase, changeChannelUseCase,
                deleteChannelUseCase, addChannelUseCase, loadChannelSettingsUseCase);
        Intrinsics.checkNotNullParameter(isNeedEncryptEsPasswordUseCase, "isNeedEncryptEsPasswordUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(changeChannelUseCase, "changeChannelUseCase");
        Intrinsics.checkNotNullParameter(deleteChannelUseCase, "deleteChannelUseCase");
        Intrinsics.checkNotNullParameter(addChannelUseCase, "addChannelUseCase");
        Intrinsics.checkNotNullParameter(loadChannelSettingsUseCase, "loadChannelSettingsUseCase");
    }

    @Override
    public DocListRequest getPrintSettings() {
        // The filter is "[F]=='V'", where F is the TYPE profile field name and V is the SMS
        // channel value.
        String filterRequest = "[" + ProfileField.TYPE.getFieldName() + "]=='" + ChannelType.SMS.getValue() + "'";
        // The mask 1017 keeps only the DEFAULT status-version array and the filter as passed. The
        // remaining arguments, including the 0, take their defaults.
        return new DocListRequest("channels_settings", new DocFilterRequest(null, new Integer[]{DocStatus.Companion.DEFAULT.getVersion()}, filterRequest, null, null, null, 0, null, null, null, 1017, null));
    }
}
