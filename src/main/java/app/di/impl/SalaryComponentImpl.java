package app.di.impl;

/**
 * AppComponent.salaryBuilder(): app.callbacks.ResultCallback.Builder, built as Dagger would (generated
 * from the component interface), for the read-only salary tab. The employee id given to the builder
 * picks the employee's salary project (SalaryProjects, as the employee screen loaded it); the
 * presenter reads the NDFL rates and pay methods through ThesaurusRepositoryImpl.
 */
public final class SalaryComponentImpl implements app.callbacks.ResultCallback.Builder {
    private final CoreGraph graph;
    private Long employeeId;

    public SalaryComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.callbacks.ResultCallback.Builder withEmployeeId(long employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    /** No binding of the component reads the options. */
    @Override
    public app.callbacks.ResultCallback.Builder setOptions(app.transfer.TransferModel.Options options) {
        return this;
    }

    @Override
    public app.callbacks.ResultCallback build() {
        if (employeeId == null) {
            throw new IllegalStateException("long must be set");
        }
        return new C1(graph, employeeId);
    }

    static final class C1 implements app.callbacks.ResultCallback {
        private final CoreGraph graph;
        private final long employeeId;

        C1(CoreGraph graph, long employeeId) {
            this.graph = graph;
            this.employeeId = employeeId;
        }

        /** The same members injection as inject. */
        @Override
        public void accept(employeesalary.EmployeeSalaryFragment target) {
            inject(target);
        }

        @Override
        public void inject(employeesalary.EmployeeSalaryFragment target) {
            employeesalary.SalaryPresenterInjector.injectPresenter(target, new app.salary.mvp.SalaryDetailsPresenter(
                    new app.documents5.ThesaurusRepositoryImpl(ContractorModule.thesaurusDeps(graph)),
                    graph.single("app.salary.mvp.SalaryProjects", app.salary.mvp.SalaryProjects::new).get(employeeId)));
        }
    }
}
