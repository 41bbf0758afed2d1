/*
 * Design showcase screen. onCreate resolves two theme color attributes and shows each one as an
 * attribute name, a hex string and a swatch. It forces four buttons into a lasting pressed look
 * and wires five buttons to open sample sheets and dialogs. toHexColor and pressButton are used
 * only from onCreate, and the static lambdas hold the click actions.
 */
package com.melrinia.mobile.presentation.feature.brandbook;

import app.binding.ActivityBrandBookBinding;
import app.binding2.ViewExtensions;
import app.demo.sheet.BrandBookTypeDiffDialogFragment;
import app.demo.sheet.EditFieldDemoSheet;
import res.ResourceAttrs;
import app.ui.base.BindingActivity;

import dialogs.ConfirmDialogFactory;

import dialog.ConfirmDialog;
import kotlin.Unit;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ui.dialog.SimpleMessageDialog;

public final class BrandBookActivity extends BindingActivity<ActivityBrandBookBinding> {

    public BrandBookActivity() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Formats a color int as uppercase hex without a leading '#'. Values starting with FF drop
     * that prefix: 0xFF3366CC gives "FF3366CC", then "3366CC". Other values keep every digit, so
     * 0x80FF0000 stays "80FF0000". toHexString drops leading zeros.
     */
    private final String toHexColor(int i) {
        String hexString = Integer.toHexString(i);
        Intrinsics.checkNotNullExpressionValue(hexString, "toHexString(...)");
        String upperCase = hexString.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return StringsKt.startsWith(upperCase, "FF", false) ? StringsKt.takeLast(upperCase, 6) : upperCase;
    }

    /**
     * Shows the pressed drawable as a still sample. pressed is set to true, click and focus are
     * turned off so the button is not treated as clickable, and invalidate redraws it with the
     * pressed look.
     */
    private final void pressButton(Button button) {
        button.setPressed(true);
        button.setClickable(false);
        button.setFocusable(false);
        button.invalidate();
    }

    // Navigation clicks on the sample toolbars do nothing.
    private static final void onCreate$lambda$0(View view) {}

    private static final void onCreate$lambda$1(View view) {}

