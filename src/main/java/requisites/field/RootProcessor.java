package requisites.field;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.form.meta.FieldMetadata;
import app.form.model.BindingModel;
import app.form.model.FieldDescriptor;
import app.form.model.Validator;
import app.resource.ids.ResourceIds2;
import app.settings2.ThesaurusType;
import app.swift.SwiftFieldsView;
import app.ui.base.BaseBindingView;

import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import model.ConstructorDocument;
import model.ConstructorThesaurusCallParam;

/**
 * The constructor document's form engine: draws the document's form blocks (one title and one input
 * per field; a thesaurus button on bank blocks; bank requisites blocks through their own views) into the root view, collects the content and the
 * client comment, checks required fields and validators, shows field errors (server ones too: an
 * error naming no field goes to the global error block), fills requisites picked in a thesaurus and
 * tells whether the content changed since it was drawn. After the document is saved, fetchById /
 * fetchByIdLocal tie the form's attachments block to the saved document's id.
 */
public final class RootProcessor {
    private static final String CLIENT_COMMENT = "CLIENT_COMMENT";
    private List<BindingModel> blocks = new ArrayList<>();
    private final Map<String, EditText> inputs = new LinkedHashMap<>();
    private TextView globalError;
    private Map<String, Object> snapshot = new LinkedHashMap<>();
    private Function1<? super ConstructorThesaurusCallParam, Unit> thesaurusCallback;
    private boolean errorsCleared;

    public static /* synthetic */ void bind$default(RootProcessor processor, Context context, ConstructorDocument document, ConstructorRootView rootView, boolean readOnly, int mask, Object marker) {
        if ((mask & 8) != 0) {
            readOnly = false;
        }
        processor.bind(context, document, rootView, readOnly);
    }

