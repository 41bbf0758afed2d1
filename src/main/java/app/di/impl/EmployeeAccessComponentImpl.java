/*
 * Wires the employee access tab. The nested Builder checks that an employee and a view model
 * provider were given, then creates the component, whose inject sets the tab's presenter and view
 * model factory. The presenter gets a fresh employee settings repository on every inject, along
 * with the graph's context, the employee and a method reference through which it fetches the keys
 * use case. That use case is created on first request and then reused for the component's
 * lifetime. The employee and date-time data sources behind it come from the graph by key.
 */
package app.di.impl;

import app.employee.access.EmployeeAccessComponent;
import app.employee.access.EmployeeAccessFragment;
import app.employee.data.DocDeleteUseCase;
import app.employee.dialog.EmployeePresenter;
import app.employee.model.EmployeeViewModel;
import app.service.ConfigService;
import app.transfer.TransferModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * AppComponent.employeeBuilder(): the employee access tab's subcomponent, built as Dagger would
 * (generated from the component interface): the builder takes the employee and the view model
 * provider; the tab gets its presenter over the employee settings repository (ConfigService) and
 * the keys of the employee (DocDeleteUseCase over GetEmployeeKeysUseCase), and the view model
 * factory.
 */
public final class EmployeeAccessComponentImpl implements EmployeeAccessComponent {
    private final CoreGraph graph;
    /**
     * The employee this component was built for; it is fixed for the component's life and passed
     * to every presenter the component creates.
     */
    private final TransferModel employee;
    /**
     * Required by the Builder, which rejects a null provider.
     */
    private final Function0<EmployeeViewModel> viewModelProvider;
    /** One per component: the tab's presenter reads the keys through it (the component is built once per tab). */
    private DocDeleteUseCase esKeysManager;

