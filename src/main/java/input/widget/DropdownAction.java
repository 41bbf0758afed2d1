/*
 * Turns a text input layout into a dropdown. bind creates a ListPopupWindow anchored to the
 * layout; a touch release on the field (unless clickOnly is set) or a click on the action icon
 * toggles it. Tapping a row writes the adapter's label for that row into the edit text, calls
 * onItemSelected with the row index, and dismisses the list. The adapter may be set before or
 * after bind: setAdapter also passes it to a popup that already exists. selectIndex writes a label
 * without calling the listener.
 */
package input.widget;

import app.resource.ids.DrawableRes;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.labels.LabelListAdapter;

/**
 * An action that displays a list to select an item from.
 */

public final class DropdownAction
  extends TextInputActionBase
{
  // If true, touching the field does not open the list, only the action icon does
  private final boolean clickOnly;

  // Listener that is notified with the index of the selected item
  private Function1<? super Integer, Unit> onItemSelected = index -> ignoreIndex(index);

  public final Function1<Integer, Unit> getOnItemSelected() {
    return (Function1<Integer, Unit>) onItemSelected;
  }

  /**
   * Does nothing without a layout or an edit text. With no adapter, the text is set to null, which
   * empties the field. It never calls onItemSelected, so it suits setting an initial value.
   */
  public final void selectIndex(int i) {
    ActionTextInputLayout layout = getActionLayout();
    if (layout != null) {
      TextView editText = layout.getEditText();
      if (editText != null) {
        LabelListAdapter labelListAdapter = this.adapter;
        editText.setText(
            labelListAdapter != null ? (CharSequence) labelListAdapter.getLabel(
                layout.getContext(),
                i
            ) : null
        );
      }
    }
  }

  /**
   * Before bind there is no popup yet. createPopup then picks up the adapter stored here.
   */
  public final void setAdapter(LabelListAdapter labelListAdapter) {
    this.adapter = labelListAdapter;
    ListPopupWindow listPopupWindow = this.popup;
    if (listPopupWindow != null) {
      listPopupWindow.setAdapter(labelListAdapter);
    }
  }

  public final void setOnItemSelected(Function1<? super Integer, Unit> function1) {
    Intrinsics.checkNotNullParameter(function1, "<set-?>");
    this.onItemSelected = function1;
  }

  private LabelListAdapter adapter;

  private ListPopupWindow popup;

  public DropdownAction() {
    this(false, 1, (DefaultConstructorMarker) null);
  }

  public DropdownAction(boolean clickOnly, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? false : clickOnly);
  }

  @SuppressLint({"ClickableViewAccessibility",})
  @Override
  public void bind(final ActionTextInputLayout rootView, ImageView actionView) {
    Intrinsics.checkNotNullParameter(rootView, "rootView");
    Intrinsics.checkNotNullParameter(actionView, "actionView");
    super.bind(rootView, actionView);
    createPopup(rootView);
    // Long click is enabled only in clickOnly mode, where touching the field does not open the
    // list.
    setLongClickEnabled(this.clickOnly);
    View editText = rootView.getEditText();
    if (editText != null) {
      editText.setOnTouchListener((view, motionEvent) -> {
        boolean c;
        c = onTouch(this, view, motionEvent);
        return c;
      });
      // A click with no touch (an accessibility service's) opens the list as the touch does; the
      // touch listener takes a finger's ACTION_UP, so a finger's tap makes no click.
      if (!this.clickOnly) {
        editText.setOnClickListener(view -> togglePopup());
      }
    }
    actionView.setOnClickListener(view -> {
      onClick(this, view);
    });
  }

  public DropdownAction(boolean clickOnly) {
    super(DrawableRes.ic_dropdown, null);
    this.clickOnly = clickOnly;
  }

  private static final boolean onTouch(
      final DropdownAction dropdownAction,
      View v,
      MotionEvent event
  ) {
    // Only ACTION_UP (1) toggles the list, and only when clickOnly is false. Any other event
    // returns false and reaches the edit text.
    if (1 == event.getAction() && !dropdownAction.clickOnly) {
      dropdownAction.togglePopup();
      return true;
    }
    return false;
  }

  private static final void onClick(
      final DropdownAction dropdownAction,
      View v
  ) {
    dropdownAction.togglePopup();
  }

  private static final Unit ignoreIndex(int index) {
    return Unit.INSTANCE;
  }

  /**
   * Modal, so the popup takes focus while it is shown. Prompt position 0 is POSITION_PROMPT_ABOVE,
   * input method mode 1 is INPUT_METHOD_NEEDED, and soft input mode 16 is
   * SOFT_INPUT_ADJUST_RESIZE.
   */
  private final void createPopup(final ActionTextInputLayout inputLayout) {
    ListPopupWindow listPopupWindow = new ListPopupWindow(inputLayout.getContext());
    listPopupWindow.setAdapter(this.adapter);
    listPopupWindow.setModal(true);
    listPopupWindow.setAnchorView(inputLayout);
    listPopupWindow.setPromptPosition(0);
    listPopupWindow.setInputMethodMode(1);
    listPopupWindow.setSoftInputMode(16);
    listPopupWindow.setOnItemClickListener((adapterView, view, position, id) -> {
      onItemClick(
          inputLayout,
          this,
          adapterView,
          view,
          position,
          id
      );
    });
    this.popup = listPopupWindow;
  }

  /**
   * A showing list is dismissed and a hidden one is shown. Before bind the popup is null, so
   * nothing happens.
   */
  private void togglePopup() {
    ListPopupWindow listPopupWindow = this.popup;
    if (listPopupWindow != null && listPopupWindow.isShowing()) {
      ListPopupWindow listPopupWindow2 = this.popup;
      if (listPopupWindow2 != null) {
        listPopupWindow2.dismiss();
        return;
      }
      return;
    }
    ListPopupWindow listPopupWindow3 = this.popup;
    if (listPopupWindow3 != null) {
      listPopupWindow3.show();
    }
  }

  private static final void onItemClick(
      final ActionTextInputLayout inputLayout,
      final DropdownAction dropdownAction,
      AdapterView<?> adapterView,
      View view,
      int index,
      long id
  ) {
    // The label is written before the listener runs, so the listener already sees the new field
    // text. With no adapter, the field is cleared and the index is still reported.
    TextView editText2 = inputLayout.getEditText();
    if (editText2 != null) {
      LabelListAdapter labelListAdapter = dropdownAction.adapter;
      editText2.setText(
          labelListAdapter != null ? (CharSequence) labelListAdapter.getLabel(
              inputLayout.getContext(),
              index
          ) : null
      );
    }
    dropdownAction.onItemSelected.invoke( index );
    ListPopupWindow listPopupWindow = dropdownAction.popup;
    if (listPopupWindow != null) {
      listPopupWindow.dismiss();
    }
  }
}
