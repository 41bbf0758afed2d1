/*
 * Holds the requisites screen's views under its LinearLayout root and writes a RequisitesModel's
 * values into eleven of its text rows. A binding can be built in two ways. bind looks each of the
 * sixteen child views up with ViewBindings and fails on the first missing one. The public
 * constructor, which takes a DataBindingComponent, gets them with findViewById and checks nothing.
 * Both paths end in the private constructor, which stores each view and passes the root to
 * StaticLayoutBinding. setModel works the same whichever way the binding was built, and each call
 * overwrites the rows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.model4.RequisitesModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;

/**
 * View binding for fragment_requisites: the views its screen reaches, looked up by id, and the
 * requisites it shows (setModel fills the value rows).
 */
public final class FragmentRequisitesBinding extends StaticLayoutBinding {
    /**
     * The same view that is passed to the superclass; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView clientName;
    @NonNull
    public final TextView inn;
    @NonNull
    public final TextView kpp;
    @NonNull
    public final TextView ogrn;
    @NonNull
    public final TextView registration;
    @NonNull
    public final TextView accountNumber;
    @NonNull
    public final TextView currency;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final TextView bic;
    @NonNull
    public final TextView bankCorrespAccount;
    @NonNull
    public final TextView bankAddress;
    @NonNull
    public final ImageView requisitesImage;
    @NonNull
    public final ComposeView bottomActionPanel;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public FragmentRequisitesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is cast to LinearLayout before any lookup, so a root of another type fails with
        // a ClassCastException, while a missing child just becomes a null field.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.app_bar_layout), root.findViewById(R.id.toolbar), root.findViewById(R.id.content_container), root.findViewById(R.id.client_name), root.findViewById(R.id.inn), root.findViewById(R.id.kpp), root.findViewById(R.id.ogrn), root.findViewById(R.id.registration), root.findViewById(R.id.account_number), root.findViewById(R.id.currency), root.findViewById(R.id.bank_name), root.findViewById(R.id.bic), root.findViewById(R.id.bank_corresp_account), root.findViewById(R.id.bank_address), root.findViewById(R.id.requisites_image), root.findViewById(R.id.bottom_action_panel));
        // Only this constructor tags the root; the private one, which bind uses, does not call
        // setRootTag.
        setRootTag(root);
    }

    /**
     * Assigns the views without checking them; bind calls it only after every view was found, the
     * public constructor without any check.
     */
    private FragmentRequisitesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout contentContainer, @NonNull TextView clientName, @NonNull TextView inn, @NonNull TextView kpp, @NonNull TextView ogrn, @NonNull TextView registration, @NonNull TextView accountNumber, @NonNull TextView currency, @NonNull TextView bankName, @NonNull TextView bic, @NonNull TextView bankCorrespAccount, @NonNull TextView bankAddress, @NonNull ImageView requisitesImage, @NonNull ComposeView bottomActionPanel) {
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.contentContainer = contentContainer;
        this.clientName = clientName;
        this.inn = inn;
        this.kpp = kpp;
        this.ogrn = ogrn;
        this.registration = registration;
        this.accountNumber = accountNumber;
        this.currency = currency;
        this.bankName = bankName;
        this.bic = bic;
        this.bankCorrespAccount = bankCorrespAccount;
        this.bankAddress = bankAddress;
        this.requisitesImage = requisitesImage;
        this.bottomActionPanel = bottomActionPanel;
    }

    /**
     * The requisites last passed to setModel; null until then.
     */
    @Nullable
    private RequisitesModel model;

    /** Shows these requisites: each value in its row, an absent value as an empty row. */
    public void setModel(@Nullable RequisitesModel model) {
        // Stored even when null, so getModel always reflects the latest call.
        this.model = model;
        // With null, the rows keep the text from the previous call; nothing is cleared.
        if (model == null) {
            return;
        }
        // The toolbar, image and bottom panel are not touched; only the eleven text rows are
        // written.
        this.clientName.setText(model.getClientName());
        this.inn.setText(model.getInn());
        this.kpp.setText(model.getKpp());
        this.ogrn.setText(model.getOgrn());
        this.registration.setText(model.getRegistration());
        this.accountNumber.setText(model.getNumber());
        // Falls back to the currency code only when the name is null, so a present name always
        // wins; if both are null, setText receives null.
        this.currency.setText(model.getCurrencyName() != null ? model.getCurrencyName() : model.getCurrencyCode());
        this.bankName.setText(model.getBankName());
        this.bic.setText(model.getBik());
        this.bankCorrespAccount.setText(model.getBankCorrespAccount());
        this.bankAddress.setText(model.getBankAddress());
    }

    @Nullable
    public RequisitesModel getModel() {
        return this.model;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRequisitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so layout params come from parent but the
        // returned view is the layout's root.
        View root = inflater.inflate(R.layout.fragment_requisites, parent, false);
        // A null parent with attachToParent true throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routes through bind, so a binding made here has every view checked.
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentRequisitesBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the block is left early it names the missing view.
        int id;
        // Lookups run in field order; the first missing view stops the checks and is the one
        // reported.
        missing: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missing;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missing;
            }
            id = R.id.client_name;
            TextView clientName = ViewBindings.findChildViewById(rootView, id);
            if (clientName == null) {
                break missing;
            }
            id = R.id.inn;
            TextView inn = ViewBindings.findChildViewById(rootView, id);
            if (inn == null) {
                break missing;
            }
            id = R.id.kpp;
            TextView kpp = ViewBindings.findChildViewById(rootView, id);
            if (kpp == null) {
                break missing;
            }
            id = R.id.ogrn;
            TextView ogrn = ViewBindings.findChildViewById(rootView, id);
            if (ogrn == null) {
                break missing;
            }
            id = R.id.registration;
            TextView registration = ViewBindings.findChildViewById(rootView, id);
            if (registration == null) {
                break missing;
            }
            id = R.id.account_number;
            TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missing;
            }
            id = R.id.currency;
            TextView currency = ViewBindings.findChildViewById(rootView, id);
            if (currency == null) {
                break missing;
            }
            id = R.id.bank_name;
            TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missing;
            }
            id = R.id.bic;
            TextView bic = ViewBindings.findChildViewById(rootView, id);
            if (bic == null) {
                break missing;
            }
            id = R.id.bank_corresp_account;
            TextView bankCorrespAccount = ViewBindings.findChildViewById(rootView, id);
            if (bankCorrespAccount == null) {
                break missing;
            }
            id = R.id.bank_address;
            TextView bankAddress = ViewBindings.findChildViewById(rootView, id);
            if (bankAddress == null) {
                break missing;
            }
            id = R.id.requisites_image;
            ImageView requisitesImage = ViewBindings.findChildViewById(rootView, id);
            if (requisitesImage == null) {
                break missing;
            }
            id = R.id.bottom_action_panel;
            ComposeView bottomActionPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionPanel == null) {
                break missing;
            }
            // Built with the default component and the checked views. The cast to LinearLayout
            // comes after all lookups succeed, so a missing child is reported before a wrong root
            // type.
            return new FragmentRequisitesBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, appBarLayout, toolbar, contentContainer, clientName, inn, kpp, ogrn, registration, accountNumber, currency, bankName, bic, bankCorrespAccount, bankAddress, requisitesImage, bottomActionPanel);
        }
        // getResourceName gives the id's full name, so the message points at the exact view, for
        // instance R.id.bic's name if that row is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
