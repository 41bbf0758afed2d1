/*
 * A help icon for a text input layout. bind builds one PopupWindow from the help_popup layout.
 * Each icon click puts the current helpText into the popup and shows it near the right edge of the
 * screen, slightly below the layout's top. The icon is hidden whenever helpText is blank.
 * alwaysShow forces every setActionEnabled call to pass true to the base class. setHelpText
 * re-applies the current visibility so a blank text hides the icon at once.
 */
package input.widget;

import app.resource.ids.DimenRes;
import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StyleRes;

import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.UiUtils;

import app.binding2.ViewExtensions;
import kotlin.text.StringsKt;

public final class HelpPopupAction
  extends TextInputActionBase
{
  public static final Companion Companion;
  // Keeps the action enabled whatever state is requested
  private final boolean alwaysShow;
  public static final int iconSize = 8;
  /**
   * Both sizes are computed once, in the static block, with UiUtils.toPixels: 234 units for the
   * width and 24 units for the vertical offset.
   */
  private static final int popupWidth;
  private static final int popupOffset;

  /**
   * Mask bit 2 set means alwaysShow was not given, so it falls back to false.
   */
  public HelpPopupAction(String helpText, boolean alwaysShow, int mask, DefaultConstructorMarker marker) {
    this(helpText, (mask & 2) != 0 ? false : alwaysShow);
  }

  private String helpText;

  private PopupWindow popupWindow;

  static {
    Companion = new Companion(null);
    UiUtils uiUtils = UiUtils.INSTANCE;
    popupWidth = uiUtils.toPixels(234);
    popupOffset = uiUtils.toPixels(24);
  }

  /**
   * @param helpText The initial (default) text that is shown inside the popup.
   */

  /** The action with alwaysShow false. */
  public HelpPopupAction(String helpText) {
    this(helpText, false);
  }

  public HelpPopupAction(String helpText, boolean alwaysShow){
    super(DrawableRes.ic_help, null);
    Intrinsics.checkNotNullParameter(helpText, "helpText");
    this.alwaysShow = alwaysShow;
    this.helpText = helpText;
  }

  @Override
  public void bind(final ActionTextInputLayout rootView, ImageView actionView) {
    Intrinsics.checkNotNullParameter(rootView, "rootView");
    Intrinsics.checkNotNullParameter(actionView, "actionView");
    super.bind(rootView, actionView);
    createPopup(rootView);
    actionView.setOnClickListener(view -> {
      onClick(this, rootView, view);
    });
  }

  @Override
  public void setActionEnabled(boolean enabled) {
    // bool stays non-null only when alwaysShow is true. For example, setActionEnabled(false) with
    // alwaysShow true passes true to the base, while with alwaysShow false it passes false.
    Boolean bool = this.alwaysShow;
    if (!((Boolean) bool).booleanValue()) {
      bool = null;
    }
    super.setActionEnabled(bool != null ? ((Boolean) bool).booleanValue() : enabled);
  }

  @Override
  protected void setActionVisible(boolean visible) {
    // A blank text such as "" or "  " hides the icon, whatever visibility is requested.
    super.setActionVisible(StringsKt.isBlank(this.helpText) ? false : visible);
  }

  public final void setHelpText(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.helpText = value;
    // Visibility depends on whether the help text is blank
    setActionVisible(isActionVisible());
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    private Companion() {
    }
  }

  // INTERNAL

  private final void createPopup(ActionTextInputLayout inputLayout) {
    View inflate = ViewExtensions.getInflater(inputLayout)
                     .inflate(LayoutIds.help_popup, null);
    // The popup's width is popupWidth, and -2 (WRAP_CONTENT) lets its height follow the text.
    this.popupWindow = new PopupWindow(inflate, popupWidth, -2);
    PopupWindow popupWindow = this.popupWindow;
    PopupWindow popupWindow2 = null;
    if (popupWindow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
      popupWindow = null;
    }
    popupWindow.setAnimationStyle(StyleRes.HelpPopupAnimation);
    PopupWindow popupWindow3 = this.popupWindow;
    if (popupWindow3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
      popupWindow3 = null;
    }
    // A transparent background, so only the inflated layout draws.
    popupWindow3.setBackgroundDrawable( new ColorDrawable(0));
    PopupWindow popupWindow4 = this.popupWindow;
    if (popupWindow4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
    } else {
      popupWindow2 = popupWindow4;
    }
    // Together with the background set above, this lets a touch outside the popup dismiss it.
    popupWindow2.setOutsideTouchable( true);
  }

  private static final void onClick(
      final HelpPopupAction helpPopupAction,
      final ActionTextInputLayout inputLayout,
      View view
  ) {
    helpPopupAction.showPopup(inputLayout);
  }

  private final void showPopup(ActionTextInputLayout inputLayout) {
    PopupWindow popupWindow = this.popupWindow;
    PopupWindow popupWindow2 = null;
    if (popupWindow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
      popupWindow = null;
    }
    TextView textView = (TextView) popupWindow.getContentView()
					      .findViewById(ResourceIds.help_popup_text);
    if (textView != null) {
      // The text is set on every show, so a change made through setHelpText appears on the next
      // click.
      textView.setText( this.helpText);
    }
    int[] iArr = new int[2];
    inputLayout.getLocationOnScreen(iArr);
    DisplayMetrics displayMetrics = inputLayout.getContext()
		       .getResources()
		       .getDisplayMetrics();
    float f = (float) displayMetrics.widthPixels;
    float f2 = displayMetrics.density;
    // f3 is the screen width in density units; for example, 1080 pixels at density 3.0 give 360.
    // The (int) cast below drops any fraction.
    float f3 = f / ((float) f2);
    int dimension = (int) inputLayout.getContext()
                    .getResources()
                    .getDimension( DimenRes.screen_horizontal_margin);
    PopupWindow popupWindow3 = this.popupWindow;
    if (popupWindow3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
    } else {
      popupWindow2 = popupWindow3;
    }
    // Gravity 0 (NO_GRAVITY) makes x and y absolute. x is toPixels of the screen width, minus the
    // popup width and the horizontal margin, so the popup's right edge sits one margin from the
    // screen's right edge. y is the layout's top on screen plus popupOffset.
    popupWindow2.showAtLocation(
        inputLayout,
        0,
        UiUtils.INSTANCE.toPixels((int) f3) - popupWidth - dimension,
        iArr[1] + popupOffset
    );
  }
}
