package app.form.model;

import app.observable.ObservableValue;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import requisites.field.FieldType;

/**
 * One block of a document form, as the form builder makes it and a data-binding layout shows it:
 * whether it is shown, its fields (keyed by document field name), the map from the block's roles
 * ("valueFieldName", "textFieldName", "bankBicFieldName", ...) to document field names, its
 * title, whether it is required, its name and type, and its validators.
 * A field is looked up by role first and then by its own name, so getField("valueFieldName") and
 * getField("PAYER_ACCOUNT") both work. commitValue marks the end of an edit: it is announced on
 * getCommits() with the field's name.
 */
public final class BindingModel {
    private final ObservableValue<Boolean> show;
    private final Map<String, FieldDescriptor> fields;
    private final Map<String, String> dataMap;
    private final String title;
    private final boolean required;
    private final String name;
    private final FieldType type;
    private final List<Validator> validators;
    private final PublishSubject<String> commits = PublishSubject.create();

    public BindingModel(ObservableValue<Boolean> show, Map<String, FieldDescriptor> fields, Map<String, String> dataMap,
                        String title, boolean required, String name, FieldType type, List<Validator> validators) {
        Intrinsics.checkNotNullParameter(show, "show");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(dataMap, "dataMap");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(validators, "validators");
        this.show = show;
        this.fields = fields;
        this.dataMap = dataMap;
        this.title = title;
        this.required = required;
        this.name = name;
        this.type = type;
        this.validators = validators;
    }

    public final ObservableValue<Boolean> getShow() {
        return this.show;
    }

    public final Map<String, FieldDescriptor> getFields() {
        return this.fields;
    }

    public final Map<String, String> getDataMap() {
        return this.dataMap;
    }

    /**
     * The role map as the block's parameters.
     */
    public final Map<String, Object> getParams() {
        return (Map) this.dataMap;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final String getName() {
        return this.name;
    }

    public final String getFieldName() {
        return this.name;
    }

    public final FieldType getType() {
        return this.type;
    }

    public final List<Validator> getValidators() {
        return this.validators;
    }

    public final Observable<String> getCommits() {
        return this.commits;
    }

    public final FieldDescriptor getField(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String fieldName = this.dataMap.get(key);
        FieldDescriptor field = fieldName != null ? this.fields.get(fieldName) : null;
        return field != null ? field : this.fields.get(key);
    }

    public final FieldDescriptor findField(String key) {
        return getField(key);
    }

    public final boolean hasField(String key) {
        return getField(key) != null;
    }

    public final CharSequence getValue(String key) {
        FieldDescriptor field = getField(key);
        return field != null ? field.getValue().get() : null;
    }

    /**
     * Stores the value and tells the bound views; a key naming no field is ignored.
     */
    public final void setValue(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FieldDescriptor field = getField(key);
        if (field != null) {
            field.getValue().set(value);
        }
    }

    /**
     * Tells the field's watchers its value changed even when the same value was set again.
     */
    public final void notifyFieldChanged(String key) {
        FieldDescriptor field = getField(key);
        if (field != null) {
            field.getValue().notifyChange();
        }
    }

    public final void commitValue(String key) {
        FieldDescriptor field = getField(key);
        if (field != null) {
            this.commits.onNext(field.getName());
        }
    }

    /**
     * The options of the block's value field, from its metadata (none without metadata).
     */
    public final List<RadioOption> getOptions() {
        FieldDescriptor field = getField("valueFieldName");
        if (field == null || field.getMetadata() == null) {
            return CollectionsKt.emptyList();
        }
        return field.getMetadata().getOptions();
    }
}
