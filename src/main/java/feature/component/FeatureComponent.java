/*
 * Takes FeatureEvent objects; its builder accepts a Merchant via setDependencies, which returns
 * the builder for chaining, and build creates the component.
 */
package feature.component;

import app.merchant.Merchant;

import feature.event.FeatureEvent;

public interface FeatureComponent {
    void handleEvent(FeatureEvent event);

    public interface FeatureComponentBuilder {
        FeatureComponent build();
        FeatureComponent.FeatureComponentBuilder setDependencies(Merchant app);
    }
}
