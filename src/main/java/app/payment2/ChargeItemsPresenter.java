/*
 * Validates and fills the charge items field of a payment document from a list of selected items.
 * The document's symbol list flag decides which field is used. When the flag is on, all items go
 * as a JSON array into the key details field. When it is off, only the first item goes as "code -
 * name" text into the reception cash details field. isValid checks the same field that
 * displayItems wrote to, and resetValue clears the hints on both fields.
 */
package app.payment2;

import android.content.Context;

import cash.SelectedItem;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import app.resource.ids.ResourceIds2;

import app.util.ConstantsLookup;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChargeItemsPresenter extends IncomeSourceReferenceProcessor {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Context context;

    public ChargeItemsPresenter(ModelHolder modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getKeyDetails();
    }

    @Override
    public boolean isValid() {
        // Valid only when the superclass accepts and the key details text is non-empty. The
        // empty-field hint is set only when the superclass check passed.
        // Without the symbol list the one source is kept in the reception cash details (displayItems), whose error its row shows.
        InputFieldViewModel items = Boolean.parseBoolean(getTransactionModel().getSymbolListEnable().getDisplayText()) ? getTransactionModel().getKeyDetails() : getTransactionModel().getReceptionCashDetails();
        if (super.isValid()) {
            if (items.getDisplayText().length() > 0) {
                items.setHint(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
                return true;
            }
            items.setHint(this.context.getString(ResourceIds2._250923_editfieldview_empty_error));
        }
        return false;
    }

    /**
     * Clears the hints on both fields, since either one may have shown the empty-field error.
     */
    public final void resetValue() {
        getTransactionModel().getKeyDetails().setHint(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
        getTransactionModel().getReceptionCashDetails().setHint(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
    }

    public final void displayItems(List<SelectedItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        boolean enableParsing = Boolean.parseBoolean(getTransactionModel().getSymbolListEnable().getDisplayText());
        if (enableParsing) {
            // Every item in the list is written, not only the first. An empty list writes an empty
            // JSON array.
            getTransactionModel().getKeyDetails().setText(toJsonArray(list).toString());
        } else {
            SelectedItem firstOrNull = CollectionsKt.firstOrNull(list);
            String code = firstOrNull != null ? firstOrNull.getCode() : null;
            if (code == null) code = "";
            SelectedItem firstOrNull2 = CollectionsKt.firstOrNull(list);
            String name = firstOrNull2 != null ? firstOrNull2.getName() : null;
            if (name == null) name = "";
            // Example: code "101" and name "Rent" give "101 - Rent". A missing code or name, or an
            // empty list, writes the ConstantsLookup string instead.
            if (code.length() > 0 && name.length() > 0) {
                code = code + " - " + name;
            } else {
                code = ConstantsLookup.getConstant(StringCompanionObject.INSTANCE);
            }
            getTransactionModel().getReceptionCashDetails().setText(code);
        }
    }

    /**
     * Always two decimals with no grouping, and any comma turned into a dot, so the result does
     * not depend on the locale. Example: 1234.5 becomes "1234.50", including where the locale
     * formats it as "1234,50".
     */
    private final String formatAmount(BigDecimal bigDecimal) {
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        format.setGroupingUsed(false);
        String formatted = format.format(bigDecimal);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return StringsKt.replace(formatted, ',', '.', false);
    }

    private final JSONArray toJsonArray(List<SelectedItem> list) {
        try {
            JSONArray arr = new JSONArray();
            for (SelectedItem item : list) {
                // Each item becomes an object with CODE, DESCRIPTION and AMOUNT keys. AMOUNT is
                // the formatted string, not a number.
                arr.put(new JSONObject()
                        .put("CODE", item.getCode())
                        .put("DESCRIPTION", item.getName())
                        .put("AMOUNT", formatAmount(item.getAmount())));
            }
            return arr;
        } catch (JSONException e) {
            // The helper itself throws the JSONException. The throw keyword here only satisfies
            // the compiler's check that the method returns.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows the checked exception as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
