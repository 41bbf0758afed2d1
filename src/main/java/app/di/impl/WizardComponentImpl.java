/*
 * Collects the payment wizard's arguments through Builder and turns them into the objects its
 * activity and step fragments receive. The component creates the WizardOwner on the first call
 * that needs it and hands that same owner to the activity presenter and to every step component.
 * modelHolder() wraps the owner with a navigator that is also created once, but builds a new
 * ModelHolder on each call from the client info and document the owner returns at that moment.
 * Each getter returns a new step component or factory, and the anonymous factories put that work
 * off until their own later call.
 */
package app.di.impl;

/**
 * AppComponent.wizardBuilder() / getWizardComponentBuilder(): the payment wizard's component
 * (WizardActivity). The builder keeps the wizard's arguments; the component builds the wizard
 * (WizardOwner) for the payment type with PaymentHandlerFactory and injects WizardActivity's
 * presenter (fentevia.DocumentPaymentPresenter). The steps' child components are
 * WizardStepComponents, made per call over the wizard and the form's ModelHolder. Implements only
 * the getters the wizard's step fragments call, so build/pared.txt pares WizardComponent against
 * this file ("app/wizard/WizardComponent.java app/di/impl/WizardComponentImpl.java"); that is why the
 * factories of the nested step components (stepComponent(), create(), getClientWizardComponent()) are
 * anonymous classes here rather than classes of WizardStepComponents.
 */
public final class WizardComponentImpl implements app.wizard.WizardComponent {
    /**
     * Resolves the shared bindings (data sources, properties, context) and is passed on to each
     * step component.
     */
    private final CoreGraph graph;
    /**
     * Chooses the owner, pre-processor and post-processor through the WizardModule choices;
     * build() rejects null, so it is always set here.
     */
    private final app.payment.type.PaymentTransferType paymentType;
    /**
     * docId, docType, docContent, extContent, actionType and navigateHome end up as
     * DocumentPaymentPresenter arguments; the maps are the caller's own objects, held without
     * copying.
     */
    private final String docId;
    private final java.util.HashMap<String, String> docContent;
    private final java.util.HashMap<String, String> extContent;
    private final boolean navigateHome;
    /**
     * Read once, when owner() first builds PaymentHandlerFactory.
     */
    private final boolean useAdditionalServices;
    /**
     * Also handed to each step component that takes four arguments, some of which pass it to the
     * NdsAmountField they build.
     */
    private final app.document.DocumentChangeAction actionType;
    private final String docType;
    /**
     * The cash request parameters, given to PaymentHandlerFactory together with the flag above
     * when the owner is first created.
     */
    private final java.util.HashMap<String, String> params;
    /** The wizard: one per component, so the steps and the presenter share it. */
    private wizard.WizardOwner owner;

    /**
     * Package-private: Builder.build() calls it after its paymentType check. Values are read from
     * the builder here, so later setter calls on the builder do not reach this component.
     */
    WizardComponentImpl(CoreGraph graph, Builder builder) {
        this.graph = graph;
        this.paymentType = builder.paymentType;
        this.docId = builder.docId;
        this.docContent = builder.docContent;
        this.extContent = builder.extContent;
        this.navigateHome = builder.navigateHome;
        this.useAdditionalServices = builder.useAdditionalServices;
        this.actionType = builder.actionType;
        // A builder that never set docType, or set it to null, yields "payment"; any non-null
        // value is kept as given.
        this.docType = builder.docType != null ? builder.docType : "payment";
        this.params = builder.params;
    }

    /** The per-payment-type choices of the wizard: its owner, pre- and post-processor. */
    private final app.wizard.WizardModule wizardModule = new app.wizard.WizardModule();

    /**
     * Lazy: the first call runs WizardOwnerProvider and stores the result, and later calls return
     * the stored owner without building another handler factory.
     */
    private wizard.WizardOwner owner() {
        if (owner == null) {
            // PaymentHandlerFactory is made here, once, from the cash-request params, the
            // additional-services flag and the graph's context.
            owner = app.wizard.WizardOwnerProvider.provideWizardOwner(wizardModule, paymentType, new app.payment.factory.PaymentHandlerFactory(params, useAdditionalServices, graph.context()));
        }
        return owner;
    }

