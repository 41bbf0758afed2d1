package fieldmeta;

import app.form.meta.FieldMetadata;
import app.meta.MetaMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import meta.InputSpec;
import meta.MetaValue;

/**
 * Turns a document type's metadata fields (name -> description "type=...;required=...;maxLength=...;
 * fraction=...", read as MetaMapper reads them) into the form's field metadata, in the meta's order:
 * the form type is "number" with fraction digits or a numeric/amount type, "date", "phone", else
 * "text"; the length is maxLength (".fraction" added for numbers; "" when unlimited).
 */
public final class FieldMetadataMapper {
    public static final FieldMetadataMapper INSTANCE = new FieldMetadataMapper();

    private FieldMetadataMapper() {
    }

    public final List<FieldMetadata> toFields(Map<String, String> fields) {
        List<FieldMetadata> result = new ArrayList<>();
        if (fields == null) {
            return result;
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            result.add(toField(MetaMapper.INSTANCE.map(field.getKey(), field.getValue())));
        }
        return result;
    }

    private static FieldMetadata toField(MetaValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        InputSpec spec = value.getRestriction();
        String metaType = value.getType() != null ? value.getType().toLowerCase() : "";
        String type;
        if (spec.getFractionDigits() > 0 || metaType.contains("number") || metaType.contains("amount") || metaType.contains("decimal")) {
            type = "number";
        } else if (metaType.contains("date")) {
            type = "date";
        } else if (metaType.contains("phone")) {
            type = "phone";
        } else {
            type = "text";
        }
        String length = spec.getMaxLength() == Integer.MAX_VALUE ? ""
                : spec.getFractionDigits() > 0 ? spec.getMaxLength() + "." + spec.getFractionDigits() : String.valueOf(spec.getMaxLength());
        return new FieldMetadata(value.getName(), "", type, length, value.isRequired(), null, 32, (DefaultConstructorMarker) null);
    }
}
