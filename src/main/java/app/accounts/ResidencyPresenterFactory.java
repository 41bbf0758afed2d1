/*
 * Dagger factory for ResidencyPresenter that takes a model holder, system properties and a
 * thesaurus repository from three stored providers. On each call, get reads every provider and
 * passes the values to newInstance. Every call therefore returns a new presenter with its own
 * residentFlag and its own disposable set.
 */
package app.accounts;

import app.di5.ThesaurusRepository;

import dagger.internal.Factory;

import app.profile.SystemProperties;

import app.model.ModelHolder;

import org.jetbrains.annotations.NotNull;

public final class ResidencyPresenterFactory implements Factory<ResidencyPresenter> {
    private final javax.inject.Provider<ModelHolder> modelHolderProvider;

    private final javax.inject.Provider<SystemProperties> systemPropertiesProvider;

    private final javax.inject.Provider<ThesaurusRepository> thesaurusRepoProvider;

    public ResidencyPresenterFactory(javax.inject.Provider<ModelHolder> modelHolder, javax.inject.Provider<SystemProperties> systemProperties, javax.inject.Provider<ThesaurusRepository> thesaurusRepo) {
        this.modelHolderProvider = modelHolder;
        this.systemPropertiesProvider = systemProperties;
        this.thesaurusRepoProvider = thesaurusRepo;
    }

    @NotNull
    public static ResidencyPresenterFactory create(javax.inject.Provider<ModelHolder> modelHolder, javax.inject.Provider<SystemProperties> systemProperties, javax.inject.Provider<ThesaurusRepository> thesaurusRepo) {
        return new ResidencyPresenterFactory(modelHolder, systemProperties, thesaurusRepo);
    }

    @NotNull
    public static ResidencyPresenter newInstance(ModelHolder modelHolder, SystemProperties systemProperties, ThesaurusRepository thesaurusRepo) {
        // A plain constructor call. The presenter null-checks all three arguments itself.
        return new ResidencyPresenter(modelHolder, systemProperties, thesaurusRepo);
    }

    @Override
    @NotNull
    public ResidencyPresenter get() {
        // The providers are read in the order of the ResidencyPresenter constructor: holder,
        // properties, repository.
        return newInstance(modelHolderProvider.get(), systemPropertiesProvider.get(), thesaurusRepoProvider.get());
    }
}
