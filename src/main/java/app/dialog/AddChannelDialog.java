/*
 * Dialog fragment that asks for one channel address and hands the typed text to an onSubmit
 * callback set by the caller. newInstance stores the channel type in the arguments. onCreateView
 * reads that type and builds one of two fields: a phone field with a PhoneMaskWatcher for "sms"
 * and "lanletia", or a plain text field for any other type. It then wires the Add and Cancel
 * buttons. onDismiss puts both callbacks back to no-ops, so setOnSubmit has to be called again
 * before a reused instance is shown.
 */
package app.dialog;

import bottomsheet.BindingDialogFragment;

import app.binding.DialogAddChannelBinding;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ids.ResourceIds2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import input.widget.ClearTextAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.phonemask.PhoneMaskWatcher;

import kotlin.Unit;

/**
 * Диалоговое окно добавления канала
 */
public final class AddChannelDialog extends BindingDialogFragment<DialogAddChannelBinding> {
    public static final Companion COMPANION = new Companion(null);
    /**
     * No-op until setOnSubmit replaces it. It receives efText's full text, not the stripped digit
     * string that only the length check uses.
     */
    private Function1<? super String, Unit> onSubmit = (String it) -> {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    };
    /**
     * Run by the Cancel button. onDismiss sets it back to a no-op.
     */
    private Function0<Unit> onCancel = () -> Unit.INSTANCE;
    /** The phone field's mask (for the phone channels); null for a free-text address. */
    private PhoneMaskWatcher phoneMask;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * The type is stored as the DIALOG_HEADER argument. onCreateView throws
         * IllegalStateException when that argument is absent, so the dialog must be created
         * through this method rather than the bare constructor.
         */
        public final AddChannelDialog newInstance(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            final Bundle args = new Bundle();
            args.putString("DIALOG_HEADER", type);
            AddChannelDialog dialog = new AddChannelDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }

    public static final int $stable = 8;

    public AddChannelDialog() {
        super(AddChannelBindingInflater.INSTANCE);
    }

    /**
     * Назначить колбек для результата диалога
     *
     * @param onSubmit колбек
     */
    public final void setOnSubmit(@NonNull final Function1<? super String, Unit> onSubmit) {
        Intrinsics.checkNotNullParameter(onSubmit, "<set-?>");
        this.onSubmit = onSubmit;
    }

    /** The context the dialog's texts are read from (the host's). */
    private final android.content.Context Hh() {
        return requireContext();
    }

    private final void bindListeners() {
        // Submit passes the field's current text to onSubmit. Both buttons run their callback
        // before dismiss().
        getBinding().btnAdd.setOnClickListener(view -> {
            // A phone is added only when it fills its mask.
            String digits = PhoneMaskWatcher.digitFilter.stripNonDigits(getBinding().efText.getText());
            // The check runs only once onCreateView has set phoneMask, that is, for phone types.
            // Example: if getDigitCount returns 11 while the field holds 6 digits, 6 != 11, so the
            // error is shown, onSubmit is not called and the dialog stays open.
            if (phoneMask != null && digits.length() != phoneMask.getDigitCount(digits)) {
                getBinding().efText.setError(Hh().getString(ResourceIds2.phoneLengthError));
                return;
            }
            // The text is passed as the field shows it, separators included. When phoneMask is
            // null, any text, even an empty one, reaches onSubmit.
            onSubmit.invoke(getBinding().efText.getText());
            dismiss();
        });
        getBinding().btnCancel.setOnClickListener(view -> {
            onCancel.invoke();
            dismiss();
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Fresh no-op lambdas replace both callbacks. This drops the references to the previous
        // caller's handlers, so a later showing of this instance does not call them.
        Function1<? super String, Unit> defaultSubmit = (String it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        };
        onSubmit = defaultSubmit;

        Function0<Unit> defaultCancel = () -> Unit.INSTANCE;
        onCancel = defaultCancel;

        // The callbacks are reset before the base class handles the dismissal.
        super.onDismiss(dialog);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater,
                               @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // super.onCreateView runs before any getBinding() call. Its returned view is discarded,
        // and the binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null) {
            String dialogHeader = arguments.getString("DIALOG_HEADER");
            if(dialogHeader != null) {
                DialogAddChannelBinding binding = getBinding();
                // The clear action is added for both field types.
                binding.efText.addActions(new ClearTextAction());
                EditFieldView editField;
                String hint;
                // Only "sms" and "lanletia" get the phone field; any other type gets a free-text
                // field.
                if(!Intrinsics.areEqual(dialogHeader, "sms") && !Intrinsics.areEqual(dialogHeader, "lanletia")) {
                    binding.tvTitle.setText(this.Hh().getString(ResourceIds2.channel_title));
                    // A plain text keyboard is used here. phoneMask stays null on this path, so
                    // the Add handler skips the length check.
                    binding.efText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                    editField = binding.efText;
                    hint = this.Hh().getString(ResourceIds2.channel_hint);
                    Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
                    editField.setHint(hint);
                } else {
                    binding.tvTitle.setText(this.Hh().getString(ResourceIds2.phone_channel_title));
                    // The mask watcher is attached to the same field.
                    binding.efText.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
                    PhoneMaskWatcher phoneMaskWatcher = new PhoneMaskWatcher();
                    // Kept in the field so the Add handler can compare the stripped digit count
                    // against the mask.
                    this.phoneMask = phoneMaskWatcher;
                    editField = binding.efText;
                    Intrinsics.checkNotNullExpressionValue(editField, "efText");
                    phoneMaskWatcher.attach(editField);
                    editField = binding.efText;
                    hint = this.Hh().getString(ResourceIds2.phone_hint);
                    Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
                    editField.setHint(hint);
                }

                // Listeners are bound only on this path, after the field has been configured for
                // its type.
                this.bindListeners();
                return this.getBinding().getRoot();
            }
        }

        // Reached when the arguments or the DIALOG_HEADER string are missing. The message says a
        // required parameter was not passed.
        throw new IllegalStateException("Не передан обязательный параметр");
    }
}
