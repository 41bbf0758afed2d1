/*
 * Presents the HCS month field as a dropdown of twelve month names. bind first fills the dropdown
 * from a Calendar, then shows the stored month number as a formatted name and binds the error,
 * enabled and visibility state to the month field. Choosing an item stores its 1-based number in
 * the model and rebuilds the details value through buildDetailsText. isValid requires a month only
 * when HCS checking is on and the HCS type is a known setting other than IPD.
 */
package app.payment2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ui.adapter.StringListAdapter;

import android.content.Context;

import app.binding2.EditFieldBindingsKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.util.ConstantsLookup;

import format.DateFormatter;

import app.model.ModelHolder;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds2;

import app.inputfield.InputFieldViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import profile.HcsSettings;
import app.profile.SystemProperties;

import kotlin.text.StringsKt;

import input.widget.DropdownAction;

public final class MonthPickerField extends HcsPresenter {

    private final Context context;
    private final SystemProperties clientProperties;

    public MonthPickerField(ModelHolder modelHolder, Context context, SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.context = context;
        this.clientProperties = clientProperties;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getHcsMonth();
    }

    @Override
    public boolean isValid() {
        String mode = clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        HcsSettings hcsSettings = HcsSettings.Companion.fromValue(getTransactionModel().getHcsType().getDisplayText());
        // Example: mode "warning" with a known non-IPD type and an empty month fails. With IPD, an
        // unknown type or checking off, the month is optional.
        if (CollectionsKt.listOf("error", "warning").contains(mode) && hcsSettings != null && hcsSettings != HcsSettings.IPD) {
            if (getTransactionModel().getHcsMonth().getDisplayText().length() == 0) {
                getTransactionModel().getHcsMonth().setHint(this.context.getString(ResourceIds2.fieldRequired));
                return false;
            }
        }
        // Every passing path clears the hint, so an earlier required message does not linger.
        getTransactionModel().getHcsMonth().setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        return true;
    }

    public final void bind(EditFieldView view, InputFieldViewModel detailsDocValue) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(detailsDocValue, "detailsDocValue");
        // One Calendar is shared: fillMonths leaves it on the first day of December, and the
        // stored month below then replaces only the month.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNull(calendar);
        fillMonths(view, calendar, detailsDocValue);
        // toIntOrNull gives null for empty or non-numeric text, which leaves the view text
        // unchanged.
        Number monthNumber = StringsKt.toIntOrNull(getTransactionModel().getHcsMonth().getDisplayText());
        if (monthNumber != null) {
            // Stored months are 1-based, Calendar months are 0-based
            calendar.set(2, monthNumber.intValue() - 1);
            view.setText(DateFormatter.INSTANCE.formatMonth(calendar, this.context));
        }
        EditFieldBindingsKt.bindError(view, getPreparedAccount());
        EditFieldBindingsKt.bindEnabled(view, getPreparedAccount());
        EditFieldBindingsKt.bindVisibility(view, getPreparedAccount());
    }

    private void fillMonths(EditFieldView view, Calendar calendar, InputFieldViewModel detailsDocValue) {
        List<String> arrayList = new ArrayList<>();
        // Day 1 keeps each month valid: on the 31st, setting February would roll into March and
        // repeat a name.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 12; i++) {
            // i is the 0-based month, so the dropdown position equals the Calendar month index.
            calendar.set(2, i);
            arrayList.add(DateFormatter.INSTANCE.formatMonth(calendar, this.context));
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        StringListAdapter adapter = new StringListAdapter(context, LayoutIds.dropdownItem);
        adapter.addAll(arrayList);
        // Found by class; without a dropdown action the list is built but never shown, and no
        // selection is handled.
        DropdownAction dropDownAction = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropDownAction != null) {
            dropDownAction.setAdapter(adapter);
            dropDownAction.setOnItemSelected(position -> {
                // Position 0 becomes "1", so the model keeps the 1-based months that bind expects.
                getTransactionModel().getHcsMonth().setText(String.valueOf((int) position + 1));
                detailsDocValue.setTextFromUser(buildDetailsText());
                return Unit.INSTANCE;
            });
        }
    }
}
