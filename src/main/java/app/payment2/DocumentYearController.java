/*
 * Drives the document-year input of a payment document. bindView shows the year stored on the
 * transaction model and fills a dropdown with nearby years. Choosing a year writes it back to the
 * model and refreshes a companion details field. isValid decides whether an empty year is
 * acceptable. The view, the dropdown and validation all go through the one model from the
 * inherited getTransactionModel().
 */
package app.payment2;

import ui.adapter.StringItemAdapter;

import android.content.Context;

import app.profile.HcsCheckMode;
import app.profile.SystemProperties;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds2;
import app.inputfield.InputFieldViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import input.widget.DropdownAction;

import app.model.ModelHolder;

import app.util.ConstantsLookup;

public final class DocumentYearController extends HcsPresenter {
    private final Context context;
    private final SystemProperties clientProperties;

    public DocumentYearController(ModelHolder modelHolder, Context context, SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(systemProperties, "clientProperties");
        this.context = context;
        this.clientProperties = systemProperties;
    }

    /**
     * Builds five years, newest first, from next year down to three years ago: for current year Y
     * the list is Y+1, Y, Y-1, Y-2, Y-3. The guard always holds here, because oldYear is four
     * below currentYear.
     */
    private final void fillYearList(EditFieldView editFieldView, InputFieldViewModel inputFieldViewModel2) {
        List<String> mutableList = new ArrayList<>();
        int year = Calendar.getInstance().get(1);
        int currentYear = year + 1;
        int oldYear = year - 3;
        if (oldYear <= currentYear) {
            while (true) {
                mutableList.add(String.valueOf(currentYear));
                if (currentYear == oldYear) {
                    break;
                }
                currentYear--;
            }
        }

        Context context = editFieldView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        StringItemAdapter adapter = new StringItemAdapter(context, LayoutIds.spinnerItem);
        adapter.addAll(mutableList);

        // When the view has no DropdownAction, the adapter is not attached and selecting a year
        // has no effect.
        DropdownAction dropdownAction = (DropdownAction) editFieldView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));

        if (dropdownAction != null) {
            dropdownAction.setAdapter(adapter);
            // The captured list maps the selected position back to its year string. The details
            // field is then rewritten from the inherited buildDetailsText(), so it reflects the
            // new year.
            dropdownAction.setOnItemSelected(position -> {
                this.getTransactionModel().getHcsYear().setText(mutableList.get(position));
                inputFieldViewModel2.setTextFromUser(buildDetailsText());

                return Unit.INSTANCE;
            });
        }
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getHcsYear();
    }

    @Override
    public boolean isValid() {
        // A missing year fails validation only when all of these hold: this property is "error" or
        // "warning", the document's HCS type maps to a known mode other than IPD, and the year
        // text is empty. Every other case passes and resets the hint through ConstantsLookup.
        String checkLevel = clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");

        HcsCheckMode hcsCheckMode = HcsCheckMode.Companion.fromValue(getTransactionModel().getHcsType().getDisplayText());
        boolean isValid;

        if (CollectionsKt.listOf(new String[]{"error", "warning"}).contains(checkLevel) && hcsCheckMode != null && hcsCheckMode != HcsCheckMode.IPD && getTransactionModel().getHcsYear().getDisplayText().length() == 0) {
            getTransactionModel().getHcsYear().setHint(context.getString(ResourceIds2.hcsYearRequired));
            isValid = false;
        } else {
            getTransactionModel().getHcsYear().setHint(ConstantsLookup.lookupValue(StringCompanionObject.INSTANCE));
            isValid = true;
        }
        return isValid;
    }

    public final void bindView(EditFieldView editFieldView, InputFieldViewModel inputFieldViewModel2) {
        Intrinsics.checkNotNullParameter(editFieldView, "view");
        Intrinsics.checkNotNullParameter(inputFieldViewModel2, "detailsDocValue");

        // The stored year is shown before the dropdown is wired, so existing data appears even
        // when the view has no dropdown.
        editFieldView.setText(getTransactionModel().getHcsYear().getDisplayText());
        fillYearList(editFieldView, inputFieldViewModel2);
    }

}
