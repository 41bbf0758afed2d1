/*
 * Wraps CategoryMapper as a Kotlin one-argument function so a thesaurus response can be mapped to
 * CategoryModel items inside an Rx map step.
 */
package app.payment2;

import api.response.ThesaurusResponse;
import app.mapper4.CategoryMapper;
import app.model4.CategoryModel;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ThesaurusMapperFunction implements Function1<ThesaurusResponse, List<? extends CategoryModel>> {
    private final Object receiver;


    ThesaurusMapperFunction(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final List<CategoryModel> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Throws ClassCastException if the receiver given to the constructor is not a
        // CategoryMapper.
        return ((CategoryMapper) receiver).map(p0);
    }

}
