/*
 * Turns a list of SelectedItem rows into editable cash-request destination rows, each with a
 * destination field, an amount field and a remove icon. createHolder runs once per row view and
 * installs the field actions and text listeners, which find their models only through view tags.
 * bindItem runs on every (re)bind: it first clears those tags, then writes the item's text and
 * wires the click and focus handlers, and last tags the fields with this position's models from
 * the PaymentDocument. User actions reach the owner only through the onRemove, onAmountConfirmed
 * and onAmountChanged callbacks, each given the holder's position at the moment of the event.
 */
package app.cashrequest.destination;

import cash.SelectedItem;

import kotlin.Unit;

import app.util.ConstantsLookup;

import app.binding.ItemCashRequestDestinationBinding;

import app.binding2.EditFieldBindingsKt;
import app.binding2.ViewExtensions;

import app.inputfield.InputFieldViewModel;

import app.resource.ids.ResourceIds;

import app.ui.util.AmountFormatter;

import input.widget.ButtonAction;
import input.widget.ClearTextAction;

import payment.document2.PaymentDocument;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import items.ListItem;
import app.adapter.BaseBindingAdapter;

public final class DestinationAdapter extends BaseBindingAdapter<SelectedItem, ItemCashRequestDestinationBinding> {

    /**
     * Source of the per-row field models, looked up by keys of the form
     * "DETAILS.<position>.<FIELD>"; it also supplies the amount mask and the row-0 error.
     */
    private final PaymentDocument docModel;
    /**
     * Owner callbacks start as no-op functions, so bindItem's handlers can invoke them without
     * checks, and the setters reject null.
     */
    private Function1<? super Integer, Unit> onRemove;
    private Function2<? super Integer, ? super BigDecimal, Unit> onAmountConfirmed;
    private Function2<? super Integer, ? super BigDecimal, Unit> onAmountChanged;
    /**
     * Read only in bindItem, so a change shows on a row when it is next bound; false hides both
     * the amount field and the remove icon.
     */
    private boolean actionsEnabled;
    // The rows' destination hint; null keeps the layout's (a purpose).
    private String destinationHint;

