/*
 * Fetches one bank operation and enriches it with account details and a readable payment purpose.
 * buildFlow runs a chain of reactive steps. The client info loader supplies the client's account
 * groups, and findAccount locates the group and account matching the requested account id.
 * loadOperation sends an operation request built from the group's bank code, the account number
 * and the param's id and date, then copies the mapped model with details resolved from that
 * account. attachPurpose loads the purpose thesaurus and copies the model again with the title of
 * the entry whose id equals its purpose code. Each step runs only after the previous Single emits,
 * and an error at any step ends the chain with that error.
 */
package app.documents4;

import app.binding2.ItemTitleKt;

import app.documents3.ClientInfoLoader;

import app.mapper.ThesaurusMapper;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.ExtendedDetailsMapper;

import app.model4.ClientInfo;
import app.model4.OperationModel;

import app.di5.OperRepository;
import app.di5.ThesaurusRepository;

import api.request.OperationRequest;
import api.request.ThesaurusRequest;

import api.response.IThesaurusResponse;
import api.response.OperationResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.settings2.ThesaurusType;

import app.thesaurus.ThesaurusModel;

import app.usecase.UseCase2;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;

public final class GetOperationUseCase
    extends UseCase2<OperationModel, GetOperationUseCase.OperationParam> {

  /**
   * Supplies client info listing account groups and their accounts; buildFlow reads it once per
   * call.
   */
  private final ClientInfoLoader getClientInfoUseCase;

  private final OperRepository operRepository;

  /**
   * Source of the purpose code thesaurus, queried anew on every buildFlow call.
   */
  private final ThesaurusRepository thesaurusRepository;

  public GetOperationUseCase(ClientInfoLoader getClientInfoUseCase,
      OperRepository operRepository, ThesaurusRepository thesaurusRepository) {
    super();

    Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
    Intrinsics.checkNotNullParameter(operRepository, "operRepository");
    Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
    this.getClientInfoUseCase = getClientInfoUseCase;
    this.operRepository = operRepository;
    this.thesaurusRepository = thesaurusRepository;
  }

  // Copies the operation, replacing only the value derived from the account details.
  private static final OperationModel withAccountDetails(
      final ClientInfo.ClientAccountGroup.ClientAccount account, OperationModel it) {
    // The account comes from findAccount through loadOperation, so the details belong to the same
    // account the request was built from.
    Intrinsics.checkNotNullParameter(it, "it");
    return OperationModel.copy$default(it,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        it.resolveDetails(account.getDetails()),
        -1, Integer.MAX_VALUE, null);
  }

  /**
   * Each invoke helper rejects a null element, calls the function and casts the result for its
   * reactive step.
   */
  private static final OperationModel invokeWithAccount(final Function1 function1, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (OperationModel) function1.invoke(p0);
  }

  private static final SingleSource invokeLoadOperation(final Function1 function1, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (SingleSource) function1.invoke(p0);
  }

  /**
   * Each call sends a new CODE_PURPOSE thesaurus request, since nothing here caches the list
   * between operations.
   */
  private static final SingleSource attachPurpose(
      GetOperationUseCase useCase, OperationModel operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    ThesaurusType thesaurusType = ThesaurusType.CODE_PURPOSE;
    Single thesaurusSingle = (Single) useCase.thesaurusRepository.thesaurusSender()
        .send(new ThesaurusRequest(thesaurusType.getThesaurusName()));
    // The mapper is created with the same thesaurus type that the request asked for.
    Function1<IThesaurusResponse, List<? extends ThesaurusModel>> func =
        new ThesaurusMapper(thesaurusType)::map;
    Single codesSingle = thesaurusSingle.map(
        (thesaurusResponse) -> invokeThesaurusMapper(func, thesaurusResponse));
    Function1<List, OperationModel> function1 = (thesaurusList) -> withPurpose(operation, thesaurusList);
    return codesSingle.map((p0) -> invokeWithPurpose(function1, p0));
  }

  private static final List invokeThesaurusMapper(final Function1 func, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (List) func.invoke(p0);
  }

  // Copies the operation, replacing only the purpose title; the purpose is null when no code matches.
  private static final OperationModel withPurpose(final OperationModel operation, List thesaurusCodes) {
    Intrinsics.checkNotNullParameter(thesaurusCodes, "thesaurusCodes");
    ThesaurusModel purpose = null;
    // Linear search where the first entry whose id equals the purpose code wins and later
    // duplicates are ignored; a null purpose code matches only an entry with a null id.
    for (Object element : thesaurusCodes) {
      ThesaurusModel thesaurusModel = (ThesaurusModel) element;
      if (Intrinsics.areEqual(thesaurusModel.getId(), operation.getPurposeCode())) {
        purpose = thesaurusModel;
        break;
      }
    }
    return OperationModel.copy$default(operation,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null,
        ItemTitleKt.toItemTitle(purpose),
        null, null, null, null, null, null, null,
        null, null, null, null,
        -1, -1048577, null);
  }

  private static final OperationModel invokeWithPurpose(final Function1 function1, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (OperationModel) function1.invoke(p0);
  }

  private static final SingleSource invokeAttachPurpose(final Function1 function1, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (SingleSource) function1.invoke(p0);
  }

  // Finds the group holding the requested account and pairs its client code with that account.
  private static final Pair findAccount(OperationParam param, ClientInfo clientInfo) {
    Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
    // Groups are scanned in order, so if two groups hold the same account id, the first group's
    // bank code is used.
    for (ClientInfo.ClientAccountGroup group : clientInfo.getGroups()) {
      Iterable<ClientInfo.ClientAccountGroup.ClientAccount> accounts = (Iterable) group.getAccounts();
      // A group with an empty account list is skipped without iterating it.
      if (accounts instanceof Collection && ((Collection) accounts).isEmpty()) {
        continue;
      }
      for (ClientInfo.ClientAccountGroup.ClientAccount account : accounts) {
        if (Intrinsics.areEqual(account.getAccountId(), param.getAccountId())) {
          // The group's bank BIC becomes the client code sent with the operation request.
          String clientCode = group.getBankBic();
          // The same group is searched again so the pair carries the matching account object
          // itself; the first match is returned.
          for (Object element : group.getAccounts()) {
            if (Intrinsics.areEqual(
                ((ClientInfo.ClientAccountGroup.ClientAccount) element).getAccountId(),
                param.getAccountId())) {
              return TuplesKt.to(clientCode, element);
            }
          }
          throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
      }
    }
    // When no group holds the account id, this exception is thrown inside map, so the Single fails
    // with it instead of emitting.
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }

  private static final Pair invokeFindAccount(final Function1 function1, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (Pair) function1.invoke(p0);
  }

  private static final SingleSource loadOperation(
      GetOperationUseCase useCase, OperationParam param, Pair pair) {
    // The pair is read as client code first and account second, the order in which findAccount
    // builds it.
    Intrinsics.checkNotNullParameter(pair, "<destruct>");
    String clientCode = (String) pair.component1();
    ClientInfo.ClientAccountGroup.ClientAccount account =
        (ClientInfo.ClientAccountGroup.ClientAccount) pair.component2();
    // The request uses the account number from client info, not the account id given in the param.
    Single operationSingle = (Single) useCase.operRepository.operation().send(
        new OperationRequest(clientCode, account.getAccountNumber(),
            param.getOperId(), param.getOperDate()));
    // The raw response is mapped to an OperationModel before the account details are applied to
    // it.
    Function1<OperationResponse, OperationModel> func = ExtendedDetailsMapper.INSTANCE::map;
    Single mapped = operationSingle.map((p0) -> invokeOperationMapper(func, p0));
    Function1<OperationModel, OperationModel> withClient =
        (operation) -> withAccountDetails(account, operation);
    return mapped.map((p0) -> invokeWithAccount(withClient, p0));
  }

  private static final OperationModel invokeOperationMapper(final Function1 func, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (OperationModel) func.invoke(p0);
  }

  @Override
  protected Single<OperationModel> buildFlow(OperationParam param) {
    Single flatMap;
    if (param == null) {
      throwParamMissing();
      throw new KotlinNothingValueException();
    }
    // Runs the client info loader with its default parameter, and this class keeps no copy of the
    // result between calls.
    Single clientInfoSingle = UseCase2.execute$default(getClientInfoUseCase, null, 1, null);
    Function1<ClientInfo, Pair> findAccountFn = (clientInfo) -> findAccount(param, clientInfo);
    Single accountSingle = clientInfoSingle.map((p0) -> invokeFindAccount(findAccountFn, p0));
    GetOperationUseCase useCase = this;
    Function1<Pair, SingleSource> loadOperationFn = (pair) -> loadOperation(useCase, param, pair);
    // flatMap is needed because loading the operation is itself a request that depends on the
    // account found in the step before.
    Single operationSingle = accountSingle.flatMap((p0) -> invokeLoadOperation(loadOperationFn, p0));
    Function1<OperationModel, SingleSource> attachPurposeFn =
        (operation) -> attachPurpose(useCase, operation);
    // The purpose is attached last, so it works on the model that already carries account details;
    // each step produces a new copy.
    flatMap = operationSingle.flatMap((p0) -> invokeAttachPurpose(attachPurposeFn, p0));
    Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
    return flatMap;
  }

  /**
   * All three fields are required, and the date here is a Date, unlike the string date held by
   * GetDocsUseCase.DocsParam.
   */
  public static final class OperationParam {

    private final String accountId;

    private final Date operDate;

    private final String operId;


    public OperationParam(String accountId, Date operDate, String operId) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(operDate, "operDate");
      Intrinsics.checkNotNullParameter(operId, "operId");
      this.accountId = accountId;
      this.operDate = operDate;
      this.operId = operId;
    }

    public final String getAccountId() {
      return this.accountId;
    }

    public final Date getOperDate() {
      return this.operDate;
    }

    public final String getOperId() {
      return this.operId;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof OperationParam)) return false;
      OperationParam other = (OperationParam) obj;
      if (!Intrinsics.areEqual(this.accountId, other.accountId)) return false;
      if (!Intrinsics.areEqual(this.operDate, other.operDate)) return false;
      return Intrinsics.areEqual(this.operId, other.operId);
    }

    @Override
    public int hashCode() {
      int result = this.accountId.hashCode();
      result = 31 * result + this.operDate.hashCode();
      result = 31 * result + this.operId.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Param(accountId=" + this.accountId + ", operDate=" + this.operDate + ", operId=" + this.operId + ")";
    }
  }
}
