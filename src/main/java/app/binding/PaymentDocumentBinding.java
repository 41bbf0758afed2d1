/*
 * Binds a payment document's details screen. The static tables tell mapBindings where the 43 view
 * and included-binding slots sit, the constructor casts those slots into the base class and this
 * class's rows, and executeBindings fills in labels, values and visibility. The setters for the
 * context, document model and feature flags each set a bit in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and recomputes only the groups whose inputs changed.
 * Included bindings are registered as children, so pending state and invalidation also pass
 * through them.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.PaymentDetailsKt;
import app.binding2.ViewExtensions;
import app.document.DocModel;
import feature.FeatureFlags;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import resource.StringIds;

import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

import java.util.Map;

/**
 * Привязка данных для отображения реквизитов платежного документа.
 */
public class PaymentDocumentBinding extends PaymentDocumentBindingBase {

    /**
     * Включаемые макеты привязки
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Соответствие идентификаторов представлений индексам в массиве привязок
     */
    private static final SparseIntArray viewIdsMap;

    static {

        // There are 43 slots, one per index used in this class: 0 to 24 are views the constructor
        // reads, 25 to 31 are included bindings, and 32 to 42 are the views mapped by id below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(43);

        // Добавляет дополнительные макеты
        includedLayouts.setIncludes(1, new String[] {"content_payment_sum"}, new int[] {25}, new int[] {LayoutIds.content_payment_sum});
        // Slot 2 hosts the indicator layout, whose binding lands in slot 26, just as the
        // content_payment_sum binding included into slot 1 lands in slot 25.
        includedLayouts.setIncludes(2, new String[] {"indicator"}, new int[] {26}, new int[] {LayoutIds.indicator});

        // Five copies of the same double-value row layout are included into slot 3, with their
        // bindings at 27 to 31. The three arrays must stay the same length and in matching order.
        String[] rowResIds = new String[] {"row_document_double_value", "row_document_double_value", "row_document_double_value", "row_document_double_value", "row_document_double_value"};
        int[] indexes = new int[] {27, 28, 29, 30, 31};
        int[] layoutIds = new int[] {LayoutIds.row_document_double_value, LayoutIds.row_document_double_value, LayoutIds.row_document_double_value, LayoutIds.row_document_double_value, LayoutIds.row_document_double_value};
        includedLayouts.setIncludes(3, rowResIds, indexes, layoutIds);

        // Индексы представлений по их идентификаторам
        viewIdsMap = new SparseIntArray();
        // mapBindings places views that have only an id at the slot given here, 32 to 42. The
        // constructor casts each slot to a fixed type, so changing a view's type in the layout
        // requires changing its cast.
        viewIdsMap.put(ResourceIds.text_header, 32);
        viewIdsMap.put(ResourceIds.guideline_start, 33);
        viewIdsMap.put(ResourceIds.guideline_end, 34);
        viewIdsMap.put(ResourceIds.text_info, 35);
        viewIdsMap.put(ResourceIds.check_box, 36);
        viewIdsMap.put(ResourceIds.text_status, 37);
        viewIdsMap.put(ResourceIds.barrier, 38);
        viewIdsMap.put(ResourceIds.divider, 39);
        viewIdsMap.put(ResourceIds.group, 40);
        viewIdsMap.put(ResourceIds.frame_container, 41);
        viewIdsMap.put(ResourceIds.text_footer, 42);
    }

    /**
     * Bits of dirtyFlags: 0x1 is an indicator change, 0x2 a content sum change, 0x4 the view
     * model, 0x8 the context, 0x10 the feature flags, and 0x20 a full invalidation. Reads and
     * writes after construction go through synchronized (this).
     */
    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    @NonNull
    private final RowDocumentValueView rowFirst;
    @NonNull
    private final View separatorFirst;
    @NonNull
    private final RowDocumentValueView rowSecond;

    @NonNull
    private final RowDocumentValueView rowThird;

    @NonNull
    private final RowDocumentValueView rowFourth;

    @NonNull
    private final RowDocumentValueView rowFifth;

    @NonNull
    private final RowDocumentValueView rowSixth;

