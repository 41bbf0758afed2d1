package app.payment2;

import android.content.Context;

import app.accounts.filter.AccountListProvider;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Produces an AlternatePayerNamePresenter. Each newInstance call creates a new one from the four
 * given dependencies.
 */
public final class ThesaurusFieldStepFactory implements Factory<AlternatePayerNamePresenter> {
    public static AlternatePayerNamePresenter newInstance(ModelHolder modelHolder, Context context, AccountListProvider accountListProvider, SystemProperties systemProperties) {
        return new AlternatePayerNamePresenter(modelHolder, context, accountListProvider, systemProperties);
    }
}
