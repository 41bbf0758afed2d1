package app.document.item;

import app.documents5.ConstructorDocModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * A constructor document kind -> the model its form is built from: name, code (the document
 * type), whether active, type code and form sections (a missing name or type code reads as "").
 */
public final class ConstructorDocumentItemMapper {
    public static final ConstructorDocumentItemMapper INSTANCE = new ConstructorDocumentItemMapper();

    private ConstructorDocumentItemMapper() {
    }

    public final ConstructorDocumentItemModel map(ConstructorDocModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return new ConstructorDocumentItemModel(orEmpty(model.getName()), model.getDocType(), model.isActive(), orEmpty(model.getTypeCode()),
                model.getSections());
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