    /**
     * Draws the document's blocks into the root view (replacing what was drawn before); fields are
     * editable unless readOnly, the document is locked or the block hides its fields.
     */
    public final void bind(Context context, ConstructorDocument document, ConstructorRootView rootView, boolean readOnly) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.blocks = document.getFields();
        this.inputs.clear();
        this.globalError = null;
        rootView.getBinding().container.removeAllViews();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (BindingModel block : this.blocks) {
            FieldType type = block.getType();
            if (type == FieldType.ATTACHMENTS || !Boolean.TRUE.equals(block.getShow().get())) {
                continue;
            }
            if (type == FieldType.GLOBAL_ERROR) {
                this.globalError = new TextView(context);
                this.globalError.setVisibility(View.GONE);
                column.addView(this.globalError);
                continue;
            }
            if (block.getTitle().length() > 0) {
                TextView title = new TextView(context);
                title.setText(block.getTitle());
                column.addView(title);
            }
            Set<String> drawn = bindRequisitesView(context, column, block, type, !readOnly && !document.isLocked());
            for (FieldDescriptor field : block.getFields().values()) {
                if (drawn.contains(field.getName())) {
                    continue;
                }
                if (type == FieldType.STATIC_TEXT) {
                    TextView text = new TextView(context);
                    text.setText(field.getValue().get());
                    column.addView(text);
                    continue;
                }
                EditText input = new EditText(context);
                input.setHint(field.getMetadata() != null ? field.getMetadata().getCaption() : field.getName());
                if (field.getMetadata() != null && field.getMetadata().getInputConfig() != null) {
                    input.setInputType(field.getMetadata().getInputConfig().getInputType());
                }
                input.setText(field.getValue().get());
                input.setEnabled(!readOnly && !document.isLocked() && Boolean.TRUE.equals(field.getShow().get()));
                if (type == FieldType.TEXTAREA) {
                    input.setMinLines(2);
                }
                input.addTextChangedListener(new FieldWatcher(field));
                this.inputs.put(field.getName(), input);
                column.addView(input);
            }
            ThesaurusType thesaurus = thesaurusOf(type);
            if (thesaurus != null && drawn.isEmpty() && !readOnly && !document.isLocked()) {
                Button pick = new Button(context);
                pick.setText(block.getTitle().length() > 0 ? block.getTitle() : block.getName());
                pick.setOnClickListener(v -> {
                    if (this.thesaurusCallback != null) {
                        this.thesaurusCallback.invoke(new ConstructorThesaurusCallParam(thesaurus, block.getName(), type.name()));
                    }
                });
                column.addView(pick);
            }
        }
        rootView.addView(column);
        this.snapshot = collectContent();
    }

    /**
     * Draws a bank requisites block (Russian account and bank, SWIFT account and bank, SWIFT bank)
     * through its own view when the block has a field for any of the view's roles: the view shows and
     * edits those fields, takes each one's input rules from its metadata, and its bank action opens
     * the block's thesaurus. Returns the names of the fields drawn (none for other blocks).
     */
    private Set<String> bindRequisitesView(Context context, LinearLayout column, BindingModel block, FieldType type, boolean editable) {
        ThesaurusType thesaurus = thesaurusOf(type);
        Function0<Unit> pick = () -> {
            if (this.thesaurusCallback != null) {
                this.thesaurusCallback.invoke(new ConstructorThesaurusCallParam(thesaurus, block.getName(), type.name()));
            }
            return Unit.INSTANCE;
        };
        List<String> roles = rolesOf(type);
        if (roles == null || hasNoRole(block, roles)) {
            return Collections.emptySet();
        }
        BaseBindingView<BindingModel, ?> view;
        Map<String, ? extends EditText> byRole;
        if (type == FieldType.BANK_ACCOUNT_REQUISITES_RU) {
            bankdetails.BankDetailsView russian = new bankdetails.BankDetailsView(context);
            byRole = russian.getMapViews();
            russian.bindModel(block);
            for (String role : byRole.keySet()) {
                FieldMetadata meta = metadataOf(block, role);
                if (meta != null) {
                    russian.setupField(role, meta);
                }
            }
            // No account list is given to the form, so the account input has no picker.
            russian.setVisibilityAccountPicker(false);
            if (editable) {
                russian.setBankClickListener(pick);
            }
            view = russian;
        } else if (type == FieldType.BANK_ACCOUNT_REQUISITES_SWIFT) {
            SwiftFieldsView swift = new SwiftFieldsView(context);
            byRole = swift.getMapOfView();
            swift.bindModel(block);
            for (String role : byRole.keySet()) {
                FieldMetadata meta = metadataOf(block, role);
                if (meta != null) {
                    swift.applyFieldFilters(role, meta);
                }
            }
            if (editable) {
                swift.setSwiftReferenceClickListener(pick);
            }
            view = swift;
        } else if (type == FieldType.BANK_REQUISITES_SWIFT) {
            app.bank.details.BankDetailsView bank = new app.bank.details.BankDetailsView(context);
            byRole = bank.getMapOfView();
            bank.bindModel(block);
            for (String role : byRole.keySet()) {
                FieldMetadata meta = metadataOf(block, role);
                if (meta != null) {
                    bank.applyFieldMeta(role, meta);
                }
            }
            if (editable) {
                bank.setSwiftReferenceClickListener(pick);
            }
            view = bank;
        } else {
            return Collections.emptySet();
        }
        view.getBinding().executePendingBindings();
        Set<String> drawn = new HashSet<>();
        for (Map.Entry<String, ? extends EditText> entry : byRole.entrySet()) {
            FieldDescriptor field = block.getField(entry.getKey());
            if (field != null) {
                entry.getValue().setEnabled(editable && Boolean.TRUE.equals(field.getShow().get()));
                this.inputs.put(field.getName(), entry.getValue());
                drawn.add(field.getName());
            }
        }
        column.addView(view);
        return drawn;
    }

    /** The roles of the fields a bank requisites block's view shows (null: the block has no such view). */
    private static List<String> rolesOf(FieldType type) {
        switch (type) {
            case BANK_ACCOUNT_REQUISITES_RU:
                return FieldNameLists.INSTANCE.getBankAccountFieldNames();
            case BANK_ACCOUNT_REQUISITES_SWIFT:
                return FieldNameLists.INSTANCE.getBankRequisiteFieldNames();
            case BANK_REQUISITES_SWIFT:
                return FieldNameLists.INSTANCE.getSwiftRequisiteFieldNames();
            default:
                return null;
        }
    }

    private static boolean hasNoRole(BindingModel block, List<String> roles) {
        for (String role : roles) {
            if (block.getField(role) != null) {
                return false;
            }
        }
        return true;
    }

    private static FieldMetadata metadataOf(BindingModel block, String role) {
        FieldDescriptor field = block.getField(role);
        return field != null ? field.getMetadata() : null;
    }

    /** The thesaurus a bank block picks its requisites from (null: the block has none). */
    private static ThesaurusType thesaurusOf(FieldType type) {
        switch (type) {
            case BANK_ACCOUNT_REQUISITES_RU:
                return ThesaurusType.RUSSIAN_SWIFT;
            case BANK_ACCOUNT_REQUISITES_SWIFT:
            case BANK_REQUISITES_SWIFT:
                return ThesaurusType.SWIFT;
            default:
                return null;
        }
    }

    /** Every field's value by its document field name, without the comment, error and attachments blocks. */
    private Map<String, Object> collectContent() {
        Map<String, Object> content = new LinkedHashMap<>();
        for (BindingModel block : this.blocks) {
            FieldType type = block.getType();
            if (type == FieldType.GLOBAL_ERROR || type == FieldType.ATTACHMENTS || CLIENT_COMMENT.equals(block.getName())) {
                continue;
            }
            for (FieldDescriptor field : block.getFields().values()) {
                String value = field.getValue().get();
                content.put(field.getName(), value != null ? value : "");
            }
        }
        return content;
    }

    private String collectComment() {
        for (BindingModel block : this.blocks) {
            if (CLIENT_COMMENT.equals(block.getName())) {
                CharSequence value = block.getValue(CLIENT_COMMENT);
                return value != null ? value.toString() : "";
            }
        }
        return "";
    }

    /** Collects the content and the client comment and hands them to the handler. */
    public final void setHandler(Function2<? super Map<String, ? extends Object>, ? super String, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        handler.invoke(collectContent(), collectComment());
    }

    /**
     * Checks every editable field: a required block's fields must not be empty and each value must
     * pass the block's validators. Shows the errors found; true when there are none.
     */
    public final boolean isSignAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Map<String, String> errors = new LinkedHashMap<>();
        for (BindingModel block : this.blocks) {
            FieldType type = block.getType();
            if (type == FieldType.GLOBAL_ERROR || type == FieldType.ATTACHMENTS || type == FieldType.STATIC_TEXT
                    || !Boolean.TRUE.equals(block.getShow().get())) {
                continue;
            }
            for (FieldDescriptor field : block.getFields().values()) {
                String value = field.getValue().get();
                String text = value != null ? value : "";
                String error = null;
                boolean required = block.isRequired() || field.getMetadata() != null && field.getMetadata().isRequired();
                if (required && text.trim().isEmpty()) {
                    error = context.getString(ResourceIds2.fieldRequired);
                } else if (!text.isEmpty()) {
                    for (Validator validator : block.getValidators()) {
                        error = validator.validate(text);
                        if (error != null) {
                            break;
                        }
                    }
                }
                if (error != null) {
                    errors.put(field.getName(), error);
                }
            }
        }
        setErrorsCleared(true);
        showErrors(errors);
        return errors.isEmpty();
    }

    /** Ties the attachments block to the saved document (remote copy). */
    public final Completable fetchById(long id) {
        return Completable.fromAction(() -> attachTo(id));
    }

    /** Ties the attachments block to the saved document (local copy). */
    public final Completable fetchByIdLocal(long id) {
        return Completable.fromAction(() -> attachTo(id));
    }

    private void attachTo(long id) {
        for (BindingModel block : this.blocks) {
            if (block.getType() == FieldType.ATTACHMENTS) {
                block.setValue("ATTACHMENTS", String.valueOf(id));
            }
        }
    }

    /** true clears every shown error (field errors and the global one). */
    public final void setErrorsCleared(boolean cleared) {
        this.errorsCleared = cleared;
        if (!cleared) {
            return;
        }
        for (BindingModel block : this.blocks) {
            for (FieldDescriptor field : block.getFields().values()) {
                field.getError().set("");
            }
        }
        for (EditText input : this.inputs.values()) {
            input.setError(null);
        }
        if (this.globalError != null) {
            this.globalError.setText("");
            this.globalError.setVisibility(View.GONE);
        }
    }

    public final boolean getErrorsCleared() {
        return this.errorsCleared;
    }

    public final void setThesaurusCallback(Function1<? super ConstructorThesaurusCallParam, Unit> callback) {
        this.thesaurusCallback = callback;
    }

    /** Writes a value picked in a thesaurus into the named block of that type (key: role or field name). */
    public final void setRequisite(FieldType type, String componentName, String key, String value) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(key, "key");
        for (BindingModel block : this.blocks) {
            if (block.getType() == type && componentName.equals(block.getName())) {
                FieldDescriptor field = block.getField(key);
                if (field == null) {
                    continue;
                }
                String text = value != null ? value : "";
                field.getValue().set(text);
                EditText input = this.inputs.get(field.getName());
                if (input != null) {
                    input.setText(text);
                }
            }
        }
    }

    /** Shows each error at its field; errors naming no field of the form go to the global error block. */
    public final void showErrors(Map<String, String> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        StringBuilder global = new StringBuilder();
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            boolean shown = false;
            for (BindingModel block : this.blocks) {
                FieldDescriptor field = block.getFields().get(entry.getKey());
                if (field != null && block.getType() != FieldType.GLOBAL_ERROR) {
                    field.getError().set(entry.getValue());
                    shown = true;
                }
            }
            EditText input = this.inputs.get(entry.getKey());
            if (input != null) {
                input.setError(entry.getValue());
            }
            if (!shown) {
                if (global.length() > 0) {
                    global.append('\n');
                }
                global.append(entry.getValue());
            }
        }
        if (global.length() > 0) {
            this.errorsCleared = false;
            if (this.globalError != null) {
                this.globalError.setText(global);
                this.globalError.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Whether the content differs from what was drawn. */
    public final boolean hasChanges() {
        return !this.snapshot.equals(collectContent());
    }

    /** Keeps a field's value in step with its input. */
    private static final class FieldWatcher implements TextWatcher {
        private final FieldDescriptor field;

        FieldWatcher(FieldDescriptor field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            if (!text.equals(this.field.getValue().get())) {
                this.field.getValue().set(text);
            }
        }
    }
}
