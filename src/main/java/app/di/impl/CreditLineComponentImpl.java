/*
 * Supplies the credit line selection fragment with its callback. Each inject call builds a
 * RefundListPresenter over a fresh CreditLinesService, which sits on credit data sources looked up
 * from the shared graph. The static creditDataSources helper holds that lookup chain, and its key
 * and supplier match the inline chains in the payment schedule, tranche and tranche orders
 * injectors.
 */
package app.di.impl;

import app.documents5.CreditLinesService;

import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLineComponent;
import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLineSelectionFragment;

import creditline.CreditLineFieldInjector;

import refund.list.RefundListPresenter;

/**
 * AppComponent.creditLineComponent(): the credit line selection's component, built as Dagger would
 * (CreditLineFieldInjector is its members-injector). The lines come from CreditLinesService over
 * the credit data sources (credits/paymentCreditLines).
 */
public final class CreditLineComponentImpl implements CreditLineComponent {
    /**
     * The application graph that every lookup goes through; the component keeps no other state.
     */
    private final CoreGraph graph;

    public CreditLineComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(CreditLineSelectionFragment fragment) {
        // The presenter is handed over through CreditLineFieldInjector rather than assigned to a
        // field here, and a new one is made on every call.
        CreditLineFieldInjector.injectCallback(fragment, new RefundListPresenter(new CreditLinesService(creditDataSources(graph))));
    }

    static app.dataprovider.CreditDataSources creditDataSources(CoreGraph graph) {
        // CreditDataSources is requested under its own key, and when its supplier runs, five of
        // its eight sources are requested under their own keys. ConfigFetcher,
        // DownloadHeaderFetcher and ProfileDetailFetcher are constructed directly inside that
        // supplier, and every source receives NetModule.bankApi(graph).
        return graph.single("app.dataprovider.CreditDataSources", () -> new app.dataprovider.CreditDataSources(graph.single("app.remote.credits.RemoteCreditListSource", () -> new app.remote.credits.RemoteCreditListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ValidateSource", () -> new app.remote.ValidateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.AddSource", () -> new app.remote.AddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ConfigFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.DownloadHeaderFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CreditTranchePaymentOrdersDataSource", () -> NetModule.apiModule(graph).createMapApi(NetModule.bankApi(graph))), new app.remote.ProfileDetailFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PaymentCreditLinesSource", () -> new app.remote.PaymentCreditLinesSource(app.di.impl.NetModule.bankApi(graph)))));
    }
}
