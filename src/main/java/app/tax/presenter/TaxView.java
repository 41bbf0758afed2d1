package app.tax.presenter;

import java.util.List;
import java.util.Map;

import app.error.AppError;
import app.model4.VelviNex.InsuranceRequisitesSettings;
import app.model4.VelviNex.TaxRequisitesSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mvp.BaseView;

/**
 * The tax and insurance office requisites form as TaxOfficePresenter drives it: the two offices'
 * fields, the bank search by name (a list of found banks) and by BIC, the choice among a federal
 * treasury bank's accounts, filling from the company information service (the indicator), and
 * the field errors of a check.
 */
public interface TaxView extends BaseView {
    /** Both offices passed the checks: the form hands them back (to save). */
    void showSettings(TaxRequisitesSettings taxOffice, InsuranceRequisitesSettings insuranceOffice);

    /** The field errors of a check: field key (fns_inn, fss_kpp ...) to message. */
    void showValidationErrors(Map<String, Integer> errors);

    void showVelviNex(TaxRequisitesSettings taxOffice);

    void showInsuranceSettings(InsuranceRequisitesSettings insuranceOffice);

    /** The tax office's requisites as the user has typed them so far, or null. */
    TaxRequisitesSettings getCurrentVelviNex();

    /** The treasury accounts of the bank chosen, to pick one from. */
    void setBankNames(List<String> names);

    void setSelectedIndex(int index);

    /** Told of the position of the treasury account the user picks. */
    void setOnItemSelected(Function1<? super Integer, Unit> listener);

    void setBankSelectorEnabled(boolean enabled);

    void setOfficeSelectorEnabled(boolean enabled);

    /** The banks found by name, to pick one from. */
    void setBankItems(List<String> names);

    void showBankList();

    void hideBankList();

    void hideBankFields();

    void setBankFieldsVisible(boolean visible);

    void setSaveEnabled(boolean enabled);

    void setIndicatorsVisible(boolean visible);

    /** Whether filling from the company information service is offered, possible, and chosen. */
    void setIndicatorState(boolean available, boolean enabled, boolean checked);

    void showFillHint();

    /** The name the organisation with this INN is registered under. */
    void showRegisteredName(String name, String inn);

    /** Asks whether to keep the changes made; onConfirm runs on yes. */
    void confirmChanges(Function0<Unit> onConfirm);

    void showError(String message);

    /** A failed look-up, shown without blocking the form. */
    void showStatus(AppError error);
}
