/*
 * Field item that can also be configured from field metadata after it is created.
 */
package app.fields.ui;

import app.fields.item.FieldItem;
import app.form.meta.FieldMetadata;

public interface FieldMetaView<M> extends FieldItem<M> {
	void setFieldMeta(FieldMetadata meta);
}
