/*
 * Sets up the HCS document type dropdown and fills the related fields when a type is picked. bind
 * builds one label per HcsDocumentType from its string resource and attaches them to the type
 * view's DropdownAction, if it has one. Picking position i takes the i-th type. It writes the
 * label to the view and the type name to the model, then sets the id field hint and help text. For
 * IPD it blanks month and year; for other types it fills them from today's date when both are
 * empty. Last, it writes buildDetailsText to detailsDocValue.
 */
package app.payment2;

import input.widget.DropdownAction;
import input.widget.HelpPopupAction;

import ui.adapter.StringChoiceAdapter;

import android.content.Context;

import app.binding2.EditFieldBindingsKt;
import app.binding2.ViewExtensions;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import format.DateFormatter;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.StringCompanionObject;

import profile.HcsDocumentType;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds2;

import app.util.ConstantsLookup;
import app.util.DateUtils;

public final class HcsDocumentPresenter extends HcsPresenter {
    public HcsDocumentPresenter(ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getHcsType();
    }

    private final void bindFields(final EditFieldView hcsTypeView, final EditFieldView hcsIdView, final EditFieldView hcsMonthView, final EditFieldView hcsYearView, final InputFieldViewModel detailsDocValue) {
        Context context = hcsTypeView.getContext();
        Intrinsics.checkNotNull(context);
        // Labels are added in values() order, so adapter position i matches
        // hcsDocumentTypeArrValues[i]; the selection handler relies on this.
        final StringChoiceAdapter stringChoiceAdapter = new StringChoiceAdapter(context, LayoutIds.DROPDOWN_ITEM);
        final HcsDocumentType[] hcsDocumentTypeArrValues = HcsDocumentType.values();
        stringChoiceAdapter.addAll(buildTypeLabels(hcsDocumentTypeArrValues, context));
        DropdownAction dropdownAction = (DropdownAction) hcsTypeView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        // Without a DropdownAction nothing reacts to a selection, yet the error binding below
        // still runs.
        if (dropdownAction != null) {
            dropdownAction.setAdapter(stringChoiceAdapter);
            dropdownAction.setOnItemSelected(index -> bindFields$lambda$1(hcsDocumentTypeArrValues, hcsTypeView, context, this, hcsIdView, stringChoiceAdapter, hcsMonthView, hcsYearView, detailsDocValue, (int) index));
        }
        bindView(hcsTypeView);
    }

    private static final Unit bindFields$lambda$1(HcsDocumentType[] hcsTypeArr, EditFieldView this_bindFields, Context context, HcsDocumentPresenter this$0, EditFieldView hcsIdView, StringChoiceAdapter hcsNamesAdapter, EditFieldView editFieldView, EditFieldView editFieldView2, InputFieldViewModel detailsDocValue, int i2) {
        HcsDocumentType hcsDocumentType = hcsTypeArr[i2];
        this_bindFields.setText(context.getString(hcsDocumentType.getHcsValueResId()));
        this$0.getTransactionModel().getHcsType().setText(hcsDocumentType.getHcsName());
        // The id hint becomes the picked type's label, read back from the adapter at the same
        // position; a null item gives an empty hint.
        String str = (String) hcsNamesAdapter.getItem(i2);
        if (str == null) {
            str = "";
        }
        hcsIdView.setHint(str);
        HelpPopupAction helpPopupAction = (HelpPopupAction) hcsIdView.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        if (helpPopupAction != null) {
            // HCS_EXAMPLE_HINT is formatted with the type's example as its argument.
            helpPopupAction.setHelpText(this_bindFields.getContext().getString(ResourceIds2.HCS_EXAMPLE_HINT, hcsDocumentType.getHcsExample()));
        }
        this$0.applyTypeDefaults(hcsDocumentType, editFieldView, editFieldView2, detailsDocValue);
        // Once an id has been entered, its model hint is reset to the placeholder.
        if (this$0.getTransactionModel().getHcsId().getDisplayText().length() > 0) {
            this$0.getTransactionModel().getHcsId().setHint(ConstantsLookup.getPlaceholder(StringCompanionObject.INSTANCE));
        }
        return Unit.INSTANCE;
    }

