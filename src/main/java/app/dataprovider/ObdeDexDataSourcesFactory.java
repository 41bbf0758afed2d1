/*
 * Builds ObdeDexDataSources from three javax.inject Providers. get resolves each provider and
 * hands the instances to newInstance, which calls the holder's constructor in the same argument
 * order. create is a static wrapper over the constructor, and newInstance builds the holder from
 * instances a caller already has. The factory keeps only the final provider references.
 */
package app.dataprovider;

import api.bindings.CardInfoDataSource;
import api.bindings.ObdeDexListDataSource;
import api.bindings.SetCardAliasDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Data Sources for ObdeDex
 **/
public final class ObdeDexDataSourcesFactory implements Factory<ObdeDexDataSources> {

    /**
     * Stored without being called, so constructing the factory creates no data source.
     */
    private final Provider<ObdeDexListDataSource> obdeDexListDsProvider;
    private final Provider<CardInfoDataSource> cardInfoDsProvider;
    private final Provider<SetCardAliasDataSource> setCardAliasDsProvider;

    public ObdeDexDataSourcesFactory(
            Provider<ObdeDexListDataSource> obdeDexListDsProvider,
            Provider<CardInfoDataSource> cardInfoDsProvider,
            Provider<SetCardAliasDataSource> setCardAliasDsProvider
    ) {
        this.obdeDexListDsProvider = obdeDexListDsProvider;
        this.cardInfoDsProvider = cardInfoDsProvider;
        this.setCardAliasDsProvider = setCardAliasDsProvider;
    }

    /**
     * Each call resolves all three providers and returns a new ObdeDexDataSources. If a provider
     * throws, the later ones are not called and no holder is built.
     */
    @Override
    public ObdeDexDataSources get() {
        ObdeDexListDataSource obdeDexListDs = this.obdeDexListDsProvider.get();
        CardInfoDataSource cardInfoDs = this.cardInfoDsProvider.get();
        SetCardAliasDataSource setCardAliasDs = this.setCardAliasDsProvider.get();
        // Routing through newInstance keeps a single construction path, shared with direct
        // callers.
        return newInstance(obdeDexListDs, cardInfoDs, setCardAliasDs);
    }

    public static ObdeDexDataSourcesFactory create(
            Provider<ObdeDexListDataSource> obdeDexListDsProvider,
            Provider<CardInfoDataSource> cardInfoDsProvider,
            Provider<SetCardAliasDataSource> setCardAliasDsProvider
    ) {
        return new ObdeDexDataSourcesFactory(obdeDexListDsProvider, cardInfoDsProvider, setCardAliasDsProvider);
    }

    /**
     * Arguments go straight to the ObdeDexDataSources constructor, and distinct types mean a swap
     * fails to compile.
     */
    public static ObdeDexDataSources newInstance(
            ObdeDexListDataSource obdeDexListDs,
            CardInfoDataSource cardInfoDs,
            SetCardAliasDataSource setCardAliasDs
    ) {
        return new ObdeDexDataSources(obdeDexListDs, cardInfoDs, setCardAliasDs);
    }

}
