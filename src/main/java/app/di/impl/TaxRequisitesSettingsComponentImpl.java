/*
 * Builds the tax requisites screen's component in two steps. The builder collects the tax and
 * insurance requisites through its two setters, and build refuses to go on until both are set. N1
 * then keeps them in final fields. N1.inject hands them, with the tax settings data source and the
 * graph's context, to a new TaxOfficePresenter and also sets the screen's session timer.
 */
package app.di.impl;

/**
 * AppComponent.taxRequisitesSettingsComponent(): TaxRequisitesSettingsComponent.Builder, built as Dagger would. The
 * requisites screen (TaxRequisitesSettingsActivity) gets app.tax.presenter.TaxOfficePresenter over the tax settings
 * data source the tax settings screen uses (VelviNexComponentImpl.velviNexDataSource), with the requisites it opens with.
 */
public final class TaxRequisitesSettingsComponentImpl implements com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsComponent.Builder {
    private final CoreGraph graph;
    private app.model4.VelviNex.TaxRequisitesSettings taxRequisitesSettings;
    private app.model4.VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings;

    public TaxRequisitesSettingsComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsComponent.Builder taxRequisitesSettings(app.model4.VelviNex.TaxRequisitesSettings taxRequisitesSettings) {
        this.taxRequisitesSettings = taxRequisitesSettings;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsComponent.Builder insuranceRequisitesSettings(app.model4.VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings) {
        this.insuranceRequisitesSettings = insuranceRequisitesSettings;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsComponent build() {
        // The checks run one at a time, so when neither value was set the error names
        // taxRequisitesSettings first.
        if (taxRequisitesSettings == null) {
            throw new IllegalStateException("taxRequisitesSettings must be set");
        }
        if (insuranceRequisitesSettings == null) {
            throw new IllegalStateException("insuranceRequisitesSettings must be set");
        }
        // The builder keeps its values after build, so calling build again yields another N1 over
        // the same requisites.
        return new N1(graph, taxRequisitesSettings, insuranceRequisitesSettings);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsComponent {
        private final CoreGraph graph;
        private final app.model4.VelviNex.TaxRequisitesSettings taxRequisitesSettings;
        private final app.model4.VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings;

        N1(CoreGraph graph, app.model4.VelviNex.TaxRequisitesSettings taxRequisitesSettings, app.model4.VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings) {
            this.graph = graph;
            this.taxRequisitesSettings = taxRequisitesSettings;
            this.insuranceRequisitesSettings = insuranceRequisitesSettings;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.tax.requisites.TaxRequisitesSettingsActivity target) {
            // Each inject creates a new presenter. Its data source is requested through
            // velviNexDataSource, under the same single key the tax settings screen's presenter
            // uses.
            target.presenter = new app.tax.presenter.TaxOfficePresenter(VelviNexComponentImpl.velviNexDataSource(graph), taxRequisitesSettings, insuranceRequisitesSettings, graph.context());
            target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
        }
    }
}
