/*
 * Builds the constructor's document kinds in one pass: map walks the documents and calls
 * mapSections for each one, which builds every section's params and relies on defaults and
 * validators to turn absent maps and lists into empty ones. The mapper holds no state, so its
 * single INSTANCE can be shared by all callers.
 */
package app.mapper4;

import api.response.ConstructionDoc;

import app.document.item.ConstructorDocumentItemModel;
import app.documents5.ConstructorDocModel;
import app.form.model.Validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The documents constructor's document list as the bank sends it -> the document kinds
 * (ConstructorDocModel), in the server's order; rows without a code are left out. A missing name
 * or section list reads as empty, a missing active flag as active.
 */
public final class ConstructorDocMapper {
    public static final ConstructorDocMapper INSTANCE = new ConstructorDocMapper();

    private ConstructorDocMapper() {
    }

    public final List<ConstructorDocModel> map(List<ConstructionDoc> docs) {
        Intrinsics.checkNotNullParameter(docs, "docs");
        List<ConstructorDocModel> models = new ArrayList<>(docs.size());
        for (ConstructionDoc doc : docs) {
            // A null entry is skipped as well, so the result can be shorter than the input; for
            // example, three documents of which one has no code give two models.
            if (doc == null || doc.getCode() == null) {
                continue;
            }
            String name = doc.getName() == null ? "" : doc.getName();
            // The resolved name is passed twice, as the name and as the last argument. Active is
            // true for true and for null and false only for an explicit false.
            models.add(new ConstructorDocModel(doc.getCode(), name, !Boolean.FALSE.equals(doc.getActive()), doc.getTypeCode(),
                    mapSections(doc.getSections()), name));
        }
        return models;
    }

    /**
     * Each section keeps its title as sent, and its params keep the server's order.
     */
    private static List<ConstructorDocumentItemModel.Section> mapSections(List<ConstructionDoc.Section> sections) {
        if (sections == null) {
            return Collections.emptyList();
        }
        List<ConstructorDocumentItemModel.Section> out = new ArrayList<>(sections.size());
        for (ConstructionDoc.Section section : sections) {
            List<ConstructorDocumentItemModel.Param> params = new ArrayList<>();
            if (section.getParams() != null) {
                for (ConstructionDoc.Param param : section.getParams()) {
                    // Unlike active above, required is true only for an explicit true, so null
                    // reads as not required.
                    params.add(new ConstructorDocumentItemModel.Param(param.getType(), param.getName(), param.getLabel(),
                            Boolean.TRUE.equals(param.getRequired()), defaults(param.getDefaults()), validators(param.getValidators())));
                }
            }
            out.add(new ConstructorDocumentItemModel.Section(section.getTitle(), params));
        }
        return out;
    }

    private static Map<String, String> defaults(Map<String, String> defaults) {
        // A non-null map is returned as the same object and is not copied here.
        return defaults == null ? Collections.emptyMap() : defaults;
    }

    /**
     * Each server validator becomes an app Validator with the same regex and message, in the same
     * order.
     */
    private static List<Validator> validators(List<ConstructionDoc.Validator> validators) {
        if (validators == null) {
            return Collections.emptyList();
        }
        List<Validator> out = new ArrayList<>(validators.size());
        for (ConstructionDoc.Validator validator : validators) {
            out.add(new Validator(validator.getRegex(), validator.getMessage()));
        }
        return out;
    }
}
