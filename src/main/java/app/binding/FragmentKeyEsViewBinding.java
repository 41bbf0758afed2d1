/*
 * Gives its screen typed access to the views of the key_es layout: the text rows, toolbar and
 * print button. inflate makes the root without attaching it and adds it to the parent only on
 * request. bind resolves each required view under that root in a fixed order, and the private
 * constructor only stores what bind found. A missing view stops binding with a
 * NullPointerException that names its id.
 */
package app.binding;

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
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_key_es_view: the views its screen reaches, looked up by id.
 */
public final class FragmentKeyEsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvFullName;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvPositionTitle;
    @NonNull
    public final TextView tvSnils;
    @NonNull
    public final TextView tvSnilsTitle;
    @NonNull
    public final TextView tvOrganization;
    @NonNull
    public final TextView tvValidFrom;
    @NonNull
    public final TextView tvValidTo;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final Button btnPrintCertificate;
    @NonNull
    public final TextView tvVisitInstruction;
    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private FragmentKeyEsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFullName, @NonNull TextView tvPosition, @NonNull TextView tvPositionTitle, @NonNull TextView tvSnils, @NonNull TextView tvSnilsTitle, @NonNull TextView tvOrganization, @NonNull TextView tvValidFrom, @NonNull TextView tvValidTo, @NonNull MaterialToolbar toolbar, @NonNull Button btnPrintCertificate, @NonNull TextView tvVisitInstruction, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvFullName = tvFullName;
        this.tvPosition = tvPosition;
        this.tvPositionTitle = tvPositionTitle;
        this.tvSnils = tvSnils;
        this.tvSnilsTitle = tvSnilsTitle;
        this.tvOrganization = tvOrganization;
        this.tvValidFrom = tvValidFrom;
        this.tvValidTo = tvValidTo;
        this.toolbar = toolbar;
        this.btnPrintCertificate = btnPrintCertificate;
        this.tvVisitInstruction = tvVisitInstruction;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static FragmentKeyEsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentKeyEsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root the parent's layout params while leaving
        // it unattached.
        View root = inflater.inflate(R.layout.fragment_key_es_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentKeyEsViewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left early it still holds the id that
        // failed.
        int id;
        // Each failed lookup breaks out of this labeled block; falling through to the return means
        // all twelve views were found.
        missing: {
            id = R.id.tv_full_name;
            // findChildViewById returns null if the root is not a ViewGroup or no descendant has
            // the id; the root itself is never matched.
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missing;
            }
            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missing;
            }
            id = R.id.tv_position_title;
            TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionTitle == null) {
                break missing;
            }
            id = R.id.tv_snils;
            TextView tvSnils = ViewBindings.findChildViewById(rootView, id);
            if (tvSnils == null) {
                break missing;
            }
            id = R.id.tv_snils_title;
            TextView tvSnilsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSnilsTitle == null) {
                break missing;
            }
            id = R.id.tv_organization;
            TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
            if (tvOrganization == null) {
                break missing;
            }
            id = R.id.tv_valid_from;
            TextView tvValidFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvValidFrom == null) {
                break missing;
            }
            id = R.id.tv_valid_to;
            TextView tvValidTo = ViewBindings.findChildViewById(rootView, id);
            if (tvValidTo == null) {
                break missing;
            }
            // The checks run in this order and stop at the first miss, so if tv_valid_to and
            // toolbar are both absent, only tv_valid_to is reported.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.btn_print_certificate;
            Button btnPrintCertificate = ViewBindings.findChildViewById(rootView, id);
            if (btnPrintCertificate == null) {
                break missing;
            }
            id = R.id.tv_visit_instruction;
            TextView tvVisitInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitInstruction == null) {
                break missing;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missing;
            }
            // Runs only after all twelve lookups succeed; casting a root of any type other than
            // LinearLayout throws ClassCastException here.
            return new FragmentKeyEsViewBinding((LinearLayout) rootView, tvFullName, tvPosition, tvPositionTitle, tvSnils, tvSnilsTitle, tvOrganization, tvValidFrom, tvValidTo, toolbar, btnPrintCertificate, tvVisitInstruction, tvStatus);
        }
        // getResourceName gives the package-qualified name, so a missing tv_status ends the
        // message with ':id/tv_status' after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