    public DestinationAdapter(PaymentDocument docModel) {
        super(DestinationInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        this.docModel = docModel;
        this.onRemove = DestinationAdapter::ignoreIndex;
        this.onAmountConfirmed = DestinationAdapter::ignoreDefaultAmount;
        this.onAmountChanged = DestinationAdapter::ignoreAmount;
        this.actionsEnabled = true;
    }

    /**
     * Tags the destination field with the code and description models in that order, matching
     * models[0] and models[1] in createHolder's listener; for position 2 the keys are
     * "DETAILS.2.CODE" and "DETAILS.2.DESCRIPTION".
     */
    private void bindDestinationFields(EditFieldView view, int position) {
        InputFieldViewModel codeModel = docModel.findOrCreateField("DETAILS." + position + ".CODE");
        InputFieldViewModel descriptionModel = docModel.findOrCreateField("DETAILS." + position + ".DESCRIPTION");
        view.setTag(new InputFieldViewModel[]{codeModel, descriptionModel});
        codeModel.clearHintListeners();
        descriptionModel.clearHintListeners();
        // Rows after the first, or any row when the symbol-list value parses as "true"
        // (case-insensitive; null or any other text is false), show each model's own error;
        // otherwise row 0 shows the document's reception-details error.
        if (position != 0 || Boolean.parseBoolean(docModel.getSymbolListEnable().getValue())) {
            EditFieldBindingsKt.bindErrorSink(view, codeModel);
            EditFieldBindingsKt.bindErrorSink(view, descriptionModel);
        } else {
            EditFieldBindingsKt.bindError(view, docModel.getReceptionCashDetails());
        }
    }

    /**
     * Uses the efAmount-keyed tag, separate from the field's plain tag that holds the
     * SelectedItem, so the two never overwrite each other; position 0 uses "DETAILS.0.AMOUNT".
     */
    private void bindAmountField(EditFieldView view, int position) {
        InputFieldViewModel amountModel = docModel.findOrCreateField("DETAILS." + position + ".AMOUNT");
        view.setTag(ResourceIds.efAmount, amountModel);
        amountModel.clearHintListeners();
        EditFieldBindingsKt.bindError(view, amountModel);
    }

    public final void setOnAmountChanged(Function2<? super Integer, ? super BigDecimal, Unit> onAmountChanged) {
        Intrinsics.checkNotNullParameter(onAmountChanged, "<set-?>");
        this.onAmountChanged = onAmountChanged;
    }

    public final void setOnAmountConfirmed(Function2<? super Integer, ? super BigDecimal, Unit> onAmountConfirmed) {
        Intrinsics.checkNotNullParameter(onAmountConfirmed, "<set-?>");
        this.onAmountConfirmed = onAmountConfirmed;
    }

    public final void setRemoveListener(Function1<? super Integer, Unit> onRemove) {
        Intrinsics.checkNotNullParameter(onRemove, "<set-?>");
        this.onRemove = onRemove;
    }

    public final void setDestinationHint(String destinationHint) {
        this.destinationHint = destinationHint;
    }

    public final void setActionsEnabled(boolean z) {
        this.actionsEnabled = z;
    }

    @Override
    protected boolean isForItem(ListItem item, List<ListItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof SelectedItem;
    }

    @Override
    protected void bindItem(View item, SelectedItem itemData, ItemCashRequestDestinationBinding binding, BaseBindingAdapter<SelectedItem, ItemCashRequestDestinationBinding>.Holder holder) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        Intrinsics.checkNotNullParameter(itemData, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");

        binding.setDocModel(docModel);
        // Clearing both model tags makes createHolder's text listeners return early during the
        // setText calls below, so this bind does not clear hints on the models of the row this
        // view showed before. efAmount's plain tag is left alone, because the listener check
        // further down relies on it.
        binding.efDestination.setTag(null);
        binding.efAmount.setTag(ResourceIds.efAmount, null);
        // Without both a code and a name the field is blanked; otherwise code "01" and name "Cash"
        // show as "01 - Cash".
        if (itemData.getCode().length() <= 0 || itemData.getName().length() <= 0) {
            binding.efDestination.setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        } else {
            EditFieldView destinationField = binding.efDestination;
            String s = itemData.getCode() + " - " + itemData.getName();
            destinationField.setText("" + s);
        }

        // The ButtonAction comes from createHolder; its listener is set on every bind so that it
        // captures this bind's item and holder.
        ButtonAction action = (ButtonAction) binding.efDestination.findAction(Reflection.getOrCreateKotlinClass(ButtonAction.class));
        if (action != null) {
            action.setOnActionListener(() -> {
                // An empty field keeps the item's current amount
                BigDecimal amount = binding.efAmount.getText().length() == 0 ? itemData.getAmount() : parseAmount(binding.efAmount.getText());
                // The position is read when the action fires, not at bind time.
                this.onAmountConfirmed.invoke(holder.getPosition(), amount);
                return Unit.INSTANCE;
            });
        }

        ImageView ivRemove = binding.ivRemove;
        Intrinsics.checkNotNullExpressionValue(ivRemove, "ivRemove");
        // The first row never shows a remove icon, and the other rows show it only while actions
        // are enabled; the click listener is installed whatever the visibility.
        ViewExtensions.setVisibleIf(ivRemove, actionsEnabled && holder.getPosition() != 0);
        ImageView ivRemoveClick = binding.ivRemove;
        Intrinsics.checkNotNullExpressionValue(ivRemoveClick, "ivRemove");
        ViewExtensions.setOnClickListener(ivRemoveClick, () -> {
            this.onRemove.invoke(holder.getPosition());
            return Unit.INSTANCE;
        });
        EditFieldView amountField = binding.efAmount;
        Intrinsics.checkNotNullExpressionValue(amountField, "efAmount");

        ViewExtensions.setVisibleIf(amountField, actionsEnabled);
        // The plain tag is set to the item on this view's first bind and is never cleared, so a
        // non-null value means the text listener below already exists on this recycled view and
        // must not be added twice.
        boolean amountListenerAdded = amountField.getTag() != null;
        amountField.setTag(itemData);
        amountField.applyMask(docModel.getSubAmount().getMask());
        // In machine form ("0.00"), as the listeners below read it back as a BigDecimal.
        amountField.setText(AmountFormatter.normalize$default(AmountFormatter.INSTANCE, itemData.getAmount(), 0, 0, 6, null));
        // Focusing a zero amount in either separator style empties it, so typing starts fresh;
        // each bind replaces the previous focus listener.
        binding.efAmount.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && (Intrinsics.areEqual(binding.efAmount.getText(), "0.00") || Intrinsics.areEqual(binding.efAmount.getText(), "0,00"))) {
                binding.efAmount.setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            }
        });
        if (!amountListenerAdded) {
            binding.efAmount.addAfterTextChangedListener((view, editable) -> {
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                Intrinsics.checkNotNullParameter(editable, "text");
                String text = editable.toString();
                BigDecimal decimal = text.length() == 0 ? BigDecimal.ZERO : parseAmount(text);
                // The listener is added once per row and reads the row's current item from the tag.
                SelectedItem current = (SelectedItem) binding.efAmount.getTag();
                // Fires only when the normalized new value differs from the item's, so the bind's
                // own setText stays silent. Item amount 150 is written as "150.00", parses back to
                // 150.00 and matches; typing "150,5" gives 150.5 and calls
                // onAmountChanged(position, 150.5). Empty text counts as zero.
                if (!Intrinsics.areEqual(AmountFormatter.normalize$default(AmountFormatter.INSTANCE, decimal, 0, 0, 6, null), AmountFormatter.normalize$default(AmountFormatter.INSTANCE, current.getAmount(), 0, 0, 6, null))) {
                    this.onAmountChanged.invoke(holder.getPosition(), decimal);
                }
                return Unit.INSTANCE;
            });
        }
        EditFieldView amountField2 = binding.efAmount;
        Intrinsics.checkNotNullExpressionValue(amountField2, "efAmount");
        // The hint-clearing listeners get this row's fields after this bind's setText calls, so the
        // programmatic text does not clear the hints.
        bindAmountField(amountField2, holder.getPosition());
        EditFieldView destinationField = binding.efDestination;
        Intrinsics.checkNotNullExpressionValue(destinationField, "efDestination");
        bindDestinationFields(destinationField, holder.getPosition());
    }

    @Override
    protected BaseBindingAdapter<SelectedItem, ItemCashRequestDestinationBinding>.Holder createHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseBindingAdapter<SelectedItem, ItemCashRequestDestinationBinding>.Holder holder = super.createHolder(parent);
        EditFieldView buttonField = (EditFieldView) holder.itemView.findViewById(ResourceIds.efDestination);
        if (buttonField != null) {
            // The button action is built with a handler that does nothing; bindItem installs the
            // working listener.
            buttonField.addActions(new ButtonAction(false, () -> emptyValidityHandler()));
            buttonField.addAfterTextChangedListener((text, editable) -> {
                InputFieldViewModel[] models = (InputFieldViewModel[]) buttonField.getTag();
                return models == null ? Unit.INSTANCE : clearDestinationFields(models[0], models[1], text, editable);
            });
            // The hint is applied only when a holder is created, so setDestinationHint reaches
            // only rows created after it is called.
            if (destinationHint != null) {
                buttonField.setHint(destinationHint);
            }
        }
        EditFieldView clearField = (EditFieldView) holder.itemView.findViewById(ResourceIds.efAmount);
        if (clearField != null) {
            clearField.addActions(new ClearTextAction());
            clearField.addAfterTextChangedListener((text, editable) -> {
                InputFieldViewModel amountModel = (InputFieldViewModel) clearField.getTag(ResourceIds.efAmount);
                return amountModel == null ? Unit.INSTANCE : clearAmountOnEdit(amountModel, text, editable);
            });
        }
        return holder;
    }

    /**
     * Any edit of the amount text empties the amount model's hint.
     */
    private static final Unit clearAmountOnEdit(InputFieldViewModel amountModel, EditText view, Editable editable) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(editable, "<unused var>");
        amountModel.setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        return Unit.INSTANCE;
    }

    /**
     * Any edit of the destination text empties both the code and the description hints.
     */
    private static final Unit clearDestinationFields(InputFieldViewModel codeModel, InputFieldViewModel descriptionModel, EditText view, Editable editable) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(editable, "<unused var>");
        StringCompanionObject kind = StringCompanionObject.INSTANCE;
        codeModel.setHint(ConstantsLookup.empty(kind));
        descriptionModel.setHint(ConstantsLookup.empty(kind));
        return Unit.INSTANCE;
    }

    private static final Unit emptyValidityHandler() {
        return Unit.INSTANCE;
    }

    /**
     * Example: "1.234,56" keeps its characters, the last separator is the comma, and the
     * separators before it are removed, giving "1234.56"; "12," reads as 12, and "-" reads as
     * zero.
     */
    private static BigDecimal parseAmount(String text) {
        // Mask characters are dropped and the last '.' or ',' is read as the decimal point.
        String digits = text.replaceAll("[^0-9.,-]", "");
        int point = Math.max(digits.lastIndexOf('.'), digits.lastIndexOf(','));
        if (point >= 0) {
            digits = digits.substring(0, point).replaceAll("[.,]", "") + "." + digits.substring(point + 1);
        }
        // A text with no digit, such as a lone separator while typing, reads as zero.
        return digits.matches(".*[0-9].*") ? new BigDecimal(digits) : BigDecimal.ZERO;
    }

    /**
     * This default and the two below it do nothing and stand in until the owner sets the real
     * callbacks.
     */
    private static final Unit ignoreAmount(int index, BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreDefaultAmount(int index, BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        return Unit.INSTANCE;
    }

    private static final Unit ignoreIndex(int index) {
        return Unit.INSTANCE;
    }
}
