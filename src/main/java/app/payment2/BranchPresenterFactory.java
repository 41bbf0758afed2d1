package app.payment2;

import app.holder.ModelHolder;
import app.profile.SystemProperties;
import app.di5.ThesaurusRepository;

import android.content.Context;

import rt.d_2;

public final class BranchPresenterFactory implements d_2<BranchPresenter> {

    public static BranchPresenter create(ModelHolder modelHolder, Context context, SystemProperties systemProperties, ThesaurusRepository thesaurusRepo) {
        return new BranchPresenter(modelHolder, context, systemProperties, thesaurusRepo);
    }
}
