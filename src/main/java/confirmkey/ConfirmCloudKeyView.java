package confirmkey;

import cloudkey.CloudKey;
import cloudkey.KeyConfigModel;
import cloudkey.KeyFields;
import cloudkey.PasswordValidateModel;

import mvp.BaseView;

/**
 * The cloud key confirm screen: a key name and a password typed twice, the password requirements,
 * and the outcome (activated, deleted or neither) handed back to the caller.
 */
public interface ConfirmCloudKeyView extends BaseView {
    void bindConfig(KeyConfigModel keyConfigModel);

    void setKeyName(String name);

    KeyFields readKeyFields();

    void setConfirmEnabled(boolean enabled);

    void showPasswordValidation(PasswordValidateModel passwordValidateModel);

    void showDeleteKeyDialog();

    void setKeyResult(boolean isDeleted, boolean isActivated, CloudKey key);

    void closeScreen();
}
