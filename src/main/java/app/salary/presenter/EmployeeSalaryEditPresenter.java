package app.salary.presenter;

import android.content.Context;

import app.documents3.BankInfo;
import app.item.ItemModel;
import app.model4.NdflRate;
import app.model4.SourceItem;
import app.model4.TransferSource;
import app.resource.ids.ResourceIds2;
import app.resource.ids.StringIds;
import app.rx.RxUtils;
import app.service.SettingsService;
import app.transfer.TransferModel;

import errors.ErrorMessages;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Edits an employee's salary project: whether the employee is in it, the salary, the bank (by BIC
 * or by a name search) and the employee's account there, the pay method, the NDFL rate and the
 * debtor flag. Save sends the project to the bank (SettingsService.saveSalaryProject, POST
 * weblite/employees/{id}/salary); with the project switched off it removes it
 * (deleteSalaryProject). The tab starts with the employee's project as the bank keeps it (else the
 * salary the bank's employee list gives): switched on with it when the employee has one.
 */
public final class EmployeeSalaryEditPresenter extends BasePresenter<EmployeeSalaryEditView, SettingsService> {
    /** A Russian BIC has 9 digits; an account 20. */
    private static final int BIC_LENGTH = 9;
    private static final int ACCOUNT_LENGTH = 20;
    /** Bank names are searched from this many typed characters on, after a pause in typing. */
    private static final int BANK_SEARCH_MIN_LENGTH = 3;
    private static final long BANK_SEARCH_DEBOUNCE_MS = 400;

    private final Context context;
    private final TransferModel employee;

    private boolean projectEnabled;
    private boolean secondaryEnabled;
    private String salary = "";
    private String bankBic = "";
    private String bankAccount = "";
    private String bankName = "";
    private String payMethod;
    private String ndflRateId;
    private List<NdflRate> ndflRates = Collections.emptyList();
    private List<BankInfo> foundBanks = Collections.emptyList();
    /** The bank name this presenter last wrote into the field; its echo starts no search. */
    private String writtenBankName;
    private boolean saving;
    /** The employee's project has been read from the bank (once: later attaches keep the edits). */
    private boolean projectLoaded;

