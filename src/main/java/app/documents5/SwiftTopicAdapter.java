/*
 * Adapts BankDetailsMapper to Function1 so findBankByBic can map a thesaurus topic response to a
 * ThesaurusRussianSwiftModel. A null response throws before the mapper runs, and the receiver is
 * cast on each call.
 */
package app.documents5;

import api.response.ThesaurusTopicResponse;

import thesaurus.ThesaurusRussianSwiftModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.BankDetailsMapper;

final class SwiftTopicAdapter implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
    private final Object receiver;

    SwiftTopicAdapter(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((BankDetailsMapper) this.receiver).map(p0);
    }
}
