/*
 * Loads monthly operation totals for a date range, either for one given account or for every
 * account returned by the filtered account-list use case. getOperations first resolves a list of
 * account ids, then flatMaps it into a single OperationsByAccountsRequest whose response is mapped
 * to MonthlyAmount values. Both steps are lazy Singles, so the account lookup and the request run
 * only when the result is subscribed.
 */
package app.documents5;

import api.request.OperationsByAccountsRequest;

import api.response.OperationsTotalResponse;

import app.documents3.AccountListUseCase;

import app.mapper4.MonthlyAmountMapper;

import app.model4.ClientInfo;
import app.model4.MonthlyAmount;

import app.service.OperationsService;

import app.settings2.AccountType;

import app.base.BaseRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.di5.OperationsTotalDataSource;
import kotlin.collections.CollectionsKt;

public final class OperationsListInteractor extends BaseRepository implements OperationsService {
   private final OperationsTotalDataSource operationsRepository;
   private final AccountListUseCase accountsUseCase;

   public OperationsListInteractor(OperationsTotalDataSource operationsTotalRepository, AccountListUseCase getFilteredClientAccountsUseCase) {
      super();
      this.operationsRepository = operationsTotalRepository;
      this.accountsUseCase = getFilteredClientAccountsUseCase;
   }

   // Ids of the filtered client accounts, investment accounts included
   private final io.reactivex.Single<List<String>> loadFilteredAccountIds() {
      // The type filter is the default account types plus INVESTMENT and INVESTMENT_DU; the
      // remaining arguments are passed as fixed false and null values.
      io.reactivex.Single filteredAccounts = this.accountsUseCase.execute(new AccountListUseCase.AccountListParams(CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) AccountType.Companion.getDefaultTypes(), AccountType.INVESTMENT), AccountType.INVESTMENT_DU), false, false, false, null, false, 20, null));
      Function1 toAccountIds = (Function1<List, List>) accounts -> {
         Iterable iterable = (Iterable) accounts;
         // The list is presized to the input's size when it is a Collection, otherwise to 10.
         Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator iterator = iterable.iterator();

         while (iterator.hasNext()) {
            // Each account contributes its id, in the order the use case returned them.
            ids.add(((ClientInfo.Client.ClientAccount) iterator.next()).getId());
         }

         return (List) ids;
      };
      io.reactivex.Single accountIds = filteredAccounts.map(o -> invokeMapAccountIds(toAccountIds, o));
      return accountIds;
   }

   private static final io.reactivex.SingleSource loadOperations(OperationsListInteractor interactor, Date dateFrom, Date dateTo, List accountIdList) {
      // One request covers every id in the list, with the date range passed through unchanged.
      io.reactivex.Single totals = (io.reactivex.Single) interactor.operationsRepository.getApi().execute(new OperationsByAccountsRequest(accountIdList, dateFrom, dateTo));
      Function1 mapper = (Function1<List<OperationsTotalResponse>, List<MonthlyAmount>>) resp -> MonthlyAmountMapper.INSTANCE.map(resp);
      return totals.map(o -> invokeMapOperations(mapper, o));
   }

   private static final io.reactivex.SingleSource invokeLoadOperations(Function1 loader, Object p0) {
      return (io.reactivex.SingleSource) loader.invoke(p0);
   }

   @Override
   public io.reactivex.Single<List<MonthlyAmount>> getOperations(String accountId, Date dateFrom, Date dateTo) {
      io.reactivex.Single option;
      // Example: accountId "A1" gives ["A1"] without an account lookup, while null or "" loads the
      // ids of all filtered accounts.
      if (accountId != null && accountId.length() != 0) {
         option = io.reactivex.Single.just(CollectionsKt.listOf(accountId));
      } else {
         option = this.loadFilteredAccountIds();
      }

      Function1 loadForAccounts = (Function1<List, io.reactivex.SingleSource>) accountIdList -> loadOperations(this, dateFrom, dateTo, accountIdList);
      io.reactivex.Single operations = option.flatMap(o -> invokeLoadOperations(loadForAccounts, o));
      return operations;
   }

   private static final List invokeMapAccountIds(Function1 mapper, Object p0) {
      return (List) mapper.invoke(p0);
   }

   private static final List invokeMapOperations(Function1 mapper, Object p0) {
      return (List) mapper.invoke(p0);
   }
}
