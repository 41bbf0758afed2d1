/*
 * Injects the payment wizard's step fragments. Each factory class only stores the graph, the
 * shared WizardOwner, a ModelHolder and the change action, and either hands them to a second class
 * or injects a fragment itself. An inject method assigns the fragment's wizardOwner and builds its
 * field presenters over the holder, most of them through fieldPresenter so the resource strings
 * are bound before the fragment gets them. Data sources and holders that many fields use are
 * fetched through graph.single by a string key, while use cases, mappers and controllers are
 * constructed anew on every injection. Several steps build one NdsAmountField, PayerNameResolver
 * or ResidencyPresenter first and give it to all of their presenters, so those presenters work on
 * the same instance.
 */
package app.di.impl;

/**
 * The payment wizard's step components (WizardComponent's child components and factories): each injects
 * one step fragment's presenters, built over the wizard (WizardOwner) and the form's ModelHolder
 * (the loaded document, its client, the transfer type and the form's navigator). WizardComponentImpl
 * makes one per call, when the step asks for it (the document is loaded by then). Generated from the
 * component interfaces as Dagger would (/tmp/s2-di/gen.py), then reviewed.
 */
final class WizardStepComponents {
    /**
     * Private: the class only groups the nested components and the fieldPresenter helper.
     */
    private WizardStepComponents() {
    }

    /**
     * BaseFieldPresenter's members injector (PresenterBinder.bindView: its resourceManager), run on
     * each field presenter a step gets, as Dagger's inject methods run it after the constructor.
     */
    static <T extends app.payment2.BaseFieldPresenter> T fieldPresenter(CoreGraph graph, T presenter) {
        // Creates a fresh ResourceStrings over the graph's context for each presenter. The object
        // passed in is returned typed as T, so the caller's field keeps its concrete class.
        app.payment2.PresenterBinder.bindView(presenter, new app.platform.ResourceStrings(graph.context()));
        return presenter;
    }

    /**
     * Builder of the budget details step. Its only product is N5, and every call of
     * getBudgetDetailsComponent() makes a new one from the same four values.
     */
    static final class N4 implements app.wizard.tranche.TrancheComponent.Builder {
        /**
         * The graph that N5 resolves its keyed bindings through.
         */
        private final CoreGraph graph;
        /**
         * The wizard's owner as WizardComponentImpl created it; N5 assigns this reference to the
         * fragment.
         */
        private final wizard.WizardOwner owner;
        /**
         * The holder built when WizardComponentImpl.getTrancheComponent() was called; every
         * presenter that N5 makes reads this one.
         */
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        /**
         * Stores its arguments only; no presenter or data source exists until the fragment is
         * injected.
         */
        N4(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        @Override
        public app.wizard.tranche.TrancheComponent.BudgetDetailsComponent getBudgetDetailsComponent() {
            // Passes the values through unchanged, so the fragment's presenters share the owner
            // and holder this builder got.
            return new N5(graph, owner, modelHolder, actionType);
        }
    }

