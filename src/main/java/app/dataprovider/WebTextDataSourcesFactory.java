/*
 * Builds WebTextDataSources from one javax.inject Provider: each get call resolves the provider
 * and wraps the result through newInstance. create is a static wrapper over the constructor.
 */
package app.dataprovider;

import api.bindings.ActionHandlerJ;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Data Sources for WebText
 **/
public final class WebTextDataSourcesFactory implements Factory<WebTextDataSources> {

    private final Provider<ActionHandlerJ> webTextDsProvider;

    public WebTextDataSourcesFactory(Provider<ActionHandlerJ> webTextDsProvider) {
        this.webTextDsProvider = webTextDsProvider;
    }

    @Override
    public WebTextDataSources get() {
        // The provider is called once per get, so each call yields a new holder around whatever
        // instance the provider returns.
        ActionHandlerJ webTextDs = this.webTextDsProvider.get();
        return newInstance(webTextDs);
    }

    public static WebTextDataSourcesFactory create(Provider<ActionHandlerJ> webTextDsProvider) {
        return new WebTextDataSourcesFactory(webTextDsProvider);
    }

    public static WebTextDataSources newInstance(ActionHandlerJ webTextDs) {
        return new WebTextDataSources(webTextDs);
    }

}
