package thesaurus;

import app.thesaurus.ThesaurusModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A reference-book row built by the mappers and use cases of this package; it is an
 * app.thesaurus.ThesaurusModel (id, name, description, code) and parcels as one.
 */
public final class ThesaurusModelImpl extends ThesaurusModel {
    public ThesaurusModelImpl(String id, String name, String description, String code) {
        super(id, name, description, code);
    }

    public ThesaurusModelImpl(String id, String name, String description, String code, int mask, DefaultConstructorMarker marker) {
        super(id, name, description, code, mask, marker);
    }
}
