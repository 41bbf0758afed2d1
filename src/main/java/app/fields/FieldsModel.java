/*
 * Contract for a named group of form fields: an enabled flag, observable visibility, and field
 * descriptors keyed by string.
 */
package app.fields;

import app.form.model.FieldDescriptor;
import app.observable.ObservableValue;

import java.util.Map;

public interface FieldsModel {
	boolean isEnabled();

	String getName();

	ObservableValue<Boolean> isVisible();

	Map<String, FieldDescriptor> getFields();
}
