/*
 * Dagger factory for IdentityDocumentStep. get() pulls a ModelHolder, a Context and a
 * ThesaurusRepository from their providers on every call and passes them to newInstance, so each
 * call constructs a separate step. newInstance can also be used directly when the three values are
 * at hand, and it runs the step constructor's null checks on all three arguments.
 */
package app.payment2;

import app.di5.ThesaurusRepository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class IdentityDocumentStepFactory implements Factory<IdentityDocumentStep> {
    public static IdentityDocumentStep newInstance(ModelHolder modelHolder, Context context, ThesaurusRepository thesaurusRepository) {
        return new IdentityDocumentStep(modelHolder, context, thesaurusRepository);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ThesaurusRepository> thesaurusRepositoryProvider;

    public IdentityDocumentStepFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<ThesaurusRepository> thesaurusRepositoryProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.thesaurusRepositoryProvider = thesaurusRepositoryProvider;
    }

    @Override
    public IdentityDocumentStep get() {
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get(), this.thesaurusRepositoryProvider.get());
    }
}
