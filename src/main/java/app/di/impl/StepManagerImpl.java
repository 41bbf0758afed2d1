/*
 * Builds the step manager component and its step subcomponents. The builder holds a
 * ParcelableError param and a BaseState owner, and build() fixes both into an N1. N1 hands out an
 * injector factory for the activity plus one component per onboarding step. N2 and N3 inject the
 * activity with a StepManagerPresenter and give it back the same N1. N4, N6 and N8 each produce a
 * step component (N5, N7, N9) that builds its fragment's presenter. All three step presenters
 * receive the one UserSettingsStore held in the graph and the same owner.
 */
package app.di.impl;

/**
 * AppComponent.stepManager(): StepManagerComponent.StepManagerComponentBuilder, built as Dagger would: the step manager screen
 * (StepManagerPresenter over the wizard steps) and its three onboarding steps, which share the key owner's settings store.
 */
public final class StepManagerImpl implements payments.stepmanager.di.StepManagerComponent.StepManagerComponentBuilder {
    private final CoreGraph graph;
    /**
     * Both fields stay null until their setters run. build() copies the current values, so each N1
     * is fixed at creation.
     */
    private parcel.result.ParcelableError param;
    private state.BaseState owner;

    public StepManagerImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public payments.stepmanager.di.StepManagerComponent.StepManagerComponentBuilder param(parcel.result.ParcelableError param) {
        // Setters return this for chaining, for example builder.param(error).owner(state).build().
        this.param = param;
        return this;
    }

    @Override
    public payments.stepmanager.di.StepManagerComponent.StepManagerComponentBuilder owner(state.BaseState owner) {
        this.owner = owner;
        return this;
    }

    @Override
    public payments.stepmanager.di.StepManagerComponent build() {
        // The values captured here flow unchanged into every injector and step component this N1
        // creates.
        return new N1(graph, param, owner);
    }

