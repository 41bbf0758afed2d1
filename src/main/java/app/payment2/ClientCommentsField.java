/*
 * Offers preset client comments as a dropdown on the comments edit field. bind reads a
 * pipe-separated option list from the system properties and calls fillOptions only when that list
 * is non-empty. fillOptions builds a spinner of the trimmed options and writes each selection into
 * the transaction model's client comments input as user text. Validation and other shared
 * behaviour come from BaseFieldPresenter through getPreparedAccount.
 */
package app.payment2;

import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.profile.SystemProperties;
import app.resource.ids.LayoutIds;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import input.widget.DropdownAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ui.adapter.StringSpinnerAdapter;

public final class ClientCommentsField extends BaseFieldPresenter {
    private final SystemProperties systemProperties;

    public ClientCommentsField(ModelHolder modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        this.systemProperties = systemProperties;
    }

    public void bind(EditFieldView view) {
        String options = systemProperties.getProperty("DOCUMENTS.PAYMENT.CLIENT_COMMENTS.OPTIONS");
        if (options.length() > 0) {
            fillOptions(view, options);
        }
    }

    private void fillOptions(EditFieldView view, String options) {
        // Kotlin split keeps empty pieces, so 'Cash | Card|' becomes 'Cash ', ' Card' and ''
        // before trimming, and the dropdown then shows an empty entry.
        List<String> split = StringsKt.split(options, new String[]{"|"}, false, 0);
        List<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
        for (String item : split) {
            result.add(StringsKt.trim(item).toString());
        }
        StringSpinnerAdapter adapter = new StringSpinnerAdapter(view.getContext(), LayoutIds.spinnerItem);
        adapter.addAll(result);
        DropdownAction action = new DropdownAction(true);
        action.setAdapter(adapter);
        action.setOnItemSelected((it) -> {
            // The selected position indexes result, which matches the adapter order because the
            // adapter was filled from the same list; the cursor is then moved to the end of the
            // inserted text.
            String value = result.get((int) it);
            getTransactionModel().getClientCommentsInput().setTextFromUser(value);
            view.getEditText().setSelection(value.length());
            return Unit.INSTANCE;
        });
        Unit unit = Unit.INSTANCE;
        view.addActions(action);
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getClientCommentsInput();
    }
}
