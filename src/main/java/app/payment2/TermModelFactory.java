/*
 * Builds DocumentYearController instances for Dagger. get reads a ModelHolder, a Context and
 * SystemProperties from the providers, in the order the constructor takes them, and createModel
 * passes them straight to the constructor. Every get call constructs a new controller, and the
 * static createModel lets callers build one without providers.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.profile.SystemProperties;

public final class TermModelFactory implements Factory<DocumentYearController> {
    public static DocumentYearController createModel(ModelHolder modelHolder, Context context, SystemProperties systemProperties) {
        return new DocumentYearController(modelHolder, context, systemProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public TermModelFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public DocumentYearController get() {
        // The providers are queried here rather than in the constructor, so their values are
        // fetched anew on each call.
        return createModel(this.modelHolderProvider.get(), this.contextProvider.get(), this.systemPropertiesProvider.get());
    }
}