    /**
     * Private, so instances come only from Builder.build, which checks both arguments first.
     */
    private EmployeeAccessComponentImpl(CoreGraph graph, TransferModel employee, Function0<EmployeeViewModel> viewModelProvider) {
        this.graph = graph;
        this.employee = employee;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Holds the two arguments until build. It can be reused, and each build returns a separate
     * component with its own keys use case.
     */
    public static final class Builder implements EmployeeAccessComponent.Builder {
        private final CoreGraph graph;
        private TransferModel employee;
        private Function0<EmployeeViewModel> viewModelProvider;

        public Builder(CoreGraph graph) {
            this.graph = graph;
        }

        @Override
        public Builder employee(TransferModel employee) {
            this.employee = employee;
            return this;
        }

        @Override
        public Builder viewModelProvider(Function0<EmployeeViewModel> viewModelProvider) {
            this.viewModelProvider = viewModelProvider;
            return this;
        }

        @Override
        public EmployeeAccessComponent build() {
            // Intrinsics.checkNotNull throws with the given message when the value is null, so a
            // component is never created without an employee or a provider.
            Intrinsics.checkNotNull(this.employee, "employee must be set");
            Intrinsics.checkNotNull(this.viewModelProvider, "viewModelProvider must be set");
            return new EmployeeAccessComponentImpl(this.graph, this.employee, this.viewModelProvider);
        }
    }

    @Override
    public void inject(EmployeeAccessFragment target) {
        // Passes a supplier rather than the instance, so the keys use case is built on the first
        // call of that supplier, wherever that call happens.
        target.presenter = new EmployeePresenter(configService(), this.graph.context(), this.employee, this::esKeysManager);
        // Set on every inject from ViewModelModule, independently of the presenter.
        target.viewModelFactory = ViewModelModule.viewModelFactory(this.graph);
    }

    /**
     * Lazy single instance, synchronized so that two threads calling at once cannot both see null
     * and build two use cases. Example: if the presenter calls the supplier twice, the first call
     * builds DocDeleteUseCase over GetEmployeeKeysUseCase and the second returns that same object.
     */
    private synchronized DocDeleteUseCase esKeysManager() {
        if (this.esKeysManager == null) {
            this.esKeysManager = new DocDeleteUseCase(new app.documents3.GetEmployeeKeysUseCase(employeeDataSources(),
                    dateTimeDataSources()));
        }
        return this.esKeysManager;
    }

    private app.dataprovider.DateTimeDataSources dateTimeDataSources() {
        // Copied into a local so the suppliers below capture the graph, not the component itself.
        CoreGraph graph = this.graph;
        // Requested by key. When built, it combines two parsing repositories over the bank API
        // with a previous-work-day source that has its own key.
        return graph.single("app.dataprovider.DateTimeDataSources", () -> new app.dataprovider.DateTimeDataSources(new app.remote.DateParsingRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.LongParsingRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CacheablePreviousWorkDayDataSource", () -> NetModule.apiModule(graph).createStatsApi(NetModule.bankApi(graph)))));
    }

    private app.dataprovider.EmployeeDataSources employeeDataSources() {
        CoreGraph graph = this.graph;
        // Requested by key, and used by both the keys use case and the settings repository. Nine
        // of its twelve sources have their own keys, while CouponHandler, SalaryCompletableUseCase
        // and ItemIdLookup are constructed directly inside the supplier.
        return graph.single("app.dataprovider.EmployeeDataSources", () -> new app.dataprovider.EmployeeDataSources(graph.single("app.remote.employees.RemoteWebliteEmployeeListSource", () -> new app.remote.employees.RemoteWebliteEmployeeListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ItemListSource", () -> new app.remote.ItemListSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CouponHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteEmployeeKeysSource", () -> new app.remote.employees.RemoteEmployeeKeysSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.InfoSource", () -> new app.remote.InfoSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.LookupSource", () -> new app.remote.LookupSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ProfileSource", () -> new app.remote.ProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SalaryCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.RemoteAddSource", () -> new app.remote.RemoteAddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ItemIdLookup(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteLoginAuthSendEmailSource", () -> new app.remote.employees.RemoteLoginAuthSendEmailSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ListFetchSource", () -> new app.remote.ListFetchSource(app.di.impl.NetModule.bankApi(graph)))));
    }

    /** The employee settings repository the presenter works through (ConfigService). */
    private ConfigService configService() {
        CoreGraph graph = this.graph;
        // Creates a new EmployeeSettingsRepository on every call, so each inject gives its
        // presenter a separate one. The fingerprint password store, the data sources and the keys
        // holder inside it are requested from the graph by key. The password store pairs the
        // fingerprint-encrypted sign key storage and the password storage with a
        // FingerprintAuthenticator over FingerprintManagerCompat and the IV storage. The signing
        // chain under EmployeeAuthRequest asks DocsModule.documentDataSources for the same key
        // three times.
        return new app.documents5.EmployeeSettingsRepository(
                graph.single("app.documents5.FingerprintPasswordStore", () -> new app.documents5.FingerprintPasswordStore(graph.single("app.keystorage.EncryptedByFingerSignKeyStorage", () -> new app.keystorage.EncryptedByFingerSignKeyStorage(graph.context())), graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context())), new app.biometric.crypto.FingerprintAuthenticator(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(graph.context()), app.di.impl.StorageModule.fingerprintIvStorage(graph)))),
                employeeDataSources(),
                new app.documents3.GetFileForPrintKeyEsUseCase(graph.single("app.dataprovider.KeysDataSourcesHolder", () -> new app.dataprovider.KeysDataSourcesHolder(graph.single("api.bindings.CacheableCloudActiveSignKeysDataSource", () -> NetModule.apiModule(graph).createConfigApi(NetModule.bankApi(graph))), new app.remote.ShippingListHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.keys.RemoteKeyByIdSource", () -> new app.remote.keys.RemoteKeyByIdSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.FileDownloadHandlerAlt(app.di.impl.NetModule.bankApi(graph)))), graph.context().getCacheDir().getPath(), app.di.impl.NetModule.localeRepository(graph), graph.context()),
                app.di.impl.AuthModule.systemProperties(graph),
                app.di.impl.NetModule.sessionManager(graph),
                new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))),
                new app.documents3.EmployeeAuthRequest(new app.docsign.SaveAndSignDocumentUseCase(new app.docsign.SaveAndSignTransactionUseCase(app.di.impl.DocsModule.documentDataSources(graph)), new app.docsign.SignDocumentWithTokenUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.docsign2.SignDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.docsign2.DocHashSigner(com.melrinia.mobile.angara.Angara.getInstance()))))),
                new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph)));
    }
}
