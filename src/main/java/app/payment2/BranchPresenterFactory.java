/*
 * Dagger factory for BranchPresenter. It keeps one Provider per constructor argument, and each
 * get() pulls a value from every provider and builds a new presenter through the static create
 * method.
 */
package app.payment2;

import app.model.ModelHolder;
import app.profile.SystemProperties;
import app.di5.ThesaurusRepository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BranchPresenterFactory implements Factory<BranchPresenter> {

    /**
     * Static construction point, so get() and any caller that already holds the dependencies build
     * the presenter the same way.
     */
    public static BranchPresenter create(ModelHolder modelHolder, Context context, SystemProperties systemProperties, ThesaurusRepository thesaurusRepo) {
        return new BranchPresenter(modelHolder, context, systemProperties, thesaurusRepo);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;
    private final Provider<ThesaurusRepository> thesaurusRepoProvider;

    public BranchPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<SystemProperties> systemPropertiesProvider, Provider<ThesaurusRepository> thesaurusRepoProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
        this.thesaurusRepoProvider = thesaurusRepoProvider;
    }

    @Override
    public BranchPresenter get() {
        // The providers are read in constructor order, and nothing is cached here, so each get()
        // returns a distinct presenter.
        return create(this.modelHolderProvider.get(), this.contextProvider.get(), this.systemPropertiesProvider.get(), this.thesaurusRepoProvider.get());
    }
}