    /**
     * Opens the edit-field demo sheet, tagged with its class's simple name.
     */
    private static final Unit onCreate$lambda$4(BrandBookActivity brandBookActivity) {
        new EditFieldDemoSheet().show(brandBookActivity.getSupportFragmentManager(), EditFieldDemoSheet.class.getSimpleName());
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$5(BrandBookActivity brandBookActivity) {
        // Confirm dialog with sample title, message and two button labels. It is shown with a null
        // tag.
        ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, "Заголовок", "Текст сообщения", "Да", "Нет", false, false, 48, null).show(brandBookActivity.getSupportFragmentManager(), null);
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$6(BrandBookActivity brandBookActivity) {
        SimpleMessageDialog.Companion.createDefault$default(SimpleMessageDialog.Companion, "Заголовок", "Текст сообщения", false, 4, null).show(brandBookActivity.getSupportFragmentManager(), null);
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$7(BrandBookActivity brandBookActivity) {
        // Progress dialog made cancelable by back press and by a touch outside, so the sample can
        // be dismissed.
        Dialog createProgressDialog = ConfirmDialogFactory.INSTANCE.createProgressDialog(brandBookActivity, "Текст загрузки");
        createProgressDialog.setCancelable(true);
        createProgressDialog.setCanceledOnTouchOutside(true);
        createProgressDialog.show();
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$8(BrandBookActivity brandBookActivity) {
        new BrandBookTypeDiffDialogFragment().show(brandBookActivity.getSupportFragmentManager(), BrandBookTypeDiffDialogFragment.class.getSimpleName());
        return Unit.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setToolbar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        getBinding().toolbarSampleFirst.setNavigationOnClickListener(view -> onCreate$lambda$0(view));
        getBinding().toolbarSampleSecond.setNavigationOnClickListener(view -> onCreate$lambda$1(view));
        // One TypedValue serves both attribute lookups; each resolveAttribute call overwrites it.
        TypedValue value = new TypedValue();
        // With resolveRefs true, a nonzero resourceId means the attribute resolved to a resource,
        // which getColor loads. Zero means the color sits inline in value.data.
        getTheme().resolveAttribute(ResourceAttrs.firstSampleColor, value, true);
        int resourceId = value.resourceId;
        int firstColor;
        if (resourceId == 0) {
            firstColor = value.data;
        } else {
            firstColor = getColor(resourceId);
        }
        String firstHex = "#" + toHexColor(firstColor);
        TextView firstAttrView = getBinding().tvFirstColorAttr;
        // getResourceName returns package:type/entry. For example, "pkg:attr/name" becomes "name",
        // shown as "?name". If there is no '/', the loop leaves the full string as it is.
        String resourceName = getResources().getResourceName(ResourceAttrs.firstSampleColor);
        Intrinsics.checkNotNullExpressionValue(resourceName, "getResourceName(...)");
        // Keep only the entry name after the last '/'
        for (int index = StringsKt.getLastIndex(resourceName); -1 < index; index--) {
            if (resourceName.charAt(index) == '/') {
                resourceName = resourceName.substring(index + 1);
                Intrinsics.checkNotNullExpressionValue(resourceName, "substring(...)");
                break;
            }
        }
        firstAttrView.setText("?" + resourceName);
        getBinding().tvFirstColorHex.setText(firstHex);
        getBinding().viewFirstColor.setBackgroundColor(firstColor);
        // Same steps for the second attribute, reusing value after the first color has already
        // been copied out.
        getTheme().resolveAttribute(ResourceAttrs.secondSampleColor, value, true);
        int resourceId1 = value.resourceId;
        int secondColor;
        if (resourceId1 == 0) {
            secondColor = value.data;
        } else {
            secondColor = getColor(resourceId1);
        }
        String secondHex = "#" + toHexColor(secondColor);
        TextView secondAttrView = getBinding().tvSecondColorAttr;
        String resourceName1 = getResources().getResourceName(ResourceAttrs.secondSampleColor);
        Intrinsics.checkNotNullExpressionValue(resourceName1, "getResourceName(...)");
        for (int index = StringsKt.getLastIndex(resourceName1); -1 < index; index--) {
            if (resourceName1.charAt(index) == '/') {
                resourceName1 = resourceName1.substring(index + 1);
                Intrinsics.checkNotNullExpressionValue(resourceName1, "substring(...)");
                break;
            }
        }
        secondAttrView.setText("?" + resourceName1);
        getBinding().tvSecondColorHex.setText(secondHex);
        getBinding().viewSecondColor.setBackgroundColor(secondColor);
        // Pressed-state samples: each button is frozen in its pressed look.
        Button btnPrimaryPressed = getBinding().btnPrimaryPressed;
        Intrinsics.checkNotNullExpressionValue(btnPrimaryPressed, "btnPrimaryPressed");
        pressButton(btnPrimaryPressed);
        Button btnSecondaryPressed = getBinding().btnSecondaryPressed;
        Intrinsics.checkNotNullExpressionValue(btnSecondaryPressed, "btnSecondaryPressed");
        pressButton(btnSecondaryPressed);
        Button btnLinkPressed = getBinding().btnLinkPressed;
        Intrinsics.checkNotNullExpressionValue(btnLinkPressed, "btnLinkPressed");
        pressButton(btnLinkPressed);
        Button btnSurfacePressed = getBinding().btnSurfacePressed;
        Intrinsics.checkNotNullExpressionValue(btnSurfacePressed, "btnSurfacePressed");
        pressButton(btnSurfacePressed);
        Button btnDialogTextInputs = getBinding().btnDialogTextInputs;
        Intrinsics.checkNotNullExpressionValue(btnDialogTextInputs, "btnDialogTextInputs");
        // The activity is captured once, so each click lambda opens its sheet or dialog with this
        // activity's fragment manager or context.
        BrandBookActivity activity = this;
        ViewExtensions.setOnClick(btnDialogTextInputs, () -> onCreate$lambda$4(activity));
        Button btnDialogSimple = getBinding().btnDialogSimple;
        Intrinsics.checkNotNullExpressionValue(btnDialogSimple, "btnDialogSimple");
        ViewExtensions.setOnClick(btnDialogSimple, () -> onCreate$lambda$5(activity));
        Button btnDialogWarning = getBinding().btnDialogWarning;
        Intrinsics.checkNotNullExpressionValue(btnDialogWarning, "btnDialogWarning");
        ViewExtensions.setOnClick(btnDialogWarning, () -> onCreate$lambda$6(activity));
        Button btnDialogProgress = getBinding().btnDialogProgress;
        Intrinsics.checkNotNullExpressionValue(btnDialogProgress, "btnDialogProgress");
        ViewExtensions.setOnClick(btnDialogProgress, () -> onCreate$lambda$7(activity));
        Button btnDialogTypeDiff = getBinding().btnDialogTypeDiff;
        Intrinsics.checkNotNullExpressionValue(btnDialogTypeDiff, "btnDialogTypeDiff");
        ViewExtensions.setOnClick(btnDialogTypeDiff, () -> onCreate$lambda$8(activity));
    }
}
