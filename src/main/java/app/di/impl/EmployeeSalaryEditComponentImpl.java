/*
 * Two-stage builder for the salary edit screen. The builder collects the employee through employee
 * or its alias withListener. build rejects a missing employee and freezes it into an N1 navigator.
 * N1's inject (or navigate) sets the fragment's pay-method picker, NDFL selector and presenter
 * through EmployeeSalaryEditInjector's static setters. The presenter gets a fresh
 * SalaryBankRepository, the bound employee and the Android context.
 */
package app.di.impl;

/**
 * AppComponent.employeeSalaryEditComponentBuilder(): app.navigation2.Navigator.Builder, built as Dagger
 * would (generated from the component interface). The employee given to the builder goes to the
 * presenter; the salary service is SalaryBankRepository over the employee data sources, the
 * thesaurus and the bank search.
 */
public final class EmployeeSalaryEditComponentImpl implements app.navigation2.Navigator.Builder {
    private final CoreGraph graph;
    /**
     * Null until employee or withListener is called; a later call replaces the earlier value.
     */
    private app.transfer.TransferModel employee;

    public EmployeeSalaryEditComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.navigation2.Navigator.Builder employee(app.transfer.TransferModel employee) {
        this.employee = employee;
        return this;
    }

    /** The same bound instance as employee. */
    @Override
    public app.navigation2.Navigator.Builder withListener(app.transfer.TransferModel transferModelClicked) {
        // Writes the same field as employee, so whichever of the two is called last decides the
        // bound employee.
        return employee(transferModelClicked);
    }

    @Override
    public app.navigation2.Navigator build() {
        // build is the only place the binding is checked, so N1 never receives a null employee
        // from this builder.
        if (employee == null) {
            // The message is the canonical class name followed by " must be set".
            throw new IllegalStateException(app.transfer.TransferModel.class.getCanonicalName() + " must be set");
        }
        // N1 keeps its own reference, so setting another employee on the builder afterwards leaves
        // this navigator unchanged. Each build call returns a new N1.
        return new N1(graph, employee);
    }

    static final class N1 implements app.navigation2.Navigator {
        private final CoreGraph graph;
        private final app.transfer.TransferModel employee;

        N1(CoreGraph graph, app.transfer.TransferModel employee) {
            this.graph = graph;
            this.employee = employee;
        }

        /** The same members injection as inject. */
        @Override
        public void navigate(app.salary.edit.EmployeeSalaryEditFragment target) {
            inject(target);
        }

        @Override
        public void inject(app.salary.edit.EmployeeSalaryEditFragment target) {
            app.salary.edit.EmployeeSalaryEditInjector.setPayMethodProcessor(target, new ui.picker.AutoCompleteBinder());
            app.salary.edit.EmployeeSalaryEditInjector.setNdflProcessor(target, new ui.picker.RadioSelector());
            // A new service and presenter are created on every inject, so injecting the same
            // fragment twice replaces its presenter.
            app.salary.edit.EmployeeSalaryEditInjector.setPresenter(target, new app.salary.presenter.EmployeeSalaryEditPresenter(salaryService(), employee, graph.context()));
        }

        /**
         * Builds a new SalaryBankRepository on each call from four parts: the session manager, the
         * keyed EmployeeDataSources, ContractorModule.thesaurusDeps and a BankSearchUseCase.
         * thesaurusDeps is requested twice, once for the repository and once for the search.
         * TreasuryAccountsDeps wraps the paging API kept under "api.bindings.ListSourceB".
         */
        private app.service.SettingsService salaryService() {
            return new app.documents5.SalaryBankRepository(NetModule.sessionManager(graph),
                    graph.single("app.dataprovider.EmployeeDataSources", () -> new app.dataprovider.EmployeeDataSources(graph.single("app.remote.employees.RemoteWebliteEmployeeListSource", () -> new app.remote.employees.RemoteWebliteEmployeeListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ItemListSource", () -> new app.remote.ItemListSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CouponHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteEmployeeKeysSource", () -> new app.remote.employees.RemoteEmployeeKeysSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.InfoSource", () -> new app.remote.InfoSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.LookupSource", () -> new app.remote.LookupSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ProfileSource", () -> new app.remote.ProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SalaryCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.RemoteAddSource", () -> new app.remote.RemoteAddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ItemIdLookup(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteLoginAuthSendEmailSource", () -> new app.remote.employees.RemoteLoginAuthSendEmailSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ListFetchSource", () -> new app.remote.ListFetchSource(app.di.impl.NetModule.bankApi(graph))))),
                    ContractorModule.thesaurusDeps(graph),
                    new app.documents3.BankSearchUseCase(ContractorModule.thesaurusDeps(graph),
                            new app.dataprovider.TreasuryAccountsDeps(graph.single("api.bindings.ListSourceB",
                                    () -> NetModule.apiModule(graph).createPagingApi(NetModule.bankApi(graph))))));
        }
    }
}
