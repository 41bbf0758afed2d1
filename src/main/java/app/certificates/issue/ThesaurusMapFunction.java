/*
 * Adapts a ThesaurusMapper to Function1, so the certificate presenter can map the store-info
 * response into the crypto-type list inside an Rx map step.
 */
package app.certificates.issue;

import api.response.ThesaurusResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.thesaurus.ThesaurusMapper;

import app.thesaurus.ThesaurusModel;

/**
 * Function1 that calls ThesaurusMapper.map on the receiver passed in.
 */
final class ThesaurusMapFunction implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {
    private final Object receiver;

    ThesaurusMapFunction(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final List<ThesaurusModel> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is cast on every call, so an object that is not a ThesaurusMapper fails
        // only at the first invoke.
        return ((ThesaurusMapper) this.receiver).map(p0);
    }
}
