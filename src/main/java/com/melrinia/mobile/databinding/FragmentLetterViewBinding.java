/*
 * Holds the views of the letter screen's layout and shows one LetterScreenModel in them. An
 * instance comes from one of three paths: inflate, which inflates the layout and hands its root to
 * bind; bind called directly on an existing view; or the public constructor taking a
 * DataBindingComponent. All three end in the private constructor, which stores each view.
 * setLetter then copies the model's fields into the text views, and the letter and lifecycle owner
 * are kept only as state for their getters. The root must be a LinearLayout, since every path
 * casts it to one.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwner;
import format.DateFormatter;
import letter.model.LetterScreenModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;

/**
 * View binding for fragment_letter_view: the views its screen reaches, looked up by id, and the
 * letter it shows (setLetter fills the subject, date, sender, recipient, account and body rows).
 */
public final class FragmentLetterViewBinding extends StaticLayoutBinding {
    /**
     * Kept private and handed out through getRoot; it is the same LinearLayout that is passed to
     * the superclass.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView letterSubject;
    @NonNull
    public final TextView letterDate;
    @NonNull
    public final TextView letterSenderTitle;
    @NonNull
    public final TextView letterSender;
    /**
     * The delimiter image views are bound only so the screen can reach them; nothing in this class
     * changes them.
     */
    @NonNull
    public final ImageView delimiter2;
    @NonNull
    public final TextView letterRecipientTitle;
    @NonNull
    public final TextView letterRecipient;
    @NonNull
    public final ImageView delimiter1;
    @NonNull
    public final TextView letterAccountTitle;
    @NonNull
    public final TextView letterAccount;
    @NonNull
    public final ImageView delimiter3;
    /**
     * letterStatusTitle, letterStatus and letterStatusInfo are bound, but setLetter never writes
     * them, so their content comes from the layout or from whoever holds this binding.
     */
    @NonNull
    public final TextView letterStatusTitle;
    @NonNull
    public final TextView letterStatus;
    @NonNull
    public final PopupImageButton letterStatusInfo;
    @NonNull
    public final ImageView delimiter;
    @NonNull
    public final TextView letterBody;
    /**
     * setLetter adds nothing to this container, so any attachment views have to be placed in it by
     * the caller.
     */
    @NonNull
    public final FrameLayout attachmentContainer;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public FragmentLetterViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each findViewById searches the root and its descendants by id. The results go to the
        // private constructor in its parameter order, so this argument list must keep the same
        // order as that constructor.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.letter_subject), root.findViewById(R.id.letter_date), root.findViewById(R.id.letter_sender_title), root.findViewById(R.id.letter_sender), root.findViewById(R.id.delimiter2), root.findViewById(R.id.letter_recipient_title), root.findViewById(R.id.letter_recipient), root.findViewById(R.id.delimiter1), root.findViewById(R.id.letter_account_title), root.findViewById(R.id.letter_account), root.findViewById(R.id.delimiter3), root.findViewById(R.id.letter_status_title), root.findViewById(R.id.letter_status), root.findViewById(R.id.letter_status_info), root.findViewById(R.id.delimiter), root.findViewById(R.id.letter_body), root.findViewById(R.id.attachment_container));
        setRootTag(root);
    }

    /**
     * This is the single place where the fields are assigned. It checks nothing, so its callers
     * pass views they have already looked up.
     */
    private FragmentLetterViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull TextView letterSubject, @NonNull TextView letterDate, @NonNull TextView letterSenderTitle, @NonNull TextView letterSender, @NonNull ImageView delimiter2, @NonNull TextView letterRecipientTitle, @NonNull TextView letterRecipient, @NonNull ImageView delimiter1, @NonNull TextView letterAccountTitle, @NonNull TextView letterAccount, @NonNull ImageView delimiter3, @NonNull TextView letterStatusTitle, @NonNull TextView letterStatus, @NonNull PopupImageButton letterStatusInfo, @NonNull ImageView delimiter, @NonNull TextView letterBody, @NonNull FrameLayout attachmentContainer) {
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.letterSubject = letterSubject;
        this.letterDate = letterDate;
        this.letterSenderTitle = letterSenderTitle;
        this.letterSender = letterSender;
        this.delimiter2 = delimiter2;
        this.letterRecipientTitle = letterRecipientTitle;
        this.letterRecipient = letterRecipient;
        this.delimiter1 = delimiter1;
        this.letterAccountTitle = letterAccountTitle;
        this.letterAccount = letterAccount;
        this.delimiter3 = delimiter3;
        this.letterStatusTitle = letterStatusTitle;
        this.letterStatus = letterStatus;
        this.letterStatusInfo = letterStatusInfo;
        this.delimiter = delimiter;
        this.letterBody = letterBody;
        this.attachmentContainer = attachmentContainer;
    }

    @Nullable
    private LetterScreenModel letter;
    @Nullable
    private LifecycleOwner lifecycleOwner;

    /** Shows this letter; a body in HTML format is shown as formatted text. */
    public void setLetter(@Nullable LetterScreenModel letter) {
        // The letter is stored before the null check, so getLetter returns null after
        // setLetter(null). Because nothing is cleared, the views keep the text of the previous
        // letter.
        this.letter = letter;
        if (letter == null) {
            return;
        }
        // Subject, sender, recipient and account are passed to setText as returned; a TextView
        // shows a null text as empty.
        this.letterSubject.setText(letter.getSubject());
        // A null date becomes an empty string instead of being passed to DateFormatter, so the
        // date row is blanked rather than formatted.
        this.letterDate.setText(letter.getDate() != null ? DateFormatter.INSTANCE.format(letter.getDate()) : "");
        this.letterSender.setText(letter.getSender());
        this.letterRecipient.setText(letter.getRecipient());
        this.letterAccount.setText(letter.getAccountNumber());
        // The body is turned into "" when null, so both branches below work with a non-null string
        // and HtmlCompat.fromHtml is never given null.
        String body = letter.getBody() != null ? letter.getBody() : "";
        // Calling equalsIgnoreCase on the constant makes the test accept a null format. For
        // example, a format of "HTML" or "Html" picks the HTML branch, while null or any other
        // value shows the body as plain text, tags included.
        if ("html".equalsIgnoreCase(letter.getFormat())) {
            // FROM_HTML_MODE_COMPACT separates block elements with a single newline, so
            // "<p>a</p><p>b</p>" shows as two lines with no blank line between them.
            this.letterBody.setText(HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT));
        } else {
            this.letterBody.setText(body);
        }
    }

    @Nullable
    public LetterScreenModel getLetter() {
        // Returns the last value passed to setLetter, null included, and null before the first
        // call.
        return this.letter;
    }

    /** The owner whose lifecycle the shown data belongs to (the fragment's view). */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is only stored. This class does not observe it, so changing it has no effect
        // on the shown views.
        this.lifecycleOwner = lifecycleOwner;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLetterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLetterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent. The parent is still passed so that the root gets layout params generated from
        // it, and the root is then added by hand when asked.
        View root = inflater.inflate(R.layout.fragment_letter_view, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        // bind checks every id, so a layout change that drops a bound view fails here at creation
        // rather than later at use.
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentLetterViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it; only
        // the final return leaves the block with a binding.
        missing: {
            // id is updated before each lookup so that, after a break, it holds the id of the
            // first view that was not found.
            id = R.id.letter_subject;
            // findChildViewById searches only below rootView, not rootView itself. If the root is
            // not a ViewGroup nothing is found, and letter_subject is reported as missing.
            TextView letterSubject = ViewBindings.findChildViewById(rootView, id);
            if (letterSubject == null) {
                break missing;
            }
            id = R.id.letter_date;
            TextView letterDate = ViewBindings.findChildViewById(rootView, id);
            if (letterDate == null) {
                break missing;
            }
            id = R.id.letter_sender_title;
            TextView letterSenderTitle = ViewBindings.findChildViewById(rootView, id);
            if (letterSenderTitle == null) {
                break missing;
            }
            id = R.id.letter_sender;
            TextView letterSender = ViewBindings.findChildViewById(rootView, id);
            if (letterSender == null) {
                break missing;
            }
            id = R.id.delimiter2;
            ImageView delimiter2 = ViewBindings.findChildViewById(rootView, id);
            if (delimiter2 == null) {
                break missing;
            }
            id = R.id.letter_recipient_title;
            TextView letterRecipientTitle = ViewBindings.findChildViewById(rootView, id);
            if (letterRecipientTitle == null) {
                break missing;
            }
            id = R.id.letter_recipient;
            TextView letterRecipient = ViewBindings.findChildViewById(rootView, id);
            if (letterRecipient == null) {
                break missing;
            }
            id = R.id.delimiter1;
            ImageView delimiter1 = ViewBindings.findChildViewById(rootView, id);
            if (delimiter1 == null) {
                break missing;
            }
            id = R.id.letter_account_title;
            TextView letterAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (letterAccountTitle == null) {
                break missing;
            }
            id = R.id.letter_account;
            TextView letterAccount = ViewBindings.findChildViewById(rootView, id);
            if (letterAccount == null) {
                break missing;
            }
            id = R.id.delimiter3;
            ImageView delimiter3 = ViewBindings.findChildViewById(rootView, id);
            if (delimiter3 == null) {
                break missing;
            }
            id = R.id.letter_status_title;
            TextView letterStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (letterStatusTitle == null) {
                break missing;
            }
            id = R.id.letter_status;
            TextView letterStatus = ViewBindings.findChildViewById(rootView, id);
            if (letterStatus == null) {
                break missing;
            }
            id = R.id.letter_status_info;
            PopupImageButton letterStatusInfo = ViewBindings.findChildViewById(rootView, id);
            if (letterStatusInfo == null) {
                break missing;
            }
            id = R.id.delimiter;
            ImageView delimiter = ViewBindings.findChildViewById(rootView, id);
            if (delimiter == null) {
                break missing;
            }
            id = R.id.letter_body;
            TextView letterBody = ViewBindings.findChildViewById(rootView, id);
            if (letterBody == null) {
                break missing;
            }
            id = R.id.attachment_container;
            FrameLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (attachmentContainer == null) {
                break missing;
            }
            // DataBindingUtil.getDefaultComponent() supplies the component because bind is given
            // none. The root is cast to LinearLayout, so any other root type fails with
            // ClassCastException.
            return new FragmentLetterViewBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, letterSubject, letterDate, letterSenderTitle, letterSender, delimiter2, letterRecipientTitle, letterRecipient, delimiter1, letterAccountTitle, letterAccount, delimiter3, letterStatusTitle, letterStatus, letterStatusInfo, delimiter, letterBody, attachmentContainer);
        }
        // getResourceName gives the full name, so a missing letter_date is reported as
        // "<package>:id/letter_date".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