    /**
     * Injects BudgetDetailsStepFragment with seven field presenters. Two of them read reference
     * data (charge creator and KBK), and five need only the holder, the owner or the properties.
     */
    static final class N5 implements app.wizard.tranche.TrancheComponent.BudgetDetailsComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        /**
         * Built by N4 with its values; holds no presenter between injections.
         */
        N5(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Every call builds all seven presenters anew. Injecting the same fragment twice replaces
         * its presenters with fresh ones that share only the owner, the holder and what
         * graph.single returns.
         */
        @Override
        public void inject(budget.wizard.BudgetDetailsStepFragment target) {
            // No presenter built below is handed the fragment, so assigning the owner first or
            // last does not change what they receive.
            target.wizardOwner = owner;
            // The charge creator field gets three collaborators: a ChargeCreatorStatusesUseCase, a
            // GetChargeStatusesUseCase that wraps a second, separate ChargeCreatorStatusesUseCase,
            // and a ChargeFieldsUpdater that reads the client through GetClientInfoUseCase. Both
            // status use cases stand on what graph.single returns for the ThesaurusDeps key. The
            // five API bindings and the ServiceRequestSourceD inside that lambda are reached only
            // if graph.single runs it.
            target.chargeCreatorViewProcessor = fieldPresenter(graph, new app.payment2.ChargeCreatorField(modelHolder, new app.documents3.ChargeCreatorStatusesUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), new app.documents4.GetChargeStatusesUseCase(new app.documents3.ChargeCreatorStatusesUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))), new app.documents3.ChargeFieldsUpdater(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph))));
            // The KBK field looks its accounts up through a ChargeAccountFinder over the same
            // ThesaurusDeps key, and reads the system properties.
            target.chargeKbkViewProcessor = fieldPresenter(graph, new app.payment2.ChargeKbkViewProcessor(modelHolder, new app.talrivel.ChargeAccountFinder(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.AuthModule.systemProperties(graph)));
            // The OKATO field needs nothing but the holder.
            target.chargeOkatoViewProcessor = fieldPresenter(graph, new app.payment2.FieldBindingPresenter(modelHolder));
            // Among the seven, only this presenter gets the owner, next to the holder and the
            // properties.
            target.codeViewProcessor = fieldPresenter(graph, new app.payment2.RecipientAccountPresenter(modelHolder, owner, app.di.impl.AuthModule.systemProperties(graph)));
            // The third-party switch, INN and KPP fields are three independent presenters; the
            // holder is all they have in common.
            target.thirdPartySwitchViewProcessor = fieldPresenter(graph, new app.payment2.SwitchPresenter(modelHolder));
            target.thirdPartyInnViewProcessor = fieldPresenter(graph, new app.payment2.RequiredFieldHandler(modelHolder));
            target.thirdPartyKppViewProcessor = fieldPresenter(graph, new app.payment2.FieldBindingProcessor(modelHolder));
        }
    }

    /**
     * Factory of the customs charge creator step. getStepComponent() returns the ActionListener
     * N8, which serves as that step's component.
     */
    static final class N7 implements app.wizard.document.SignatureComponent.Factory {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        /**
         * Stores its arguments; nothing is built here.
         */
        N7(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        @Override
        public app.action2.ActionListener getStepComponent() {
            // A new N8 on each call, carrying these four values unchanged.
            return new N8(graph, owner, modelHolder, actionType);
        }
    }

    /**
     * Injects the customs ChargeCreatorStepFragment with the charge creator, KBK and code fields
     * of the budget details step, without its OKATO and third-party fields.
     */
    static final class N8 implements app.action2.ActionListener {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N8(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * onAction and inject assign the same four fields in the same way. Calling either gives
         * the fragment this set, and calling both replaces the first set with new instances.
         */
        @Override
        public void onAction(customs.wizard.payment.ChargeCreatorStepFragment target) {
            target.wizardOwner = owner;
            // The same three-part ChargeCreatorField as in N5, built anew on each call.
            target.chargeCreatorViewProcessor = fieldPresenter(graph, new app.payment2.ChargeCreatorField(modelHolder, new app.documents3.ChargeCreatorStatusesUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), new app.documents4.GetChargeStatusesUseCase(new app.documents3.ChargeCreatorStatusesUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))), new app.documents3.ChargeFieldsUpdater(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph))));
            // ChargeAccountFinder over the ThesaurusDeps key, as in the budget details step.
            target.chargeKbkViewProcessor = fieldPresenter(graph, new app.payment2.ChargeKbkViewProcessor(modelHolder, new app.talrivel.ChargeAccountFinder(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.AuthModule.systemProperties(graph)));
            // The code field is again the only presenter given the owner.
            target.codeViewProcessor = fieldPresenter(graph, new app.payment2.RecipientAccountPresenter(modelHolder, owner, app.di.impl.AuthModule.systemProperties(graph)));
        }

        /**
         * Mirror of onAction: a change to either body has to be made in the other, or the two
         * entry points will inject different presenters.
         */
        @Override
        public void inject(customs.wizard.payment.ChargeCreatorStepFragment target) {
            target.wizardOwner = owner;
            target.chargeCreatorViewProcessor = fieldPresenter(graph, new app.payment2.ChargeCreatorField(modelHolder, new app.documents3.ChargeCreatorStatusesUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), new app.documents4.GetChargeStatusesUseCase(new app.documents3.ChargeCreatorStatusesUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))), new app.documents3.ChargeFieldsUpdater(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph))));
            target.chargeKbkViewProcessor = fieldPresenter(graph, new app.payment2.ChargeKbkViewProcessor(modelHolder, new app.talrivel.ChargeAccountFinder(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.AuthModule.systemProperties(graph)));
            target.codeViewProcessor = fieldPresenter(graph, new app.payment2.RecipientAccountPresenter(modelHolder, owner, app.di.impl.AuthModule.systemProperties(graph)));
        }
    }

    /**
     * Factory of the tax recipient account step; create() returns the DialogInjector N10.
     */
    static final class N9 implements app.wizard.processor.WizardProcessorComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        /**
         * Keeps its arguments for N10; nothing is resolved from the graph yet.
         */
        N9(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        @Override
        public di.component.DialogInjector create() {
            // A new N10 on each call.
            return new N10(graph, owner, modelHolder, actionType);
        }
    }

    /**
     * Injects the tax RcptAccountStepFragment with the bank BIC, bank name and account fields;
     * N47, N61 and Ind53 build these three the same way.
     */
    static final class N10 implements di.component.DialogInjector {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N10(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Three presenters, all new on each call; apart from them, the fragment receives only the
         * owner.
         */
        @Override
        public void inject(app.tax.rcptdetails.RcptAccountStepFragment target) {
            target.wizardOwner = owner;
            // The BIC field gets the context, the ThesaurusDeps key and the TreasuryAccountsDeps
            // key. When its lambda runs, TreasuryAccountsDeps is built over the
            // "api.bindings.ListSourceB" binding from NetModule's paging API.
            target.rcptBankBicViewProcessor = fieldPresenter(graph, new app.payment2.BankBicFieldPresenter(modelHolder, graph.context(), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.TreasuryAccountsDeps", () -> new app.dataprovider.TreasuryAccountsDeps(graph.single("api.bindings.ListSourceB", () -> NetModule.apiModule(graph).createPagingApi(NetModule.bankApi(graph)))))));
            // BankSearchUseCase is built over the same two keys as the BIC field, so name search
            // and BIC lookup get what graph.single holds under them.
            target.rcptBankNameViewProcessor = fieldPresenter(graph, new app.payment2.BankSearchField(modelHolder, new app.documents3.BankSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.TreasuryAccountsDeps", () -> new app.dataprovider.TreasuryAccountsDeps(graph.single("api.bindings.ListSourceB", () -> NetModule.apiModule(graph).createPagingApi(NetModule.bankApi(graph))))))));
            // The account field gets three things: the AccountDeps key (two sources through their
            // own keys and a ProfileFetcher made fresh when the lambda runs), the context, and a
            // ResidencyPresenter of its own that no other presenter of this step sees.
            target.rcptAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountField(modelHolder, graph.single("app.dataprovider.AccountDeps", () -> new app.dataprovider.AccountDeps(graph.single("app.remote.ServiceRequestSource", () -> new app.remote.ServiceRequestSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ProfileFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.accounts.RemoteAccountInfoSource", () -> new app.remote.accounts.RemoteAccountInfoSource(app.di.impl.NetModule.bankApi(graph))))), graph.context(), new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))));
        }
    }

    /**
     * Builder of the self-transfer summary step; create() returns N13.
     */
    static final class N12 implements app.wizard.summary.PaymentSummaryComponent.Builder {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        /**
         * Stores its arguments; actionType reaches N13, whose amount field hands it to an
         * NdsAmountField.
         */
        N12(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        @Override
        public app.wizard.summary.PaymentSummaryComponent.SummaryInjector create() {
            // A new N13 on each call.
            return new N13(graph, owner, modelHolder, actionType);
        }
    }

    /**
     * Injects SelfWizardMySelfFragment with payer and recipient account choices, an investment
     * amount, withdraw-all, swap, sign and save buttons, comment and attachment fields, and two
     * account controllers.
     */
    static final class N13 implements app.wizard.summary.PaymentSummaryComponent.SummaryInjector {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N13(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Eleven assignments. Everything is new on each call except the owner and what
         * graph.single returns. The amount and withdraw-all presenters each build their own
         * GetClientInvestmentListUseCase over the same InvestmentDataSourcesHolder key.
         */
        @Override
        public void inject(wizard.myself.SelfWizardMySelfFragment target) {
            target.wizardOwner = owner;
            // Payer and recipient presenters both ask graph.single for the
            // "app.accounts.filter.AccountListProvider" key, so they draw on what is held there.
            // When run, its lambda builds the provider over client info, the investment list,
            // document rights, client accounts, a filtered thesaurus search and the properties.
            target.selfPayerAccountViewProcessor = fieldPresenter(graph, new app.payment2.SelfPayerAccountPresenter(graph.single("app.accounts.filter.AccountListProvider", () -> new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph))), modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // Same provider key, holder and properties as the payer field; only the presenter
            // class differs.
            target.selfRecipientAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountSelectionPresenter(graph.single("app.accounts.filter.AccountListProvider", () -> new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph))), modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // The amount presenter gets the context, a ClientInfoLoader, the investment list and
            // an NdsAmountField of its own; this is the step's only use of actionType.
            target.amountViewProcessor = fieldPresenter(graph, new app.payment2.InvestmentPaymentPresenter(modelHolder, graph.context(), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.accounts.NdsAmountField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), actionType, new app.platform.ResourceStrings(graph.context()))));
            // Withdraw-all reads the investment list and the client info through instances of its
            // own.
            target.withdrawAllFundsViewProcessor = fieldPresenter(graph, new app.payment2.WithdrawAllFundsPresenter(modelHolder, new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))));
            // The swap button gets a DocumentRightCheckUseCase and a
            // CheckSelfTransferAccountsUseCase that contains a second one. The two checks are
            // separate instances over the same AuthModule and NetModule bindings.
            target.swapAccountsViewProcessor = fieldPresenter(graph, new app.payment2.SwapButtonPresenter(modelHolder, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.CheckSelfTransferAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))));
            // SignSaveStep takes the owner instead of the holder. Its DocumentRightCheckUseCase is
            // built from the rights checker, the properties, the session manager and the sign
            // modes.
            target.buttonsViewProcessor = fieldPresenter(graph, new app.payment2.SignSaveStep(owner, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))));
            // The comment and attachment fields need only the holder and the properties.
            target.clientCommentViewProcessor = fieldPresenter(graph, new app.payment2.ClientCommentsField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.attachmentListViewProcessor = fieldPresenter(graph, new app.payment2.DocumentsPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // Controllers are assigned without fieldPresenter, so no resource strings are bound to
            // them.
            target.payerAccountController = new app.accounts.SbpQrAccountHandler(modelHolder);
            // The recipient side uses InvestmentAccountHandler, where the payer side uses
            // SbpQrAccountHandler.
            target.recipientAccountController = new app.accounts.InvestmentAccountHandler(modelHolder);
        }
    }

    /**
     * Factory of the tax payment details step; create() returns the SheetInjector N15.
     */
    static final class N14 implements app.wizard.document.PaymentResultComponent.Factory {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N14(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        @Override
        public di.component.SheetInjector create() {
            // A new N15 on each call, with the holder that WizardComponentImpl built for this
            // factory.
            return new N15(graph, owner, modelHolder, actionType);
        }
    }

    /**
     * Injects the tax PaymentDetailsStepFragment. It builds three helpers first so that the
     * amount, VAT, payer and country fields work on the same instances.
     */
    static final class N15 implements di.component.SheetInjector {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N15(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * The helpers are made before any presenter because the presenters take them as
         * constructor arguments. Each injection makes a new set, so helpers are shared within one
         * injection, not between fragments.
         */
        @Override
        public void inject(app.tax.rcptdetails.PaymentDetailsStepFragment target) {
            // One NdsAmountField for the step: its field presenters share its state.
            app.accounts.NdsAmountField ndsAmountField = new app.accounts.NdsAmountField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), actionType, new app.platform.ResourceStrings(graph.context()));
            // One PayerNameResolver for the step: its field presenters share its state.
            app.accounts.PayerNameResolver payerNameResolver = new app.accounts.PayerNameResolver(modelHolder, new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph));
            // One ResidencyPresenter for the step: its field presenters share its state.
            app.accounts.ResidencyPresenter residencyPresenter = new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))));
            target.wizardOwner = owner;
            // The payer INN slot holds a DocumentTypeStep, which also gets the owner.
            target.payerInnViewProcessor = fieldPresenter(graph, new app.payment2.DocumentTypeStep(modelHolder, owner));
            // Payer name and address both take payerNameResolver, so they resolve through one
            // object.
            target.payerNameViewProcessor = fieldPresenter(graph, new app.payment2.PayerNameFieldHandler(modelHolder, payerNameResolver));
            // The address presenter also gets the session manager from NetModule.
            target.payerAddressViewProcessor = fieldPresenter(graph, new app.payment2.PayerNamePresenter(modelHolder, payerNameResolver, app.di.impl.NetModule.sessionManager(graph)));
            // The payer KPP field reads the system properties.
            target.payerKppViewProcessor = fieldPresenter(graph, new app.payment2.ClientKppField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // The amount field and the VAT presenters below share ndsAmountField.
            target.amountViewProcessor = fieldPresenter(graph, new app.payment2.AmountInputField(modelHolder, graph.context(), ndsAmountField));
            // The payer account field joins both helpers, payerNameResolver and
            // residencyPresenter, with the AccountListProvider key and its own ClientInfoLoader.
            target.payerAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountSelectPresenter2(modelHolder, new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), payerNameResolver, residencyPresenter, graph.single("app.accounts.filter.AccountListProvider", () -> new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)));
            // The purpose field needs only the holder and the context.
            target.paymentDetailsViewProcessor = fieldPresenter(graph, new app.payment2.PaymentPurposeField(modelHolder, graph.context()));
            // Second user of ndsAmountField, together with the properties.
            target.ndsViewProcessor = fieldPresenter(graph, new app.payment2.NdsFieldPresenter(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph)));
            // The queue and residency fields need only the holder.
            target.queueViewProcessor = fieldPresenter(graph, new app.payment2.RadioGroupPresenter(modelHolder));
            target.rezFieldViewProcessor = fieldPresenter(graph, new app.payment2.AccountFieldProcessor(modelHolder));
            // The payment term field reads the system properties.
            target.paymentTermViewProcessor = fieldPresenter(graph, new app.payment2.TermField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // Manual VAT input is the third user of ndsAmountField. It gets a ResourceStrings of
            // its own besides the one fieldPresenter binds.
            target.inputNdsProcessor = fieldPresenter(graph, new app.payment2.NdsManualInputController(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph), new app.platform.ResourceStrings(graph.context())));
            // Sign and save buttons over the owner and a new DocumentRightCheckUseCase.
            target.actionButtonsViewProcessor = fieldPresenter(graph, new app.payment2.SignSaveStep(owner, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))));
            target.clientCommentViewProcessor = fieldPresenter(graph, new app.payment2.ClientCommentsField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.attachmentListViewProcessor = fieldPresenter(graph, new app.payment2.DocumentsPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // The urgent payment field reads the system properties.
            target.urgentPaymentViewProcessor = fieldPresenter(graph, new app.payment2.UrgentPaymentPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // residencyPresenter also serves as the country code controller, so the controller and
            // the payer account field share it. It is assigned directly, without fieldPresenter.
            target.countryCodeController = residencyPresenter;
            // The payer account controller is an SbpQrAccountHandler over the holder, set
            // directly.
            target.payerAccountController = new app.accounts.SbpQrAccountHandler(modelHolder);
        }
    }

    /**
     * Factory of the QR creation step; builder() returns N18.
     */
    static final class N17 implements app.wizard.processor.WizardStepComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        /**
         * Stores its arguments; actionType reaches N18's NdsAmountField.
         */
        N17(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        @Override
        public app.wizard.processor.WizardStepComponent.StepInjector builder() {
            // A new N18 on each call.
            return new N18(graph, owner, modelHolder, actionType);
        }
    }

    /**
     * Injects QrCreateFragment with a CreateStepPresenter and field presenters for amount, payer
     * account, purpose, VAT, QR type, validity and subscription data. The owner, the properties
     * and the rights checker are set directly on the fragment.
     */
    static final class N18 implements app.wizard.processor.WizardStepComponent.StepInjector {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N18(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        @Override
        public void inject(qrcreate.QrCreateFragment target) {
            // One NdsAmountField for the step: its field presenters share its state.
            app.accounts.NdsAmountField ndsAmountField = new app.accounts.NdsAmountField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), actionType, new app.platform.ResourceStrings(graph.context()));
            // CreateStepPresenter reads only the system properties and is set without
            // fieldPresenter.
            target.presenter = new createstep.CreateStepPresenter(app.di.impl.AuthModule.systemProperties(graph));
            // The amount field, the QR type radio, the VAT field and manual VAT input are the four
            // users of ndsAmountField.
            target.amountViewProcessor = fieldPresenter(graph, new app.payment2.AmountInputField(modelHolder, graph.context(), ndsAmountField));
            // Unlike the payment details steps, this step makes the PayerNameResolver and
            // ResidencyPresenter inline, for the payer account field alone.
            target.payerAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountSelectPresenter2(modelHolder, new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.accounts.PayerNameResolver(modelHolder, new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph)), new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.accounts.filter.AccountListProvider", () -> new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)));
            target.paymentDetailsViewProcessor = fieldPresenter(graph, new app.payment2.PaymentPurposeField(modelHolder, graph.context()));
            // The QR type radio takes the shared ndsAmountField, so the type choice and the VAT
            // fields act on one NdsAmountField.
            target.qrCodeTypeViewProcessor = fieldPresenter(graph, new app.payment2.NdsRadioController(modelHolder, app.di.impl.AuthModule.systemProperties(graph), ndsAmountField));
            target.ndsViewProcessor = fieldPresenter(graph, new app.payment2.NdsFieldPresenter(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph)));
            target.inputNdsProcessor = fieldPresenter(graph, new app.payment2.NdsManualInputController(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph), new app.platform.ResourceStrings(graph.context())));
            // The description slot holds an SbpQrIdField over the holder and the context.
            target.descriptionViewProcessor = fieldPresenter(graph, new app.payment2.SbpQrIdField(modelHolder, graph.context()));
            // Validity uses a radio over the holder and an input field that also gets the context.
            target.validityPeriodViewProcessor = fieldPresenter(graph, new app.payment2.PeriodRadioPresenter(modelHolder));
            target.inputValidityPeriodViewProcessor = fieldPresenter(graph, new app.payment2.PeriodFieldPresenter(modelHolder, graph.context()));
            // The client and subscription fields use the same presenter classes as
            // ClientWizardFragment (N55).
            target.clientNameViewProcessor = fieldPresenter(graph, new app.payment2.AccountTextPresenter(modelHolder, graph.context()));
            target.clientIdViewProcessor = fieldPresenter(graph, new app.payment2.PairedFieldsHandler(modelHolder, graph.context()));
            target.subscriptionPurposeViewProcessor = fieldPresenter(graph, new app.payment2.FieldValidationPresenter(modelHolder, graph.context()));
            target.subscriptionServiceNameProcessor = fieldPresenter(graph, new app.payment2.SecondaryServiceNamePresenter(modelHolder, graph.context()));
            target.subscriptionServiceIdProcessor = fieldPresenter(graph, new app.payment2.ServiceNamePresenter(modelHolder, graph.context()));
            // Set directly, without fieldPresenter.
            target.payerAccountController = new app.accounts.SbpQrAccountHandler(modelHolder);
            // Assigned after the presenters; none of them receives the fragment, so the order does
            // not matter for them.
            target.wizardOwner = owner;
            // The fragment also receives the properties and the rights checker themselves from
            // AuthModule.
            target.systemProperties = app.di.impl.AuthModule.systemProperties(graph);
            target.documentRightsChecker = app.di.impl.AuthModule.documentRightsChecker(graph);
        }
    }

    /**
     * Factory of the customs charge basis step; getStepComponent() returns the CommandListener
     * N35.
     */
    static final class N34 implements app.wizard.loan.LoanRequestComponent.Factory {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N34(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        @Override
        public app.action2.CommandListener getStepComponent() {
            // A new N35 on each call.
            return new N35(graph, owner, modelHolder, actionType);
        }
    }

    /**
     * Injects the customs ChargeBasisStepFragment through onCommand and inject, which assign the
     * same four field presenters.
     */
    static final class N35 implements app.action2.CommandListener {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N35(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Four presenters over the holder only, except ChargeBasisPresenter, which also gets a
         * ChargeBasisChangeUseCase with no dependencies; nothing here asks graph.single.
         */
        @Override
        public void onCommand(customs.wizard.payment.ChargeBasisStepFragment target) {
            target.wizardOwner = owner;
            target.chargeBasisViewProcessor = fieldPresenter(graph, new app.payment2.ChargeBasisPresenter(modelHolder, new app.documents3.ChargeBasisChangeUseCase()));
            target.chargePeriodViewProcessor = fieldPresenter(graph, new app.payment2.TaxChargePresenter(modelHolder));
            target.chargeNumDocViewProcessor = fieldPresenter(graph, new app.payment2.ReceiveDateBinder(modelHolder));
            target.chargeDateDocViewProcessor = fieldPresenter(graph, new app.payment2.DigitsField(modelHolder));
        }

        /**
         * Mirror of onCommand; the two bodies have to change together.
         */
        @Override
        public void inject(customs.wizard.payment.ChargeBasisStepFragment target) {
            target.wizardOwner = owner;
            target.chargeBasisViewProcessor = fieldPresenter(graph, new app.payment2.ChargeBasisPresenter(modelHolder, new app.documents3.ChargeBasisChangeUseCase()));
            target.chargePeriodViewProcessor = fieldPresenter(graph, new app.payment2.TaxChargePresenter(modelHolder));
            target.chargeNumDocViewProcessor = fieldPresenter(graph, new app.payment2.ReceiveDateBinder(modelHolder));
            target.chargeDateDocViewProcessor = fieldPresenter(graph, new app.payment2.DigitsField(modelHolder));
        }
    }

    /**
     * Builder of the customs payment details step; getPaymentDetailsStepComponent() returns the
     * SignalListener N40.
     */
    static final class N39 implements app.wizard.loan.LoanOffersComponent.Builder {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N39(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        @Override
        public app.action2.SignalListener getPaymentDetailsStepComponent() {
            // A new N40 on each call.
            return new N40(graph, owner, modelHolder, actionType);
        }
    }

    /**
     * Injects the customs PaymentDetailsStepFragment through onSignal and inject. Both make the
     * same eighteen assignments, but only inject shares one PayerNameResolver and one
     * ResidencyPresenter among them.
     */
    static final class N40 implements app.action2.SignalListener {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N40(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Only ndsAmountField is shared here; each payer presenter makes its own PayerNameResolver
         * and ResidencyPresenter.
         */
        @Override
        public void onSignal(customs.wizard.payment.PaymentDetailsStepFragment target) {
            // One NdsAmountField for the step: its field presenters share its state.
            app.accounts.NdsAmountField ndsAmountField = new app.accounts.NdsAmountField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), actionType, new app.platform.ResourceStrings(graph.context()));
            // First of three users of ndsAmountField, with ndsViewProcessor and inputNdsProcessor.
            target.amountViewProcessor = fieldPresenter(graph, new app.payment2.AmountInputField(modelHolder, graph.context(), ndsAmountField));
            target.rezFieldViewProcessor = fieldPresenter(graph, new app.payment2.AccountFieldProcessor(modelHolder));
            target.ndsViewProcessor = fieldPresenter(graph, new app.payment2.NdsFieldPresenter(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph)));
            // A PayerNameResolver of its own; payerNameViewProcessor and the payer account field
            // build two more.
            target.payerAddressViewProcessor = fieldPresenter(graph, new app.payment2.PayerNamePresenter(modelHolder, new app.accounts.PayerNameResolver(modelHolder, new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph)), app.di.impl.NetModule.sessionManager(graph)));
            // kppViewProcess is this fragment's field for the payer KPP.
            target.kppViewProcess = fieldPresenter(graph, new app.payment2.ClientKppField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.paymentDetailsViewProcessor = fieldPresenter(graph, new app.payment2.PaymentPurposeField(modelHolder, graph.context()));
            target.paymentTermViewProcessor = fieldPresenter(graph, new app.payment2.TermField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // This ResidencyPresenter is distinct from the one inside the payer account field
            // below, so in onSignal the controller and the field do not share it.
            target.countryCodeController = new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))));
            // DocumentTypeStep takes the owner as well as the holder.
            target.payerInnViewProcessor = fieldPresenter(graph, new app.payment2.DocumentTypeStep(modelHolder, owner));
            target.attachmentListViewProcessor = fieldPresenter(graph, new app.payment2.DocumentsPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.inputNdsProcessor = fieldPresenter(graph, new app.payment2.NdsManualInputController(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph), new app.platform.ResourceStrings(graph.context())));
            target.payerNameViewProcessor = fieldPresenter(graph, new app.payment2.PayerNameFieldHandler(modelHolder, new app.accounts.PayerNameResolver(modelHolder, new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph))));
            target.payerAccountController = new app.accounts.SbpQrAccountHandler(modelHolder);
            target.actionButtonsViewProcessor = fieldPresenter(graph, new app.payment2.SignSaveStep(owner, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))));
            target.clientCommentViewProcessor = fieldPresenter(graph, new app.payment2.ClientCommentsField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.urgentPaymentViewProcessor = fieldPresenter(graph, new app.payment2.UrgentPaymentPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // Builds its own PayerNameResolver and ResidencyPresenter inline, with the
            // AccountListProvider key.
            target.payerAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountSelectPresenter2(modelHolder, new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.accounts.PayerNameResolver(modelHolder, new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph)), new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.accounts.filter.AccountListProvider", () -> new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)));
            // The owner is set last in both entry points.
            target.wizardOwner = owner;
        }

        /**
         * Same fields as onSignal, but with one PayerNameResolver and one ResidencyPresenter for
         * the step; code that relies on them being shared has to go through this entry point.
         */
        @Override
        public void inject(customs.wizard.payment.PaymentDetailsStepFragment target) {
            // One NdsAmountField for the step: its field presenters share its state.
            app.accounts.NdsAmountField ndsAmountField = new app.accounts.NdsAmountField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), actionType, new app.platform.ResourceStrings(graph.context()));
            // One PayerNameResolver for the step: its field presenters share its state.
            app.accounts.PayerNameResolver payerNameResolver = new app.accounts.PayerNameResolver(modelHolder, new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph));
            // One ResidencyPresenter for the step: its field presenters share its state.
            app.accounts.ResidencyPresenter residencyPresenter = new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))));
            target.amountViewProcessor = fieldPresenter(graph, new app.payment2.AmountInputField(modelHolder, graph.context(), ndsAmountField));
            target.rezFieldViewProcessor = fieldPresenter(graph, new app.payment2.AccountFieldProcessor(modelHolder));
            target.ndsViewProcessor = fieldPresenter(graph, new app.payment2.NdsFieldPresenter(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph)));
            // Shares payerNameResolver with payerNameViewProcessor and the payer account field.
            target.payerAddressViewProcessor = fieldPresenter(graph, new app.payment2.PayerNamePresenter(modelHolder, payerNameResolver, app.di.impl.NetModule.sessionManager(graph)));
            target.kppViewProcess = fieldPresenter(graph, new app.payment2.ClientKppField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.paymentDetailsViewProcessor = fieldPresenter(graph, new app.payment2.PaymentPurposeField(modelHolder, graph.context()));
            target.paymentTermViewProcessor = fieldPresenter(graph, new app.payment2.TermField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // Here the controller and the payer account field share residencyPresenter, unlike in
            // onSignal.
            target.countryCodeController = residencyPresenter;
            target.payerInnViewProcessor = fieldPresenter(graph, new app.payment2.DocumentTypeStep(modelHolder, owner));
            target.attachmentListViewProcessor = fieldPresenter(graph, new app.payment2.DocumentsPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.inputNdsProcessor = fieldPresenter(graph, new app.payment2.NdsManualInputController(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph), new app.platform.ResourceStrings(graph.context())));
            target.payerNameViewProcessor = fieldPresenter(graph, new app.payment2.PayerNameFieldHandler(modelHolder, payerNameResolver));
            target.payerAccountController = new app.accounts.SbpQrAccountHandler(modelHolder);
            target.actionButtonsViewProcessor = fieldPresenter(graph, new app.payment2.SignSaveStep(owner, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))));
            target.clientCommentViewProcessor = fieldPresenter(graph, new app.payment2.ClientCommentsField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.urgentPaymentViewProcessor = fieldPresenter(graph, new app.payment2.UrgentPaymentPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // Takes the step's payerNameResolver and residencyPresenter instead of inline ones.
            target.payerAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountSelectPresenter2(modelHolder, new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), payerNameResolver, residencyPresenter, graph.single("app.accounts.filter.AccountListProvider", () -> new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)));
            target.wizardOwner = owner;
        }
    }

    /**
     * Injects CashRequestRequisitesFragment itself. WizardComponentImpl hands it out as the model
     * processor factory, with no intermediate step.
     */
    static final class N42 implements app.wizard.WizardComponent.ModelProcessorFactory {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        /**
         * Stores its arguments; actionType goes into the amount field's NdsAmountField.
         */
        N42(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Eleven assignments, all new on each call except the owner and what graph.single returns.
         */
        @Override
        public void inject(app.cashrequest.wizard.CashRequestRequisitesFragment target) {
            // CashRequestPresenter gets the CashRequestTypesProvider key, the owner and the
            // properties, and is set without fieldPresenter.
            target.presenter = new payment.wizard.CashRequestPresenter(graph.single("app.documents5.CashRequestTypesProvider", () -> new app.documents5.CashRequestTypesProvider(app.di.impl.AuthModule.systemProperties(graph))), owner, app.di.impl.AuthModule.systemProperties(graph));
            target.wizardOwner = owner;
            // The payer account field builds its PayerNameResolver and ResidencyPresenter inline,
            // with the AccountListProvider key.
            target.payerAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountSelectPresenter2(modelHolder, new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.accounts.PayerNameResolver(modelHolder, new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph)), new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.accounts.filter.AccountListProvider", () -> new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)));
            // The purpose and income source reference lists need only the holder and the context.
            target.purposeReferenceProcessor = fieldPresenter(graph, new app.payment2.PaymentListPresenter(modelHolder, graph.context()));
            target.incomeSourceReferenceProcessor = fieldPresenter(graph, new app.payment2.ChargeItemsPresenter(modelHolder, graph.context()));
            target.paymentDateViewProcessor = fieldPresenter(graph, new app.payment2.AmountFieldPresenter(modelHolder));
            // The amount field's NdsAmountField is its own; no other presenter of this step reads
            // it.
            target.amountViewProcessor = fieldPresenter(graph, new app.payment2.AmountInputField(modelHolder, graph.context(), new app.accounts.NdsAmountField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), actionType, new app.platform.ResourceStrings(graph.context()))));
            // The added info flag needs only the holder.
            target.addedInfoViewProcessor = fieldPresenter(graph, new app.payment2.FlagFieldStep(modelHolder));
            // The branch list reads the context, the properties and the ThesaurusDeps key.
            target.bankBranchesReferenceProcessor = fieldPresenter(graph, new app.payment2.BranchPresenter(modelHolder, graph.context(), app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))));
            target.payerAccountController = new app.accounts.SbpQrAccountHandler(modelHolder);
            target.clientCommentViewProcessor = fieldPresenter(graph, new app.payment2.ClientCommentsField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
        }
    }

    /**
     * Injects the cash request's ClientStepFragment with a DepositWithdrawPresenter, the person's
     * name fields, the identity document fields and the buttons.
     */
    static final class N43 implements app.wizard.WizardComponent.StepProcessorFactory {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N43(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Twelve assignments. The presenter and the identity document type field are the only ones
         * that ask graph.single.
         */
        @Override
        public void inject(app.cashrequest.wizard.ClientStepFragment target) {
            // The presenter's IdCardInteractor reads the EmployeeDataSources key. When that lambda
            // runs, it gathers twelve remote sources, nine through keys of their own and three
            // made fresh. The interactor also takes the properties and the ThesaurusDeps key.
            target.presenter = new payment.wizard.DepositWithdrawPresenter(new app.documents5.IdCardInteractor(graph.single("app.dataprovider.EmployeeDataSources", () -> new app.dataprovider.EmployeeDataSources(graph.single("app.remote.employees.RemoteWebliteEmployeeListSource", () -> new app.remote.employees.RemoteWebliteEmployeeListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ItemListSource", () -> new app.remote.ItemListSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CouponHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteEmployeeKeysSource", () -> new app.remote.employees.RemoteEmployeeKeysSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.InfoSource", () -> new app.remote.InfoSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.LookupSource", () -> new app.remote.LookupSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ProfileSource", () -> new app.remote.ProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SalaryCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.RemoteAddSource", () -> new app.remote.RemoteAddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ItemIdLookup(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteLoginAuthSendEmailSource", () -> new app.remote.employees.RemoteLoginAuthSendEmailSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ListFetchSource", () -> new app.remote.ListFetchSource(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))));
            target.wizardOwner = owner;
            // The three name fields need the holder, and all but the patronymic also need the
            // context.
            target.lastNameProcessor = fieldPresenter(graph, new app.payment2.FullNamePresenter(modelHolder, graph.context()));
            target.firstNameViewProcessor = fieldPresenter(graph, new app.payment2.InputTypeFieldHandler(modelHolder, graph.context()));
            target.patronymicViewProcessor = fieldPresenter(graph, new app.payment2.NumericFieldPresenter(modelHolder));
            // The identity document type field reads its choices through the ThesaurusDeps key.
            target.docIdentityTypeProcessor = fieldPresenter(graph, new app.payment2.IdentityDocumentStep(modelHolder, graph.context(), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))));
            // Series, number, issue date, subdivision code and issuer each take the holder and the
            // context.
            target.docSerialViewProcessor = fieldPresenter(graph, new app.payment2.PurposeField(modelHolder, graph.context()));
            target.docNumberViewProcessor = fieldPresenter(graph, new app.payment2.ReceiverAccountPresenter(modelHolder, graph.context()));
            target.docIssueDateViewProcessor = fieldPresenter(graph, new app.payment2.ResidenceFieldStep(modelHolder, graph.context()));
            target.docCodeSubdivisionViewProcessor = fieldPresenter(graph, new app.payment2.LimitedField(modelHolder, graph.context()));
            target.docIssuerViewProcessor = fieldPresenter(graph, new app.payment2.PayerAccountPresenter(modelHolder, graph.context()));
            // Sign and save buttons over the owner and a new DocumentRightCheckUseCase.
            target.actionButtonsViewProcessor = fieldPresenter(graph, new app.payment2.SignSaveStep(owner, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))));
        }
    }

    /**
     * Step component of the limit component. Injects app.payment.wizard.PaymentDetailsStepFragment
     * with the shared ndsAmountField and residencyPresenter.
     */
    static final class N45 implements app.wizard.WizardComponent.LimitComponent.StepComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N45(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Seventeen assignments, all new on each call. Unlike the tax payment details step, there
         * is no payer INN, name or address field here.
         */
        @Override
        public void inject(app.payment.wizard.PaymentDetailsStepFragment target) {
            // One NdsAmountField for the step: its field presenters share its state.
            app.accounts.NdsAmountField ndsAmountField = new app.accounts.NdsAmountField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), actionType, new app.platform.ResourceStrings(graph.context()));
            // One ResidencyPresenter for the step: its field presenters share its state.
            app.accounts.ResidencyPresenter residencyPresenter = new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))));
            target.wizardOwner = owner;
            target.payerKppViewProcessor = fieldPresenter(graph, new app.payment2.ClientKppField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.amountViewProcessor = fieldPresenter(graph, new app.payment2.AmountInputField(modelHolder, graph.context(), ndsAmountField));
            // Only the payer account field uses a PayerNameResolver in this step, so it is built
            // inline rather than shared.
            target.payerAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountSelectPresenter2(modelHolder, new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.accounts.PayerNameResolver(modelHolder, new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph)), residencyPresenter, graph.single("app.accounts.filter.AccountListProvider", () -> new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)));
            // The code purpose field, a BankCodePresenter over the holder, appears in no other
            // payment details step here.
            target.codePurposeProcessor = fieldPresenter(graph, new app.payment2.BankCodePresenter(modelHolder));
            target.paymentDetailsViewProcessor = fieldPresenter(graph, new app.payment2.PaymentPurposeField(modelHolder, graph.context()));
            // ndsViewProcessor and inputNdsProcessor share ndsAmountField with the amount field.
            target.ndsViewProcessor = fieldPresenter(graph, new app.payment2.NdsFieldPresenter(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph)));
            target.queueViewProcessor = fieldPresenter(graph, new app.payment2.RadioGroupPresenter(modelHolder));
            target.rezFieldViewProcessor = fieldPresenter(graph, new app.payment2.AccountFieldProcessor(modelHolder));
            target.paymentTermViewProcessor = fieldPresenter(graph, new app.payment2.TermField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.inputNdsProcessor = fieldPresenter(graph, new app.payment2.NdsManualInputController(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph), new app.platform.ResourceStrings(graph.context())));
            target.urgentPaymentViewProcessor = fieldPresenter(graph, new app.payment2.UrgentPaymentPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.actionButtonsViewProcessor = fieldPresenter(graph, new app.payment2.SignSaveStep(owner, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))));
            target.clientCommentViewProcessor = fieldPresenter(graph, new app.payment2.ClientCommentsField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.attachmentListViewProcessor = fieldPresenter(graph, new app.payment2.DocumentsPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // residencyPresenter serves as the country code controller and sits inside the payer
            // account field.
            target.countryCodeController = residencyPresenter;
            target.payerAccountController = new app.accounts.SbpQrAccountHandler(modelHolder);
        }
    }

    /**
     * Step component of the card component. Injects app.payment.wizard.RcptAccountStepFragment
     * with the same bank BIC, bank name and account fields as N10.
     */
    static final class N47 implements app.wizard.WizardComponent.CardComponent.StepComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N47(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Three presenters and the owner, as for the tax recipient account step. No payer
         * controller is set, unlike the budget one (N61).
         */
        @Override
        public void inject(app.payment.wizard.RcptAccountStepFragment target) {
            target.wizardOwner = owner;
            target.rcptBankBicViewProcessor = fieldPresenter(graph, new app.payment2.BankBicFieldPresenter(modelHolder, graph.context(), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.TreasuryAccountsDeps", () -> new app.dataprovider.TreasuryAccountsDeps(graph.single("api.bindings.ListSourceB", () -> NetModule.apiModule(graph).createPagingApi(NetModule.bankApi(graph)))))));
            target.rcptBankNameViewProcessor = fieldPresenter(graph, new app.payment2.BankSearchField(modelHolder, new app.documents3.BankSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.TreasuryAccountsDeps", () -> new app.dataprovider.TreasuryAccountsDeps(graph.single("api.bindings.ListSourceB", () -> NetModule.apiModule(graph).createPagingApi(NetModule.bankApi(graph))))))));
            // The account field's ResidencyPresenter belongs to it alone.
            target.rcptAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountField(modelHolder, graph.single("app.dataprovider.AccountDeps", () -> new app.dataprovider.AccountDeps(graph.single("app.remote.ServiceRequestSource", () -> new app.remote.ServiceRequestSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ProfileFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.accounts.RemoteAccountInfoSource", () -> new app.remote.accounts.RemoteAccountInfoSource(app.di.impl.NetModule.bankApi(graph))))), graph.context(), new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))));
        }
    }

    /**
     * Builder of the recipient details step; build() returns N49.
     */
    static final class N48 implements app.wizard.WizardComponent.RcptDetailsStepBuilder {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N48(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        @Override
        public app.wizard.WizardComponent.RcptDetailsStepComponent build() {
            // A new N49 on each call.
            return new N49(graph, owner, modelHolder, actionType);
        }
    }

    /**
     * Injects RcptDetailsFragment with the recipient INN check, name and code fields.
     */
    static final class N49 implements app.wizard.WizardComponent.RcptDetailsStepComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N49(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Three presenters and the owner; the INN check is the only one that asks graph.single.
         */
        @Override
        public void inject(app.payment.wizard.RcptDetailsFragment target) {
            target.wizardOwner = owner;
            // The INN presenter gets the ThesaurusDeps key, the holder and a CheckKycRiskUseCase.
            // The risk check reads the properties, the ThesaurusDeps key again, and a
            // GetWebTextUseCase over the WebTextDataSources key and NetModule's locale repository.
            target.rcptInnViewProcessor = fieldPresenter(graph, new app.payment2.InnCheckPresenter(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), modelHolder, new app.documents3.CheckKycRiskUseCase(app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.documents3.GetWebTextUseCase(graph.single("app.dataprovider.WebTextDataSources", () -> new app.dataprovider.WebTextDataSources(graph.single("app.remote.RemoteWebTextSource", () -> new app.remote.RemoteWebTextSource(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.NetModule.localeRepository(graph)))));
            // The name field needs only the holder.
            target.rcptNameViewProcessor = fieldPresenter(graph, new app.payment2.TextFieldHandler(modelHolder));
            // The code field takes the owner as well.
            target.codeViewProcessor = fieldPresenter(graph, new app.payment2.RecipientAccountPresenter(modelHolder, owner, app.di.impl.AuthModule.systemProperties(graph)));
        }
    }

    /**
     * Account component; paymentDetailsStepComponent() returns N51.
     */
    static final class N50 implements app.wizard.WizardComponent.AccountComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N50(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        @Override
        public app.wizard.WizardComponent.AccountComponent.StepComponent paymentDetailsStepComponent() {
            // A new N51 on each call.
            return new N51(graph, owner, modelHolder, actionType);
        }
    }

    /**
     * Injects app.payments.recipient.PaymentDetailsStepFragment like N45, without the code purpose
     * field and with the properties also set as clientProperties.
     */
    static final class N51 implements app.wizard.WizardComponent.AccountComponent.StepComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N51(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Seventeen assignments, including clientProperties; the helpers above are shared as in
         * N45.
         */
        @Override
        public void inject(app.payments.recipient.PaymentDetailsStepFragment target) {
            // One NdsAmountField for the step: its field presenters share its state.
            app.accounts.NdsAmountField ndsAmountField = new app.accounts.NdsAmountField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), actionType, new app.platform.ResourceStrings(graph.context()));
            // One ResidencyPresenter for the step: its field presenters share its state.
            app.accounts.ResidencyPresenter residencyPresenter = new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))));
            target.wizardOwner = owner;
            // clientProperties is the same AuthModule properties binding that the presenters
            // receive.
            target.clientProperties = app.di.impl.AuthModule.systemProperties(graph);
            target.payerKppViewProcessor = fieldPresenter(graph, new app.payment2.ClientKppField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.amountViewProcessor = fieldPresenter(graph, new app.payment2.AmountInputField(modelHolder, graph.context(), ndsAmountField));
            // Inline PayerNameResolver and shared residencyPresenter, as in N45.
            target.payerAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountSelectPresenter2(modelHolder, new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.accounts.PayerNameResolver(modelHolder, new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph)), residencyPresenter, graph.single("app.accounts.filter.AccountListProvider", () -> new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)));
            target.paymentDetailsViewProcessor = fieldPresenter(graph, new app.payment2.PaymentPurposeField(modelHolder, graph.context()));
            target.ndsViewProcessor = fieldPresenter(graph, new app.payment2.NdsFieldPresenter(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph)));
            target.queueViewProcessor = fieldPresenter(graph, new app.payment2.RadioGroupPresenter(modelHolder));
            target.rezFieldViewProcessor = fieldPresenter(graph, new app.payment2.AccountFieldProcessor(modelHolder));
            target.paymentTermViewProcessor = fieldPresenter(graph, new app.payment2.TermField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.inputNdsProcessor = fieldPresenter(graph, new app.payment2.NdsManualInputController(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph), new app.platform.ResourceStrings(graph.context())));
            target.urgentPaymentViewProcessor = fieldPresenter(graph, new app.payment2.UrgentPaymentPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.actionButtonsViewProcessor = fieldPresenter(graph, new app.payment2.SignSaveStep(owner, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))));
            target.clientCommentViewProcessor = fieldPresenter(graph, new app.payment2.ClientCommentsField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.attachmentListViewProcessor = fieldPresenter(graph, new app.payment2.DocumentsPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.countryCodeController = residencyPresenter;
            target.payerAccountController = new app.accounts.SbpQrAccountHandler(modelHolder);
        }
    }

    /**
     * Injects ClientWizardFragment with seven client and subscription fields, using the same
     * presenter classes QrCreateFragment uses for those slots.
     */
    static final class N55 implements app.wizard.WizardComponent.PaymentDetailComponent.ClientWizardComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N55(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Seven presenters and the owner. None of them asks graph.single; each takes the holder,
         * and all but the validity radio also take the context.
         */
        @Override
        public void inject(app.sbp.clientwizard.ClientWizardFragment target) {
            target.wizardOwner = owner;
            target.clientIdViewProcessor = fieldPresenter(graph, new app.payment2.PairedFieldsHandler(modelHolder, graph.context()));
            target.clientNameViewProcessor = fieldPresenter(graph, new app.payment2.AccountTextPresenter(modelHolder, graph.context()));
            target.inputValidityPeriodViewProcessor = fieldPresenter(graph, new app.payment2.PeriodFieldPresenter(modelHolder, graph.context()));
            target.subscriptionPurposeViewProcessor = fieldPresenter(graph, new app.payment2.FieldValidationPresenter(modelHolder, graph.context()));
            target.subscriptionServiceNameProcessor = fieldPresenter(graph, new app.payment2.SecondaryServiceNamePresenter(modelHolder, graph.context()));
            target.subscriptionServiceIdProcessor = fieldPresenter(graph, new app.payment2.ServiceNamePresenter(modelHolder, graph.context()));
            target.validityPeriodViewProcessor = fieldPresenter(graph, new app.payment2.PeriodRadioPresenter(modelHolder));
        }
    }

    /**
     * Injects budget.wizard.PaymentDetailsStepFragment with the same three shared helpers and the
     * same field set as the tax payment details step, under kppViewProcess for the payer KPP.
     */
    static final class N59 implements app.wizard.WizardComponent.PaymentDetailsStepComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N59(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * The helpers are built before the presenters that take them, with a new set on each
         * injection.
         */
        @Override
        public void inject(budget.wizard.PaymentDetailsStepFragment target) {
            // One NdsAmountField for the step: its field presenters share its state.
            app.accounts.NdsAmountField ndsAmountField = new app.accounts.NdsAmountField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), actionType, new app.platform.ResourceStrings(graph.context()));
            // One PayerNameResolver for the step: its field presenters share its state.
            app.accounts.PayerNameResolver payerNameResolver = new app.accounts.PayerNameResolver(modelHolder, new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph));
            // One ResidencyPresenter for the step: its field presenters share its state.
            app.accounts.ResidencyPresenter residencyPresenter = new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))));
            target.wizardOwner = owner;
            target.payerInnViewProcessor = fieldPresenter(graph, new app.payment2.DocumentTypeStep(modelHolder, owner));
            // Name and address share payerNameResolver, as in N15.
            target.payerNameViewProcessor = fieldPresenter(graph, new app.payment2.PayerNameFieldHandler(modelHolder, payerNameResolver));
            target.payerAddressViewProcessor = fieldPresenter(graph, new app.payment2.PayerNamePresenter(modelHolder, payerNameResolver, app.di.impl.NetModule.sessionManager(graph)));
            target.kppViewProcess = fieldPresenter(graph, new app.payment2.ClientKppField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.amountViewProcessor = fieldPresenter(graph, new app.payment2.AmountInputField(modelHolder, graph.context(), ndsAmountField));
            // Joins payerNameResolver and residencyPresenter with the AccountListProvider key.
            target.payerAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountSelectPresenter2(modelHolder, new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), payerNameResolver, residencyPresenter, graph.single("app.accounts.filter.AccountListProvider", () -> new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)));
            target.paymentDetailsViewProcessor = fieldPresenter(graph, new app.payment2.PaymentPurposeField(modelHolder, graph.context()));
            target.ndsViewProcessor = fieldPresenter(graph, new app.payment2.NdsFieldPresenter(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph)));
            target.queueViewProcessor = fieldPresenter(graph, new app.payment2.RadioGroupPresenter(modelHolder));
            target.rezFieldViewProcessor = fieldPresenter(graph, new app.payment2.AccountFieldProcessor(modelHolder));
            target.paymentTermViewProcessor = fieldPresenter(graph, new app.payment2.TermField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.inputNdsProcessor = fieldPresenter(graph, new app.payment2.NdsManualInputController(modelHolder, ndsAmountField, app.di.impl.AuthModule.systemProperties(graph), new app.platform.ResourceStrings(graph.context())));
            target.actionButtonsViewProcessor = fieldPresenter(graph, new app.payment2.SignSaveStep(owner, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))));
            target.clientCommentViewProcessor = fieldPresenter(graph, new app.payment2.ClientCommentsField(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.attachmentListViewProcessor = fieldPresenter(graph, new app.payment2.DocumentsPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            target.urgentPaymentViewProcessor = fieldPresenter(graph, new app.payment2.UrgentPaymentPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph)));
            // The controller and the payer account field share residencyPresenter.
            target.countryCodeController = residencyPresenter;
            target.payerAccountController = new app.accounts.SbpQrAccountHandler(modelHolder);
        }
    }

    /**
     * Injects budget.wizard.RcptAccountStepFragment with N10's three recipient fields plus an
     * SbpQrAccountHandler as payer account controller.
     */
    static final class N61 implements app.wizard.WizardComponent.RcptAccountStepComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N61(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Three presenters, the owner and one controller, all new on each call except the owner
         * and what graph.single returns.
         */
        @Override
        public void inject(budget.wizard.RcptAccountStepFragment target) {
            target.wizardOwner = owner;
            target.rcptBankBicViewProcessor = fieldPresenter(graph, new app.payment2.BankBicFieldPresenter(modelHolder, graph.context(), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.TreasuryAccountsDeps", () -> new app.dataprovider.TreasuryAccountsDeps(graph.single("api.bindings.ListSourceB", () -> NetModule.apiModule(graph).createPagingApi(NetModule.bankApi(graph)))))));
            target.rcptBankNameViewProcessor = fieldPresenter(graph, new app.payment2.BankSearchField(modelHolder, new app.documents3.BankSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.TreasuryAccountsDeps", () -> new app.dataprovider.TreasuryAccountsDeps(graph.single("api.bindings.ListSourceB", () -> NetModule.apiModule(graph).createPagingApi(NetModule.bankApi(graph))))))));
            target.rcptAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountField(modelHolder, graph.single("app.dataprovider.AccountDeps", () -> new app.dataprovider.AccountDeps(graph.single("app.remote.ServiceRequestSource", () -> new app.remote.ServiceRequestSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ProfileFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.accounts.RemoteAccountInfoSource", () -> new app.remote.accounts.RemoteAccountInfoSource(app.di.impl.NetModule.bankApi(graph))))), graph.context(), new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))));
            target.payerAccountController = new app.accounts.SbpQrAccountHandler(modelHolder);
        }
    }

    /**
     * Injects SbpRefundFragment with a refund PaymentConfirmPresenter and the account, amount,
     * purpose, bank and phone fields.
     */
    static final class N64 implements app.wizard.WizardComponent.PaymentOptionComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        N64(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Eight assignments; the presenter and the bank field both reach the SbpDataSourcesHolder
         * key.
         */
        @Override
        public void inject(payments.sbp.refund.SbpRefundFragment target) {
            target.wizardOwner = owner;
            // The facade gets the SbpDataSourcesHolder key (twelve sources when its lambda runs:
            // eleven through keys and a CartAddHandler made fresh), the owner's document, a
            // FindSbpBankUseCase, a GetClientInfoUseCase and the OperationDataSourcesHolder key.
            // The presenter takes the document again and the context, and both documents are
            // whatever the owner returns at injection.
            target.presenter = new app.payment.presenter2.PaymentConfirmPresenter(new app.documents5.SbpRefundFacade(graph.single("app.dataprovider.SbpDataSourcesHolder", () -> new app.dataprovider.SbpDataSourcesHolder(graph.single("app.remote.CheckB2cSbpTransferSource", () -> new app.remote.CheckB2cSbpTransferSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CartAddHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.SbpDefaultBankDataSource", () -> NetModule.apiModule(graph).createImageApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpRefundMaxAmountDataSource", () -> NetModule.apiModule(graph).createMediaApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpCheckRefundDataSource", () -> NetModule.apiModule(graph).createGroupApi(NetModule.bankApi(graph))), graph.single("api.bindings.DeactivateSbpLinkDataSource", () -> NetModule.apiModule(graph).createFileApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2BPaymentLinkSendByEmailDataSource", () -> NetModule.apiModule(graph).createAuthApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2BTransactionsDataSource", () -> NetModule.apiModule(graph).createReportApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2CTransactionsDataSource", () -> NetModule.apiModule(graph).createShareApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpB2BQrCodeDataDataSource", () -> NetModule.apiModule(graph).createSbpQrCodeDataApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpOperationDataSource", () -> NetModule.apiModule(graph).createDraftApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpB2BTransferCommissionDataSource", () -> NetModule.apiModule(graph).createBlockApi(NetModule.bankApi(graph))))), owner.getDocument(), new app.documents3.FindSbpBankUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), graph.single("app.dataprovider.OperationDataSourcesHolder", () -> new app.dataprovider.OperationDataSourcesHolder(graph.single("app.remote.QuerySource", () -> new app.remote.QuerySource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ConfirmSource", () -> new app.remote.ConfirmSource(app.di.impl.NetModule.bankApi(graph)))))), owner.getDocument(), graph.context());
            // The recipient account slot holds an AccountSelectPresenter2 with an inline resolver
            // and residency presenter and the AccountListProvider key.
            target.rcptAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountSelectPresenter2(modelHolder, new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.accounts.PayerNameResolver(modelHolder, new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph)), new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.accounts.filter.AccountListProvider", () -> new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)));
            // The amount's NdsAmountField is its own, made with actionType.
            target.amountViewProcessor = fieldPresenter(graph, new app.payment2.AmountInputField(modelHolder, graph.context(), new app.accounts.NdsAmountField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), actionType, new app.platform.ResourceStrings(graph.context()))));
            target.paymentDetailsViewProcessor = fieldPresenter(graph, new app.payment2.PaymentPurposeField(modelHolder, graph.context()));
            // The bank list combines SbpDefaultBankUseCase over the SbpDataSourcesHolder key with
            // FindSbpBankUseCase over the ThesaurusDeps key.
            target.banksReferenceProcessor = fieldPresenter(graph, new app.payment2.SbpBankPresenter(modelHolder, new app.documents3.SbpDefaultBankUseCase(graph.single("app.dataprovider.SbpDataSourcesHolder", () -> new app.dataprovider.SbpDataSourcesHolder(graph.single("app.remote.CheckB2cSbpTransferSource", () -> new app.remote.CheckB2cSbpTransferSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CartAddHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.SbpDefaultBankDataSource", () -> NetModule.apiModule(graph).createImageApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpRefundMaxAmountDataSource", () -> NetModule.apiModule(graph).createMediaApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpCheckRefundDataSource", () -> NetModule.apiModule(graph).createGroupApi(NetModule.bankApi(graph))), graph.single("api.bindings.DeactivateSbpLinkDataSource", () -> NetModule.apiModule(graph).createFileApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2BPaymentLinkSendByEmailDataSource", () -> NetModule.apiModule(graph).createAuthApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2BTransactionsDataSource", () -> NetModule.apiModule(graph).createReportApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2CTransactionsDataSource", () -> NetModule.apiModule(graph).createShareApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpB2BQrCodeDataDataSource", () -> NetModule.apiModule(graph).createSbpQrCodeDataApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpOperationDataSource", () -> NetModule.apiModule(graph).createDraftApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpB2BTransferCommissionDataSource", () -> NetModule.apiModule(graph).createBlockApi(NetModule.bankApi(graph)))))), new app.documents3.FindSbpBankUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))));
            // The phone field needs the holder and the context.
            target.phoneViewProcessor = fieldPresenter(graph, new app.payment2.PhoneInputPresenter(modelHolder, graph.context()));
            target.payerAccountController = new app.accounts.SbpQrAccountHandler(modelHolder);
        }
    }

    // The INN field steps (IndicatorRightController): tax RcptDetailsStep, RecipientDetailsFragment, tranche preview.
    static final class Ind19 implements app.wizard.confirm.PaymentConfirmComponent.Builder {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        /**
         * Keeps its arguments for Ind20; getWizardModelComponent() makes a new one on each call.
         */
        Ind19(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        @Override
        public di.component.ListInjector getWizardModelComponent() {
            return new Ind20(graph, owner, modelHolder, actionType);
        }
    }

    /**
     * Injects the tax RcptDetailsStepFragment with the recipient INN, KPP and name fields and the
     * indicator controller.
     */
    static final class Ind20 implements di.component.ListInjector {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        Ind20(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Five assignments, all new on each call except the owner and what graph.single returns.
         */
        @Override
        public void inject(app.tax.rcptdetails.RcptDetailsStepFragment target) {
            target.wizardOwner = owner;
            // The same INN check as RcptDetailsFragment (N49): the ThesaurusDeps key, the holder,
            // and a CheckKycRiskUseCase with web texts and the locale repository.
            target.rcptInnViewProcessor = fieldPresenter(graph, new app.payment2.InnCheckPresenter(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), modelHolder, new app.documents3.CheckKycRiskUseCase(app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.documents3.GetWebTextUseCase(graph.single("app.dataprovider.WebTextDataSources", () -> new app.dataprovider.WebTextDataSources(graph.single("app.remote.RemoteWebTextSource", () -> new app.remote.RemoteWebTextSource(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.NetModule.localeRepository(graph)))));
            // CounterpartyKppField needs only the holder.
            target.rcptKppViewProcessor = fieldPresenter(graph, new app.payment2.CounterpartyKppField(modelHolder));
            target.rcptNameViewProcessor = fieldPresenter(graph, new app.payment2.TextFieldHandler(modelHolder));
            // Set directly, without fieldPresenter. The controller gets the
            // IndicatorSettingsSource key, whose lambda wraps the IndicatorDataSourcesHolder key
            // and the properties. It also gets the IndicatorDataSourcesHolder key a second time,
            // the ContractorDataSources key, a ResourceStrings and the properties.
            target.indicatorViewProcessor = new app.payment2.IndicatorRightController(modelHolder, graph.single("app.documents3.IndicatorSettingsSource", () -> new app.documents3.IndicatorSettingsSource(graph.single("app.dataprovider.IndicatorDataSourcesHolder", () -> new app.dataprovider.IndicatorDataSourcesHolder(graph.single("app.remote.RemoteProfileSource", () -> new app.remote.RemoteProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SettingsFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.EventFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.IndicatorReportSource(app.di.impl.NetModule.bankApi(graph)))), app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.IndicatorDataSourcesHolder", () -> new app.dataprovider.IndicatorDataSourcesHolder(graph.single("app.remote.RemoteProfileSource", () -> new app.remote.RemoteProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SettingsFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.EventFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.IndicatorReportSource(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.ContractorDataSources", () -> new app.dataprovider.ContractorDataSources(new app.remote.CachedItemListHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.GetContractorRemoteSource", () -> new app.remote.GetContractorRemoteSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RemoteStringSource", () -> new app.remote.RemoteStringSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.OrderStatusHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PairStringSource", () -> new app.remote.PairStringSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.TextModelRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.RequestCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.ChangeSource", () -> new app.remote.ChangeSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.UpdateRequestSource", () -> new app.remote.UpdateRequestSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.TransferSource", () -> new app.remote.TransferSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.PairSource", () -> new app.remote.PairSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.SendActionSource", () -> new app.remote.SendActionSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.TimestampSource", () -> new app.remote.TimestampSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SingleArgCompletableUseCase(app.di.impl.NetModule.bankApi(graph)))), new app.platform.ResourceStrings(graph.context()), app.di.impl.AuthModule.systemProperties(graph));
        }
    }

    /**
     * Injects RecipientDetailsFragment, the widest recipient step. It gets the INN, name, code and
     * KPP fields, N10's three bank and account fields, the properties, an NdsAmountField
     * controller and the indicator controller.
     */
    static final class Ind53 implements app.wizard.WizardComponent.RecipientDetailsComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        Ind53(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Eleven assignments; this is where this component's actionType is used, for
         * paymentDetailsController.
         */
        @Override
        public void inject(app.payments.recipient.RecipientDetailsFragment target) {
            target.wizardOwner = owner;
            target.rcptInnViewProcessor = fieldPresenter(graph, new app.payment2.InnCheckPresenter(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), modelHolder, new app.documents3.CheckKycRiskUseCase(app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.documents3.GetWebTextUseCase(graph.single("app.dataprovider.WebTextDataSources", () -> new app.dataprovider.WebTextDataSources(graph.single("app.remote.RemoteWebTextSource", () -> new app.remote.RemoteWebTextSource(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.NetModule.localeRepository(graph)))));
            target.rcptNameViewProcessor = fieldPresenter(graph, new app.payment2.TextFieldHandler(modelHolder));
            // The code field takes the owner too.
            target.codeViewProcessor = fieldPresenter(graph, new app.payment2.RecipientAccountPresenter(modelHolder, owner, app.di.impl.AuthModule.systemProperties(graph)));
            target.rcptKppViewProcessor = fieldPresenter(graph, new app.payment2.CounterpartyKppField(modelHolder));
            target.rcptBankBicViewProcessor = fieldPresenter(graph, new app.payment2.BankBicFieldPresenter(modelHolder, graph.context(), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.TreasuryAccountsDeps", () -> new app.dataprovider.TreasuryAccountsDeps(graph.single("api.bindings.ListSourceB", () -> NetModule.apiModule(graph).createPagingApi(NetModule.bankApi(graph)))))));
            target.rcptBankNameViewProcessor = fieldPresenter(graph, new app.payment2.BankSearchField(modelHolder, new app.documents3.BankSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.TreasuryAccountsDeps", () -> new app.dataprovider.TreasuryAccountsDeps(graph.single("api.bindings.ListSourceB", () -> NetModule.apiModule(graph).createPagingApi(NetModule.bankApi(graph))))))));
            target.rcptAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountField(modelHolder, graph.single("app.dataprovider.AccountDeps", () -> new app.dataprovider.AccountDeps(graph.single("app.remote.ServiceRequestSource", () -> new app.remote.ServiceRequestSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ProfileFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.accounts.RemoteAccountInfoSource", () -> new app.remote.accounts.RemoteAccountInfoSource(app.di.impl.NetModule.bankApi(graph))))), graph.context(), new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))));
            // clientProperties is the AuthModule properties binding itself.
            target.clientProperties = app.di.impl.AuthModule.systemProperties(graph);
            // paymentDetailsController is a bare NdsAmountField set directly; no presenter of this
            // step shares it.
            target.paymentDetailsController = new app.accounts.NdsAmountField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), actionType, new app.platform.ResourceStrings(graph.context()));
            // When its lambda runs, the ContractorDataSources key gathers fourteen remote sources,
            // nine through keys of their own and five made fresh.
            target.indicatorViewProcessor = new app.payment2.IndicatorRightController(modelHolder, graph.single("app.documents3.IndicatorSettingsSource", () -> new app.documents3.IndicatorSettingsSource(graph.single("app.dataprovider.IndicatorDataSourcesHolder", () -> new app.dataprovider.IndicatorDataSourcesHolder(graph.single("app.remote.RemoteProfileSource", () -> new app.remote.RemoteProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SettingsFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.EventFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.IndicatorReportSource(app.di.impl.NetModule.bankApi(graph)))), app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.IndicatorDataSourcesHolder", () -> new app.dataprovider.IndicatorDataSourcesHolder(graph.single("app.remote.RemoteProfileSource", () -> new app.remote.RemoteProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SettingsFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.EventFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.IndicatorReportSource(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.ContractorDataSources", () -> new app.dataprovider.ContractorDataSources(new app.remote.CachedItemListHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.GetContractorRemoteSource", () -> new app.remote.GetContractorRemoteSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RemoteStringSource", () -> new app.remote.RemoteStringSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.OrderStatusHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PairStringSource", () -> new app.remote.PairStringSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.TextModelRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.RequestCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.ChangeSource", () -> new app.remote.ChangeSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.UpdateRequestSource", () -> new app.remote.UpdateRequestSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.TransferSource", () -> new app.remote.TransferSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.PairSource", () -> new app.remote.PairSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.SendActionSource", () -> new app.remote.SendActionSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.TimestampSource", () -> new app.remote.TimestampSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SingleArgCompletableUseCase(app.di.impl.NetModule.bankApi(graph)))), new app.platform.ResourceStrings(graph.context()), app.di.impl.AuthModule.systemProperties(graph));
        }
    }

    /**
     * Injects BudgetWizardRcptDetailsFragment with the same four fields as Ind20.
     */
    static final class Ind57 implements app.wizard.WizardComponent.TranchePreviewComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        Ind57(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Same assignments as Ind20.inject, targeting the budget wizard's fragment.
         */
        @Override
        public void inject(budget.wizard.BudgetWizardRcptDetailsFragment target) {
            target.wizardOwner = owner;
            target.rcptInnViewProcessor = fieldPresenter(graph, new app.payment2.InnCheckPresenter(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), modelHolder, new app.documents3.CheckKycRiskUseCase(app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.documents3.GetWebTextUseCase(graph.single("app.dataprovider.WebTextDataSources", () -> new app.dataprovider.WebTextDataSources(graph.single("app.remote.RemoteWebTextSource", () -> new app.remote.RemoteWebTextSource(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.NetModule.localeRepository(graph)))));
            target.rcptKppViewProcessor = fieldPresenter(graph, new app.payment2.CounterpartyKppField(modelHolder));
            target.rcptNameViewProcessor = fieldPresenter(graph, new app.payment2.TextFieldHandler(modelHolder));
            // Indicator controller set directly, over the same keys as in Ind20.
            target.indicatorViewProcessor = new app.payment2.IndicatorRightController(modelHolder, graph.single("app.documents3.IndicatorSettingsSource", () -> new app.documents3.IndicatorSettingsSource(graph.single("app.dataprovider.IndicatorDataSourcesHolder", () -> new app.dataprovider.IndicatorDataSourcesHolder(graph.single("app.remote.RemoteProfileSource", () -> new app.remote.RemoteProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SettingsFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.EventFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.IndicatorReportSource(app.di.impl.NetModule.bankApi(graph)))), app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.IndicatorDataSourcesHolder", () -> new app.dataprovider.IndicatorDataSourcesHolder(graph.single("app.remote.RemoteProfileSource", () -> new app.remote.RemoteProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SettingsFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.EventFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.IndicatorReportSource(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.ContractorDataSources", () -> new app.dataprovider.ContractorDataSources(new app.remote.CachedItemListHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.GetContractorRemoteSource", () -> new app.remote.GetContractorRemoteSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RemoteStringSource", () -> new app.remote.RemoteStringSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.OrderStatusHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PairStringSource", () -> new app.remote.PairStringSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.TextModelRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.RequestCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.ChangeSource", () -> new app.remote.ChangeSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.UpdateRequestSource", () -> new app.remote.UpdateRequestSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.TransferSource", () -> new app.remote.TransferSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.PairSource", () -> new app.remote.PairSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.SendActionSource", () -> new app.remote.SendActionSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.TimestampSource", () -> new app.remote.TimestampSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SingleArgCompletableUseCase(app.di.impl.NetModule.bankApi(graph)))), new app.platform.ResourceStrings(graph.context()), app.di.impl.AuthModule.systemProperties(graph));
        }
    }

    /** WizardComponent.RatesFactory: the online currency conversion step (OnlineCurrencyConversionFragment). */
    static final class Rates implements app.wizard.WizardComponent.RatesFactory {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;

        /**
         * No actionType, because nothing in this conversion step builds an NdsAmountField.
         */
        Rates(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
        }

        /** The conversion's account lists, over the client's accounts and investments. */
        private app.accounts.filter.AccountListProvider accountListProvider() {
            // Builds a new provider on each call rather than asking graph.single for the
            // AccountListProvider key the other steps use, so every account field of the
            // conversion gets its own provider.
            return new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph));
        }

        /** The app's locale sources (as NetModule's LocaleRepository reads them), under the conversion's interface. */
        private app.di5.LocaleRepository locales() {
            // One AppLocaleDeps per call, captured by the adapter below, so both getters forward
            // to the same deps with its DeviceLanguageSource and LocaleChanger.
            app.dataprovider.AppLocaleDeps deps = new app.dataprovider.AppLocaleDeps(new app.remote.DeviceLanguageSource(), new app.remote.LocaleChanger(graph.context()));
            return new app.di5.LocaleRepository() {
                @Override
                public api.bindings.GetAppLocaleDs getGetAppLocaleDs() {
                    return deps.getAppLocaleDs();
                }

                @Override
                public api.bindings.LocaleSource getLocaleSource() {
                    // Forwards deps.setAppLocaleDs() as the locale source.
                    return deps.setAppLocaleDs();
                }
            };
        }

        /**
         * Fields are reached through OnlineCurrencyConversionInjector's static setters, each
         * taking the fragment and the value, rather than by direct assignment.
         */
        @Override
        public void inject(feature.onlineconversion.OnlineCurrencyConversionFragment target) {
            // The RateDataSources key. When its lambda runs, it builds over two more keys: a rates
            // binding from NetModule's search index API and a RemotePriceSource.
            app.di5.CurrencyConversionRepository rates = graph.single("app.dataprovider.RateDataSources", () -> new app.dataprovider.RateDataSources(
                    graph.single("api.bindings.RatesDataSource", () -> NetModule.apiModule(graph).createSearchIndexApi(NetModule.bankApi(graph))),
                    graph.single("api.bindings.RateDataSource", () -> new app.remote.RemotePriceSource(NetModule.bankApi(graph)))));
            // The interactor combines the client's accounts, the rates, the properties, a
            // ResourceStrings and a new locale adapter from locales().
            app.documents5.CurrencyConvertOnlineInteractor interactor = new app.documents5.CurrencyConvertOnlineInteractor(
                    new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))),
                    rates, app.di.impl.AuthModule.systemProperties(graph), new app.platform.ResourceStrings(graph.context()),
                    locales());
            feature.onlineconversion.OnlineCurrencyConversionInjector.setWizardOwner(target, owner);
            // The presenter gets the interactor, the owner and a CurrencyRateMapper, and is not
            // passed through fieldPresenter.
            feature.onlineconversion.OnlineCurrencyConversionInjector.setPresenter(target, new conversion.Currency(interactor, owner,
                    new currency.rates.CurrencyRateMapper(app.di.impl.AuthModule.systemProperties(graph))));
            // The bank field lists accounts through ActiveBankAccountsSource over a
            // ClientInfoLoader.
            feature.onlineconversion.OnlineCurrencyConversionInjector.setChildBankViewProcessor(target, fieldPresenter(graph, new app.payment2.ConversionBankFieldPresenter(modelHolder,
                    new app.documents3.ActiveBankAccountsSource(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), graph.context())));
            // Sale and purchase account fields are separate AlternatePayerNamePresenter instances,
            // each with its own provider from accountListProvider().
            feature.onlineconversion.OnlineCurrencyConversionInjector.setSaleAccountViewProcessor(target, fieldPresenter(graph, new app.payment2.AlternatePayerNamePresenter(modelHolder,
                    graph.context(), accountListProvider(), app.di.impl.AuthModule.systemProperties(graph))));
            feature.onlineconversion.OnlineCurrencyConversionInjector.setPurchaseAccountViewProcessor(target, fieldPresenter(graph, new app.payment2.AlternatePayerNamePresenter(modelHolder,
                    graph.context(), accountListProvider(), app.di.impl.AuthModule.systemProperties(graph))));
            // The fee account uses processors.AccountSelectPresenter with a third provider.
            feature.onlineconversion.OnlineCurrencyConversionInjector.setFeeAccountViewProcessor(target, fieldPresenter(graph, new processors.AccountSelectPresenter(modelHolder,
                    graph.context(), accountListProvider(), app.di.impl.AuthModule.systemProperties(graph))));
            // Sale and purchase amounts are two ConversionAmountField instances over the same
            // holder.
            feature.onlineconversion.OnlineCurrencyConversionInjector.setSaleAmountViewProcessor(target, fieldPresenter(graph, new app.payment2.ConversionAmountField(modelHolder, graph.context())));
            feature.onlineconversion.OnlineCurrencyConversionInjector.setPurchaseAmountViewProcessor(target, fieldPresenter(graph, new app.payment2.ConversionAmountField(modelHolder, graph.context())));
            // The date field reads the properties and the context.
            feature.onlineconversion.OnlineCurrencyConversionInjector.setOnlineConversionDateViewProcessor(target, fieldPresenter(graph, new app.payment2.CurrencyConvertDateField(modelHolder,
                    app.di.impl.AuthModule.systemProperties(graph), graph.context())));
            // accountFrom gets a SettlementAccountHandler, accountTo a CreditAccountHandler and
            // accountFee a DepositAccountHandler, each over the holder and set without
            // fieldPresenter.
            feature.onlineconversion.OnlineCurrencyConversionInjector.setAccountFromController(target, new app.accounts.SettlementAccountHandler(modelHolder));
            feature.onlineconversion.OnlineCurrencyConversionInjector.setAccountToController(target, new app.accounts.CreditAccountHandler(modelHolder));
            feature.onlineconversion.OnlineCurrencyConversionInjector.setAccountFeeController(target, new app.accounts.DepositAccountHandler(modelHolder));
        }
    }

    /** WizardComponent.HcsDetailsComponent: the HCS step of a payment to a recipient (HcsDetailsFragment). */
    static final class Hcs implements app.wizard.WizardComponent.HcsDetailsComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;

        /**
         * No actionType is needed, because the HCS fields take only the holder, the context and
         * the properties.
         */
        Hcs(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
        }

        /**
         * Each HCS field comes from a static factory method and is assigned directly, so
         * fieldPresenter's resource binding is not applied to any of them.
         */
        @Override
        public void inject(app.payments.recipient.HcsDetailsFragment target) {
            target.wizardOwner = owner;
            target.hcsPaymentViewProcessor = app.payment2.SystemModelFactory.create(app.di.impl.AuthModule.systemProperties(graph), modelHolder);
            // The HCS type field's factory needs only the holder.
            target.hcsTypeViewProcessor = app.payment2.BudgetProcessorFactory.newInstance(modelHolder);
            target.hcsIdViewProcessor = app.payment2.HcsPaymentFieldFactory.newInstance(modelHolder, graph.context(), app.di.impl.AuthModule.systemProperties(graph));
            target.hcsMonthViewProcessor = app.payment2.PaymentPresenterFactory.create(modelHolder, graph.context(), app.di.impl.AuthModule.systemProperties(graph));
            target.hcsYearViewProcessor = app.payment2.TermModelFactory.createModel(modelHolder, graph.context(), app.di.impl.AuthModule.systemProperties(graph));
        }
    }

    /** WizardComponent.TaxDetailsComponent: the tax payment's tax details step (app.tax.rcptdetails.DetailsFragment). */
    static final class TaxDetails implements app.wizard.WizardComponent.TaxDetailsComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;

        /**
         * No actionType, because none of its eleven fields builds an NdsAmountField.
         */
        TaxDetails(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
        }

        /**
         * The only injection here that combines the budget details step's seven fields (as in N5)
         * with the charge basis step's four (as in N35), all new on each call.
         */
        @Override
        public void inject(app.tax.rcptdetails.DetailsFragment target) {
            target.wizardOwner = owner;
            // The same three-part ChargeCreatorField as in N5 and N8.
            target.chargeCreatorViewProcessor = fieldPresenter(graph, new app.payment2.ChargeCreatorField(modelHolder, new app.documents3.ChargeCreatorStatusesUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), new app.documents4.GetChargeStatusesUseCase(new app.documents3.ChargeCreatorStatusesUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))), new app.documents3.ChargeFieldsUpdater(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph))));
            target.chargeKbkViewProcessor = fieldPresenter(graph, new app.payment2.ChargeKbkViewProcessor(modelHolder, new app.talrivel.ChargeAccountFinder(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.AuthModule.systemProperties(graph)));
            target.chargeOkatoViewProcessor = fieldPresenter(graph, new app.payment2.FieldBindingPresenter(modelHolder));
            target.codeViewProcessor = fieldPresenter(graph, new app.payment2.RecipientAccountPresenter(modelHolder, owner, app.di.impl.AuthModule.systemProperties(graph)));
            target.thirdPartySwitchViewProcessor = fieldPresenter(graph, new app.payment2.SwitchPresenter(modelHolder));
            target.thirdPartyInnViewProcessor = fieldPresenter(graph, new app.payment2.RequiredFieldHandler(modelHolder));
            target.thirdPartyKppViewProcessor = fieldPresenter(graph, new app.payment2.FieldBindingProcessor(modelHolder));
            // From here on come the charge basis fields of N35: a ChargeBasisPresenter with its
            // own ChargeBasisChangeUseCase, and three holder-only fields.
            target.chargeBasisViewProcessor = fieldPresenter(graph, new app.payment2.ChargeBasisPresenter(modelHolder, new app.documents3.ChargeBasisChangeUseCase()));
            target.chargePeriodViewProcessor = fieldPresenter(graph, new app.payment2.TaxChargePresenter(modelHolder));
            target.chargeNumDocViewProcessor = fieldPresenter(graph, new app.payment2.ReceiveDateBinder(modelHolder));
            target.chargeDateDocViewProcessor = fieldPresenter(graph, new app.payment2.DigitsField(modelHolder));
        }
    }

    /** WizardComponent.OnlineConversionComponent: the conversion without an online rate (app.onlineconversion.OnlineConversionFragment). */
    static final class OnlineConversion implements app.wizard.WizardComponent.OnlineConversionComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        /**
         * A Rates used only for accountListProvider(); this class does not call its inject.
         */
        private final Rates rates;

        OnlineConversion(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            // Built once per OnlineConversion, over the same owner and holder.
            this.rates = new Rates(graph, owner, modelHolder);
        }

        /**
         * Same fields as the Rates injection, without the presenter and rate interactor but with
         * sign and save buttons added; the fields are assigned directly on this fragment.
         */
        @Override
        public void inject(app.onlineconversion.OnlineConversionFragment target) {
            target.wizardOwner = owner;
            // Bank field over ActiveBankAccountsSource, as in Rates.
            target.childBankViewProcessor = fieldPresenter(graph, new app.payment2.ConversionBankFieldPresenter(modelHolder,
                    new app.documents3.ActiveBankAccountsSource(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), graph.context()));
            // Each rates.accountListProvider() call builds a new provider, so the sale, purchase
            // and fee fields get three separate ones.
            target.saleAccountViewProcessor = fieldPresenter(graph, new app.payment2.AlternatePayerNamePresenter(modelHolder, graph.context(), rates.accountListProvider(), app.di.impl.AuthModule.systemProperties(graph)));
            target.purchaseAccountViewProcessor = fieldPresenter(graph, new app.payment2.AlternatePayerNamePresenter(modelHolder, graph.context(), rates.accountListProvider(), app.di.impl.AuthModule.systemProperties(graph)));
            target.saleAmountViewProcessor = fieldPresenter(graph, new app.payment2.ConversionAmountField(modelHolder, graph.context()));
            target.purchaseAmountViewProcessor = fieldPresenter(graph, new app.payment2.ConversionAmountField(modelHolder, graph.context()));
            // The fee account presenter is processors.AccountSelectPresenter, as in Rates.
            target.feeAccountViewProcessor = fieldPresenter(graph, new processors.AccountSelectPresenter(modelHolder, graph.context(), rates.accountListProvider(), app.di.impl.AuthModule.systemProperties(graph)));
            target.dateViewProcessor = fieldPresenter(graph, new app.payment2.CurrencyConvertDateField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.context()));
            // The same three account controllers as in Rates.
            target.accountFromController = new app.accounts.SettlementAccountHandler(modelHolder);
            target.accountToController = new app.accounts.CreditAccountHandler(modelHolder);
            target.accountFeeController = new app.accounts.DepositAccountHandler(modelHolder);
            // Sign and save buttons over the owner; the Rates injection sets none.
            target.actionButtonsViewProcessor = fieldPresenter(graph, new app.payment2.SignSaveStep(owner, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))));
        }
    }

    /** WizardComponent.PrivatePersonSbpComponent: the step of an SBP transfer to a private person (toprivatepersonsbp.PrivatePersonSbpFragment). */
    static final class PrivatePersonSbp implements app.wizard.WizardComponent.PrivatePersonSbpComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;
        private final app.document.DocumentChangeAction actionType;

        /**
         * Takes actionType for the NdsAmountField behind its amount field.
         */
        PrivatePersonSbp(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
            this.actionType = actionType;
        }

        /**
         * Same field set as SbpRefundFragment (N64), with an SbpOperationPresenter in place of the
         * refund presenter.
         */
        @Override
        public void inject(toprivatepersonsbp.PrivatePersonSbpFragment target) {
            target.wizardOwner = owner;
            // SbpTransferInteractor gets the SbpDataSourcesHolder key, the ThesaurusDeps key and
            // the owner's document. The presenter takes the document again and a
            // FindSbpBankUseCase, and both documents are read from the owner at injection.
            target.presenter = new operation.mvp.SbpOperationPresenter(new app.documents5.SbpTransferInteractor(graph.single("app.dataprovider.SbpDataSourcesHolder", () -> new app.dataprovider.SbpDataSourcesHolder(graph.single("app.remote.CheckB2cSbpTransferSource", () -> new app.remote.CheckB2cSbpTransferSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CartAddHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.SbpDefaultBankDataSource", () -> NetModule.apiModule(graph).createImageApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpRefundMaxAmountDataSource", () -> NetModule.apiModule(graph).createMediaApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpCheckRefundDataSource", () -> NetModule.apiModule(graph).createGroupApi(NetModule.bankApi(graph))), graph.single("api.bindings.DeactivateSbpLinkDataSource", () -> NetModule.apiModule(graph).createFileApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2BPaymentLinkSendByEmailDataSource", () -> NetModule.apiModule(graph).createAuthApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2BTransactionsDataSource", () -> NetModule.apiModule(graph).createReportApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2CTransactionsDataSource", () -> NetModule.apiModule(graph).createShareApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpB2BQrCodeDataDataSource", () -> NetModule.apiModule(graph).createSbpQrCodeDataApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpOperationDataSource", () -> NetModule.apiModule(graph).createDraftApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpB2BTransferCommissionDataSource", () -> NetModule.apiModule(graph).createBlockApi(NetModule.bankApi(graph))))), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), owner.getDocument()), owner.getDocument(), new app.documents3.FindSbpBankUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))));
            // The recipient account slot uses an inline resolver and residency presenter, and the
            // AccountListProvider key.
            target.rcptAccountViewProcessor = fieldPresenter(graph, new app.payment2.AccountSelectPresenter2(modelHolder, new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.accounts.PayerNameResolver(modelHolder, new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph)), new app.accounts.ResidencyPresenter(modelHolder, app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.accounts.filter.AccountListProvider", () -> new app.accounts.filter.AccountListProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.ClientAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)));
            target.amountViewProcessor = fieldPresenter(graph, new app.payment2.AmountInputField(modelHolder, graph.context(), new app.accounts.NdsAmountField(modelHolder, app.di.impl.AuthModule.systemProperties(graph), actionType, new app.platform.ResourceStrings(graph.context()))));
            target.paymentDetailsViewProcessor = fieldPresenter(graph, new app.payment2.PaymentPurposeField(modelHolder, graph.context()));
            // Same bank list as N64: default bank and bank search over the two keys.
            target.banksReferenceProcessor = fieldPresenter(graph, new app.payment2.SbpBankPresenter(modelHolder, new app.documents3.SbpDefaultBankUseCase(graph.single("app.dataprovider.SbpDataSourcesHolder", () -> new app.dataprovider.SbpDataSourcesHolder(graph.single("app.remote.CheckB2cSbpTransferSource", () -> new app.remote.CheckB2cSbpTransferSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CartAddHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.SbpDefaultBankDataSource", () -> NetModule.apiModule(graph).createImageApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpRefundMaxAmountDataSource", () -> NetModule.apiModule(graph).createMediaApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpCheckRefundDataSource", () -> NetModule.apiModule(graph).createGroupApi(NetModule.bankApi(graph))), graph.single("api.bindings.DeactivateSbpLinkDataSource", () -> NetModule.apiModule(graph).createFileApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2BPaymentLinkSendByEmailDataSource", () -> NetModule.apiModule(graph).createAuthApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2BTransactionsDataSource", () -> NetModule.apiModule(graph).createReportApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2CTransactionsDataSource", () -> NetModule.apiModule(graph).createShareApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpB2BQrCodeDataDataSource", () -> NetModule.apiModule(graph).createSbpQrCodeDataApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpOperationDataSource", () -> NetModule.apiModule(graph).createDraftApi(NetModule.bankApi(graph))), graph.single("api.bindings.SbpB2BTransferCommissionDataSource", () -> NetModule.apiModule(graph).createBlockApi(NetModule.bankApi(graph)))))), new app.documents3.FindSbpBankUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))));
            target.phoneViewProcessor = fieldPresenter(graph, new app.payment2.PhoneInputPresenter(modelHolder, graph.context()));
            target.payerAccountController = new app.accounts.SbpQrAccountHandler(modelHolder);
        }
    }

    /** WizardComponent.CorpCardBlockComponent: the step of a corporate card block request (corpcardblock.ObdeDexBlockFragment). */
    static final class CorpCardBlock implements app.wizard.WizardComponent.CorpCardBlockComponent {
        private final CoreGraph graph;
        private final wizard.WizardOwner owner;
        private final app.model.ModelHolder modelHolder;

        /**
         * No actionType, because the reason field and the buttons need none.
         */
        CorpCardBlock(CoreGraph graph, wizard.WizardOwner owner, app.model.ModelHolder modelHolder) {
            this.graph = graph;
            this.owner = owner;
            this.modelHolder = modelHolder;
        }

        /**
         * Two presenters and the owner.
         */
        @Override
        public void inject(corpcardblock.ObdeDexBlockFragment target) {
            target.wizardOwner = owner;
            // The reason field comes from ObdeDexBlockReasonFactory, given ContractorModule's
            // ThesaurusDeps binding, NetModule's locale repository and the holder, rather than the
            // inline ThesaurusDeps lambda the other steps repeat. It still passes through
            // fieldPresenter.
            target.reasonViewProcessor = fieldPresenter(graph, app.payment2.ObdeDexBlockReasonFactory.create(ContractorModule.thesaurusDeps(graph), app.di.impl.NetModule.localeRepository(graph), modelHolder));
            // Sign and save buttons over the owner and a new DocumentRightCheckUseCase.
            target.actionButtonsViewProcessor = fieldPresenter(graph, new app.payment2.SignSaveStep(owner, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))));
        }
    }
}
