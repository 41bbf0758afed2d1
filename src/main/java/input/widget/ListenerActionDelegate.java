package input.widget;

import android.view.MotionEvent;
import android.widget.ImageView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * An action whose icon runs a listener. With clickOnRelease the listener runs when a touch on the
 * icon is released (ACTION_UP) instead of on a click. Subclasses supply the listener through
 * getActionListener, so it can be replaced after construction.
 */
public abstract class ListenerActionDelegate extends TextInputActionBase {
    private final boolean clickOnRelease;

    public ListenerActionDelegate(int actionId, Function0<Unit> onAction, boolean clickOnRelease) {
        super(actionId, onAction);
        this.clickOnRelease = clickOnRelease;
    }

    @Override
    public abstract Function0<Unit> getActionListener();

    public final boolean getClickOnRelease() {
        return this.clickOnRelease;
    }

    @Override
    public void bind(ActionTextInputLayout rootView, ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");
        super.bind(rootView, actionView);
        actionView.setOnClickListener(view -> getActionListener().invoke());
        if (this.clickOnRelease) {
            actionView.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    getActionListener().invoke();
                    return true;
                }
                return event.getAction() == MotionEvent.ACTION_DOWN;
            });
        }
    }
}
