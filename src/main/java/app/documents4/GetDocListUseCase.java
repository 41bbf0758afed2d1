/*
 * Builds a reactive request that searches payment documents whose client comments contain a query
 * text, ignoring case, and returns one page of them as a list of string maps. buildFlow takes a
 * sender from the repository and wraps a DocFilterRequest in a DocListRequest; the filter holds
 * the filter expression, one status code, the page offset and size, and a fixed sort. It then maps
 * the sender's Single result to the document list carried in the response. DocListParam carries
 * the query and paging values as an immutable value object.
 */
package app.documents4;

import app.document.DocStatus;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import remote.provider.RequestSender;

import app.di5.DocRepository;

import api.request.DocFilterRequest;
import api.request.DocListRequest;

import api.response.DocFilterResult;

import io.reactivex.Single;

import app.usecase.UseCase2;

import java.util.List;
import java.util.Map;

public final class GetDocListUseCase
    extends UseCase2<List<? extends Map<String, ? extends String>>, GetDocListUseCase.DocListParam> {

  /**
   * Supplies the sender for the list request; it is read only in buildFlow.
   */
  private final DocRepository docRepository;

  public GetDocListUseCase(DocRepository docRepository) {
    super();

    Intrinsics.checkNotNullParameter(docRepository, "docRepository");
    this.docRepository = docRepository;
  }

  /**
   * Pulls the document list out of a filter response; buildFlow uses it as the map step applied to
   * the sender's result.
   */
  private static final List extractDocs(DocFilterResult response) {
    Intrinsics.checkNotNullParameter(response, "response");
    return response.getDocs();
  }

  @Override
  protected Single<List<? extends Map<String, ? extends String>>> buildFlow(DocListParam param) {
    Single flattenStreamAsFlowable;

    // A null param is rejected: throwParamMissing is expected to throw, and the explicit throw
    // stops the method if it ever returns.
    if (param == null) {
      this.throwParamMissing();
      throw new KotlinNothingValueException();
    }

    RequestSender sender = docRepository.docListSender();
    // Single quotes in the query are doubled so they stay inside the quoted literal; for the query
    // it's the filter ends with hasIgnoreCase 'it''s'.
    String filter = "[CLIENT_COMMENTS] hasIgnoreCase '" + param.getQuery().replace("'", "''") + "'";
    int pageSize = param.getPageSize();
    int offset = param.getOffset();
    // Only documents carrying the searchable status code are requested.
    Integer[] statuses = new Integer[]{DocStatus.Status.SEARCHABLE.getCode()};
    List sorting = CollectionsKt.listOf(new DocFilterRequest.PaymentRequestParam("-4", true));
    Integer boxedPageSize = (Integer) pageSize;
    Object response = sender.send(
        new DocListRequest("payment",
            new DocFilterRequest(
                (Integer) null,
                (Integer[]) statuses,
                filter,
                null,
                null,
                (String) null,
                offset,
                boxedPageSize,
                (List) sorting,
                null,
                569,
                null)));
    // The sender returns an untyped object, which is treated here as a Single that emits a
    // DocFilterResult.
    Single docsSingle = (Single) response;
    Function1<DocFilterResult, List> extractDocsFn = (result) -> extractDocs(result);
    docsSingle = docsSingle.map(
        (p0) -> invokeListFn(extractDocsFn, p0)
    );

    flattenStreamAsFlowable = docsSingle;
    Intrinsics.checkNotNullExpressionValue(flattenStreamAsFlowable, "map(...)");
    return flattenStreamAsFlowable;

  }

  /**
   * Adapter for the map step: it rejects a null element, applies the function and casts the result
   * to List.
   */
  private static final List invokeListFn(final Function1 function1, Object p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (List) function1.invoke(p0);
  }

  /**
   * Immutable request parameters with value equality, so params with the same query, page size and
   * offset are equal and hash alike.
   */
  public static final class DocListParam {

    private final String query;

    private final int pageSize;

    private final int offset;


    public DocListParam(String query, int pageSize, int offset) {
      Intrinsics.checkNotNullParameter(query, "query");
      this.query = query;
      this.pageSize = pageSize;
      this.offset = offset;
    }

    public final int getOffset() {
      return this.offset;
    }

    public final int getPageSize() {
      return this.pageSize;
    }

    public final String getQuery() {
      return this.query;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof DocListParam)) return false;
      DocListParam other = (DocListParam) obj;
      if (!Intrinsics.areEqual(this.query, other.query)) return false;
      if (this.pageSize != other.pageSize) return false;
      return this.offset == other.offset;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier combination; for example, a query hash of 1 with pageSize 20
      // and offset 0 gives (1*31+20)*31+0 = 1581.
      int result = this.query.hashCode();
      result = 31 * result + Integer.hashCode(this.pageSize);
      result = 31 * result + Integer.hashCode(this.offset);
      return result;
    }

    @Override
    public String toString() {
      return "Param(query=" + this.query + ", pageSize=" + this.pageSize + ", offset=" + this.offset + ")";
    }
  }
}
