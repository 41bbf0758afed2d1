package app.thesaurus;

import app.settings2.ThesaurusType;

/**
 * The reference-book row mapper under the name this package's callers use; it is
 * app.mapper.ThesaurusMapper.
 */
public final class ThesaurusMapper extends app.mapper.ThesaurusMapper {
    public ThesaurusMapper(ThesaurusType type) {
        super(type);
    }
}
