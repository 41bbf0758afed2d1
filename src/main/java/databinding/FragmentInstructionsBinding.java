/*
 * Holds the four views the instructions screen needs, under its LinearLayout root. Both inflate
 * overloads inflate the layout detached and pass it to bind. bind checks every view before
 * anything is built, so a binding either has all four views or is never created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_instructions: the views its screen reaches, looked up by id.
 */
public final class FragmentInstructionsBinding implements ViewBinding {
    /**
     * The root given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View touchArea;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ViewPager2 vpInstructions;
    @NonNull
    public final TextView tvInstruction;

    private FragmentInstructionsBinding(@NonNull LinearLayout rootView, @NonNull View touchArea, @NonNull Button btnNext, @NonNull ViewPager2 vpInstructions, @NonNull TextView tvInstruction) {
        this.rootView = rootView;
        this.touchArea = touchArea;
        this.btnNext = btnNext;
        this.vpInstructions = vpInstructions;
        this.tvInstruction = tvInstruction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent shape the root's layout params,
        // while the call still returns the layout's own root, so bind sees that root and not
        // parent.
        View root = inflater.inflate(R.layout.fragment_instructions, parent, false);
        // When this is true, parent must be non-null; with a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentInstructionsBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        // The first absent view in the order touch_area, btn_next, vp_instructions, tv_instruction
        // is the one reported; views after it are not checked.
        missing: {
            id = R.id.touch_area;
            View touchArea = ViewBindings.findChildViewById(rootView, id);
            if (touchArea == null) {
                break missing;
            }
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missing;
            }
            id = R.id.vp_instructions;
            ViewPager2 vpInstructions = ViewBindings.findChildViewById(rootView, id);
            if (vpInstructions == null) {
                break missing;
            }
            id = R.id.tv_instruction;
            TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction == null) {
                break missing;
            }
            // Reached only when all four lookups succeed; a root that is not a LinearLayout fails
            // here with a ClassCastException.
            return new FragmentInstructionsBinding((LinearLayout) rootView, touchArea, btnNext, vpInstructions, tvInstruction);
        }
        // Example: if btn_next is absent, id is R.id.btn_next and the message ends with that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
