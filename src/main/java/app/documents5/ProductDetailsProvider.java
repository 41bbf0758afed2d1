/*
 * Serves a client's products (investments, accounts, account groups, credit aliases and credit
 * exports) by delegating each to an injected use case or repository. clientAccountMap turns the
 * loaded client info into a map from account ids to group names. findClientAccount sets a credit
 * alias and then clears the credits the repository holds. isFetched reads two license flags from
 * system properties on each call.
 */
package app.documents5;

import api.request.SetCreditAliasRequest;

import app.base.BaseRepository;

import app.documents3.AccountListUseCase;
import app.documents3.ClientInfoLoader;
import app.documents3.CreditProductExport;
import app.documents3.GetClientInvestmentListUseCase;

import app.model4.ClientInfo;
import app.model4.Investment;

import app.di5.CreditRepository;

import app.service.ClientAccountService;

import app.settings2.AccountType;
import types.ExportType;

import app.profile.SystemProperties;

import app.usecase.UseCase2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ProductDetailsProvider extends BaseRepository implements ClientAccountService {
    private final SystemProperties systemProperties;

    private final CreditRepository creditRepository;

    private final GetClientInvestmentListUseCase clientInvestmentListUseCase;

    private final ClientInfoLoader clientInfoUseCase;

    private final AccountListUseCase filteredClientAccountsUseCase;

    private final CreditProductExport fileForPrintCreditInfoUseCase;

    public ProductDetailsProvider(SystemProperties systemProperties, CreditRepository creditRepository, GetClientInvestmentListUseCase getClientInvestmentListUseCase, ClientInfoLoader getClientInfoUseCase, AccountListUseCase getFilteredClientAccountsUseCase,
                               CreditProductExport getFileForPrintCreditInfoUseCase) {
        super();
        this.systemProperties = systemProperties;
        this.creditRepository = creditRepository;
        this.clientInvestmentListUseCase = getClientInvestmentListUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.filteredClientAccountsUseCase = getFilteredClientAccountsUseCase;
        this.fileForPrintCreditInfoUseCase = getFileForPrintCreditInfoUseCase;
    }

    @Override
    public Single<List<Investment>> listClientAccounts(boolean onlyClose) {
        // onlyClose selects ONLY_CLOSE, and false selects WITHOUT_CLOSE.
        return (Single<List<Investment>>) (Single) this.clientInvestmentListUseCase.execute(new GetClientInvestmentListUseCase.Params(onlyClose ? GetClientInvestmentListUseCase.CloseFilter.ONLY_CLOSE : GetClientInvestmentListUseCase.CloseFilter.WITHOUT_CLOSE, null, 2, null));
    }

    @Override
    public Completable findClientAccount(long clientId, String alias) {
        // Sends clientId and alias as a SetCreditAliasRequest. The bound method reference calls
        // getCredits() when this method runs, so that collection is the one cleared. It is cleared
        // only if the request completes without error.
        return this.creditRepository.getSetCreditAliasDataSource().execute(new SetCreditAliasRequest(clientId, alias))
                // the credits kept from before are read again, under the new name
                .doOnComplete(this.creditRepository.getCredits()::clear);
    }

    @Override
    public Single<Map<String, String>> clientAccountMap() {
        // Loads client info with default parameters, then maps it to account ids and their group
        // names.
        Single clientInfoSingle = UseCase2.executeDefault(this.clientInfoUseCase, null, 1, null);
        Function1<ClientInfo, Map> mapper = clientInfo -> mapAccountsToGroups(clientInfo);
        Single mapped = clientInfoSingle.map((o) -> applyClientInfoMapper(mapper, o));
        return mapped;
    }

    // Maps every account of the client to the value of the group that holds it.
    private static final Map mapAccountsToGroups(ClientInfo clientInfo) {
        // LinkedHashMap keeps accounts in group-then-account order. If one id appears in two
        // groups, the later group's name replaces the earlier one while the key keeps its first
        // position. Example: groups A with [x] and B with [x, y] give {x=B, y=B}.
        Map accountGroups = new LinkedHashMap<>();
        for (ClientInfo.ClientAccountGroup group : clientInfo.getGroups()) {
            for (ClientInfo.ClientAccountGroup.ClientAccount account : group.getAccounts()) {
                accountGroups.put(account.getId(), group.getName());
            }
        }
        return accountGroups;
    }

    private static final Map applyClientInfoMapper(Function1 mapper, Object p0) {
        return (Map) mapper.invoke(p0);
    }

    @Override
    public Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> getClientAccounts(boolean force, List<? extends AccountType> accountTypeList, boolean allowCurrency, boolean onlyClose, boolean accountOnly) {
        UseCase2 useCase = this.filteredClientAccountsUseCase;
        // The fourth argument is always false here. onlyClose picks ONLY_CLOSE or WITHOUT_CLOSE as
        // in listClientAccounts, and the other values come straight from the caller.
        AccountListUseCase.AccountListParams params = new AccountListUseCase.AccountListParams(accountTypeList, force, allowCurrency, false, onlyClose ? AccountListUseCase.AccountStatusFilter.ONLY_CLOSE : AccountListUseCase.AccountStatusFilter.WITHOUT_CLOSE, accountOnly, 8, null);
        return useCase.execute(params);
    }

    @Override
    public boolean isFetched() {
        // True when either credit license flag is "true", ignoring case. A missing property counts
        // as false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CREDIT")) || Boolean.parseBoolean(this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CREDIT_DOCUMENTS_LITE"));
    }

    @Override
    public Single<File> exportClientAccounts(String productId, String productName, ExportType exportType) {
        // Emits the file that the export use case produces for this product in the given format.
        return this.fileForPrintCreditInfoUseCase.execute(new CreditProductExport.Param(productId, productName, exportType));
    }

}
