package app.di5;

import api.bindings.ListSourceB;

/**
 * The treasury accounts of a bank (ListSourceB, by BIC): the tax settings data source's
 * treasuryAccountsRepo. It is the same repository as repository.TreasuryAccountsRepository, which
 * app.dataprovider.TreasuryAccountsDeps implements, so the bank search use case takes it too.
 */
public interface Currency extends repository.TreasuryAccountsRepository {
  ListSourceB getListSourceB();

  /** The treasury accounts of the bank a TreasuryAccountRequest names, as the sender the tax settings data source sends through. */
  default remote.provider.RequestSender<api.request.TreasuryAccountRequest, io.reactivex.Single<java.util.List<api.response.TreasuryAccount>>> treasuryAccounts() {
    return getListSourceB()::loadList;
  }
}
