package params;

import app.field.InputFormat;

/**
 * Parameters applied to an input field. A TextParam limits the length and the kind of text, and
 * is what EditFieldView.applyTextParam hands to EditTextExtensionsKt.applyInputParams.
 */
public interface InputParams {

    interface TextParam extends InputParams, InputFormat.Param {
    }
}
