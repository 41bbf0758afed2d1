/*
 * A password visibility toggle in a text input layout. The icon starts as the hidden-password one.
 * Each icon click flips the edit text between a PasswordTransformationMethod and no
 * transformation, swaps the icon between the base action id and iconResId, and moves the cursor to
 * the end. Only a TextInputEditText gets the click listener.
 */
package input.widget;

import app.resource.ids.DrawableRes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding2.ContextExtensionsKt;

/**
 * Allows password visibility toggling by a given action icon placed in a text input layout.
 */

public final class PasswordToggleAction
  extends TextInputActionBase
{
  // Icon if password is visible
  private final int iconResId;

  public PasswordToggleAction(int iconResId, int mask, DefaultConstructorMarker marker) {
    // Mask bit 1 set means no icon was given, so ic_password_visible is used.
    this((mask & 1) != 0 ? DrawableRes.ic_password_visible : iconResId);
  }

  /**
   * @param iconResId Icon if password is visible.
   */

  public PasswordToggleAction(int iconResId){
    // The base action icon is the one shown while the text is masked.
    super(DrawableRes.ic_password_hidden, null);
    this.iconResId = iconResId;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void bind(final ActionTextInputLayout rootView, final ImageView actionView) {
    Intrinsics.checkNotNullParameter(rootView, "rootView");
    Intrinsics.checkNotNullParameter(actionView, "actionView");
    super.bind(rootView, actionView);
    EditText editText = rootView.getEditText();
    // Any other kind of edit text, or none, leaves the icon without a click listener.
    TextInputEditText inputView = editText instanceof TextInputEditText ? (TextInputEditText) editText : null;
    if (inputView != null) {
      actionView.setOnClickListener(view -> {
        onClick(
            inputView,
            actionView,
            rootView,
            this,
            inputView,
            view
        );
      });
    }
  }

  // INTERNAL

  private static final void onClick(
      final TextInputEditText textInputEditText,
      final ImageView imageView,
      final ActionTextInputLayout inputLayout,
      final PasswordToggleAction passwordToggleAction,
      final TextInputEditText textInputEditText2,
      View view
  ) {
    // A null transformation means the text is currently readable. The click masks it and shows the
    // base action icon; the other branch unmasks it and shows iconResId.
    if (textInputEditText.getTransformationMethod() == null) {
      textInputEditText.setTransformationMethod( new PasswordTransformationMethod());
      Context context = inputLayout.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      imageView.setImageDrawable(
          ContextExtensionsKt.getDrawableCompat(
              context,
              passwordToggleAction.getActionId()
          )
      );
    } else {
      textInputEditText.setTransformationMethod( null);
      Context context2 = inputLayout.getContext();
      Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
      imageView.setImageDrawable(
          ContextExtensionsKt.getDrawableCompat(
              context2,
              passwordToggleAction.iconResId
          )
      );
    }
    // After the transformation changes, the cursor goes after the last character, for example to 8
    // for an eight-character password. An empty field gives 0.
    int length = String.valueOf(
        textInputEditText2.getText()
    ).length();
    textInputEditText.setSelection( length);
  }
}
