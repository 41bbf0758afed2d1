package app.payment2;

import app.model.ModelHolder;
import app.profile.SystemProperties;
import app.di5.ThesaurusRepository;

import android.content.Context;

import dagger.internal.Factory;

public final class BranchPresenterFactory implements Factory<BranchPresenter> {

    public static BranchPresenter create(ModelHolder modelHolder, Context context, SystemProperties systemProperties, ThesaurusRepository thesaurusRepo) {
        return new BranchPresenter(modelHolder, context, systemProperties, thesaurusRepo);
    }
}
