/*
 * Holds one ActionHandlerJ given at construction and returns it unchanged from
 * getWebTextDataSource for code typed against WebTextRepository.
 */
package app.dataprovider;

import api.bindings.ActionHandlerJ;
import repository.WebTextRepository;

/**
 * Data Sources for WebText
 **/
public final class WebTextDataSources implements WebTextRepository {

    private final ActionHandlerJ webTextDataSource;

    public WebTextDataSources(ActionHandlerJ webTextDs) {
        this.webTextDataSource = webTextDs;
    }

    @Override
    public ActionHandlerJ getWebTextDataSource() {
        return this.webTextDataSource;
    }

}
