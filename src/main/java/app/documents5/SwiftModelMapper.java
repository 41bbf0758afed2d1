package app.documents5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.mapper4.BankDetailsMapper;
import api.response.ThesaurusTopicResponse;
import thesaurus.ThesaurusRussianSwiftModel;

// Bound reference to BankDetailsMapper.map, used as a mapping function.
final class SwiftModelMapper extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
   /**
    * The name and signature strings are metadata only. invoke below calls map on the receiver
    * directly, so the receiver must be a BankDetailsMapper.
    */
   SwiftModelMapper(Object receiver) {
      super(1, receiver, BankDetailsMapper.class, "map", "map(Lcom/example/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/example/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
   }

   @Override
   public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((BankDetailsMapper)this.receiver).map(p0);
   }
}
