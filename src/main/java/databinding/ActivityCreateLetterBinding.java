/*
 * Holds the views of the letter screen and, as a data binding built on StaticLayoutBinding, one
 * variable: the letter whose fields are copied into the edit fields. Two routes build it. The
 * public constructor takes a DataBindingComponent and the root and finds each view with
 * findViewById. The static inflate/bind path checks every id and uses DataBindingUtil's default
 * component. Views are fixed once stored; only the letter field changes, and only through
 * setLetter.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import letter.model.LetterScreenModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;

/**
 * View binding for activity_create_letter (the letter editor): recipient, account choice, subject,
 * message, the attachments' container and the save / send buttons. setLetter puts a letter's
 * recipient, subject and text into the fields (the layout's one variable).
 */
public final class ActivityCreateLetterBinding extends StaticLayoutBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final EditFieldView efLetterReceivers;
    @NonNull
    public final CheckBox cbUseAccount;
    @NonNull
    public final EditFieldView efLetterAccounts;
    @NonNull
    public final EditFieldView efLetterSubject;
    @NonNull
    public final EditFieldView efLetterMessage;
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final MaterialButton buttonSave;
    @NonNull
    public final MaterialButton buttonSend;
    /**
     * The last value given to setLetter, including null; nothing else writes it.
     */
    @Nullable
    private LetterScreenModel letter;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public ActivityCreateLetterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Lookups here use findViewById, which also matches the root itself, and pass results on
        // as they come; bind instead searches only below the root and throws on a missing id.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.toolbar), root.findViewById(R.id.ef_letter_receivers), root.findViewById(R.id.cb_use_account), root.findViewById(R.id.ef_letter_accounts), root.findViewById(R.id.ef_letter_subject), root.findViewById(R.id.ef_letter_message), root.findViewById(R.id.fl_root), root.findViewById(R.id.button_save), root.findViewById(R.id.button_send));
        // setRootTag runs only after the chained constructor has stored every view, since the
        // this(...) call has to come first.
        setRootTag(root);
    }

    private ActivityCreateLetterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull EditFieldView efLetterReceivers, @NonNull CheckBox cbUseAccount, @NonNull EditFieldView efLetterAccounts, @NonNull EditFieldView efLetterSubject, @NonNull EditFieldView efLetterMessage, @NonNull FrameLayout flRoot, @NonNull MaterialButton buttonSave, @NonNull MaterialButton buttonSend) {
        // The superclass receives the component and root before any field is assigned, as Java
        // requires the super call to run first.
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.efLetterReceivers = efLetterReceivers;
        this.cbUseAccount = cbUseAccount;
        this.efLetterAccounts = efLetterAccounts;
        this.efLetterSubject = efLetterSubject;
        this.efLetterMessage = efLetterMessage;
        this.flRoot = flRoot;
        this.buttonSave = buttonSave;
        this.buttonSend = buttonSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nullable
    public LetterScreenModel getLetter() {
        return this.letter;
    }

    /** Shows the letter being edited: its recipient, subject and text. */
    public void setLetter(@Nullable LetterScreenModel letter) {
        // The reference is stored even when null, so getLetter always reflects the latest call.
        this.letter = letter;
        // A null letter leaves the fields' current text as it is; they are not cleared. For a
        // letter with recipient r, subject s and body b, the receivers, subject and message fields
        // get r, s and b, while the accounts field and the checkbox are untouched.
        if (letter != null) {
            this.efLetterReceivers.setText(letter.getRecipient());
            this.efLetterSubject.setText(letter.getSubject());
            this.efLetterMessage.setText(letter.getBody());
        }
    }

    @NonNull
    public static ActivityCreateLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; attachToParent true requires a non-null parent
        // for the addView call.
        View root = inflater.inflate(R.layout.activity_create_letter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityCreateLetterBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups run in declaration order, with id updated before each, so the message names
        // the first absent view. For example, if cb_use_account and button_send are both missing,
        // only cb_use_account is reported.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.ef_letter_receivers;
            EditFieldView efLetterReceivers = ViewBindings.findChildViewById(rootView, id);
            if (efLetterReceivers == null) {
                break missing;
            }
            id = R.id.cb_use_account;
            CheckBox cbUseAccount = ViewBindings.findChildViewById(rootView, id);
            if (cbUseAccount == null) {
                break missing;
            }
            id = R.id.ef_letter_accounts;
            EditFieldView efLetterAccounts = ViewBindings.findChildViewById(rootView, id);
            if (efLetterAccounts == null) {
                break missing;
            }
            id = R.id.ef_letter_subject;
            EditFieldView efLetterSubject = ViewBindings.findChildViewById(rootView, id);
            if (efLetterSubject == null) {
                break missing;
            }
            id = R.id.ef_letter_message;
            EditFieldView efLetterMessage = ViewBindings.findChildViewById(rootView, id);
            if (efLetterMessage == null) {
                break missing;
            }
            id = R.id.fl_root;
            FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
            if (flRoot == null) {
                break missing;
            }
            id = R.id.button_save;
            MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missing;
            }
            id = R.id.button_send;
            MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonSend == null) {
                break missing;
            }
            // Built with DataBindingUtil's default component, which is null unless one was set,
            // and with the root cast to LinearLayout.
            return new ActivityCreateLetterBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, toolbar, efLetterReceivers, cbUseAccount, efLetterAccounts, efLetterSubject, efLetterMessage, flRoot, buttonSave, buttonSend);
        }
        // The numeric id is turned into its resource name so the failure message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
