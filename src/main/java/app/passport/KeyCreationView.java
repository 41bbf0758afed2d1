package app.passport;

import app.model4.IdCardInfo;

import app.idcard.IdCardField;
import app.idcard.FieldValues;

import java.util.Date;
import java.util.List;
import java.util.Map;

import mvp.BaseView;

import feed.tabs.ThirdTabFactory;

/**
 * Operations the key creation screen offers its presenter.
 */
public interface KeyCreationView extends BaseView {

    void showCard(IdCardInfo info);

    void showTitle(String title);

    void showExpiryDate(Date date);

    void showAccounts(Map<IdCardField, ? extends FieldValues.Value> accounts);

    void showKeyName(String name);

    void setKeyVisible(boolean visible);

    void showKeyPassword(String password);

    void setPasswordVisible(boolean visible);

    void showLoading();

    /**
     * Error messages are keyed by FieldKey, one message per field.
     */
    void showErrors(Map<IdCardField, String> errors);

    void showStep(ThirdTabFactory step);

    void showOptions(List<String> options);

    void showRetryCount(int count);

    void setNextEnabled(boolean enabled);

    void setSaveEnabled(boolean enabled);

    void setFieldsEnabled(boolean enabled);

    void showStepNumber(int number);

    void hideProgress();

    /** The bank branches to choose from (showOptions). */
    default void showBanks(List<String> names) {
        showOptions(names);
    }

    /** Picks the only branch there is (hideProgress resets the choice to the first). */
    default void selectSingleBank() {
        hideProgress();
    }

    /** The wizard step this form belongs to (showStep). */
    default void setNavigator(ThirdTabFactory step) {
        showStep(step);
    }
}
