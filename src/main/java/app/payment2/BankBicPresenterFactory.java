package app.payment2;

import app.di5.ThesaurusRepository;

import app.repository.TreasuryAccountsRepository;

import android.content.Context;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Builds a new BankBicFieldPresenter from the given model holder, context and both repositories on
 * every call.
 */
public final class BankBicPresenterFactory implements Factory<BankBicFieldPresenter> {
   public static BankBicFieldPresenter create(ModelHolder modelHolder, Context context, ThesaurusRepository thesaurusRepo, TreasuryAccountsRepository treasuryAccountsRepo) {
      return new BankBicFieldPresenter(modelHolder, context, thesaurusRepo, treasuryAccountsRepo);
   }
}
