package input.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * An action icon placed at the end of an {@link ActionTextInputLayout}. The layout creates the
 * icon view and hands it to {@link #bind}; subclasses add their own behaviour on top of it.
 * A disabled action is hidden; a visible action shows its icon drawable actionId.
 */
public abstract class TextInputActionBase {
    private final int actionId;
    private final Function0<Unit> onAction;
    private ActionTextInputLayout actionLayout;
    private ImageView actionView;
    private boolean actionEnabled = true;

    /**
     * @param actionId drawable resource of the icon.
     * @param onAction invoked when the icon is clicked; null leaves the click to the subclass.
     */
    public TextInputActionBase(int actionId, Function0<Unit> onAction) {
        this.actionId = actionId;
        this.onAction = onAction;
    }

    public final int getActionId() {
        return this.actionId;
    }

    /** The layout this action is bound to, or null before bind / after unbind. */
    public final ActionTextInputLayout getActionLayout() {
        return this.actionLayout;
    }

    /** The icon view this action is bound to, or null before bind / after unbind. */
    public final ImageView getActionView() {
        return this.actionView;
    }

    public Function0<Unit> getActionListener() {
        return this.onAction;
    }

    public void bind(ActionTextInputLayout rootView, ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");
        this.actionLayout = rootView;
        this.actionView = actionView;
        Context context = rootView.getContext();
        actionView.setImageDrawable(ContextCompat.getDrawable(context, this.actionId));
        final Function0<Unit> listener = getActionListener();
        if (listener != null) {
            actionView.setOnClickListener(view -> listener.invoke());
        }
        actionView.setEnabled(this.actionEnabled);
        setActionVisible(isActionVisible());
    }

    /** Forgets the views given to bind; the icon view is left to the layout. */
    public void unbind() {
        this.actionLayout = null;
        this.actionView = null;
    }

    public boolean isActionEnabled() {
        return this.actionEnabled;
    }

    /** A disabled action is hidden and takes no clicks. */
    public void setActionEnabled(boolean enabled) {
        this.actionEnabled = enabled;
        ImageView view = this.actionView;
        if (view != null) {
            view.setEnabled(enabled);
        }
        setActionVisible(isActionVisible());
    }

    /** True while the action is enabled; subclasses may still hide the icon in setActionVisible. */
    public boolean isActionVisible() {
        return this.actionEnabled;
    }

    protected void setActionVisible(boolean visible) {
        ImageView view = this.actionView;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Long click (text selection menu) on the bound field's text. */
    public final void setLongClickEnabled(boolean enabled) {
        ActionTextInputLayout layout = this.actionLayout;
        EditText editText = layout != null ? layout.getEditText() : null;
        if (editText != null) {
            editText.setLongClickable(enabled);
            editText.setTextIsSelectable(enabled);
        }
    }

    /** setActionEnabled under the name the HCS fields use. */
    public final void setActive(boolean active) {
        setActionEnabled(active);
    }
}
