/*
 * Loads the document content attached to a bank operation, together with the transfer types that a
 * wizard qualifier derives from it. buildFlow first settles a key of account id, operation date
 * and operation hash. The key comes straight from the parameter when it has a hash; otherwise it
 * is read from the operation that GetOperationUseCase fetches by its id. loadDocs then sends a
 * content request with that key, converts the response to a string map, normalizes it and passes
 * it to the qualifier. toResult pairs a HashMap copy of the content with the qualifier's list, and
 * the invoke helpers adapt the Function1 lambdas to the reactive map and flatMap steps.
 */
package app.documents4;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.StringMapMapper;

import app.model4.OperationModel;

import app.payment.type.PaymentTransferType;

import app.di5.DocRepository;

import api.request.OperationDocContentRequest;

import api.response.CategoryResult;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.usecase.UseCase2;

import app.util.ConstantsLookup;
import util.MapUtil;

import wizard.WizardQualifier;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GetDocsUseCase
    extends UseCase2<Pair<? extends HashMap<String, String>, ? extends List<? extends PaymentTransferType>>, GetDocsUseCase.DocsParam> {

  private final DocRepository docsRepository;
  private final WizardQualifier wizardQualifier;
  /**
   * Fetches the operation when only an operation id is known, which gives access to its date and
   * hash.
   */
  private final GetOperationUseCase getOperationDataUseCase;

  public GetDocsUseCase(DocRepository docsRepository, WizardQualifier wizardQualifier,
      GetOperationUseCase getOperationDataUseCase) {
    super();
    Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
    Intrinsics.checkNotNullParameter(wizardQualifier, "wizardQualifier");
    Intrinsics.checkNotNullParameter(getOperationDataUseCase, "getOperationDataUseCase");
    this.docsRepository = docsRepository;
    this.wizardQualifier = wizardQualifier;
    this.getOperationDataUseCase = getOperationDataUseCase;
  }

  /**
   * Each invoke helper rejects a null element, calls the given function and casts the result to
   * the type the reactive step expects.
   */
  private static final SingleSource invokeQualifyDocs(final Function1 function1, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (SingleSource) function1.invoke(p0);
  }

  /**
   * In the id branch the date and hash come from the fetched operation, not from the param; only
   * the account id is taken from the param.
   */
  private static final Triple toOperationKey(final DocsParam param, OperationModel operationModel) {
    Intrinsics.checkNotNullParameter(operationModel, "operationModel");
    return new Triple(param.getAccountId(), operationModel.getOperDate(), operationModel.getOperHash());
  }

  private static final Triple invokeToOperationKey(final Function1 function1, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (Triple) function1.invoke(p0);
  }

  private static final SingleSource invokeLoadDocs(final Function1 function1, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (SingleSource) function1.invoke(p0);
  }

  /**
   * The order matters: the raw CategoryResult is first mapped to a map and then normalized, and
   * only the normalized map reaches the qualifier and the final result.
   */
  private static final SingleSource loadDocs(GetDocsUseCase useCase, Triple triple) {
    // Triple elements are read by position as account id, operation date and operation hash, the
    // same order both key builders use.
    Intrinsics.checkNotNullParameter(triple, "<destruct>");
    String accountId = (String) triple.component1();
    String operDate = (String) triple.component2();
    String operHash = (String) triple.component3();
    Single contentSingle = (Single) useCase.docsRepository.docContentSender()
        .send(new OperationDocContentRequest(accountId, operDate, operHash));
    Function1<CategoryResult, Map> func = StringMapMapper.INSTANCE::map;
    Single mapped = contentSingle.map((p0) -> invokeDocMapper(func, p0));
    Function1<Map, Map> normalizeFn = (content) -> normalizeDocs(content);
    Single normalized = mapped.map((p0) -> invokeNormalizeDocs(normalizeFn, p0));
    Function1<Map, SingleSource> qualifyFn = (content) -> qualifyDocs(useCase, content);
    return normalized.flatMap((p0) -> invokeQualifyDocs(qualifyFn, p0));
  }

  private static final Map invokeDocMapper(final Function1 func, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (Map) func.invoke(p0);
  }

  private static final Map normalizeDocs(Map content) {
    Intrinsics.checkNotNullParameter(content, "content");
    return MapUtil.normalize(content);
  }

  private static final Map invokeNormalizeDocs(final Function1 function1, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (Map) function1.invoke(p0);
  }

  private static final SingleSource qualifyDocs(GetDocsUseCase useCase, Map content) {
    Intrinsics.checkNotNullParameter(content, "content");
    // The qualifier answers asynchronously, so the content is captured in the lambda and joined
    // with its answer once the Single emits.
    Single wizardSingle = useCase.wizardQualifier.qualify(content);
    Function1<List, Pair> resultFn = (wizardType) -> toResult(content, wizardType);
    return wizardSingle.map((p0) -> invokeToResult(resultFn, p0));
  }

  private static final Pair toResult(Map content, List wizardType) {
    Intrinsics.checkNotNullParameter(wizardType, "wizardType");
    // The content is copied into a new HashMap so the first element has the declared HashMap type,
    // whatever map implementation the normalizer returned.
    HashMap docs = new HashMap();
    docs.putAll(content);
    return TuplesKt.to(docs, wizardType);
  }

  private static final Pair invokeToResult(final Function1 function1, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (Pair) function1.invoke(p0);
  }

  @Override
  protected Single<Pair<? extends HashMap<String, String>, ? extends List<? extends PaymentTransferType>>> buildFlow(
      DocsParam param) {

    if (param == null) {
      this.throwParamMissing();
      throw new KotlinNothingValueException();
    }
    // At least one of operHash and operId must be present, because with neither there is no way to
    // identify the operation.
    if (!((param.getOperHash() != null) || (param.getOperId() != null))) {
      this.throwParamMissing();
      throw new KotlinNothingValueException();
    }

    Single keySingle;

    // A known hash skips the operation lookup entirely, and the key is emitted at once.
    if (param.getOperHash() != null) {
      keySingle = Single.just(new Triple(param.getAccountId(), param.getOperDate(), param.getOperHash()));
    } else {
      String operId = param.getOperId();
      operId = operId == null ? "" : operId;
      // The string date is converted to a Date because OperationParam requires one; any failure in
      // this lookup surfaces as an error of the returned Single.
      Single operationSingle = getOperationDataUseCase.execute(
          new GetOperationUseCase.OperationParam(
              param.getAccountId(),
              ConstantsLookup.toDate$default(param.getOperDate(), null, 1, null),
              operId
          )
      );

      Function1<OperationModel, Triple> toKeyFn =
          (operationModel) -> toOperationKey(param, operationModel);

      keySingle = operationSingle.map(
          (p0) -> invokeToOperationKey(toKeyFn, p0)
      );
    }

    GetDocsUseCase useCase = this;
    Function1<Triple, SingleSource> loadDocsFn = (triple) -> loadDocs(useCase, triple);
    // flatMap chains the content load after the key is known, so in the id branch two requests run
    // one after the other.
    Single flatMap = keySingle.flatMap(
        (p0) -> invokeLoadDocs(loadDocsFn, p0)
    );
    Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
    return flatMap;

  }

  /**
   * accountId and operDate are required, while operHash and operId may be null, though buildFlow
   * needs one of those two.
   */
  public static final class DocsParam {

    private final String accountId;

    private final String operDate;

    private final String operHash;

    private final String operId;


    public DocsParam(String accountId, String operDate, String operHash, String operId) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(operDate, "operDate");
      this.accountId = accountId;
      this.operDate = operDate;
      this.operHash = operHash;
      this.operId = operId;
    }

    /**
     * Constructor for omitted arguments: bit 4 of mask drops operHash and bit 8 drops operId, so a
     * mask of 12 yields both as null.
     */
    public DocsParam(String accountId, String operDate, String operHash, String operId, int mask, DefaultConstructorMarker marker) {
      this(accountId, operDate, (String) ((mask & 4) != 0 ? null : operHash), (String) ((mask & 8) != 0 ? null : operId));
    }

    public final String getAccountId() {
      return this.accountId;
    }

    public final String getOperDate() {
      return this.operDate;
    }

    public final String getOperHash() {
      return this.operHash;
    }

    public final String getOperId() {
      return this.operId;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof DocsParam)) return false;
      DocsParam other = (DocsParam) obj;
      if (!Intrinsics.areEqual(this.accountId, other.accountId)) return false;
      if (!Intrinsics.areEqual(this.operDate, other.operDate)) return false;
      if (!Intrinsics.areEqual(this.operHash, other.operHash)) return false;
      return Intrinsics.areEqual(this.operId, other.operId);
    }

    @Override
    public int hashCode() {
      int result = this.accountId.hashCode();
      result = 31 * result + this.operDate.hashCode();
      // Null fields add 0 to the hash, which matches equals treating two nulls as equal.
      result = 31 * result + (this.operHash == null ? 0 : this.operHash.hashCode());
      result = 31 * result + (this.operId == null ? 0 : this.operId.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "Param(accountId=" + this.accountId + ", operDate=" + this.operDate + ", operHash=" + this.operHash + ", operId=" + this.operId + ")";
    }
  }
}
