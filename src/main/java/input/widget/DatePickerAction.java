package input.widget;

import app.binding2.ContextExtensionsKt;
import format.DateFormatter;
import app.resource.ids.DrawableRes;
import app.resource.ids.StringRes;
import app.util.ConstantsLookup;
import app.util.DateUtils;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * An action that displays a {@link android.app.DatePickerDialog} to select a date from.
 */

public final class DatePickerAction
  extends TextInputActionBase
{
  // If true, touching the field does not open the picker, only the action icon does
  private final boolean clickOnly;

  // Opens the year list of the picker as soon as it is shown
  private final boolean autoSelectYear;

  // Listener that is notified once a date has been selected
  private Function1<? super Date, Unit> onDateSelected = date -> ignoreDate(date);

  /**
   * A null bound means no limit. Each bound is applied to the picker only when it is non-null, and
   * only when the picker is next opened.
   */
  private Date minDate;
  private Date maxDate;

  public DatePickerAction() {
    // Mask 3 sets both default bits, so clickOnly and autoSelectYear both come out false.
    this(false, false, 3, (DefaultConstructorMarker) null);
  }

  public DatePickerAction(boolean clickOnly, boolean autoSelectYear, int mask, DefaultConstructorMarker marker) {
    // Each set mask bit replaces its argument with false: bit 1 for clickOnly, bit 2 for
    // autoSelectYear. For example, mask 2 keeps clickOnly and forces autoSelectYear to false.
    this((mask & 1) != 0 ? false : clickOnly, (mask & 2) != 0 ? false : autoSelectYear);
  }

  @SuppressLint({"ClickableViewAccessibility",})
  @Override
  public void bind(final ActionTextInputLayout rootView, ImageView actionView) {
    Intrinsics.checkNotNullParameter(rootView, "rootView");
    Intrinsics.checkNotNullParameter(actionView, "actionView");
    super.bind(rootView, actionView);
    // Long click is enabled exactly when the action runs in clickOnly mode.
    this.setLongClickEnabled(this.clickOnly);
    EditText editText = rootView.getEditText();
    if (editText != null) {
      // Any touch on the text reaches onTouch. Only the release opens the picker, and only when
      // clickOnly is false.
      editText.setOnTouchListener((view, motionEvent) -> {
        boolean c;
        c = onTouch(this, rootView, view, motionEvent);
        return c;
      });
    }
    actionView.setOnClickListener(view -> {
      onClick(this, rootView, view);
    });
  }

  /**
   * Set a minimum date the calendar picker lets the user choose from.
   * Clears the field if its date lies before the new minimum.
   * @param date The minimum date, or null which means no minimum date is set.
   */

  public final void setMinDate(Date date){
    Date fieldDate = DateFormatter.parse$default(
        DateFormatter.INSTANCE,
        String.valueOf(
            getActionLayout() != null &&
                getActionLayout().getEditText() != null ?
                getActionLayout().getEditText().getText() : null
        ),
        null,
        2,
        null
    );
    // Both dates are cut to the start of the day, so a field on the same day as the new minimum is
    // kept whatever its time. A null bound or unparsable field text never clears the field.
    if (
        fieldDate != null &&
            date != null &&
            DateUtils.startOfDay(fieldDate).before(DateUtils.startOfDay(date))
    ){
      DatePickerAction currentScheduleAction = this;
      if (currentScheduleAction.getActionLayout() != null) {
        TextView editText = currentScheduleAction.getActionLayout().getEditText();
        if (editText != null) {
          editText.setText(ConstantsLookup.get(StringCompanionObject.INSTANCE));
        }
      }
    }
    // The bound is stored whether or not the field was cleared. A picker that is already open
    // keeps its old limits.
    this.minDate = date;
  }

  /**
   * Set a maximum date the calendar picker lets the user choose from.
   * Clears the field if its date lies after the new maximum.
   * @param date The maximum date, or null which means no maximum date is set.
   */
  /** setMaxDate under the name the key owner form uses. */
  public final void setMaxDate2(Date date) {
    setMaxDate(date);
  }

  /** setMinDate under the name the credit tranche form uses. */
  public final void setMinDate2(Date date) {
    setMinDate(date);
  }

  public final void setMaxDate(Date date){
    Date fieldDate = DateFormatter.parse$default(
        DateFormatter.INSTANCE,
        String.valueOf(
            getActionLayout() != null &&
                getActionLayout().getEditText() != null ?
                getActionLayout().getEditText().getText(): null
        ),
        null,
        2,
        null
    );
    if (
        fieldDate != null &&
            date != null &&
            DateUtils.startOfDay(fieldDate).after(DateUtils.startOfDay(date))
    ){
      DatePickerAction currentScheduleAction = this;
      if (currentScheduleAction.getActionLayout() != null) {
        TextView editText = currentScheduleAction.getActionLayout().getEditText();
        if (editText != null) {
          editText.setText(ConstantsLookup.get(StringCompanionObject.INSTANCE));
        }
      }
    }
    this.maxDate = date;
  }

  /**
   * The listener that is notified once a date has been selected.
   */

  public final void setOnDateSelected(Function1<? super Date, Unit> function1){
    Intrinsics.checkNotNullParameter(function1, "<set-?>");
    this.onDateSelected = function1;
  }

  /**
   * @param clickOnly If true, touching the field does not open the picker, only the action icon does.
   * @param autoSelectYear If true, the year list of the picker is opened as soon as it is shown.
   */

  /** The picker without the year picked first (autoSelectYear false, the default). */
  public DatePickerAction(boolean clickOnly) {
    this(clickOnly, false);
  }

  public DatePickerAction(boolean clickOnly, boolean autoSelectYear){
    super(DrawableRes.ic_date_picker, null);
    this.clickOnly = clickOnly;
    this.autoSelectYear = autoSelectYear;
  }

  private final void showDatePicker(final TextInputLayout inputLayout) {
    final EditText editText = inputLayout.getEditText();
    if (editText == null) {
      return;
    }
    // The comparison uses exact times. When the minimum is later than the maximum, only a toast is
    // shown and no picker opens.
    if (minDate != null && maxDate != null && ((minDate == null) ? new Date() : minDate).compareTo(maxDate) > 0) {
      Context context = inputLayout.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      ContextExtensionsKt.showToast$default(context, StringRes.error_min_date_after_max_date, 0, 2, null);
      return;
    }

    Calendar calendar = Calendar.getInstance();
    // Empty or unparsable field text starts the picker on today.
    Date parse = DateFormatter.parse$default(DateFormatter.INSTANCE, editText.getText().toString(), null, 2, null);
    if (parse == null) {
      parse = DateFormatter.INSTANCE.getToday();
    }
    calendar.setTime(parse);
    DatePickerDialog.OnDateSetListener onDateSetListener = (datePicker, year, monthOfYear, dayOfMonth) -> updateDate(
        this,
        editText,
        datePicker,
        year,
        monthOfYear,
        dayOfMonth
    );
    // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed through
    // unchanged.
    DatePickerDialog picker = new DatePickerDialog(
        editText.getContext(),
        onDateSetListener,
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    );

    if(minDate != null){
      picker.getDatePicker().setMinDate(minDate.getTime());
    }
    if(maxDate != null){
      picker.getDatePicker().setMaxDate(maxDate.getTime());
    }
    picker.show();
    if (this.autoSelectYear) {
      // The year header is looked up by name among platform ids. If no touchable view has that id,
      // nothing is clicked and the picker keeps its normal first view.
      int year = Resources.getSystem()
					      .getIdentifier("date_picker_header_year", "id", "android");
      List<View> touchables = picker.getDatePicker()
				    .getTouchables();
      Intrinsics.checkNotNullExpressionValue(touchables, "getTouchables(...)");
      View view = null;
      for (View touchable : touchables) {
        if (touchable.getId() == year) {
          view = touchable;
          break;
        }
      }
      if (view != null) {
        view.performClick();
      }
    }
  }

  // INTERNAL

  private static final boolean onTouch(
      final DatePickerAction datePickerAction,
      final ActionTextInputLayout inputLayout,
      View v,
      MotionEvent event
  ) {
    // Action 1 is MotionEvent.ACTION_UP. Returning true consumes that event, so the EditText does
    // not handle it. Every other event is passed on.
    if (1 == event.getAction() && !datePickerAction.clickOnly) {
      datePickerAction.showDatePicker(inputLayout);
      return true;
    }
    return false;
  }

  private static final void onClick(
      final DatePickerAction datePickerAction,
      final ActionTextInputLayout inputLayout,
      View v
  ) {
    datePickerAction.showDatePicker(inputLayout);
  }

  /**
   * This is the default listener: it does nothing with the date and rejects null.
   */
  private static final Unit ignoreDate(Date date) {
    Intrinsics.checkNotNullParameter(date, "it");
    return Unit.INSTANCE;
  }

  private static final void updateDate(
      final DatePickerAction datePickerAction,
      final EditText editText,
      DatePicker datePicker,
      int year,
      int month,
      int day
  ) {
    // The month from the picker is zero-based and passed on as is. Mask 120 (bits 3 to 6) leaves
    // the four trailing int arguments to their defaults.
    Date createDate = DateUtils.createDate$default(year, month, day, 0, 0, 0, 0, 120, null);
    // The listener runs before the field text changes, so a listener that reads the field still
    // sees the previous text.
    datePickerAction.onDateSelected.invoke( createDate );
    String format = DateFormatter.format$default(DateFormatter.INSTANCE, createDate, null, 2, null);
    editText.setText( format);
    // Places the cursor after the new date text.
    editText.setSelection( format.length());
  }
}