    private final List<String> buildTypeLabels(HcsDocumentType[] values, Context context) {
        // Sized to the number of types; one label per type, in the same order.
        ArrayList<String> arrayList = new ArrayList<>(values.length);
        for (HcsDocumentType hcsDocumentType : values) {
            arrayList.add(context.getString(hcsDocumentType.getHcsValueResId()));
        }
        return arrayList;
    }

    private final void applyTypeDefaults(HcsDocumentType type, EditFieldView hcsMonthView, EditFieldView hcsYearView, InputFieldViewModel detailsDocValue) {
        // Month and year stay visible for every type except IPD.
        ViewExtensions.setVisible(hcsMonthView, type != HcsDocumentType.IPD);
        ViewExtensions.setVisible(hcsYearView, type != HcsDocumentType.IPD);
        // For IPD both the views and the model fields get the placeholder, so any earlier month
        // and year are cleared.
        if (type == HcsDocumentType.IPD) {
            hcsMonthView.setText(ConstantsLookup.getPlaceholder(StringCompanionObject.INSTANCE));
            getTransactionModel().getHcsMonth().setText(ConstantsLookup.getPlaceholder(StringCompanionObject.INSTANCE));
            hcsYearView.setText(ConstantsLookup.getPlaceholder(StringCompanionObject.INSTANCE));
            getTransactionModel().getHcsYear().setText(ConstantsLookup.getPlaceholder(StringCompanionObject.INSTANCE));
        } else if (getTransactionModel().getHcsYear().getDisplayText().length() == 0 && getTransactionModel().getHcsMonth().getDisplayText().length() == 0) {
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            Calendar calendar = DateUtils.toCalendar(dateFormatter.currentDate());
            // From the 15th on the current month is used, before that the previous one.
            if (calendar.get(5) >= 15) {
                // Calendar field 2 is the zero-based month, hence the +1: the model gets a number
                // from 1 to 12, while the view gets the formatted date.
                getTransactionModel().getHcsMonth().setText(String.valueOf(calendar.get(2) + 1));
                Context context = hcsMonthView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                hcsMonthView.setText(dateFormatter.formatDate(calendar, context));
                hcsYearView.setText(String.valueOf(calendar.get(1)));
                getTransactionModel().getHcsYear().setText(String.valueOf(calendar.get(1)));
            } else {
                // Stepping back one month also moves the year back when needed: in the first month
                // this gives month 12 of the previous year. Because month and year are read after
                // the step, they agree.
                calendar.add(2, -1);
                Context context2 = hcsMonthView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                hcsMonthView.setText(dateFormatter.formatDate(calendar, context2));
                getTransactionModel().getHcsMonth().setText(String.valueOf(calendar.get(2) + 1));
                hcsYearView.setText(String.valueOf(calendar.get(1)));
                getTransactionModel().getHcsYear().setText(String.valueOf(calendar.get(1)));
            }
        }
        // Runs for every type, IPD included, after month and year have been set.
        detailsDocValue.setTextFromUser(buildDetailsText());
    }

    private final void bindView(EditFieldView view) {
        EditFieldBindingsKt.bindError(view, getPreparedAccount());
    }

    /**
     * The only public entry point; all work is in bindFields.
     */
    public final void bind(EditFieldView hcsTypeView, EditFieldView hcsIdView, EditFieldView hcsMonthView, EditFieldView hcsYearView, InputFieldViewModel detailsDocValue) {
        Intrinsics.checkNotNullParameter(hcsTypeView, "hcsTypeView");
        Intrinsics.checkNotNullParameter(hcsIdView, "hcsIdView");
        Intrinsics.checkNotNullParameter(hcsMonthView, "hcsMonthView");
        Intrinsics.checkNotNullParameter(hcsYearView, "hcsYearView");
        Intrinsics.checkNotNullParameter(detailsDocValue, "detailsDocValue");
        bindFields(hcsTypeView, hcsIdView, hcsMonthView, hcsYearView, detailsDocValue);
    }
}
