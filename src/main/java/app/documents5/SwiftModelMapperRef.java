/*
 * Bound to the BankDetailsMapper singleton, lets BankingDirectory.findEvent turn a
 * ThesaurusTopicResponse into a ThesaurusRussianSwiftModel inside Single.map.
 */
package app.documents5;

import api.response.ThesaurusTopicResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.BankDetailsMapper;

import thesaurus.ThesaurusRussianSwiftModel;

// Callable reference to BankDetailsMapper.map as a Function1.
final class SwiftModelMapperRef implements Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
    private final Object receiver;

    SwiftModelMapperRef(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final ThesaurusRussianSwiftModel invoke(ThesaurusTopicResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Rejects a null response, then casts the receiver to BankDetailsMapper on every call.
        return ((BankDetailsMapper) this.receiver).map(p0);
    }
}
