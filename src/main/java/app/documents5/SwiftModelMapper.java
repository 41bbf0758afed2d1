package app.documents5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mapper4.BankDetailsMapper;
import api.response.ThesaurusTopicResponse;
import thesaurus.ThesaurusRussianSwiftModel;

// Bound reference to BankDetailsMapper.map, used as a mapping function.
final class SwiftModelMapper implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
   private final Object receiver;

   /**
    * invoke below calls map on the receiver directly, so the receiver must be a
    * BankDetailsMapper.
    */
   SwiftModelMapper(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((BankDetailsMapper)this.receiver).map(p0);
   }
}
