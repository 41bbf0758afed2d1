package app.templates.mapping;

import app.model2.TemplateItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the template documents of the list (field maps as the server sends them) to list rows: the
 * id, the name (the client comment the template was saved or renamed with), the amount, the
 * recipient, whether the row may be swiped to rename or delete, and the whole content the
 * template opens with.
 */
public final class TemplateItemMapper {
    private final boolean isEditable;

    public TemplateItemMapper(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public final List<TemplateItemModel> map(List<? extends Map<String, String>> templates) {
        Intrinsics.checkNotNullParameter(templates, "templates");
        List<TemplateItemModel> items = new ArrayList<>(templates.size());
        for (Map<String, String> content : templates) {
            items.add(new TemplateItemModel(
                    text(content, "DOC_ID"),
                    text(content, "CLIENT_COMMENT"),
                    text(content, "AMOUNT"),
                    text(content, "RCPT_NAME"),
                    this.isEditable,
                    content));
        }
        return items;
    }

    private static String text(Map<String, String> content, String key) {
        String value = content.get(key);
        return value != null ? value : "";
    }
}
