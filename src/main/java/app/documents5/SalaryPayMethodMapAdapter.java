/*
 * Adapts DescriptionListMapper to Function1 so listLocales can turn a thesaurus reference response
 * into SourceItem entries. The receiver is kept as Object and cast to DescriptionListMapper on
 * every call.
 */
package app.documents5;

import api.response.ThesaurusResponse;

import app.mapper4.DescriptionListMapper;

import app.model4.SourceItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class SalaryPayMethodMapAdapter implements Function1<ThesaurusResponse, List<? extends SourceItem>> {
    private final Object receiver;

    SalaryPayMethodMapAdapter(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final List<SourceItem> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((DescriptionListMapper) this.receiver).map(p0);
    }
}
