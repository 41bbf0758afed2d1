package app.payment2;

import meta.InputSpec;
import meta.MetaValue;

/**
 * A form field's meta (name, required flag, input restrictions, type) as the KBK field's presenter
 * names it; meta.MetaValue is the one implementation.
 */
public interface InputFieldModel {
    String getName();

    boolean isRequired();

    String getType();

    /** The input restrictions. */
    InputConfig getConfig();

    /** MetaValue.copy$default for an InputFieldModel (every InputFieldModel is a MetaValue). */
    static InputFieldModel copy$default(InputFieldModel model, String name, boolean required, InputConfig config, String type, int mask, Object marker) {
        return MetaValue.copy$default((MetaValue) model, name, required, (InputSpec) config, type, mask, marker);
    }
}
