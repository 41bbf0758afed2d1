/*
 * Keeps a credit tranche's term, term unit, receive date and return date consistent with each
 * other. bind stores the four views, sets read-only state and fills the unit dropdown from
 * Operation values. It attaches text listeners only when the DISPLAYED_FIELDS property lists TERM,
 * RECEIVE_DATE and RETURN_DATE. Edits to the term, unit or receive date recompute the return date.
 * Edits to the return date recompute the term, and switch the unit to days when months or years do
 * not fit exactly. Before bind runs, the views are null and both calculations return without
 * writing anything.
 */
package app.payment2;

import input.widget.DropdownAction;

import adapters.DropdownAdapter;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import format.DateFormatter;

import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import logging.ErrorLogger;

import app.resource.ids.LayoutIds;

import app.profile.SystemProperties;

import app.settings2.Operation;

import app.util.ConstantsLookup;
import app.util.DateUtils;

public final class CreditTermFieldsPresenter {

    public static final Companion Companion = new Companion(null);

    private final SystemProperties systemProperties;

    private final Context context;

    /**
     * The order of Operation.values() fixes the dropdown positions. populateTermUnits adds names
     * in this order and selectTermUnit searches the same array, so an index found here is the
     * matching adapter position.
     */
    private final Operation[] termUnits = Operation.values();

    /**
     * The four views are assigned only by bind; until then every read falls back to empty text.
     */
    private EditFieldView termView;

    private EditFieldView termUnitView;

    private EditFieldView receiveDateView;

    private EditFieldView returnDateView;

    public static final int MAX_FIELDS = 8;

    /**
     * Identifies which view fired its listener, and that choice decides the direction of
     * recalculation in onFieldChanged.
     */
    private enum TermField {
        TERM,
        TERM_UNIT,
        RECEIVE_DATE,
        RETURN_DATE;

        public static EnumEntries<TermField> getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries<TermField> $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CreditTermFieldsPresenter(SystemProperties systemProperties, Context context) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(context, "context");
        this.systemProperties = systemProperties;
        this.context = context;
    }

