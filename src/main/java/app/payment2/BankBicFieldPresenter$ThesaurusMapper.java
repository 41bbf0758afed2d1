package app.payment2;

import thesaurus.ThesaurusRussianSwiftModel;

import api.response.ThesaurusTopicResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.BankDetailsMapper;

/**
 * Function adapter that hands a non-null thesaurus response to BankDetailsMapper.map on its
 * receiver.
 */
final class BankBicFieldPresenter$ThesaurusMapper extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
   BankBicFieldPresenter$ThesaurusMapper(Object receiver) {
      super(1, receiver, BankDetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
   }

   @Override
   public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse response) {
      Intrinsics.checkNotNullParameter(response, "p0");
      return ((BankDetailsMapper)this.receiver).map(response);
   }
}
