/*
 * Validates, for each currency pair offered for online conversion, whether the client has suitable
 * active accounts, and exposes conversion settings read from system properties. getConversionRates
 * loads the rate list, runs validateAccountsForPair once per rate and zips the results back into a
 * model whose items carry a flag and a message. validateAccountsForPair fetches the client's
 * active accounts in the two currencies and hands them to getPairValidation, which applies its
 * checks per account group. The other methods read property keys directly or call a repository
 * data source and map the response.
 */
package app.documents5;

import api.request.CurrencyConversionRatesRequest;
import api.request.GetCurrencyRateOnlineRequest;
import api.request.AppLocaleRequest;
import app.documents3.ClientAccountsUseCase;
import app.mapper4.MemberMapper;
import app.mapper4.CurrencyConversionRatesMapper;
import app.model4.ClientInfo;
import app.model4.CurrencyConversionRatesModel;
import app.model4.CurrencyRateOnlineModel;
import app.platform.ResourceStrings;
import app.profile.SystemProperties;
import app.resource.ids.ResourceIds;
import app.service.DocumentNativeNamesDs;
import app.settings2.AccountStatus;
import app.settings2.AccountType;
import app.util.ConstantsLookup;
import app.locale.AppLocale;
import app.di5.CurrencyConversionRepository;
import app.di5.LocaleRepository;
import kotlin.jvm.internal.StringCompanionObject;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CurrencyConvertOnlineInteractor implements DocumentNativeNamesDs {

    private final ClientAccountsUseCase bankAccountsUseCase;
    private final CurrencyConversionRepository currencyConversionRepository;
    private final SystemProperties clientProperties;
    private final ResourceStrings resourceManager;
    private final LocaleRepository localeRepository;

    public CurrencyConvertOnlineInteractor(ClientAccountsUseCase getParticularBankAccountsUseCase,
                                           CurrencyConversionRepository currencyConversionRepository,
                                           SystemProperties clientProperties,
                                           ResourceStrings resourceManager,
                                           LocaleRepository localeRepository) {
        this.bankAccountsUseCase = getParticularBankAccountsUseCase;
        this.currencyConversionRepository = currencyConversionRepository;
        this.clientProperties = clientProperties;
        this.resourceManager = resourceManager;
        this.localeRepository = localeRepository;
    }

    /**
     * Requests active accounts of every account type limited to the two pair currencies, then
     * turns the list into a flag and a message.
     */
    private Single<Pair<Boolean, String>> validateAccountsForPair(String firstCurrency, String secondCurrency) {
        var params = new ClientAccountsUseCase.Params(null, AccountType.Companion.getAll(),
                CollectionsKt.listOf(AccountStatus.ACTIVE), CollectionsKt.listOf(firstCurrency, secondCurrency),
                CollectionsKt.emptyList(), 1, null);

        return bankAccountsUseCase.execute(params)
                .map(accounts -> getPairValidation(accounts, firstCurrency, secondCurrency));
    }

    /**
     * Returns the first passing group result if any group passes, otherwise the last group's
     * failure, so one suitable group is enough to make the pair available.
     */
    private Pair<Boolean, String> getPairValidation(List<? extends ClientInfo.ClientAccountGroup.ClientAccount> accounts,
                                                    String firstCurrency, String secondCurrency) {
        if (accounts.isEmpty()) {
            return TuplesKt.to(false, resourceManager.getFormattedString(ResourceIds.NO_ACCOUNTS_FOR_PAIR, firstCurrency, secondCurrency));
        }
        // Accounts grouped by group key, in order of first appearance
        Map<String, List<ClientInfo.ClientAccountGroup.ClientAccount>> groups = new LinkedHashMap<>();
        for (var account : accounts) {
            groups.computeIfAbsent(account.getGroupKey(), key -> new ArrayList<>()).add(account);
        }
        // For a USD/RUB pair rubInPair is true and bothRub false, so a group holding only USD
        // accounts fails the RUB check with RUB_PAIR_UNAVAILABLE before any per-currency check
        // runs.
        boolean rubInPair = "RUB".equals(firstCurrency) || "RUB".equals(secondCurrency);
        boolean bothRub = "RUB".equals(firstCurrency) && "RUB".equals(secondCurrency);
        List<Pair<Boolean, String>> results = new ArrayList<>();
        // Checks run in a fixed order per group and the first that fails decides the message: RUB
        // presence, non-RUB presence, first currency, second currency, then an active non-RUB
        // account, then an active RUB account.
        for (var entry : groups.entrySet()) {
            if (entry.getValue().isEmpty()) {
                results.add(TuplesKt.to(false, resourceManager.getFormattedString(
                        ResourceIds.NO_ACCOUNTS_FOR_PAIR, firstCurrency, secondCurrency)));
            } else if (rubInPair
                    && entry.getValue().stream().noneMatch((account) -> "RUB".equals(account.getCurrency()))) {
                results.add(TuplesKt.to(false, resourceManager.getStringById(ResourceIds.RUB_PAIR_UNAVAILABLE)));
            } else if (!bothRub
                    && entry.getValue().stream().noneMatch((account) -> !"RUB".equals(account.getCurrency()))) {
                results.add(TuplesKt.to(false, resourceManager.getStringById(ResourceIds.NON_RUB_PAIR_UNAVAILABLE)));
            } else if (entry.getValue().stream().noneMatch((account) -> Objects.equals(account.getCurrency(), firstCurrency))) {
                results.add(TuplesKt.to(false,
                        resourceManager.getFormattedString(ResourceIds.NO_ACCOUNTS_FOR_CURRENCY, firstCurrency)));
            } else if (entry.getValue().stream().noneMatch((account) -> Objects.equals(account.getCurrency(), secondCurrency))) {
                results.add(TuplesKt.to(false,
                        resourceManager.getFormattedString(ResourceIds.NO_ACCOUNTS_FOR_CURRENCY, secondCurrency)));
            } else if (!bothRub
                    && entry.getValue().stream().noneMatch((account) -> !"RUB".equals(account.getCurrency()) && account.getStatus() == AccountStatus.ACTIVE)) {
                results.add(TuplesKt.to(false, resourceManager.getStringById(ResourceIds.NO_ACTIVE_ACCOUNT_FOR_PAIR)));
            } else if (rubInPair
                    && entry.getValue().stream().noneMatch((account) -> "RUB".equals(account.getCurrency()) && account.getStatus() == AccountStatus.ACTIVE)) {
                results.add(TuplesKt.to(false, resourceManager.getStringById(ResourceIds.NO_ACTIVE_RUB_ACCOUNT)));
            } else {
                // A group that passes every check gets true with the value from ConstantsLookup as
                // its message.
                results.add(TuplesKt.to(true, ConstantsLookup.getValue(StringCompanionObject.INSTANCE)));
            }
        }
        // Example: groups A (fails) and B (passes) give B's true pair; if A and B both fail, B's
        // failure is returned because it is last.
        return results.stream().filter(Pair::getFirst).findFirst().orElse(CollectionsKt.last(results));
    }

    @Override
    public Single<CurrencyConversionRatesModel> getConversionRates() {
        return currencyConversionRepository.getConversionRatesDs()
                .execute(new CurrencyConversionRatesRequest(false))
                .map(CurrencyConversionRatesMapper.INSTANCE::map)
                .flatMap(rateModel -> {
                    var singles = new ArrayList<Single<CurrencyConversionRatesModel.RateItem>>();
                    for (var rate : rateModel.getRates()) {
                        var checkPair = validateAccountsForPair(rate.getCurrency1(), rate.getCurrency2());
                        // Copies the rate, setting only the validation flag and message taken from
                        // the check result.
                        var rateMappedRx = checkPair.map(check -> CurrencyConversionRatesModel.RateItem.copy$default(rate,
                                null, null, null, null, null, null, null,
                                check.getFirst(), check.getSecond(), 127, null));
                        singles.add(rateMappedRx);
                    }
                    // Single.zip over an empty source list emits no model, so an empty rate list
                    // returns a model with no items directly.
                    if (singles.isEmpty()) {
                        return Single.just(new CurrencyConversionRatesModel(
                                rateModel.getBaseCurrency(), CollectionsKt.emptyList()));
                    }
                    // Zip keeps source order, so the items come back in the same order as the
                    // original rates.
                    return Single.zip(singles, array -> new CurrencyConversionRatesModel(
                            rateModel.getBaseCurrency(),
                            (List<CurrencyConversionRatesModel.RateItem>) (List<?>) ArraysKt.toList(array)
                    ));
                });
    }

    @Override
    public boolean isShowRateDeadline() {
        // Boolean.parseBoolean gives false when the property is missing or anything other than
        // "true" in any letter case.
        return Boolean.parseBoolean(clientProperties.getProperty(
                "CURRENCY_RATES_ONLINE.SHOW_RATE_DEADLINE"));
    }

    @Override
    public Single<Pair<String, String>> getConvertTimeWindow() {
        // Returns the begin and end times as raw property strings, unparsed, in a (begin, end)
        // pair.
        return Single.just(TuplesKt.to(
                clientProperties.getProperty(
                        "DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.BEGIN_TIME"),
                clientProperties.getProperty(
                        "DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.END_TIME")
        ));
    }

    @Override
    public boolean isAutomaticRateRequest() {
        return Boolean.parseBoolean(clientProperties.getProperty(
                "DOCUMENTS.CURRENCY_CONVERT_ONLINE.AUTOMATIC_REQUEST_FOR_RATE"));
    }

    @Override
    public Single<CurrencyRateOnlineModel> convertCurrency(String amount, boolean isPurchaseAmount, String docDate,
                                                           String bic, String saleCurrency, String saleAccount,
                                                           String purchaseCurrency, String purchaseAccount,
                                                           String commissionAccount, String executeDate) {
        // Passes all arguments unchanged into the rate request and maps the response with
        // MemberMapper.
        return currencyConversionRepository.getRateOnlineDs()
                .execute(new GetCurrencyRateOnlineRequest(amount, isPurchaseAmount, docDate, bic, saleCurrency,
                        saleAccount, purchaseCurrency, purchaseAccount, commissionAccount, executeDate))
                .map(MemberMapper.INSTANCE::map);
    }

    @Override
    public Single<String> getNotAvailableMessage() {
        return localeRepository.getLocaleDs().execute(new AppLocaleRequest())
                .map(locale -> clientProperties.getProperty(locale == AppLocale.EN
                        ? "DOCUMENTS.CURRENCY_CONVERT_ONLINE.NOT_AVAILABLE.MSG_EN"
                        : "DOCUMENTS.CURRENCY_CONVERT_ONLINE.NOT_AVAILABLE.MSG_RU"));
    }
}
