package app.documents5;

import api.response.DocMeta;

import app.document.DocMetaModel;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the server's document metadata to the app's model, field by field; missing attribute and
 * field maps become empty ones.
 */
public final class DocMetaMapper {
    public static final DocMetaMapper INSTANCE = new DocMetaMapper();

    private DocMetaMapper() {
    }

    public final DocMetaModel map(DocMeta meta) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        Map<String, String> attributes = meta.getAttributes();
        Map<String, String> fields = meta.getFields();
        return new DocMetaModel(attributes != null ? attributes : MapsKt.emptyMap(), meta.getDocId(),
                fields != null ? fields : MapsKt.emptyMap(), meta.getName(), meta.getTitle(), meta.getVersion());
    }
}
