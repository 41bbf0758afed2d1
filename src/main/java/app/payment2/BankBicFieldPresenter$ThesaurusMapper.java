/*
 * Function1 that maps a thesaurus topic response to a ThesaurusRussianSwiftModel through the
 * BankDetailsMapper held as receiver. It serves as the Single.map step after the thesaurus request
 * in BankBicFieldPresenter.
 */
package app.payment2;

import thesaurus.ThesaurusRussianSwiftModel;

import api.response.ThesaurusTopicResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.BankDetailsMapper;

final class BankBicFieldPresenter$ThesaurusMapper implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
   /**
    * Must be a BankDetailsMapper; invoke casts it on every call.
    */
   private final Object receiver;

   BankBicFieldPresenter$ThesaurusMapper(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse response) {
      Intrinsics.checkNotNullParameter(response, "p0");
      return ((BankDetailsMapper)this.receiver).map(response);
   }
}
