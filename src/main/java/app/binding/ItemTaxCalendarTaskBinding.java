/*
 * Wraps a tax calendar task row: a LinearLayout root with four Buttons (complete, payment,
 * penalties, restore) and five TextViews (comment, description, due date, payments, title). Both
 * inflate overloads end in bind. bind finds the nine views through nested null checks and returns
 * a binding holding them, or throws naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melrinia.mobile.R;

/**
 * View binding for item_tax_calendar_task.xml (a tax calendar task row): a field per bound view.
 */
public final class ItemTaxCalendarTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * There are nine public view fields, all final and set only by the private constructor, which
     * only bind calls.
     */
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final Button btnPayment;
    @NonNull
    public final Button btnPenalties;
    @NonNull
    public final Button btnRestore;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDueDate;
    @NonNull
    public final TextView tvPayments;
    @NonNull
    public final TextView tvTitle;

    private ItemTaxCalendarTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete, @NonNull Button btnPayment,
            @NonNull Button btnPenalties, @NonNull Button btnRestore, @NonNull TextView tvComment, @NonNull TextView tvDescription,
            @NonNull TextView tvDueDate, @NonNull TextView tvPayments, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.btnPayment = btnPayment;
        this.btnPenalties = btnPenalties;
        this.btnRestore = btnRestore;
        this.tvComment = tvComment;
        this.tvDescription = tvDescription;
        this.tvDueDate = tvDueDate;
        this.tvPayments = tvPayments;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTaxCalendarTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the row unattached, and the root's layout_ attributes are not
        // applied against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaxCalendarTaskBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies layout params. Attaching happens
        // below, so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_tax_calendar_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemTaxCalendarTaskBinding bind(@NonNull View rootView) {
        // Each nested level assigns id before its lookup, so falling out of any level leaves id on
        // the view that was null. For example, if btn_restore is missing, the first three buttons
        // are found and the message names btn_restore.
        int id = R.id.btn_complete;
        // Plain findViewById searches the whole tree including the root itself, unlike the
        // child-only search the other view bindings here use.
        Button btnComplete = rootView.findViewById(id);
        if (btnComplete != null) {
            id = R.id.btn_payment;
            Button btnPayment = rootView.findViewById(id);
            if (btnPayment != null) {
                id = R.id.btn_penalties;
                Button btnPenalties = rootView.findViewById(id);
                if (btnPenalties != null) {
                    id = R.id.btn_restore;
                    Button btnRestore = rootView.findViewById(id);
                    if (btnRestore != null) {
                        id = R.id.tv_comment;
                        TextView tvComment = rootView.findViewById(id);
                        if (tvComment != null) {
                            id = R.id.tv_description;
                            TextView tvDescription = rootView.findViewById(id);
                            if (tvDescription != null) {
                                id = R.id.tv_due_date;
                                TextView tvDueDate = rootView.findViewById(id);
                                if (tvDueDate != null) {
                                    id = R.id.tv_payments;
                                    TextView tvPayments = rootView.findViewById(id);
                                    if (tvPayments != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = rootView.findViewById(id);
                                        if (tvTitle != null) {
                                            // Only the innermost branch returns, and every other
                                            // path falls through to the throw below. The root cast
                                            // fails with ClassCastException unless the root is a
                                            // LinearLayout.
                                            return new ItemTaxCalendarTaskBinding((LinearLayout) rootView, btnComplete, btnPayment,
                                                    btnPenalties, btnRestore, tvComment, tvDescription, tvDueDate, tvPayments, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the last id tried becomes part of the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
