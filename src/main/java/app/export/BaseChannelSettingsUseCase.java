/*
 * Abstract channel provider that hands BaseChannelProvider the list request its own subclass
 * builds. Subclasses implement only buildChannelSettingsRequest. Loading the settings and deleting
 * an address both reach it through getPrintSettings.
 */
package app.export;

import api.request.DocListRequest;

import app.action.DocumentRightCheckUseCase;
import app.documents3.ChangeChannelUseCase;
import app.documents3.DocChannelSettingsUseCase;
import app.documents3.SaveChannelSettingsUseCase;
import app.documents3.AddChannelUseCase;

import encryption.IsNeedEncryptEsPasswordUseCase;

/**
 * The channel provider of the bank's app channel (lanletia), whose subclass names its list request
 * buildChannelSettingsRequest.
 */
public abstract class BaseChannelSettingsUseCase extends BaseChannelProvider {

    public BaseChannelSettingsUseCase(IsNeedEncryptEsPasswordUseCase isNeedEncryptEsPasswordUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase,
                                      ChangeChannelUseCase changeChannelUseCase, SaveChannelSettingsUseCase deleteChannelUseCase,
                                      AddChannelUseCase addChannelUseCase, DocChannelSettingsUseCase loadChannelSettingsUseCase) {
        super(isNeedEncryptEsPasswordUseCase, checkDocumentRightUseCase, changeChannelUseCase, deleteChannelUseCase, addChannelUseCase,
                loadChannelSettingsUseCase);
    }

    /**
     * Called on every load and every deletion, because getPrintSettings keeps no copy of the
     * request.
     */
    public abstract DocListRequest buildChannelSettingsRequest();

    /**
     * Final, so a further subclass cannot replace the request except through
     * buildChannelSettingsRequest.
     */
    @Override
    public final DocListRequest getPrintSettings() {
        return buildChannelSettingsRequest();
    }
}
