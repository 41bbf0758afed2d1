/*
 * Stores the chosen payment items in the transaction model in one of two forms, picked by whether
 * the payments flag text parses as true. With the flag, showPayments stores every item as a JSON
 * array of CODE, DESCRIPTION and AMOUNT objects in the payment list. Without it, only the first
 * item goes into the payment summary as code and name. isValid runs the base check, then requires
 * text in whichever of the two fields is in use. clear resets the hints of both.
 */
package app.payment2;

import android.content.Context;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resource.ids.ResourceIds2;

import cash.SelectedItem;

import app.util.ConstantsLookup;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PaymentListPresenter extends PurposeReferenceProcessor {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    private final Context context;

    public PaymentListPresenter(ModelHolder modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final String formatAmount(BigDecimal value) {
        // Always exactly two decimals with no grouping, and a comma decimal separator from the
        // default locale is turned into a dot. Example: 1234.5 gives "1234.50" in any locale.
        // DecimalFormat's default half-even rounding turns 2.345 into "2.34".
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setGroupingUsed(false);
        String str = decimalFormat.format(value);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return StringsKt.replace(str, ',', '.', false);
    }

    private final JSONArray toJson(List<SelectedItem> list) {
        try {
            // Keeps the list order; a JSONException is rethrown unchecked through sneakyThrow
            // instead of being wrapped.
            JSONArray jSONArray = new JSONArray();
            for (SelectedItem selectedItem : list) {
                JSONObject jSONObjectPut = new JSONObject().put("CODE", selectedItem.getCode()).put("DESCRIPTION", selectedItem.getName()).put("AMOUNT", formatAmount(selectedItem.getAmount()));
                jSONArray.put(jSONObjectPut);
            }
            return jSONArray;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getPaymentList();
    }

    @Override
    public boolean isValid() {
        // Without the payments flag the one purpose is kept in the summary (showPayments), whose error its row shows.
        InputFieldViewModel list = Boolean.parseBoolean(getTransactionModel().getPaymentsFlag().getDisplayText()) ? getTransactionModel().getPaymentList() : getTransactionModel().getPaymentSummary();
        // Base check first; if it fails, the chosen field's hint is left unchanged.
        if (super.isValid()) {
            if (list.getDisplayText().length() > 0) {
                list.setHint(ConstantsLookup.getPlaceholder(StringCompanionObject.INSTANCE));
                return true;
            }
            // Empty text sets the required hint on whichever field is in use.
            list.setHint(this.context.getString(ResourceIds2.FIELD_REQUIRED));
            return false;
        }
        return false;
    }

    public final void clear() {
        // Resets the hints on both fields whatever the flag says, since either may be showing the
        // required hint.
        getTransactionModel().getPaymentList().setHint(ConstantsLookup.getPlaceholder(StringCompanionObject.INSTANCE));
        getTransactionModel().getPaymentSummary().setHint(ConstantsLookup.getPlaceholder(StringCompanionObject.INSTANCE));
    }

    public final void showPayments(List<SelectedItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The flag is read as text on each call, so the storage form follows its current value;
        // the field not written keeps its earlier text.
        if (Boolean.parseBoolean(getTransactionModel().getPaymentsFlag().getDisplayText())) {
            getTransactionModel().getPaymentList().setText(toJson(list).toString());
            return;
        }
        // Only the first item counts; an empty list gives an empty code and name.
        SelectedItem selectedItemFirstOrNull = CollectionsKt.firstOrNull(list);
        String code = selectedItemFirstOrNull != null ? selectedItemFirstOrNull.getCode() : null;
        if (code == null) {
            code = "";
        }
        SelectedItem selectedItemFirstOrNull2 = CollectionsKt.firstOrNull(list);
        String name = selectedItemFirstOrNull2 != null ? selectedItemFirstOrNull2.getName() : null;
        String str = name != null ? name : "";
        InputFieldViewModel paymentSummary = getTransactionModel().getPaymentSummary();
        // Both parts must be non-empty. Example: code "101" with name "Rent" gives "101 - Rent";
        // the same code with a null name gives the placeholder.
        if (code.length() <= 0 || str.length() <= 0) {
            code = ConstantsLookup.getPlaceholder(StringCompanionObject.INSTANCE);
        } else {
            code = code + " - " + str;
        }
        paymentSummary.setText(code);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
