package document;

import app.form.model.BindingModel;
import app.form.model.FieldDescriptor;

import kotlin.jvm.internal.Intrinsics;

import model.ConstructorDocument;

/** Looks up a field of a constructor document's form by its document field name. */
public final class DocumentFields {
    private DocumentFields() {
    }

    /** The first form block holding the field decides; null when no block has it. */
    public static FieldDescriptor findField(ConstructorDocument document, String name) {
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(name, "name");
        for (BindingModel block : document.getFields()) {
            FieldDescriptor field = block.findField(name);
            if (field != null) {
                return field;
            }
        }
        return null;
    }
}
