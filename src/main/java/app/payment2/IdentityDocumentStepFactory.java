package app.payment2;

import app.di5.ThesaurusRepository;

import android.content.Context;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Creates a new IdentityDocumentStep on each call. The repository supplies the identity type list.
 */
public final class IdentityDocumentStepFactory implements Factory<IdentityDocumentStep> {
    public static IdentityDocumentStep newInstance(ModelHolder modelHolder, Context context, ThesaurusRepository thesaurusRepository) {
        return new IdentityDocumentStep(modelHolder, context, thesaurusRepository);
    }
}
