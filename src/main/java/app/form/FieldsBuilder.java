package app.form;

import app.document.DocModel;
import app.document.item.ConstructorDocumentItemModel;
import app.form.meta.FieldMetadata;
import app.form.model.BindingModel;
import app.mode.ActionMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a constructor document's form blocks from its sections: the sections' params, in order,
 * go through FormBuilder.buildForm (global error, requisites, one block per param, comment,
 * attachments).
 */
public final class FieldsBuilder {
    public static final FieldsBuilder INSTANCE = new FieldsBuilder();

    private FieldsBuilder() {
    }

    public final List<BindingModel> buildFields(List<ConstructorDocumentItemModel.Section> sections, DocModel doc, boolean hasFiles, ActionMode action, List<FieldMetadata> meta) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(meta, "meta");
        List<ConstructorDocumentItemModel.Param> params = new ArrayList<>();
        for (ConstructorDocumentItemModel.Section section : sections) {
            params.addAll(section.getParams());
        }
        return FormBuilder.instance.buildForm(params, doc, hasFiles, action, meta);
    }
}
