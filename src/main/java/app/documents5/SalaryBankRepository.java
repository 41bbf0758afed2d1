/*
 * Implements SettingsService over employee, thesaurus, bank search and session sources. Reference
 * lists come from thesaurus reference requests, turned into domain lists by mapper adapters. A
 * bank name comes from a RUSSIAN_SWIFT topic lookup, with errors replaced by an empty string.
 * Salary project saves and deletes run as Completables on employee data sources, and
 * loadSalaryProject joins two employee requests, the list and the single-employee info, into one
 * project.
 */
package app.documents5;

import api.request.SaveEmployeeSalaryRequest;
import api.request.ThesaurusRequest;
import api.request.ThesaurusTopicRequest;
import api.request.DeleteEmployeeSalaryRequest;

import app.documents3.BankInfo;
import app.documents3.BankSearchUseCase;

import app.mapper4.BankDetailsMapper;
import app.mapper4.DescriptionListMapper;
import app.mapper4.RateMapper;

import app.model4.NdflRate;
import app.model4.SourceItem;
import app.model4.TransferSource;

import app.repository.EmployeeRepository;
import app.di5.ThesaurusRepository;

import app.service.SettingsService;

import app.session.SessionManager;

import app.settings2.ThesaurusType;

import thesaurus.ThesaurusRussianSwiftModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SalaryBankRepository implements SettingsService {

    /**
     * Used only to report authorization in isDefault.
     */
    private final SessionManager sessionManager;

    private final EmployeeRepository employeeRepository;

    private final ThesaurusRepository thesaurusRepository;

    /**
     * Searches banks by name for listCurrencies.
     */
    private final BankSearchUseCase searchBankByNameUseCase;


    /**
     * All four dependencies are required and null-checked before assignment.
     */
    public SalaryBankRepository(final SessionManager sessionManager, final EmployeeRepository employeeRepository, final ThesaurusRepository thesaurusRepository, final BankSearchUseCase searchBankByNameUseCase) {
        super();
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(searchBankByNameUseCase, "searchBankByNameUseCase");
        this.sessionManager = sessionManager;
        this.employeeRepository = employeeRepository;
        this.thesaurusRepository = thesaurusRepository;
        this.searchBankByNameUseCase = searchBankByNameUseCase;
    }

    /**
     * Builds the save request from a project. A null comment becomes an empty string, the
     * department, quantity and rate ids are turned into strings with String.valueOf, a null
     * default flag becomes false, and the pay method code is required.
     */
    private final SaveEmployeeSalaryRequest toSalaryProjectRequest(final long n, final TransferSource.SalaryProject salaryProject) {
        String s;
        if ((s = salaryProject.getComment()) == null) {
            s = "";
        }
        final String valueOf = String.valueOf(salaryProject.getDepartmentId());
        final String valueOf2 = String.valueOf(salaryProject.getQuantity());
        final String payMethodCode = salaryProject.getPayMethodCode();
        // Throws when the pay method code is null. Because saveSalaryProject builds the request
        // before calling execute, that exception is thrown by saveSalaryProject itself, not
        // delivered through the Completable.
        Intrinsics.checkNotNull((Object)payMethodCode);
        final String valueOf3 = String.valueOf(salaryProject.getRateId());
        final Boolean default1 = salaryProject.isDefault();
        return new SaveEmployeeSalaryRequest(n, s, valueOf, valueOf2, payMethodCode, valueOf3, default1 != null && default1);
    }

    private static final ThesaurusRussianSwiftModel loadSetting$lambda$0(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusRussianSwiftModel) function1.invoke(p0);
    }

    private static final String loadSetting$lambda$1(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) function1.invoke(p0);
    }

    private static final List listEntries$lambda$2(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    private static final List listLocales$lambda$3(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    /**
     * Chain: a topic request keyed by the BIC, mapped to a model, then to its bank name through
     * BankNameProperty. onErrorReturnItem follows both maps, so a failed load, a mapping
     * exception, or a null bank name (which RxJava's map rejects) all yield the empty string.
     */
    @Override
    public io.reactivex.Single<String> loadSetting(final String s) {
        Intrinsics.checkNotNullParameter(s, "bic");
        final io.reactivex.Single accept = (io.reactivex.Single) this.thesaurusRepository.getTopicSource().load(new ThesaurusTopicRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), s));
        final BankDetailsMapper bankDetailsMapper = BankDetailsMapper.INSTANCE;
        final Function1 function1 = new SwiftTopicMapAdapter((Object)bankDetailsMapper);
        final Function1 function2 = BankNameProperty.instance;
        final io.reactivex.Single b = accept.map(o -> loadSetting$lambda$0(function1, o)).map(o -> loadSetting$lambda$1(function2, o));
        final String s2 = "";
        final io.reactivex.Single f = b.onErrorReturnItem(s2);
        Intrinsics.checkNotNullExpressionValue(f, "onErrorReturnItem(...)");
        return (io.reactivex.Single<String>)f;
    }
    /**
     * The request is built synchronously before execute, with n as its first value.
     */
    @Override
    public io.reactivex.Completable saveSalaryProject(final long n, final TransferSource.SalaryProject salaryProject) {
        Intrinsics.checkNotNullParameter(salaryProject, "salaryProject");
        return this.employeeRepository.getSaveEmployeeSalaryDs().execute(this.toSalaryProjectRequest(n, salaryProject));
    }
    /**
     * Loads the WEBLITE_NDFL_RATE_REF reference and maps it to NdflRate items through RateMapper.
     */
    @Override
    public io.reactivex.Single<List<NdflRate>> listEntries() {
        final ThesaurusRequest thesaurusRequest = new ThesaurusRequest(ThesaurusType.WEBLITE_NDFL_RATE_REF.getThesaurusName());
        final io.reactivex.Single accept = (io.reactivex.Single) this.thesaurusRepository.getRefSource().load(thesaurusRequest);
        final RateMapper rateMapper = RateMapper.INSTANCE;
        final Function1 function1 = new NdflRateMapAdapter((Object)rateMapper);
        final io.reactivex.Single map = accept.map(o -> listEntries$lambda$2(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
    /**
     * Loads the WEBLAYT_SALARY_PAY_METHOD_REF reference and maps it to SourceItem entries with
     * DescriptionListMapper.
     */
    @Override
    public io.reactivex.Single<List<SourceItem>> listLocales() {
        final ThesaurusRequest thesaurusRequest = new ThesaurusRequest(ThesaurusType.WEBLAYT_SALARY_PAY_METHOD_REF.getThesaurusName());
        final io.reactivex.Single accept = (io.reactivex.Single) this.thesaurusRepository.getRefSource().load(thesaurusRequest);
        final DescriptionListMapper descriptionListMapper = DescriptionListMapper.INSTANCE;
        final Function1 function1 = new SalaryPayMethodMapAdapter((Object)descriptionListMapper);
        final io.reactivex.Single map = accept.map(o -> listLocales$lambda$3(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
    /**
     * Reports whether the session is authorized.
     */
    @Override
    public boolean isDefault() {
        return this.sessionManager.isAuthorized();
    }
    /**
     * Two requests run when subscribed: the full employee list and the info record for id. zipWith
     * waits for both and fails if either fails, then builds the project from the info record's
     * salary and the project string found in the list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.reactivex.Single<app.transfer.TransferModel.SalaryProject> loadSalaryProject(final long id) {
        io.reactivex.Single<String> listSalary = ((io.reactivex.Single<List<api.response.EmployeeListItem>>) this.employeeRepository.getLoader().load(new api.request.WebliteEmployeeListRequest()))
                .map(list -> {
                    // The first list item with this id and a non-null salary project wins; with no
                    // such item the result is an empty string. For example, items (5, null) and
                    // (7, X) give X for id 7 and an empty string for id 5 or 9.
                    for (api.response.EmployeeListItem item : list) {
                        if (item.getId() == id && item.getSalaryProject() != null) {
                            return item.getSalaryProject();
                        }
                    }
                    return "";
                });
        // The project the bank keeps with the employee (GET weblite/employees/{id}), as the read-only tab reads it.
        return listSalary.zipWith(this.employeeRepository.getEmployeeInfoDs().execute(new api.request.EmployeeInfoRequest(id)), (salary, record) -> {
            // A new SalaryProjects is made for each result, so no state carries over between
            // calls; put followed by get(id) reads back the entry for this id.
            app.salary.mvp.SalaryProjects projects = new app.salary.mvp.SalaryProjects();
            projects.put(id, record.getSalary(), salary);
            return projects.get(id);
        });
    }
    /**
     * Deletes by the id given; the Completable ends when the delete data source finishes.
     */
    @Override
    public io.reactivex.Completable deleteSalaryProject(final long n) {
        return this.employeeRepository.getDeleteEmployeeSalaryDs().execute(new DeleteEmployeeSalaryRequest(n));
    }
    /**
     * Searches banks by the given name through the bank search use case, passing false as its
     * second parameter.
     */
    @Override
    public io.reactivex.Single<List<BankInfo>> listCurrencies(final String s) {
        Intrinsics.checkNotNullParameter(s, "bankName");
        return (io.reactivex.Single<List<BankInfo>>)(io.reactivex.Single)this.searchBankByNameUseCase.execute(new BankSearchUseCase.Params(s, false, 2, null));
    }
}