    @NonNull
    private final View separatorSecond;

    @NonNull
    private final RowDocumentValueView rowSeventh;

    @NonNull
    private final RowDocumentValueView rowEighth;

    @NonNull
    private final ConstraintLayout containerLayout;

    @NonNull
    private final RowDocumentValueView rowNinth;

    @NonNull
    private final RowDocumentValueView rowTenth;

    @NonNull
    private final RowDocumentValueView rowEleventh;

    @NonNull
    private final View separatorThird;

    @NonNull
    private final RowDocumentValueView rowTwelfth;

    @NonNull
    private final DocumentDoubleValueBinding includedFirst;

    @NonNull
    private final DocumentDoubleValueBinding includedSecond;

    @NonNull
    private final DocumentDoubleValueBinding includedThird;

    @NonNull
    private final DocumentDoubleValueBinding includedFourth;

    @NonNull
    private final DocumentDoubleValueBinding includedFifth;

    @NonNull
    private final RowDocumentValueView rowThirteenth;

    @NonNull
    private final RowDocumentValueView rowFourteenth;

    @NonNull
    private final RowDocumentValueView rowFifteenth;

    @NonNull
    private final RowDocumentValueView rowSixteenth;

    @NonNull
    private final View separatorFourth;

    @NonNull
    private final RowDocumentValueView rowSeventeenth;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Создание привязки для представления
     *
     * @param bindingComponent экземпляр движка
     * @param root родительский {@link View}
     */
    public PaymentDocumentBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        // The count of 43 must equal the IncludedLayouts size and the highest slot index (42) plus
        // one, because the private constructor reads bindings[0] through bindings[42].
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 43,
                        includedLayouts, viewIdsMap)
        );
    }

    /**
     * Внутренняя функция создания привязки для дочерних представлений
     * @param bindingComponent экземпляр движка
     * @param root родительский {@link View}
     * @param bindings массив включаемых связок для каждого дочернего представления
     */
    private PaymentDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 2 is the local field count and matches the two included bindings dispatched in
        // onFieldChange: field 0 for the indicator and field 1 for the content sum. The remaining
        // arguments hand slots to the base class in its constructor's order.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[41]
                , (Barrier) bindings[38]
                , (FrameLayout) bindings[1]
                , (ContentPaymentSumBinding) bindings[25]

                // Все остальные
                , (Group) bindings[40]
                , (Guideline) bindings[33]
                , (Guideline) bindings[34]
                , (IndicatorBinding) bindings[26]
                , (View) bindings[39]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[37]
                , (TextView) bindings[35]
                , (CheckBox) bindings[36]
                , (TextView) bindings[42]
                , (TextView) bindings[32]
        );

        // Устанавливает подключения
        sumContainer.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(contentPaymentSum);
        setContainedBinding(indicator);
        detailsLayout.setTag(null);

        // BIND START
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view read from a slot has its tag cleared after mapBindings has used it to locate
        // the view.
        this.rootLayout.setTag(null);

        this.rowFirst = (RowDocumentValueView) bindings[10];
        this.rowFirst.setTag(null);

        this.separatorFirst = (View) bindings[11];
        this.separatorFirst.setTag(null);

        this.rowSecond = (RowDocumentValueView) bindings[12];
        this.rowSecond.setTag(null);

        this.rowThird = (RowDocumentValueView) bindings[13];
        this.rowThird.setTag(null);

        this.rowFourth = (RowDocumentValueView) bindings[14];
        this.rowFourth.setTag(null);

        this.rowFifth = (RowDocumentValueView) bindings[15];
        this.rowFifth.setTag(null);

        this.rowSixth = (RowDocumentValueView) bindings[16];
        this.rowSixth.setTag(null);

        this.separatorSecond = (View) bindings[17];
        this.separatorSecond.setTag(null);

        this.rowSeventh = (RowDocumentValueView) bindings[18];
        this.rowSeventh.setTag(null);

        this.rowEighth = (RowDocumentValueView) bindings[19];
        this.rowEighth.setTag(null);

        this.containerLayout = (ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);

        this.rowNinth = (RowDocumentValueView) bindings[20];
        this.rowNinth.setTag(null);

        this.rowTenth = (RowDocumentValueView) bindings[21];
        this.rowTenth.setTag(null);

        this.rowEleventh = (RowDocumentValueView) bindings[22];
        this.rowEleventh.setTag(null);

        this.separatorThird = (View) bindings[23];
        this.separatorThird.setTag(null);

        this.rowTwelfth = (RowDocumentValueView) bindings[24];
        this.rowTwelfth.setTag(null);

        // Slots 27 to 31 hold the five double-value row bindings set up in the static block. Each
        // is registered as a child, so executeBindings and invalidateAll reach it.
        this.includedFirst = (DocumentDoubleValueBinding) bindings[27];
        setContainedBinding(includedFirst);

        this.includedSecond = (DocumentDoubleValueBinding) bindings[28];
        setContainedBinding(includedSecond);

        this.includedThird = (DocumentDoubleValueBinding) bindings[29];
        setContainedBinding(includedThird);

        this.includedFourth = (DocumentDoubleValueBinding) bindings[30];
        setContainedBinding(includedFourth);

        this.includedFifth = (DocumentDoubleValueBinding) bindings[31];
        setContainedBinding(includedFifth);

        this.rowThirteenth = (RowDocumentValueView) bindings[4];
        this.rowThirteenth.setTag(null);

        this.rowFourteenth = (RowDocumentValueView) bindings[5];
        this.rowFourteenth.setTag(null);

        this.rowFifteenth = (RowDocumentValueView) bindings[6];
        this.rowFifteenth.setTag(null);

        this.rowSixteenth = (RowDocumentValueView) bindings[7];
        this.rowSixteenth.setTag(null);

        this.separatorFourth = (View) bindings[8];
        this.separatorFourth.setTag(null);

        this.rowSeventeenth = (RowDocumentValueView) bindings[9];
        this.rowSeventeenth.setTag(null);
        // BIND END

        setRootTag(root);

        // invalidateAll runs last, after every field is assigned, because it touches each included
        // binding and schedules the first pass that sets labels and values.
        invalidateAll();
    }

    /**
     * Reacts only to field id 0 from the content sum binding, by setting bit 0x2. Any other field
     * id reports no change.
     */
    private boolean onChangeContentSum(ContentPaymentSumBinding aInd, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as for the content sum, but it marks bit 0x1.
     */
    private boolean onChangeIndicator(IndicatorBinding bind, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 0 is the indicator and 1 is the content sum, matching the count of 2 given to
     * the base constructor. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIndicator((IndicatorBinding) object, fieldId);
            case 1:
                return onChangeContentSum((ContentPaymentSumBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Устанавливает контекст отображения.
     *
     * @param context контекст в котором находится представление
     */
    @Override
    public void setContext(@Nullable Context context) {
        // Stores the context, marks bit 0x8, notifies observers with this property's id and
        // schedules a rebind. A context change alone recomputes only the flag texts in
        // executeBindings.
        this.context = context;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Устанавливает модель документа.
     * @param viewModel значение модель отображения
     */
    @Override
    public void setViewModel(@Nullable DocModel viewModel) {
        // Bit 0x4 lies in every mask tested in executeBindings, so a new model refreshes field
        // values, flag texts and flag section visibility, but not labels.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Устанавливает флаги, от которых зависит отображение строк.
     * @param listener флаги отображения
     */
    @Override
    public void setListener(@Nullable FeatureFlags listener) {
        // Bit 0x10 lies in masks 0x3c and 0x34, so new flags recompute the flag texts and flag
        // section visibility and leave field values untouched.
        this.featureFlags = listener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits that the next pass picks up instead of losing them.
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // The inputs are read once into locals, so a single pass uses one consistent set even if a
        // setter replaces a field midway.
        DocModel viewModel = this.viewModel;
        Context context = this.context;
        FeatureFlags listener = this.featureFlags;

        // Хранилище обновляемых данных
        String mainValue = null,
                secondRowValue = null,
                extraRowValue = null,
                codeSecondValue = null,
                lastChargeFirstValue = null,
                lastChargeSecondValue = null,
                rezField = null,
                rcptBankBic = null,
                rcptAccount = null,
                code = null,
                rcptBankAcc = null,
                term = null,
                paymentType = null,
                rcptKpp = null,
                rcptBankCountryCode = null,
                rcptCountryCode = null,
                chargeKbk = null,
                rcptInn = null,
                rcptBankName = null,
                chargeOkato = null,
                paymentDetails = null,
                chargeCreator = null,
                extraFlagText = null,
                urgentText = null,
                counterText = null,
                prolongedText = null,
                useCreditText = null;

        // Флаги отображения объектов на экране
        boolean extraRowVisible = false,
                mainSeparatorVisible = false,
                chargeCreatorVisible = false;

        // Флаги
        boolean flagSectionVisible = false;

        // Mask 0x3c covers the model, context, flags and full invalidation. Example: after only
        // setContext, dirtyFlagsLocal is 0x8, so this block runs and recomputes flag texts. But
        // 0x8 & 0x24 and 0x8 & 0x34 are both zero, so field values and the flag section stay as
        // they were.
        if ((dirtyFlagsLocal & 0x3cL) != 0L) {

            // Field values depend only on the model, so they are recomputed for bit 0x4 or a full
            // invalidation (mask 0x24).
            if ((dirtyFlagsLocal & 0x24L) != 0L) {
                Map<String, String> map = null;

                // With a null model the map stays null and every field value stays null. The
                // PaymentDetailsKt helpers are still called with the null model.
                if (viewModel != null) {
                    extraRowVisible = viewModel.isExtraRowVisible();
                    map = viewModel.getFields();
                    secondRowValue = viewModel.getSecondRowValue();
                    extraRowValue = viewModel.getExtraRowValue();
                }

                lastChargeSecondValue = PaymentDetailsKt.getLastChargeSecondValue(viewModel);
                lastChargeFirstValue = PaymentDetailsKt.getLastChargeFirstValue(viewModel);
                chargeCreatorVisible = PaymentDetailsKt.isChargeCreatorVisible(viewModel);
                codeSecondValue = PaymentDetailsKt.getCodeSecondValue(viewModel);
                mainSeparatorVisible = PaymentDetailsKt.isMainSeparatorVisible(viewModel);
                mainValue = PaymentDetailsKt.getMainValue(viewModel);

                // Значения полей документа
                if (map != null) {
                    // A key the map lacks yields null, which leaves the matching row value null.
                    rezField = map.get("REZ_FIELD");
                    rcptBankBic = map.get("RCPT_BANK_BIC");
                    rcptAccount = map.get("RCPT_ACCOUNT");
                    code = map.get("CODE");
                    rcptBankAcc = map.get("RCPT_BANK_ACC");
                    term = map.get("TERM");
                    paymentType = map.get("PAYMENT_TYPE");
                    rcptKpp = map.get("RCPT_KPP");
                    rcptBankCountryCode = map.get("RCPT_BANK_COUNTRY_CODE");
                    rcptCountryCode = map.get("RCPT_COUNTRY_CODE");
                    chargeKbk = map.get("CHARGE_KBK");
                    rcptInn = map.get("RCPT_INN");
                    rcptBankName = map.get("RCPT_BANK_NAME");
                    chargeOkato = map.get("CHARGE_OKATO");
                    paymentDetails = map.get("PAYMENT_DETAILS");
                    chargeCreator = map.get("CHARGE_CREATOR");
                }
            }

            // Тексты признаков платежа
            extraFlagText = PaymentDetailsKt.getExtraFlagText(viewModel, context, listener);
            // These flag texts, like the extra flag text above, take the context and flags as well
            // as the model. That is why they sit outside the 0x24 check and run for any of bits
            // 0x4, 0x8, 0x10 or 0x20.
            urgentText = PaymentDetailsKt.getFlagText(viewModel, context, "IS_URGENT_PAYMENT", listener);
            counterText = PaymentDetailsKt.getFlagText(viewModel, context, "COUNTER_PAYMENT", listener);
            prolongedText = PaymentDetailsKt.getFlagText(viewModel, context, "IS_PROLONGED_OPER_DAY", listener);
            useCreditText = PaymentDetailsKt.getFlagText(viewModel, context, "USE_CREDIT", listener);

            // Flag section visibility ignores the context, so mask 0x34 leaves out bit 0x8.
            if ((dirtyFlagsLocal & 0x34L) != 0L) {
                flagSectionVisible = PaymentDetailsKt.isFlagSectionVisible(viewModel, listener);
            }
        }

        // Labels come from fixed string resources and are set only on full invalidation, bit 0x20,
        // which none of the setters sets.
        if ((dirtyFlagsLocal & 0x20L) != 0L) {
            this.rowFirst.setLabel(this.rowFirst.getResources().getString(StringIds.label_main_value));
            this.rowSecond.setLabel(this.rowSecond.getResources().getString(StringIds.label_second_row));
            this.rowThird.setLabel(this.rowThird.getResources().getString(StringIds.label_payment_details));
            this.rowFourth.setLabel(this.rowFourth.getResources().getString(StringIds.label_payment_type));
            this.rowFifth.setLabel(this.rowFifth.getResources().getString(StringIds.label_rez_field));
            this.rowSixth.setLabel(this.rowSixth.getResources().getString(StringIds.label_term));
            this.rowSeventh.setLabel(this.rowSeventh.getResources().getString(StringIds.label_prolonged_oper_day));
            this.rowEighth.setLabel(this.rowEighth.getResources().getString(StringIds.label_urgent_payment));
            this.rowNinth.setLabel(this.rowNinth.getResources().getString(StringIds.label_counter_payment));
            this.rowTenth.setLabel(this.rowTenth.getResources().getString(StringIds.label_use_credit));
            this.rowEleventh.setLabel(this.rowEleventh.getResources().getString(StringIds.label_extra_flags));
            this.rowTwelfth.setLabel(this.rowTwelfth.getResources().getString(StringIds.label_extra_row));

            // Строки с двумя значениями
            this.includedFirst.setFirstLabel(getRoot().getResources().getString(StringIds.label_rcpt_inn));
            this.includedFirst.setSecondLabel(getRoot().getResources().getString(StringIds.label_rcpt_kpp));
            this.includedSecond.setFirstLabel(getRoot().getResources().getString(StringIds.label_rcpt_bank_bic));
            this.includedSecond.setSecondLabel(getRoot().getResources().getString(StringIds.label_rcpt_account));
            this.includedThird.setFirstLabel(getRoot().getResources().getString(StringIds.label_charge_kbk));
            this.includedThird.setSecondLabel(getRoot().getResources().getString(StringIds.label_charge_okato));
            this.includedFourth.setFirstLabel(getRoot().getResources().getString(StringIds.label_code));
            this.includedFourth.setSecondLabel(getRoot().getResources().getString(StringIds.label_code_second));
            this.includedFifth.setFirstLabel(getRoot().getResources().getString(StringIds.label_last_charge_first));
            this.includedFifth.setSecondLabel(getRoot().getResources().getString(StringIds.label_last_charge_second));

            // Банк получателя
            this.rowFourteenth.setLabel(this.rowFourteenth.getResources().getString(StringIds.label_rcpt_bank_acc));
            this.rowFifteenth.setLabel(this.rowFifteenth.getResources().getString(StringIds.label_rcpt_bank_country_code));
            this.rowSixteenth.setLabel(this.rowSixteenth.getResources().getString(StringIds.label_rcpt_country_code));
        }

        // При наличии данных обновляем значения текстовых полей
        if ((dirtyFlagsLocal & 0x24L) != 0L) {

            // Values and visibility are applied under the same 0x24 mask that computed them, so
            // they are never overwritten with the untouched defaults of a pass that skipped the
            // computation.
            this.rowFirst.setValue(mainValue);
            ViewExtensions.setVisible(this.separatorFirst, mainSeparatorVisible);
            this.rowSecond.setValue(secondRowValue);
            this.rowThird.setValue(paymentDetails);
            this.rowFourth.setValue(paymentType);
            this.rowFifth.setValue(rezField);
            this.rowSixth.setValue(term);
            // separatorThird and rowTwelfth share extraRowVisible, so the extra row and its
            // separator appear and disappear together.
            ViewExtensions.setVisible(this.separatorThird, extraRowVisible);
            this.rowTwelfth.setValue(extraRowValue);
            ViewExtensions.setVisible(this.rowTwelfth, extraRowVisible);

            // Строки с двумя значениями
            this.includedFirst.setFirstValue(rcptInn);
            this.includedFirst.setSecondValue(rcptKpp);
            this.includedSecond.setFirstValue(rcptBankBic);
            this.includedSecond.setSecondValue(rcptAccount);
            this.includedThird.setFirstValue(chargeKbk);
            this.includedThird.setSecondValue(chargeOkato);
            this.includedFourth.setFirstValue(code);
            this.includedFourth.setSecondValue(codeSecondValue);
            this.includedFifth.setFirstValue(lastChargeFirstValue);
            this.includedFifth.setSecondValue(lastChargeSecondValue);

            // Банк получателя
            this.rowThirteenth.setValue(rcptBankName);
            this.rowFourteenth.setValue(rcptBankAcc);
            this.rowFifteenth.setValue(rcptBankCountryCode);
            this.rowSixteenth.setValue(rcptCountryCode);
            // separatorFourth follows chargeCreatorVisible, while rowSeventeenth always receives
            // the charge creator value.
            ViewExtensions.setVisible(this.separatorFourth, chargeCreatorVisible);
            this.rowSeventeenth.setValue(chargeCreator);
        }

        // Uses the same 0x34 mask under which flagSectionVisible was computed.
        if ((dirtyFlagsLocal & 0x34L) != 0L) {
            ViewExtensions.setVisible(this.separatorSecond, flagSectionVisible);
        }

        // Flag rows are written under 0x3c, matching the block where their texts were computed.
        if ((dirtyFlagsLocal & 0x3cL) != 0L) {
            this.rowSeventh.setValue(prolongedText);
            this.rowEighth.setValue(urgentText);
            this.rowNinth.setValue(counterText);
            this.rowTenth.setValue(useCreditText);
            this.rowEleventh.setValue(extraFlagText);
        }

        // Included bindings run at the end of every pass, whichever bits were set. No mask above
        // tests bits 0x1 or 0x2, so a change in those two bindings leads only to this step.
        executeBindingsOn(this.contentPaymentSum);
        executeBindingsOn(this.indicator);
        executeBindingsOn(this.includedFirst);
        executeBindingsOn(this.includedSecond);
        executeBindingsOn(this.includedThird);
        executeBindingsOn(this.includedFourth);
        executeBindingsOn(this.includedFifth);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on this binding's own bits first. It then checks the included bindings in
        // order and stops at the first one with pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (contentPaymentSum.hasPendingBindings()) {
            return true;
        }

        if (indicator.hasPendingBindings()) {
            return true;
        }

        // Строки с двумя значениями
        if (includedFirst.hasPendingBindings()) {
            return true;
        }

        if (includedSecond.hasPendingBindings()) {
            return true;
        }

        if (includedThird.hasPendingBindings()) {
            return true;
        }

        if (includedFourth.hasPendingBindings()) {
            return true;
        }

        return includedFifth.hasPendingBindings();
    }

    // Помечает все привязки как устаревшие и запрашивает их обновление
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 rather than OR-ing it, replacing any earlier bits. That bit alone
            // passes every mask in executeBindings, so the next pass sets labels and recomputes
            // all values and visibility.
            dirtyFlags = 0x20L;
        }
        // Each included binding is invalidated as well, before the single requestRebind, so the
        // next pass refreshes the whole tree.
        contentPaymentSum.invalidateAll();
        indicator.invalidateAll();
        includedFirst.invalidateAll();
        includedSecond.invalidateAll();
        includedThird.invalidateAll();
        includedFourth.invalidateAll();
        includedFifth.invalidateAll();
        requestRebind();
    }
}
