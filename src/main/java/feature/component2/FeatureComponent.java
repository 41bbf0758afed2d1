/*
 * Injection contract for AppComponentImpl, built after setting a FeatureModule and a key.
 */
package feature.component2;

import app.di.AppComponentImpl;

import app.di.FeatureModule;

public interface FeatureComponent {

    void inject(AppComponentImpl appComponent);

    public interface Builder {

        Builder setModule(FeatureModule featureModule);

        FeatureComponent build();

        Builder setKey(String key);
    }
}
