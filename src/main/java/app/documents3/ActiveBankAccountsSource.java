/*
 * Selects the client's banks that hold usable accounts in both currencies of a requested pair.
 * buildUseCaseSingle loads client info through the loader and narrows it to the access-checked
 * view. It then keeps each bank that is not disabled and has an active, supported-type account in
 * the base currency and another in the quote currency. CurrencyPair is the request value passed in
 * by callers.
 */
package app.documents3;

import app.document.AccessMode;
import app.model4.ClientInfo;
import app.model4.ClientInfoFilter;
import app.settings2.AccountStatus;
import app.settings2.AccountType;
import app.usecase.UseCase2;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import io.reactivex.Single;
import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public final class ActiveBankAccountsSource
    extends UseCase2<List<ClientInfo.ClientAccountGroup>, ActiveBankAccountsSource.CurrencyPair> {

    /**
     * Source of the client info whose banks are filtered; each built Single starts from its
     * result, run with the default arguments.
     */
    private final ClientInfoLoader clientInfoUseCase;

    public ActiveBankAccountsSource(ClientInfoLoader getClientInfoUseCase) {
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    // Keeps the enabled banks that have active accounts in both currencies of the pair.
    @Override
    protected Single<List<ClientInfo.ClientAccountGroup>> buildUseCaseSingle(CurrencyPair currencyPair) {
        // A null pair is rejected through the inherited throwMissingParams. The explicit throw
        // after it runs only if that call returns, so the method never falls through without a
        // result.
        if (currencyPair == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            // The bank test makes two stream passes over the same accounts, one per currency, and
            // each pass counts only supported, ACTIVE accounts. Example with pair USD/EUR: a bank
            // with an active USD account and an active EUR account is kept. A bank with only an
            // active USD account is dropped, and so is one whose EUR account is not ACTIVE. If
            // base and quote are equal, one matching account satisfies both passes. The result
            // keeps the source order of banks and may be empty.
            return ClientInfoFilter.filterByAccess(
                    UseCase2.executeWithDefaults(clientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS)
              .map(clientInfo -> clientInfo.getBanks())
              .map(banks -> banks.stream().filter(
                  bank -> bank.getAccounts().stream().filter(
                      account ->
                          AccountType.Companion.getSupportedTypes().contains(account.getType()) &&
                              CollectionsKt.listOf(AccountStatus.ACTIVE)
                                  .contains(account.getStatus()) &&
                              CollectionsKt.listOf(
                                  new String[]{currencyPair.getBaseCurrency(),
                                      currencyPair.getQuoteCurrency()}
                                  )
                                  .contains(account.getCurrency())
                  )
                      .anyMatch(a -> Objects.equals(a.getCurrency(), currencyPair.getBaseCurrency())) &&
                      bank.getAccounts().stream().filter(
                          account ->
                              AccountType.Companion.getSupportedTypes().contains(account.getType()) &&
                                  CollectionsKt.listOf(AccountStatus.ACTIVE)
                                      .contains(account.getStatus()) &&
                                  CollectionsKt.listOf(
                                      new String[]{currencyPair.getBaseCurrency(),
                                          currencyPair.getQuoteCurrency()}
                                      )
                                      .contains(account.getCurrency())
                      )
                          .anyMatch(a -> Objects.equals(a.getCurrency(), currencyPair.getQuoteCurrency())) &&
                      !bank.isDisabled()
              ).collect(Collectors.toList()));
        }
    }

    /**
     * Request value; both currencies are matched against account currencies by exact string
     * equality.
     */
    public static final class CurrencyPair {
        private final String baseCurrency;
        private final String quoteCurrency;

        public CurrencyPair(String baseCurrency, String quoteCurrency) {
            this.baseCurrency = baseCurrency;
            this.quoteCurrency = quoteCurrency;
        }

        public final String getBaseCurrency() {
            return baseCurrency;
        }

        public final String getQuoteCurrency() {
            return quoteCurrency;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CurrencyPair)) {
                return false;
            }
            CurrencyPair other = (CurrencyPair) o;
            if (!Objects.equals(baseCurrency, other.baseCurrency)) {
                return false;
            }
            if (!Objects.equals(quoteCurrency, other.quoteCurrency)) {
                return false;
            }
            return true;
        }

        /**
         * Unlike equals, which tolerates null fields, this dereferences both currencies, so
         * hashing a pair with a null currency throws.
         */
        @Override
        public int hashCode() {
            return baseCurrency.hashCode() * 31 + quoteCurrency.hashCode();
        }

        @Override
        public String toString() {
            return "Params(baseCurrency=" + baseCurrency + ", quoteCurrency=" + quoteCurrency + ")";
        }
    }
}
