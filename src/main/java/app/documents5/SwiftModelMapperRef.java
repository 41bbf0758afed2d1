package app.documents5;

import api.response.ThesaurusTopicResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.mapper4.BankDetailsMapper;

import thesaurus.ThesaurusRussianSwiftModel;

// Callable reference to BankDetailsMapper.map as a Function1.
final class SwiftModelMapperRef extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
    SwiftModelMapperRef(Object obj) {
        super(1, obj, BankDetailsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
    }

    @Override
    public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Casts to BankDetailsMapper. BankingDirectory passes BankDetailsMapper.INSTANCE, and any
        // other object would throw ClassCastException here.
        return ((BankDetailsMapper) this.b).map(p0);
    }
}
