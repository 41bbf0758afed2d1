package app.passport;

import app.model4.IdCardInfo;

import fields.FieldKey;
import fields.FieldValue;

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

    void showAccounts(Map<FieldKey, ? extends FieldValue.Error> accounts);

    void showKeyName(String name);

    void setKeyVisible(boolean visible);

    void showKeyPassword(String password);

    void setPasswordVisible(boolean visible);

    void showLoading();

    /**
     * Error messages are keyed by FieldKey, one message per field.
     */
    void showErrors(Map<FieldKey, String> errors);

    void showStep(ThirdTabFactory step);

    void showOptions(List<String> options);

    void showRetryCount(int count);

    void setNextEnabled(boolean enabled);

    void setSaveEnabled(boolean enabled);

    void setFieldsEnabled(boolean enabled);

    void showStepNumber(int number);

    void hideProgress();
}