    /**
     * Term, unit and receive date are inputs to the return date, while the return date is the only
     * input to the term, so each edit flows in one direction.
     */
    private final void onFieldChanged(TermField trigger) {
        switch (trigger) {
            case TERM:
            case TERM_UNIT:
            case RECEIVE_DATE:
                calculateReturnDate();
                return;
            case RETURN_DATE:
                calculateTermFromDates();
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final void calculateReturnDate() {
        EditFieldView receiveDateField = this.receiveDateView;
        String receiveDateText = receiveDateField != null ? receiveDateField.getText() : null;
        if (receiveDateText == null) {
            receiveDateText = "";
        }
        EditFieldView termField = this.termView;
        String termText = termField != null ? termField.getText() : null;
        if (termText == null) {
            termText = "";
        }
        // Both the receive date and the term must be non-empty. An empty unit still passes this
        // check and is caught later, at the unit lookup.
        if (receiveDateText.length() <= 0 || termText.length() <= 0) {
            return;
        }
        // parse can yield null for text it cannot read. That case is carried on to formatDate
        // below instead of stopping here, and whatever formatDate returns for null is written to
        // the return date.
        Date receiveDate = DateFormatter.parse(DateFormatter.INSTANCE, receiveDateText, null, 2, null);
        EditFieldView termUnitField = this.termUnitView;
        String termUnitText = termUnitField != null ? termUnitField.getText() : null;
        if (termUnitText == null) {
            termUnitText = "";
        }
        // The unit view shows names built from each Operation's name resource, so lookup goes by
        // that localized text together with the context.
        Operation termUnit = Operation.Companion.findByName(this.context, termUnitText);
        if (termUnit == null) {
            ErrorLogger.logError(this, "Ошибка определения единицы измерения периода", null, 2, null);
            return;
        }
        // A term that is not a plain integer, or is beyond int range, leaves the return date
        // unchanged.
        int term;
        try {
            term = Integer.parseInt(termText);
        } catch (NumberFormatException e) {
            return;
        }
        // A negative term such as -3 parses and is passed to DateUtils as is. DAY, MONTH and YEAR
        // each use the matching add method on the parsed receive date.
        switch (termUnit) {
            case DAY:
                EditFieldView dayTargetView = this.returnDateView;
                if (dayTargetView != null) {
                    setTextIfChanged(dayTargetView, formatDate(receiveDate != null ? DateUtils.addDays(receiveDate, term) : null));
                    return;
                }
                return;
            case MONTH:
                EditFieldView monthTargetView = this.returnDateView;
                if (monthTargetView != null) {
                    setTextIfChanged(monthTargetView, formatDate(receiveDate != null ? DateUtils.addMonths(receiveDate, term) : null));
                    return;
                }
                return;
            case YEAR:
                EditFieldView yearTargetView = this.returnDateView;
                if (yearTargetView != null) {
                    setTextIfChanged(yearTargetView, formatDate(receiveDate != null ? DateUtils.addYears(receiveDate, term) : null));
                    return;
                }
                return;
            // Any Operation constant other than DAY, MONTH and YEAR is logged and leaves the
            // return date unchanged.
            default:
                ErrorLogger.logError(this, "Ошибка определения единицы измерения периода", null, 2, null);
                return;
        }
    }

    /**
     * Does nothing while either date is empty. For DAY the term counts calendar days. MONTH
     * and YEAR compare calendar dates.
     */
    private final void calculateTermFromDates() {
        String termUnitText;
        EditFieldView receiveDateField = this.receiveDateView;
        String receiveDateText = receiveDateField != null ? receiveDateField.getText() : null;
        if (receiveDateText == null) {
            receiveDateText = "";
        }
        EditFieldView returnDateField = this.returnDateView;
        String returnDateText = returnDateField != null ? returnDateField.getText() : null;
        if (returnDateText == null) {
            returnDateText = "";
        }
        if (receiveDateText.length() <= 0 || returnDateText.length() <= 0) {
            return;
        }
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Date receiveDate = DateFormatter.parse(dateFormatter, receiveDateText, null, 2, null);
        Date returnDate = DateFormatter.parse(dateFormatter, returnDateText, null, 2, null);
        // If either date fails to parse, its time is taken as 0 and the day count falls back to
        // millisecond subtraction. If both parse, the count is whole calendar days, so 28 Feb to 1
        // Mar of a non-leap year gives 1. This day count is used only by the DAY branch.
        long returnTime = returnDate != null ? returnDate.getTime() : 0L;
        long receiveTime = receiveDate != null ? receiveDate.getTime() : 0L;
        String daysText = receiveDate != null && returnDate != null ? periodBetween(ChronoUnit.DAYS, receiveDate, returnDate) : String.valueOf(millisToDays(returnTime - receiveTime));
        EditFieldView termUnitField = this.termUnitView;
        if (termUnitField == null || (termUnitText = termUnitField.getText()) == null) {
            termUnitText = "";
        }
        Operation termUnit = Operation.Companion.findByName(this.context, termUnitText);
        if (termUnit == null) {
            ErrorLogger.logError(this, "Ошибка определения единицы измерения периода", null, 2, null);
            return;
        }
        switch (termUnit) {
            case DAY:
                EditFieldView dayTargetView = this.termView;
                if (dayTargetView != null) {
                    setTextIfChanged(dayTargetView, daysText);
                    return;
                }
                return;
            case MONTH:
                // Month and year results need both dates parsed; otherwise nothing changes, not
                // even the unit.
                if (receiveDate == null || returnDate == null) {
                    return;
                }
                // Months are written only when both dates share a day of month, so 15 Jan to 15
                // Apr gives 3. For 15 Jan to 20 Mar the term is rewritten as days instead (64 in a
                // non-leap year), and the unit switches to DAY.
                if (DateUtils.isSameDayOfMonth(receiveDate, returnDate)) {
                    String months = periodBetween(ChronoUnit.MONTHS, receiveDate, returnDate);
                    EditFieldView monthTargetView = this.termView;
                    if (monthTargetView != null) {
                        setTextIfChanged(monthTargetView, months);
                        return;
                    }
                    return;
                }
                // The day count is written to the term view first, and then the unit dropdown is
                // moved to DAY by name.
                fillDaysBetween(receiveDate, returnDate);
                selectDayUnit();
                return;
            case YEAR:
                if (receiveDate == null || returnDate == null) {
                    return;
                }
                // Years need both the same day and the same month, so 10 May 2020 to 10 May 2023
                // gives 3. 10 May 2020 to 11 May 2023 falls back to days.
                if (DateUtils.isSameDayOfMonth(receiveDate, returnDate) && DateUtils.isSameMonth(receiveDate, returnDate)) {
                    String years = periodBetween(ChronoUnit.YEARS, receiveDate, returnDate);
                    EditFieldView yearTargetView = this.termView;
                    if (yearTargetView != null) {
                        setTextIfChanged(yearTargetView, years);
                        return;
                    }
                    return;
                }
                fillDaysBetween(receiveDate, returnDate);
                selectDayUnit();
                return;
            default:
                ErrorLogger.logError(this, "Ошибка определения единицы измерения периода", null, 2, null);
                return;
        }
    }

    /**
     * Integer division truncates toward zero, so 129600000 ms (36 hours) gives 1 and -129600000
     * gives -1.
     */
    private final int millisToDays(long millis) {
        return (int) (millis / 86400000);
    }

    /**
     * Both instants become LocalDate in the system default zone, so the time of day is dropped and
     * ChronoUnit counts only complete units. An end before the start gives a negative count.
     */
    private final String periodBetween(ChronoUnit unit, Date start, Date end) {
        return String.valueOf(unit.between(start.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), end.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()));
    }

    /**
     * Computes the same day count as periodBetween with DAYS, and writes it only if the term view
     * is bound.
     */
    private final void fillDaysBetween(Date start, Date end) {
        String days = String.valueOf(ChronoUnit.DAYS.between(start.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), end.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()));
        EditFieldView targetView = this.termView;
        if (targetView != null) {
            setTextIfChanged(targetView, days);
        }
    }

