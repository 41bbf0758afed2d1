/*
 * Builds the sheet's content in code from the fragment's own list of action types, one text row
 * per action. A tap first dismisses the sheet and then hands the tapped action to the handler
 * given to setOnActionClick. Both setters have to run before the view is created, because the rows
 * are made only once, in onCreateView.
 */
package sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet listing actions (icon and title each); a tap passes the action to onActionClick and
 * closes the sheet. Actions and the handler are set before show.
 */
public final class BottomActionsDialog extends BottomSheetDialogFragment {
    private static final int PADDING_DP = 16;

    /**
     * Filled by clearing it and copying the list given to setActions, so later changes to the
     * caller's list do not reach the sheet.
     */
    private final List<BottomActionType> actions = new ArrayList<>();
    private Function1<? super BottomActionType, Unit> onActionClick;

    public final void setActions(List<? extends BottomActionType> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions.clear();
        this.actions.addAll(actions);
    }

    public final void setOnActionClick(Function1<? super BottomActionType, Unit> onActionClick) {
        Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        this.onActionClick = onActionClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        // Turns the 16 dp spacing into pixels. At a density of 2.0 it is 32 px, used inside each
        // row and between icon and text, with half of it above and below the list.
        int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(0, padding / 2, 0, padding / 2);
        for (final BottomActionType action : this.actions) {
            TextView row = new TextView(context);
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setCompoundDrawablePadding(padding);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(action.getIconRes(), 0, 0, 0);
            row.setText(action.getTitleRes());
            row.setOnClickListener(v -> {
                // Reads the handler before dismissing and calls it only if one was set, so a tap
                // with no handler just closes the sheet.
                Function1<? super BottomActionType, Unit> click = this.onActionClick;
                dismiss();
                if (click != null) {
                    click.invoke(action);
                }
            });
            content.addView(row);
        }
        return content;
    }
}
