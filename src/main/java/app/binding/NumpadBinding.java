/*
 * Wraps the numpad layout: a LinearLayout root with an inner container, ten digit buttons, a
 * cancel button and a backspace button, each in a public final field for the screen to wire. Both
 * inflate overloads end in bind. bind looks the thirteen views up in a fixed order: container
 * first, then digits 0 to 9, then cancel, then backspace. It builds the binding only when all are
 * found; the first missing one aborts with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for numpad: the views its screen reaches, looked up by id.
 */
public final class NumpadBinding implements ViewBinding {
    /**
     * The inflated root; mainContainer is a separate LinearLayout found inside it by id.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout mainContainer;
    /**
     * btn0 to btn9 are separate fields with no array, so code that needs a digit's button picks
     * the field by name.
     */
    @NonNull
    public final Button btn0;
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final Button btn3;
    @NonNull
    public final Button btn4;
    @NonNull
    public final Button btn5;
    @NonNull
    public final Button btn6;
    @NonNull
    public final Button btn7;
    @NonNull
    public final Button btn8;
    @NonNull
    public final Button btn9;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnBackspace;

    /**
     * Private: instances only come from bind, which passes every view already checked for null.
     */
    private NumpadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainContainer, @NonNull Button btn0, @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4, @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8, @NonNull Button btn9, @NonNull Button btnCancel, @NonNull Button btnBackspace) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnCancel = btnCancel;
        this.btnBackspace = btnBackspace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NumpadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied, since
        // LayoutInflater only builds them against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the numpad root. If attachToParent is
        // true the root is added to parent, which then must not be null.
        View root = inflater.inflate(R.layout.numpad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static NumpadBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view: every later one is skipped and id keeps that
        // view's id.
        missing: {
            id = R.id.main_container;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missing;
            }
            // Digit buttons are looked up 0 through 9, so with btn3 and btn7 both missing the
            // error names btn3.
            id = R.id.btn0;
            Button btn0 = ViewBindings.findChildViewById(rootView, id);
            if (btn0 == null) {
                break missing;
            }
            id = R.id.btn1;
            Button btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missing;
            }
            id = R.id.btn2;
            Button btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missing;
            }
            id = R.id.btn3;
            Button btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missing;
            }
            id = R.id.btn4;
            Button btn4 = ViewBindings.findChildViewById(rootView, id);
            if (btn4 == null) {
                break missing;
            }
            id = R.id.btn5;
            Button btn5 = ViewBindings.findChildViewById(rootView, id);
            if (btn5 == null) {
                break missing;
            }
            id = R.id.btn6;
            Button btn6 = ViewBindings.findChildViewById(rootView, id);
            if (btn6 == null) {
                break missing;
            }
            id = R.id.btn7;
            Button btn7 = ViewBindings.findChildViewById(rootView, id);
            if (btn7 == null) {
                break missing;
            }
            id = R.id.btn8;
            Button btn8 = ViewBindings.findChildViewById(rootView, id);
            if (btn8 == null) {
                break missing;
            }
            id = R.id.btn9;
            Button btn9 = ViewBindings.findChildViewById(rootView, id);
            if (btn9 == null) {
                break missing;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missing;
            }
            id = R.id.btn_backspace;
            Button btnBackspace = ViewBindings.findChildViewById(rootView, id);
            if (btnBackspace == null) {
                break missing;
            }
            // All thirteen views are found; the cast requires the inflated root to be a
            // LinearLayout.
            return new NumpadBinding((LinearLayout) rootView, mainContainer, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnCancel, btnBackspace);
        }
        // Resolved only on failure, so getResources runs just for the error message, for example
        // package:id/btn_backspace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
