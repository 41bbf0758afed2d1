package app.documents5;

import api.response.ThesaurusTopicResponse;

import thesaurus.ThesaurusRussianSwiftModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.BankDetailsMapper;

/**
 * Does the same forwarding as SwiftTopicAdapter: a Function1 that hands a topic response to
 * BankDetailsMapper.map.
 */
final class SwiftTopicMapAdapter extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
    SwiftTopicMapAdapter(Object obj) {
        super(1, obj, BankDetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
    }

    @Override
    public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver must be a BankDetailsMapper, or this cast fails.
        return ((BankDetailsMapper) this.receiver).map(p0);
    }
}