    /** The key owner's settings the onboarding steps edit (one per graph). */
    static app.documents5.UserSettingsStore userSettingsStore(CoreGraph graph) {
        // Shared through graph.single, so all three step presenters, and any later step manager,
        // get the same store. Its DateTimeDataSources key is also used by the sign-key selection
        // screen's date-time repository. systemProperties is passed as both the first and the last
        // argument.
        return graph.single("app.documents5.UserSettingsStore", () -> new app.documents5.UserSettingsStore(app.di.impl.AuthModule.systemProperties(graph), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.password.PasswordValidator(), graph.single("app.dataprovider.DateTimeDataSources", () -> new app.dataprovider.DateTimeDataSources(new app.remote.DateParsingRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.LongParsingRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CacheablePreviousWorkDayDataSource", () -> NetModule.apiModule(graph).createStatsApi(NetModule.bankApi(graph))))), app.di.impl.AuthModule.systemProperties(graph)));
    }

    /**
     * Holds no mutable state. Each getter returns a new object carrying the same graph, param and
     * owner, so repeated calls are interchangeable.
     */
    static final class N1 implements payments.stepmanager.di.StepManagerComponent {
        private final CoreGraph graph;
        private final parcel.result.ParcelableError param;
        private final state.BaseState owner;

        /**
         * Holds the references as given, so owner is the very object the caller passed to the
         * builder.
         */
        N1(CoreGraph graph, parcel.result.ParcelableError param, state.BaseState owner) {
            this.graph = graph;
            this.param = param;
            this.owner = owner;
        }

        @Override
        public payments.stepmanager.di.StepManagerComponent.StepManagerInjector.Factory getStepManagerInjectorFactory() {
            // Passes this so the injector can give the activity the same component it came from.
            return new N2(graph, param, owner, this);
        }

        /**
         * Each step getter leads to one fragment type: N4 leads to KeyDetailsStepFragment, N6 to
         * OwnerDetailsStepFragment and N8 to AgreementStepFragment.
         */
        @Override
        public payments.stepmanager.di.StepManagerComponent.FirstStepComponent getFirstStepComponent() {
            return new N4(graph, param, owner);
        }

        @Override
        public payments.stepmanager.di.StepManagerComponent.SelectorComponent getSelectorComponent() {
            return new N6(graph, param, owner);
        }

        @Override
        public payments.stepmanager.di.StepManagerComponent.SecondStepComponent getSecondStepComponent() {
            return new N8(graph, param, owner);
        }
    }

    /**
     * Factory for the activity injector. create() needs no arguments because everything it needs
     * comes from the N1 it was given.
     */
    static final class N2 implements payments.stepmanager.di.StepManagerComponent.StepManagerInjector.Factory {
        private final CoreGraph graph;
        private final parcel.result.ParcelableError param;
        private final state.BaseState owner;
        private final payments.stepmanager.di.StepManagerComponent component;

        N2(CoreGraph graph, parcel.result.ParcelableError param, state.BaseState owner, payments.stepmanager.di.StepManagerComponent component) {
            this.graph = graph;
            this.param = param;
            this.owner = owner;
            this.component = component;
        }

        /**
         * Each create() returns a new N3 bound to the same component.
         */
        @Override
        public payments.stepmanager.di.StepManagerComponent.StepManagerInjector create() {
            return new N3(graph, param, owner, component);
        }
    }

    /**
     * Injects StepManagerActivity, handing param and owner to the step manager presenter.
     */
    static final class N3 implements payments.stepmanager.di.StepManagerComponent.StepManagerInjector {
        private final CoreGraph graph;
        private final parcel.result.ParcelableError param;
        private final state.BaseState owner;
        private final payments.stepmanager.di.StepManagerComponent component;

        N3(CoreGraph graph, parcel.result.ParcelableError param, state.BaseState owner, payments.stepmanager.di.StepManagerComponent component) {
            this.graph = graph;
            this.param = param;
            this.owner = owner;
            this.component = component;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity target) {
            // WizardStepsProcessor is new per injection but wraps EmployeeDataSources,
            // CloudKeyDataSources and ThesaurusDeps from graph.single. The ThesaurusDeps key
            // matches the statement screen's, so both screens share one holder. The remote sources
            // inside each holder are built only when that holder's supplier runs.
            target.presenter = new stepmanager.StepManagerPresenter(new app.documents5.WizardStepsProcessor(graph.single("app.dataprovider.EmployeeDataSources", () -> new app.dataprovider.EmployeeDataSources(graph.single("app.remote.employees.RemoteWebliteEmployeeListSource", () -> new app.remote.employees.RemoteWebliteEmployeeListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ItemListSource", () -> new app.remote.ItemListSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CouponHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteEmployeeKeysSource", () -> new app.remote.employees.RemoteEmployeeKeysSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.InfoSource", () -> new app.remote.InfoSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.LookupSource", () -> new app.remote.LookupSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ProfileSource", () -> new app.remote.ProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SalaryCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.RemoteAddSource", () -> new app.remote.RemoteAddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ItemIdLookup(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteLoginAuthSendEmailSource", () -> new app.remote.employees.RemoteLoginAuthSendEmailSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ListFetchSource", () -> new app.remote.ListFetchSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.dataprovider.CloudKeyDataSources", () -> new app.dataprovider.CloudKeyDataSources(graph.single("remote.provider.ReferenceListSource", () -> new remote.provider.ReferenceListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.QuotedStringSource", () -> new app.remote.QuotedStringSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RemoveSource", () -> new app.remote.RemoveSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.CompletableRequestSource", () -> new app.remote.CompletableRequestSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DetailSource", () -> new app.remote.DetailSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), param, owner);
            // This is the same N1 that created this injector's factory, so step components the
            // activity gets from it share its param and owner.
            target.stepManagerComponent = component;
            // The shared session timer from SessionModule, the same instance the other screens
            // get.
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }

    /**
     * Component holder for the key-details step. getStepComponent() returns a new N5 on each call.
     */
    static final class N4 implements payments.stepmanager.di.StepManagerComponent.FirstStepComponent {
        private final CoreGraph graph;
        private final parcel.result.ParcelableError param;
        private final state.BaseState owner;

        N4(CoreGraph graph, parcel.result.ParcelableError param, state.BaseState owner) {
            this.graph = graph;
            this.param = param;
            this.owner = owner;
        }

        @Override
        public payments.stepmanager.di.StepManagerComponent.FirstStepComponent.StepComponent getStepComponent() {
            return new N5(graph, param, owner);
        }
    }

    static final class N5 implements payments.stepmanager.di.StepManagerComponent.FirstStepComponent.StepComponent {
        private final CoreGraph graph;
        private final parcel.result.ParcelableError param;
        private final state.BaseState owner;

        N5(CoreGraph graph, parcel.result.ParcelableError param, state.BaseState owner) {
            this.graph = graph;
            this.param = param;
            this.owner = owner;
        }

        @Override
        public void inject(app.onboarding.KeyDetailsStepFragment target) {
            // KeyCreationPresenter is new per injection but gets the shared UserSettingsStore and
            // the owner. It reaches the fragment through KeyDetailsStepInjector rather than a
            // field assignment.
            app.onboarding.KeyDetailsStepInjector.injectPresenter(target, new app.passport.KeyCreationPresenter(userSettingsStore(graph), graph.context(), owner));
        }
    }

    /**
     * Component holder for the owner-details step. It returns a new N7 on each call.
     */
    static final class N6 implements payments.stepmanager.di.StepManagerComponent.SelectorComponent {
        private final CoreGraph graph;
        private final parcel.result.ParcelableError param;
        private final state.BaseState owner;

        N6(CoreGraph graph, parcel.result.ParcelableError param, state.BaseState owner) {
            this.graph = graph;
            this.param = param;
            this.owner = owner;
        }

        @Override
        public payments.stepmanager.di.StepManagerComponent.SelectorComponent.StepComponent getStepComponent() {
            return new N7(graph, param, owner);
        }
    }

    static final class N7 implements payments.stepmanager.di.StepManagerComponent.SelectorComponent.StepComponent {
        private final CoreGraph graph;
        private final parcel.result.ParcelableError param;
        private final state.BaseState owner;

        N7(CoreGraph graph, parcel.result.ParcelableError param, state.BaseState owner) {
            this.graph = graph;
            this.param = param;
            this.owner = owner;
        }

        @Override
        public void inject(app.onboarding.OwnerDetailsStepFragment target) {
            // Same pattern as N5, using PassportPresenter over the same store and owner.
            app.onboarding.OwnerDetailsStepInjector.injectPresenter(target, new app.passport.PassportPresenter(userSettingsStore(graph), graph.context(), owner));
        }
    }

    /**
     * Component holder for the agreement step. It returns a new N9 on each call.
     */
    static final class N8 implements payments.stepmanager.di.StepManagerComponent.SecondStepComponent {
        private final CoreGraph graph;
        private final parcel.result.ParcelableError param;
        private final state.BaseState owner;

        N8(CoreGraph graph, parcel.result.ParcelableError param, state.BaseState owner) {
            this.graph = graph;
            this.param = param;
            this.owner = owner;
        }

        @Override
        public payments.stepmanager.di.StepManagerComponent.SecondStepComponent.StepComponent getStepComponent() {
            return new N9(graph, param, owner);
        }
    }

    static final class N9 implements payments.stepmanager.di.StepManagerComponent.SecondStepComponent.StepComponent {
        private final CoreGraph graph;
        private final parcel.result.ParcelableError param;
        private final state.BaseState owner;

        N9(CoreGraph graph, parcel.result.ParcelableError param, state.BaseState owner) {
            this.graph = graph;
            this.param = param;
            this.owner = owner;
        }

        @Override
        public void inject(app.onboarding.AgreementStepFragment target) {
            // Same pattern, using SubtitlePresenter. Because the store comes from graph.single,
            // this presenter gets the same instance the key-details and owner-details steps were
            // given.
            app.onboarding.AgreementStepInjector.injectPresenter(target, new app.passport.SubtitlePresenter(userSettingsStore(graph), graph.context(), owner));
        }
    }
}