    /**
     * Resolves DAY's display name through the presenter's context, so it matches the names the
     * dropdown was filled with.
     */
    private final void selectDayUnit() {
        String string = this.context.getString(Operation.DAY.getNameResId());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        selectTermUnit(string);
    }

    /**
     * Does nothing unless TERM is listed as displayed. Searches termUnits for the entry whose
     * localized name equals unitName. No match (including an empty name), an unbound unit view, or
     * a view without a DropdownAction leaves the selection as it is.
     */
    private final void selectTermUnit(String unitName) {
        EditFieldView unitView;
        int index;
        DropdownAction dropdownAction;
        if (isTermDisplayed(this.systemProperties)) {
            Operation[] units = this.termUnits;
            int length = units.length;
            int position = 0;
            while (true) {
                if (position >= length) {
                    index = -1;
                    break;
                } else {
                    if (Intrinsics.areEqual(this.context.getString(units[position].getNameResId()), unitName)) {
                        index = position;
                        break;
                    }
                    position++;
                }
            }
            if (index == -1 || (unitView = this.termUnitView) == null || (dropdownAction = (DropdownAction) unitView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class))) == null) {
                return;
            }
            dropdownAction.selectIndex(index);
        }
    }

    /**
     * Skips the write when the view already shows the same text, so a recalculation that
     * reproduces the current value leaves the view untouched. A null view is ignored.
     */
    private final void setTextIfChanged(EditFieldView editFieldView, String text) {
        if (!Intrinsics.areEqual(editFieldView != null ? editFieldView.getText() : null, text) && editFieldView != null) {
            editFieldView.setText(text);
        }
    }

    private final String formatDate(Date date) {
        return DateFormatter.format(DateFormatter.INSTANCE, date, null, 2, null);
    }

    /**
     * Maps the unit view's displayed name back to an Operation and returns its code. An unbound
     * view, an unknown name or a null code yields an empty string.
     */
    public final String getTermUnitCode() {
        Operation.Companion operationCompanion = Operation.Companion;
        Context context = this.context;
        EditFieldView editFieldView = this.termUnitView;
        String text = editFieldView != null ? editFieldView.getText() : null;
        if (text == null) {
            text = "";
        }
        Operation termUnit = operationCompanion.findByName(context, text);
        String code = termUnit != null ? termUnit.getCode() : null;
        return code == null ? "" : code;
    }

    /**
     * The views are stored first, so the calculations triggered later can read them. isReadOnly
     * disables the term, unit and return date fields but not the receive date. It fills in
     * returnDate only when RETURN_DATE is listed; when the form is editable, returnDate is
     * ignored.
     */
    public final void bind(EditFieldView termView, EditFieldView termUnitView, EditFieldView receiveDateView, EditFieldView returnDateView, boolean isReadOnly, Date returnDate, Operation defaultTermUnit) {
        Intrinsics.checkNotNullParameter(termView, "termView");
        Intrinsics.checkNotNullParameter(termUnitView, "termUnitView");
        Intrinsics.checkNotNullParameter(receiveDateView, "receiveDateView");
        Intrinsics.checkNotNullParameter(returnDateView, "returnDateView");
        this.termView = termView;
        this.termUnitView = termUnitView;
        this.receiveDateView = receiveDateView;
        this.returnDateView = returnDateView;
        String unitName = null;
        if (isReadOnly) {
            returnDateView.setEnable(false);
            termView.setEnable(false);
            termUnitView.setEnable(false);
            if (isReturnDateDisplayed(this.systemProperties)) {
                String formattedReturnDate = returnDate != null ? formatDate(returnDate) : null;
                returnDateView.setText(formattedReturnDate == null ? "" : formattedReturnDate);
            }
        }
        // The dropdown is filled before anything is selected. A null defaultTermUnit searches for
        // an empty name, finds nothing, and leaves index 0 as chosen during populating.
        if (isTermDisplayed(this.systemProperties)) {
            populateTermUnits(termUnitView);
            if (defaultTermUnit != null) {
                unitName = this.context.getString(defaultTermUnit.getNameResId());
            }
            selectTermUnit(unitName != null ? unitName : "");
        }
        // Listeners are added only when all three named fields are displayed, so with any one of
        // them hidden the fields never recalculate each other.
        if (isAllDisplayed(this.systemProperties)) {
            termView.addAfterTextChangedListener((editText, editable) -> onTermChanged(this, editText, editable));
            termUnitView.addAfterTextChangedListener((editText, editable) -> onTermUnitChanged(this, editText, editable));
            receiveDateView.addAfterTextChangedListener((editText, editable) -> onReceiveDateChanged(this, editText, editable));
            returnDateView.addAfterTextChangedListener((editText, editable) -> onReturnDateChanged(this, editText, editable));
        }
    }

    /**
     * The listener arguments are not used; each of the four callbacks only reports which field
     * changed.
     */
    private static final Unit onTermChanged(CreditTermFieldsPresenter presenter, EditText editText, Editable editable) {
        Intrinsics.checkNotNullParameter(editText, "<unused var>");
        Intrinsics.checkNotNullParameter(editable, "<unused var>");
        presenter.onFieldChanged(TermField.TERM);
        return Unit.INSTANCE;
    }

    private static final Unit onTermUnitChanged(CreditTermFieldsPresenter presenter, EditText editText, Editable editable) {
        Intrinsics.checkNotNullParameter(editText, "<unused var>");
        Intrinsics.checkNotNullParameter(editable, "<unused var>");
        presenter.onFieldChanged(TermField.TERM_UNIT);
        return Unit.INSTANCE;
    }

    private static final Unit onReceiveDateChanged(CreditTermFieldsPresenter presenter, EditText editText, Editable editable) {
        Intrinsics.checkNotNullParameter(editText, "<unused var>");
        Intrinsics.checkNotNullParameter(editable, "<unused var>");
        presenter.onFieldChanged(TermField.RECEIVE_DATE);
        return Unit.INSTANCE;
    }

    private static final Unit onReturnDateChanged(CreditTermFieldsPresenter presenter, EditText editText, Editable editable) {
        Intrinsics.checkNotNullParameter(editText, "<unused var>");
        Intrinsics.checkNotNullParameter(editable, "<unused var>");
        presenter.onFieldChanged(TermField.RETURN_DATE);
        return Unit.INSTANCE;
    }

    /**
     * Names come from the unit view's own context and reach the adapter in termUnits order. Index
     * 0 is selected when TERM is displayed, and a view without a DropdownAction gets no adapter.
     */
    private final void populateTermUnits(EditFieldView termUnitView) {
        Operation[] units = this.termUnits;
        ArrayList unitNames = new ArrayList(units.length);
        for (Operation operation : units) {
            unitNames.add(termUnitView.getContext().getString(operation.getNameResId()));
        }
        Context context = termUnitView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DropdownAdapter adapter = new DropdownAdapter(context, LayoutIds.DROPDOWN_ITEM);
        adapter.addAll(unitNames);
        adapter.notifyDataSetChanged();
        DropdownAction dropdownAction = (DropdownAction) termUnitView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setAdapter(adapter);
            if (isTermDisplayed(this.systemProperties)) {
                dropdownAction.selectIndex(0);
            }
        }
    }

    /**
     * Each check reads the DISPLAYED_FIELDS property afresh and asks ConstantsLookup.containsItem
     * whether the given name is in it.
     */
    private final boolean isTermDisplayed(SystemProperties profile) {
        return ConstantsLookup.containsItem(profile.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS"), "TERM");
    }

    private final boolean isReceiveDateDisplayed(SystemProperties profile) {
        return ConstantsLookup.containsItem(profile.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS"), "RECEIVE_DATE");
    }

    private final boolean isReturnDateDisplayed(SystemProperties profile) {
        return ConstantsLookup.containsItem(profile.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS"), "RETURN_DATE");
    }

    /**
     * True only when RECEIVE_DATE, RETURN_DATE and TERM are all listed.
     */
    private final boolean isAllDisplayed(SystemProperties profile) {
        return isReceiveDateDisplayed(profile) && isReturnDateDisplayed(profile) && isTermDisplayed(profile);
    }
}
