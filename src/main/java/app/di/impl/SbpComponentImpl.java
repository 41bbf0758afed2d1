package app.di.impl;

import app.documents3.ThesaurusMerchantSearch;
import app.documents5.MerchantThesaurusProvider;

import com.melrinia.mobile.presentation.feature.sbp.SbpComponent;
import com.melrinia.mobile.presentation.feature.sbp.SbpFragment;
import com.melrinia.mobile.presentation.feature.sbp.merchants.list.MerchantListFragment;

/**
 * AppComponent.sbpComponent(): the SBP screen's rights come from the app's start-up repository (the
 * one the More tab's SBP entry checks them with); the merchants from the SBP_MERCHANT_REF reference
 * book through MerchantThesaurusProvider.
 */
public final class SbpComponentImpl implements SbpComponent {
    private final CoreGraph graph;

    public SbpComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(SbpFragment fragment) {
        fragment.repository = NavigationBuilderImpl.appStartupRepository(graph);
    }

    @Override
    public void inject(MerchantListFragment fragment) {
        fragment.merchants = new MerchantThesaurusProvider(new ThesaurusMerchantSearch(ContractorModule.thesaurusDeps(graph),
                AuthModule.systemProperties(graph)));
    }
}
