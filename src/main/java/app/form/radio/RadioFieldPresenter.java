/*
 * Keeps a radio group in step with two model fields, "valueFieldName" (the option's value) and
 * "textFieldName" (its label). If the model has no value field, the constructor only stores its
 * arguments and does nothing else. Otherwise it first checks the stored or default option, then
 * listens for user choices and writes them into both fields with change notifications, and finally
 * subscribes to the value field so root is told of a value only while a label is also set. The
 * subscription goes into the base presenter's disposables.
 */
package app.form.radio;

import app.binding2.RxExtensions;
import app.form.base.BaseFieldPresenter;
import app.form.model.BindingModel;
import app.form.model.FieldDescriptor;
import app.form.model.RadioOption;
import app.form.binder.ViewBinder;
import app.rx.DisposableExtensions;
import util.DialogHost;
import app.ui.radio.RadioGroupHolder;

import android.util.Log;
import android.widget.RadioButton;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import requisites.field.RequisiteFieldSource;

public final class RadioFieldPresenter extends BaseFieldPresenter<BindingModel, ViewBinder<BindingModel>> {

    private final RequisiteFieldSource root;
    private final BindingModel model;
    private final RadioGroupHolder<BindingModel> view;

    /**
     * Read once in the constructor; both the initial selection and the listener look options up in
     * this list.
     */
    private final List<RadioOption> options;

    public RadioFieldPresenter(
            RequisiteFieldSource root,
            BindingModel model,
            RadioGroupHolder<BindingModel> view
    ) {
        super(model, view, root);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        this.root = root;
        this.model = model;
        this.view = view;
        options = model.getOptions();
        // The initial check runs before the listener is bound, so checking the stored option does
        // not send change notifications. The subscription is set up last.
        if (model.hasField("valueFieldName")) {
            applyInitialSelection();
            bindRadioListener();
            observeValueField();
        }
    }

    /**
     * With an empty stored value, the option marked default is chosen; with a stored value "B",
     * the option whose value is "B" is chosen. Each match calls check and selectOption, so if
     * several options match, the last one in the list ends up checked and written.
     */
    private void applyInitialSelection() {
        CharSequence value = model.getValue("valueFieldName");
        for (RadioOption option : options) {
            int viewId = view.getResourceId(option.getText());

            // Default option when nothing is stored yet, or the option matching the stored value.
            boolean shouldSelect =
                    (value == null || value.length() == 0) && option.isDefault()
                            || Intrinsics.areEqual(option.getValue(), value);

            if (shouldSelect) {
                view.getRadioGroupView().check(viewId);
                selectOption(option);
            }
        }
    }

    private void bindRadioListener() {
        view.getRadioGroupView().setOnCheckedChangeListener(
                (group, checkedId) -> {

                    RadioButton radioButton = (RadioButton)
                            view.getRadioGroupView().findViewById(checkedId);

                    // Finds the option by comparing its text with the button's label; if none
                    // matches, selected is null and selectOption writes "" to both fields.
                    RadioOption selected = options.stream()
                            .filter(it -> Intrinsics.areEqual(it.getText(), radioButton.getText().toString()))
                            .findFirst()
                            .orElse(null);

                    selectOption(selected);
                    model.notifyFieldChanged("valueFieldName");
                    model.notifyFieldChanged("textFieldName");
                }
        );
    }

    /**
     * A null option, or an option with a null value or text, writes an empty string, so neither
     * field is ever set to null here.
     */
    private void selectOption(RadioOption option) {
        String value = option != null ? option.getValue() : null;
        model.setValue("valueFieldName",
                value != null ? value : "");

        String text = option != null ? option.getText() : null;
        model.setValue("textFieldName",
                text != null ? text : "");
    }

    /**
     * If the model has no value field, nothing is subscribed. Values are passed to root only while
     * textFieldName is non-empty, so a value written together with an empty label is not passed
     * on.
     */
    private void observeValueField() {
        FieldDescriptor field = model.getField("valueFieldName");
        if (field != null) {
            DisposableExtensions.addTo(
                    RxExtensions.asObservable(field.getSource())
                            .subscribe(
                                    value -> {
                                        CharSequence text = model.getValue("textFieldName");
                                        if (text != null && text.length() > 0) {
                                            root.onValueChanged(value);
                                        }
                                    },
                                    error -> {
                                        // The error is logged with a tag from DialogHost.tagOf;
                                        // under RxJava, an error ends the subscription, so later
                                        // changes to the field are no longer passed to root.
                                        String tag = String.valueOf(DialogHost.tagOf(this));
                                        String fieldName = field.getName();
                                        Log.e(tag, new StringBuilder().append("Ошибка обработки поля ").append(fieldName).toString(), error);
                                    }
                            ),
                    getDisposables()
            );
        }
    }
}