    /** WizardModule.providePreProcessor's router: each processor is built only for its type. */
    private app.payment.route.PaymentProcessorRouter preProcessorRouter() {
        // A new router on each call. Each argument is a supplier, so its loader, mapper or
        // enricher is constructed on every invocation of that supplier. Four of them build their
        // own documents3 ClientInfoLoader over EnvModule.clientRepository(graph), and the third is
        // a plain constructor reference that needs nothing from the graph.
        return new app.payment.route.PaymentProcessorRouter(
                () -> new app.documents.ClientInfoLoader(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph)),
                () -> new app.payment.clientinfo.ClientInfoMapper(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), app.di.impl.AuthModule.systemProperties(graph)),
                app.documents2.InstallmentDefaultsMapper::new,
                () -> new payment.document.ClientDefaultsEnricher(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)))),
                () -> new investment.documents.ClientInfoEnricher(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))));
    }

    /**
     * WizardModule.providePostProcessor's factory. Asked at save time (the presenter holds a provider), when
     * the document the form's ModelHolder names has been loaded.
     */
    private app.wizard.postprocessing.PostProcessorFactory postProcessorFactory() {
        // The first and sixth suppliers call modelHolder() inside the lambda, so their holder is
        // built when the supplier runs. It carries the owner's document and client of that moment,
        // not of the time this factory was made. The sixth also reaches the
        // InvestmentDataSourcesHolder and its four remote sources through graph.single keys, plus
        // a DownloadRepo made fresh.
        return new app.wizard.postprocessing.PostProcessorFactory(
                () -> new app.documents.DocumentDataLoader(modelHolder(), app.di.impl.AuthModule.systemProperties(graph)),
                () -> new app.qr.payment.PaymentDocumentMapper(app.di.impl.AuthModule.systemProperties(graph)),
                () -> new app.documents2.DocumentFieldFiller(app.di.impl.AuthModule.systemProperties(graph)),
                () -> new payment.document.QrDocumentModelMapper(app.di.impl.AuthModule.systemProperties(graph)),
                () -> new app.payment.clientinfo.PayloadDataSource(app.di.impl.AuthModule.systemProperties(graph)),
                () -> investment.documents.InvestmentDocumentBuilderFactory.newInstance(modelHolder(), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)),
                        new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))),
                        app.di.impl.AuthModule.systemProperties(graph)));
    }

    /** The form's navigator: one per wizard. */
    private app.wizard.WizardNavigator navigator;

    /**
     * What the steps' field presenters share: the wizard's document and client (loaded before any step
     * is shown, so read when a step is injected), the transfer type and the form's navigator.
     */
    private app.model.ModelHolder modelHolder() {
        // owner() runs first, so asking for a holder also creates the wizard if nothing has
        // created it yet.
        wizard.WizardOwner owner = owner();
        // One navigator per component: every holder built afterwards wraps this same object, so
        // all steps navigate through it.
        if (navigator == null) {
            navigator = new app.wizard.WizardNavigator(owner);
        }
        // A new holder on each call. A step component keeps the holder it was given, with the
        // client info and document read at that call.
        return new app.model.ModelHolder(owner.getClientInfo(), navigator, paymentType, owner.getDocument());
    }

    /**
     * A new DocumentPaymentPresenter on each call, over the component's owner. The use cases and
     * the ClientInfoLoader are new each time, and DocsModule.documentDataSources(graph) is asked
     * three times: for loading, for updating and as a direct argument.
     */
    private fentevia.DocumentPaymentPresenter presenter() {
        // The pre-processor gets a router built now. The post-processor gets paymentType as a
        // lambda and the factory as the method reference this::postProcessorFactory, so the
        // factory and the holders inside it are made when that reference is invoked, not here.
        return new fentevia.DocumentPaymentPresenter(owner(),
                new app.documents4.LoadDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()),
                new app.documents3.DocumentUpdateUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.documents3.SaveAttachmentsUseCase(new app.docsign.SaveAttachUseCase(graph.<api.bindings.DocSaveAttachDs>single("api.bindings.DocSaveAttachDs", () -> new app.remote.RemoteDeleteSource(NetModule.bankApi(graph))::execute), graph.context()), new attachdelete.DeleteAttachUseCase(graph.single("remote.provider.ReportRequestSource", () -> new remote.provider.ReportRequestSource(app.di.impl.NetModule.bankApi(graph)))))),
                new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)),
                app.wizard.WizardPreProcessorProvider.providePreProcessor(wizardModule, paymentType, preProcessorRouter()),
                app.wizard.WizardPostProcessorProvider.create(wizardModule, () -> paymentType, this::postProcessorFactory),
                app.di.impl.DocsModule.documentDataSources(graph),
                docId, docType, docContent, extContent, actionType, navigateHome);
    }

    /**
     * A new binder on each call; both of its methods end in presenter().
     */
    @Override
    public app.wizard.WizardActivityBinder activityInjector() {
        return new app.wizard.WizardActivityBinder() {
            @Override
            public void injectWizard(com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity activity) {
                // injectWizard delegates, so both entry points give the activity the same kind of
                // presenter.
                inject(activity);
            }

            @Override
            public void inject(com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity activity) {
                // presenter() runs at injection, so each injected activity gets its own presenter
                // over the shared owner.
                activity.presenter = presenter();
            }
        };
    }

    // The steps' components (WizardStepComponents), one per call.
    @Override
    public app.wizard.processor.WizardStepComponent getWizardStepComponent() {
        // The holder passed here is built now, so a step component requested before the document
        // was loaded keeps what the owner held then. N17's builder() yields N18, which injects
        // QrCreateFragment.
        return new WizardStepComponents.N17(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.loan.LoanRequestComponent.Factory getLoanRequestComponent() {
        // N34's getStepComponent() yields N35, which injects the customs ChargeBasisStepFragment.
        return new WizardStepComponents.N34(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.summary.PaymentSummaryComponent.Builder getPaymentSummaryComponent() {
        // N12's create() yields N13, which injects SelfWizardMySelfFragment.
        return new WizardStepComponents.N12(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.tranche.TrancheComponent.Builder getTrancheComponent() {
        // N4's getBudgetDetailsComponent() yields N5 for BudgetDetailsStepFragment.
        return new WizardStepComponents.N4(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.document.SignatureComponent.Factory getSignatureComponent() {
        // N7's getStepComponent() yields N8 for the customs ChargeCreatorStepFragment.
        return new WizardStepComponents.N7(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.processor.WizardProcessorComponent getWizardProcessorComponent() {
        // N9's create() yields N10 for the tax RcptAccountStepFragment.
        return new WizardStepComponents.N9(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.document.PaymentResultComponent.Factory getPaymentResultComponent() {
        // N14's create() yields N15 for the tax PaymentDetailsStepFragment.
        return new WizardStepComponents.N14(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.loan.LoanOffersComponent.Builder getLoanOffersComponent() {
        // N39's getPaymentDetailsStepComponent() yields N40 for the customs
        // PaymentDetailsStepFragment.
        return new WizardStepComponents.N39(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.WizardComponent.ModelProcessorFactory getModelProcessorFactory() {
        // N42 injects CashRequestRequisitesFragment itself, with no intermediate factory.
        return new WizardStepComponents.N42(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.WizardComponent.StepProcessorFactory getStepProcessorFactory() {
        // N43 injects the cash request's ClientStepFragment itself.
        return new WizardStepComponents.N43(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.WizardComponent.LimitComponent limitComponent() {
        // A new LimitComponent on each call. Its stepComponent() calls owner() and modelHolder()
        // when it runs, not now, so the holder reflects the owner at that later call.
        return new app.wizard.WizardComponent.LimitComponent() {
            @Override
            public app.wizard.WizardComponent.LimitComponent.StepComponent stepComponent() {
                // N45 injects app.payment.wizard.PaymentDetailsStepFragment.
                return new WizardStepComponents.N45(graph, owner(), modelHolder(), actionType);
            }
        };
    }

    @Override
    public app.wizard.WizardComponent.CardComponent cardComponent() {
        return new app.wizard.WizardComponent.CardComponent() {
            @Override
            public app.wizard.WizardComponent.CardComponent.StepComponent stepComponent() {
                // N47 injects app.payment.wizard.RcptAccountStepFragment; as with the limit
                // component, the holder is built when stepComponent() runs.
                return new WizardStepComponents.N47(graph, owner(), modelHolder(), actionType);
            }
        };
    }

    @Override
    public app.wizard.WizardComponent.RcptDetailsStepBuilder rcptDetailsStepBuilder() {
        // N48's build() yields N49 for RcptDetailsFragment.
        return new WizardStepComponents.N48(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.WizardComponent.AccountComponent getAccountComponent() {
        // N50's paymentDetailsStepComponent() yields N51 for
        // app.payments.recipient.PaymentDetailsStepFragment.
        return new WizardStepComponents.N50(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.WizardComponent.PaymentDetailComponent getPaymentDetailComponent() {
        return new app.wizard.WizardComponent.PaymentDetailComponent() {
            @Override
            public app.wizard.WizardComponent.PaymentDetailComponent.ClientWizardComponent getClientWizardComponent() {
                // N55 injects ClientWizardFragment. It is built when getClientWizardComponent() is
                // called, not when the outer component is returned.
                return new WizardStepComponents.N55(graph, owner(), modelHolder(), actionType);
            }
        };
    }

    @Override
    public app.wizard.WizardComponent.PaymentDetailsStepComponent.Factory paymentDetailsStepComponent() {
        return new app.wizard.WizardComponent.PaymentDetailsStepComponent.Factory() {
            @Override
            public app.wizard.WizardComponent.PaymentDetailsStepComponent create() {
                // N59 injects budget.wizard.PaymentDetailsStepFragment.
                return new WizardStepComponents.N59(graph, owner(), modelHolder(), actionType);
            }
        };
    }

    @Override
    public app.wizard.WizardComponent.RcptAccountStepComponent.Factory rcptAccountStepComponent() {
        return new app.wizard.WizardComponent.RcptAccountStepComponent.Factory() {
            @Override
            public app.wizard.WizardComponent.RcptAccountStepComponent create() {
                // N61 injects budget.wizard.RcptAccountStepFragment.
                return new WizardStepComponents.N61(graph, owner(), modelHolder(), actionType);
            }
        };
    }

    @Override
    public app.wizard.WizardComponent.PaymentOptionComponent.Factory getPaymentOptionComponent() {
        return new app.wizard.WizardComponent.PaymentOptionComponent.Factory() {
            @Override
            public app.wizard.WizardComponent.PaymentOptionComponent create() {
                // N64 injects SbpRefundFragment; its presenter reads the owner's document when the
                // fragment is injected.
                return new WizardStepComponents.N64(graph, owner(), modelHolder(), actionType);
            }
        };
    }

    @Override
    public app.wizard.confirm.PaymentConfirmComponent.Builder getPaymentConfirmComponent() {
        // Ind19's getWizardModelComponent() yields Ind20 for the tax RcptDetailsStepFragment.
        return new WizardStepComponents.Ind19(graph, owner(), modelHolder(), actionType);
    }

    @Override
    public app.wizard.WizardComponent.RecipientDetailsComponent.Factory recipientDetailsComponent() {
        return new app.wizard.WizardComponent.RecipientDetailsComponent.Factory() {
            @Override
            public app.wizard.WizardComponent.RecipientDetailsComponent create() {
                // Ind53 injects RecipientDetailsFragment.
                return new WizardStepComponents.Ind53(graph, owner(), modelHolder(), actionType);
            }
        };
    }

    @Override
    public app.wizard.WizardComponent.TranchePreviewComponent.Factory getTranchePreviewComponent() {
        return new app.wizard.WizardComponent.TranchePreviewComponent.Factory() {
            @Override
            public app.wizard.WizardComponent.TranchePreviewComponent create() {
                // Ind57 injects BudgetWizardRcptDetailsFragment.
                return new WizardStepComponents.Ind57(graph, owner(), modelHolder(), actionType);
            }
        };
    }

    @Override
    public app.wizard.WizardComponent.RatesFactory getRatesFactory() {
        // Rates, Hcs, TaxDetails, OnlineConversion and CorpCardBlock take no actionType, because
        // none of their injections builds an NdsAmountField.
        return new WizardStepComponents.Rates(graph, owner(), modelHolder());
    }

    @Override
    public app.wizard.WizardComponent.HcsDetailsComponent hcsDetailsComponent() {
        return new WizardStepComponents.Hcs(graph, owner(), modelHolder());
    }

    @Override
    public app.wizard.WizardComponent.TaxDetailsComponent taxDetailsComponent() {
        return new WizardStepComponents.TaxDetails(graph, owner(), modelHolder());
    }

    @Override
    public app.wizard.WizardComponent.OnlineConversionComponent onlineConversionComponent() {
        // OnlineConversion builds its own Rates over the same owner and holder to reuse its
        // account list provider.
        return new WizardStepComponents.OnlineConversion(graph, owner(), modelHolder());
    }

    @Override
    public app.wizard.WizardComponent.PrivatePersonSbpComponent.Factory getPrivatePersonSbpComponent() {
        return new app.wizard.WizardComponent.PrivatePersonSbpComponent.Factory() {
            @Override
            public app.wizard.WizardComponent.PrivatePersonSbpComponent create() {
                // PrivatePersonSbp takes actionType for the NdsAmountField behind its amount
                // field.
                return new WizardStepComponents.PrivatePersonSbp(graph, owner(), modelHolder(), actionType);
            }
        };
    }

    @Override
    public app.wizard.WizardComponent.CorpCardBlockComponent corpCardBlockComponent() {
        // CorpCardBlock injects the corporate card block fragment's reason field and buttons.
        return new WizardStepComponents.CorpCardBlock(graph, owner(), modelHolder());
    }

    /** WizardComponent.WizardComponentBuilder: the older setter names set the same values. */
    public static final class Builder implements app.wizard.WizardComponent.WizardComponentBuilder {
        private final CoreGraph graph;
        /**
         * The one required value: build() throws IllegalStateException while it is null.
         */
        private app.payment.type.PaymentTransferType paymentType;
        private String docId;
        private java.util.HashMap<String, String> docContent;
        private java.util.HashMap<String, String> extContent;
        /**
         * Primitive flags, false unless set.
         */
        private boolean navigateHome;
        private boolean useAdditionalServices;
        private app.document.DocumentChangeAction actionType;
        private String docType;
        private java.util.HashMap<String, String> params;

        /**
         * Only the graph is fixed at construction. The other values start as null or false, and
         * the chained calls below may come in any order.
         */
        public Builder(CoreGraph graph) {
            this.graph = graph;
        }

        /** The server address is the graph's; the wizard takes none of its own. */
        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder baseUrl(String url) {
            return this;
        }

        /**
         * Dropped, because the component reads no debug flag.
         */
        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setDebug(boolean debug) {
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setHeaders(java.util.HashMap<String, String> headers) {
            // Dropped: requests go through the graph's NetModule bindings, not through headers
            // given here.
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setSession(app.document.DocumentChangeAction session) {
            // Writes the same field as actionType(), so whichever of the two is called last wins.
            return actionType(session);
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setUserId(String userId) {
            // Dropped, because nothing in the component reads a user id.
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setType(app.payment.type.PaymentTransferType paymentType) {
            // Alias of paymentType(); the later of the two calls decides the type.
            return paymentType(paymentType);
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setRetryEnabled(boolean isRetryEnabled) {
            // Dropped, because the component has no retry setting.
            return this;
        }

        /** The cash request's parameters (PaymentHandlerFactory passes them to that wizard only). */
        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder setParams(java.util.HashMap<String, String> params) {
            // Stored by reference; the component hands it to PaymentHandlerFactory on the first
            // owner() call.
            this.params = params;
            return this;
        }

        @Override
        public app.wizard.WizardComponent build() {
            // Only paymentType is checked; every other value may stay null or false.
            if (paymentType == null) {
                throw new IllegalStateException("paymentType must be set");
            }
            // A builder can be built again: each build() gives a separate component with its own
            // owner and navigator.
            return new WizardComponentImpl(graph, this);
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder paymentType(app.payment.type.PaymentTransferType paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder docId(String docId) {
            this.docId = docId;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder docContent(java.util.HashMap docContent) {
            // Raw HashMap parameter, stored unchecked into the typed field; extContent() below
            // works the same way.
            this.docContent = docContent;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder extContent(java.util.HashMap extContent) {
            this.extContent = extContent;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder navigateHome(boolean navigateHome) {
            // Becomes the presenter's last argument.
            this.navigateHome = navigateHome;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder useAdditionalServices(boolean useAdditionalServices) {
            // Read together with params when PaymentHandlerFactory is made.
            this.useAdditionalServices = useAdditionalServices;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder actionType(app.document.DocumentChangeAction actionType) {
            // Goes to the presenter and to every step component that takes four arguments.
            this.actionType = actionType;
            return this;
        }

        @Override
        public app.wizard.WizardComponent.WizardComponentBuilder docType(String docType) {
            // A null value here is replaced by "payment" in the component's constructor.
            this.docType = docType;
            return this;
        }
    }
}
