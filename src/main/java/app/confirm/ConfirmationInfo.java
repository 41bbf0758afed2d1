package app.confirm;

import java.util.List;

import app.model4.ConfirmTypesModel;

/**
 * The client's confirmation means under the name the security settings use; its TokenInfoModel is
 * ConfirmTypesModel.TokenInfoModel (what NotificationService.findNotification returns).
 */
public class ConfirmationInfo extends ConfirmTypesModel {
    public ConfirmationInfo(List<TokenInfoModel> confirmTypes) {
        super(confirmTypes);
    }
}