    public EmployeeSalaryEditPresenter(SettingsService interactor, TransferModel employee, Context context) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(employee, "employee");
        Intrinsics.checkNotNullParameter(context, "context");
        this.employee = employee;
        this.context = context;
    }

    /** Loads the NDFL rates and pay methods, then shows the project with them. */
    @Override
    public void attachView(EmployeeSalaryEditView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.setSalaryProjectEnabled(this.projectEnabled);
        Single<TransferModel.SalaryProject> project = this.projectLoaded ? Single.just(currentProject()) : getInteractor().loadSalaryProject(this.employee.getId());
        Single<Triple<List<NdflRate>, List<ItemModel>, TransferModel.SalaryProject>> references = Single.zip(getInteractor().listEntries(), getInteractor().listLocales(), project,
                (rates, methods, saved) -> new Triple<>(rates, toItems(methods), saved));
        addDisposable(RxUtils.applySchedulers(references)
                .doOnSubscribe(d -> showLoading())
                .doFinally(this::hideLoading)
                .subscribe(loaded -> {
                    TransferModel.SalaryProject saved = loaded.getThird();
                    String salary = saved.getAccountNumber();
                    if (!this.projectLoaded && salary != null && salary.length() > 0) {
                        this.projectEnabled = true;
                        this.salary = salary;
                        this.bankBic = saved.getBankBic() != null ? saved.getBankBic() : "";
                        this.bankAccount = saved.getBankAccount() != null ? saved.getBankAccount() : "";
                        this.payMethod = saved.getPayMethod();
                        this.ndflRateId = saved.getNdflRate();
                        this.secondaryEnabled = Boolean.TRUE.equals(saved.isSecondaryEnabled());
                    }
                    this.projectLoaded = true;
                    this.ndflRates = loaded.getFirst();
                    EmployeeSalaryEditView v = getView();
                    if (v != null) {
                        v.setSalaryProjectEnabled(this.projectEnabled);
                        v.showSalaryProject(currentProject(), loaded.getFirst(), loaded.getSecond());
                    }
                }, this::onFailed));
    }

    private static List<ItemModel> toItems(List<SourceItem> methods) {
        List<ItemModel> items = new ArrayList<>(methods.size());
        for (SourceItem method : methods) {
            items.add(new ItemModel(method.getDescription(), method.getId()));
        }
        return items;
    }

    private TransferModel.SalaryProject currentProject() {
        return new TransferModel.SalaryProject(null, null, this.salary, this.bankBic, this.bankAccount, this.bankName, this.payMethod, this.ndflRateId, this.secondaryEnabled);
    }

    /** The fragment's view is gone: the view and running requests are dropped. */
    public final void start() {
        detachView();
    }

    public final void onPrimarySwitchChanged(boolean isChecked) {
        this.projectEnabled = isChecked;
        EmployeeSalaryEditView view = getView();
        if (view != null) {
            view.setSalaryProjectEnabled(isChecked);
        }
    }

    public final void onSecondarySwitchChanged(boolean isChecked) {
        this.secondaryEnabled = isChecked;
    }

    public final void onPayMethodSelected(String payMethod) {
        this.payMethod = payMethod;
    }

    public final void onNdflRateSelected(int index) {
        if (index >= 0 && index < this.ndflRates.size()) {
            this.ndflRateId = String.valueOf(this.ndflRates.get(index).getId());
        }
    }

    /** The salary field (the fragment's efAccountNumber). */
    public final void onAccountChanged(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.salary = text;
    }

    /** The employee's own account in the bank. */
    public final void onBankAccountChanged(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.bankAccount = text;
    }

    /** A complete BIC looks its bank up and writes the bank's name into the name field. */
    public final void onChangeBankBic(Observable<CharSequence> textChanges) {
        Intrinsics.checkNotNullParameter(textChanges, "textChanges");
        addDisposable(textChanges
                .map(CharSequence::toString)
                .doOnNext(bic -> this.bankBic = bic)
                .filter(bic -> bic.length() == BIC_LENGTH)
                .distinctUntilChanged()
                .switchMapSingle(bic -> RxUtils.applySchedulers(getInteractor().loadSetting(bic)))
                .subscribe(name -> {
                    if (name.length() > 0) {
                        writeBankName(name);
                    }
                }, this::onFailed));
    }

    /** Typed bank names are searched at the bank; the names found are offered in the popup. */
    public final void onChangeBankName(Observable<CharSequence> textChanges) {
        Intrinsics.checkNotNullParameter(textChanges, "textChanges");
        addDisposable(textChanges
                .map(CharSequence::toString)
                .doOnNext(name -> this.bankName = name)
                .filter(name -> !Intrinsics.areEqual(name, this.writtenBankName))
                .debounce(BANK_SEARCH_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .map(String::trim)
                .filter(name -> name.length() >= BANK_SEARCH_MIN_LENGTH)
                .switchMapSingle(name -> getInteractor().listCurrencies(name).subscribeOn(Schedulers.io()).onErrorReturnItem(Collections.<BankInfo>emptyList()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(banks -> {
                    this.foundBanks = banks;
                    EmployeeSalaryEditView view = getView();
                    if (view == null) {
                        return;
                    }
                    List<String> names = new ArrayList<>(banks.size());
                    for (BankInfo bank : banks) {
                        names.add(bank.getName());
                    }
                    view.showBankList(names);
                    if (names.isEmpty()) {
                        view.dismissBankPopup();
                    } else {
                        view.showBankPopup();
                    }
                }, this::onFailed));
    }

    /** position indexes the list last sent through showBankList. */
    public final void onBankSelected(int position) {
        if (position < 0 || position >= this.foundBanks.size()) {
            return;
        }
        BankInfo bank = this.foundBanks.get(position);
        EmployeeSalaryEditView view = getView();
        if (view != null) {
            view.dismissBankPopup();
        }
        this.bankBic = bank.getBic();
        if (view != null) {
            view.setBic(bank.getBic());
        }
        writeBankName(bank.getName());
    }

    private void writeBankName(String name) {
        this.bankName = name;
        this.writtenBankName = name;
        EmployeeSalaryEditView view = getView();
        if (view != null) {
            view.setBankName(name);
        }
    }

    /** The view's loading indicator goes on; save waits for it to go off. */
    public final void onShowLoading() {
        EmployeeSalaryEditView view = getView();
        if (view != null) {
            view.setProgressVisible(true);
            view.setSaveEnabled(false);
        }
    }

    /** The indicator goes off; saveEnabled gives the save button back. */
    public final void onHideLoading(boolean saveEnabled) {
        EmployeeSalaryEditView view = getView();
        if (view != null) {
            view.setProgressVisible(false);
            view.setSaveEnabled(saveEnabled);
        }
    }

    private void showLoading() {
        EmployeeSalaryEditView view = getView();
        if (view != null) {
            view.showLoading();
        }
    }

    private void hideLoading() {
        EmployeeSalaryEditView view = getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    public static void onClickSave$default(EmployeeSalaryEditPresenter presenter, boolean closeOnSave, int mask, Object marker) {
        // Bit 0 of mask selects the default false for closeOnSave.
        presenter.onClickSave((mask & 1) != 0 ? false : closeOnSave);
    }

    /**
     * Saves the project, or removes it when the main switch is off. A switched-on project needs a
     * salary, a 9-digit BIC, a 20-digit account, a pay method and an NDFL rate; a missing one is
     * marked and nothing is sent. After a save the screen shows a message; with closeOnSave the
     * employee screen then shows the employee again.
     */
    public final void onClickSave(boolean closeOnSave) {
        EmployeeSalaryEditView view = getView();
        if (view == null || this.saving) {
            return;
        }
        Completable request;
        if (this.projectEnabled) {
            if (!isValid(view)) {
                return;
            }
            TransferSource.SalaryProject project = new TransferSource.SalaryProject(this.payMethod, this.bankBic, this.bankAccount, this.salary.replace(',', '.'), this.ndflRateId, this.secondaryEnabled);
            request = getInteractor().saveSalaryProject(this.employee.getId(), project);
        } else {
            request = getInteractor().deleteSalaryProject(this.employee.getId());
        }
        this.saving = true;
        addDisposable(RxUtils.applySchedulers(request)
                .doOnSubscribe(d -> showLoading())
                .doFinally(() -> {
                    this.saving = false;
                    hideLoading();
                })
                .subscribe(() -> {
                    EmployeeSalaryEditView v = getView();
                    if (v == null) {
                        return;
                    }
                    v.showMessageRes(ResourceIds2.employeeSavedMessage);
                    if (closeOnSave) {
                        v.openEmployeeInfo(this.employee);
                    }
                }, this::onFailed));
    }

    private boolean isValid(EmployeeSalaryEditView view) {
        boolean valid = true;
        String required = this.context.getString(ResourceIds2.requiredField);
        if (this.salary.trim().length() == 0) {
            view.showNameError(required);
            valid = false;
        }
        if (this.bankBic.length() != BIC_LENGTH) {
            view.showBicError(this.context.getString(this.bankBic.length() == 0 ? ResourceIds2.requiredField : ResourceIds2.errorBicFormat));
            valid = false;
        }
        if (this.bankAccount.length() != ACCOUNT_LENGTH) {
            view.showBankError(this.context.getString(this.bankAccount.length() == 0 ? ResourceIds2.requiredField : ResourceIds2.errorAccountFormat));
            valid = false;
        }
        if (valid && (this.payMethod == null || this.ndflRateId == null)) {
            view.showMessageRes(ResourceIds2.requiredField);
            valid = false;
        }
        return valid;
    }

    private void onFailed(Throwable error) {
        EmployeeSalaryEditView view = getView();
        if (view != null) {
            view.showError(ErrorMessages.getMessage(error, StringIds.error_default));
            view.showError();
        }
    }
}
