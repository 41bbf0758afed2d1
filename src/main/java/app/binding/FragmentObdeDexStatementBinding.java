/*
 * Wraps an inflated fragment_obde_dex_statement layout whose root is a LinearLayout. Its fields
 * expose the toolbar, the download button, the format radio group with its CSV and PDF options,
 * and the filter container. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks each view up by id and is the only path to the private constructor, so a built
 * instance holds all six views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_obde_dex_statement: the views its screen reaches, looked up by id.
 */
public final class FragmentObdeDexStatementBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; the cast in bind needs the layout's root to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final Button btnDownload;
    @NonNull
    public final RadioGroup rgFormat;
    @NonNull
    public final FrameLayout filterContainer;
    @NonNull
    public final RadioButton rbCsv;
    @NonNull
    public final RadioButton rbPdf;

    private FragmentObdeDexStatementBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull Button btnDownload, @NonNull RadioGroup rgFormat, @NonNull FrameLayout filterContainer, @NonNull RadioButton rbCsv, @NonNull RadioButton rbPdf) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnDownload = btnDownload;
        this.rgFormat = rgFormat;
        this.filterContainer = filterContainer;
        this.rbCsv = rbCsv;
        this.rbPdf = rbPdf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentObdeDexStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, no layout params are generated for the root and
        // nothing is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObdeDexStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the layout root itself rather
        // than parent, which bind needs; parent still supplies layout params. When attachToParent
        // is true, parent is dereferenced next, so it must then be non-null.
        View root = inflater.inflate(R.layout.fragment_obde_dex_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentObdeDexStatementBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first view, in lookup order,
        // that was not found.
        int id;
        // findChildViewById searches below rootView, not rootView itself. For example, if
        // rg_format is absent, the break leaves id at R.id.rg_format, the exception below carries
        // that id's full resource name, and filter_container, rb_csv and rb_pdf are never looked
        // up.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.btn_download;
            Button btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missing;
            }
            id = R.id.rg_format;
            RadioGroup rgFormat = ViewBindings.findChildViewById(rootView, id);
            if (rgFormat == null) {
                break missing;
            }
            id = R.id.filter_container;
            FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missing;
            }
            id = R.id.rb_csv;
            RadioButton rbCsv = ViewBindings.findChildViewById(rootView, id);
            if (rbCsv == null) {
                break missing;
            }
            id = R.id.rb_pdf;
            RadioButton rbPdf = ViewBindings.findChildViewById(rootView, id);
            if (rbPdf == null) {
                break missing;
            }
            // Reached only when all six lookups succeed; a root of another type throws
            // ClassCastException here.
            return new FragmentObdeDexStatementBinding((LinearLayout) rootView, toolbar, btnDownload, rgFormat, filterContainer, rbCsv, rbPdf);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
