package app.mapper4;

import api.response.RefsFilterResult;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import mapper.Mapper;
import thesaurus.ThesaurusModel;

/**
 * Maps a filtered thesaurus answer (refs filter) to a ThesaurusModel: its rows as they are (an
 * empty list for none). The filter answer carries no header, so the model's header is empty.
 */
public final class ThesaurusFilteredMapper implements Mapper<RefsFilterResult, ThesaurusModel> {

    @Override
    public ThesaurusModel map(final RefsFilterResult from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        return new ThesaurusModel(MapsKt.emptyMap(), content != null ? content : CollectionsKt.emptyList());
    }
}
