package app.accounts;

import app.di5.ThesaurusRepository;

import dagger.internal.Factory;

import app.profile.SystemProperties;

import holder.ModelHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Each get() builds a new ResidencyPresenter with its own disposables container, and its
 * residentFlag starts false.
 */
public final class ResidencyPresenterFactory implements Factory<ResidencyPresenter> {
    private final Wt.a_2<ModelHolder> modelHolderProvider;

    private final Wt.a_2<SystemProperties> systemPropertiesProvider;

    private final Wt.a_2<ThesaurusRepository> thesaurusRepoProvider;

    public ResidencyPresenterFactory(Wt.a_2<ModelHolder> modelHolder, Wt.a_2<SystemProperties> systemProperties, Wt.a_2<ThesaurusRepository> thesaurusRepo) {
        this.modelHolderProvider = modelHolder;
        this.systemPropertiesProvider = systemProperties;
        this.thesaurusRepoProvider = thesaurusRepo;
    }

    @NotNull
    public static ResidencyPresenterFactory create(Wt.a_2<ModelHolder> modelHolder, Wt.a_2<SystemProperties> systemProperties, Wt.a_2<ThesaurusRepository> thesaurusRepo) {
        return new ResidencyPresenterFactory(modelHolder, systemProperties, thesaurusRepo);
    }

    @NotNull
    public static ResidencyPresenter newInstance(ModelHolder modelHolder, SystemProperties systemProperties, ThesaurusRepository thesaurusRepo) {
        return new ResidencyPresenter(modelHolder, systemProperties, thesaurusRepo);
    }

    @Override
    @NotNull
    public ResidencyPresenter get() {
        return newInstance(modelHolderProvider.get(), systemPropertiesProvider.get(), thesaurusRepoProvider.get());
    }
}
