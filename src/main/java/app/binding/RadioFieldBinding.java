/*
 * Binds one named field of a form model to a caption view and a value view. executeBindings
 * fetches the field "valueFieldName" from the model, observes its value through slot 0 and writes
 * the value text. The caption comes from the field's metadata and is re-read only when the model
 * is replaced or everything is invalidated. Dirty bits are 0x1 for value replaced, 0x2 for a new
 * model, 0x4 for a property id 7 change on the value, and 0x8 for full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.form.meta.FieldMetadata;
import app.form.model.BindingModel;
import app.form.model.FieldDescriptor;
import app.observable.ObservableFlag;
import app.observable.ObservableValue;
import app.resource.ids.ResourceIds;

public class RadioFieldBinding extends BaseRadioBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Only the radio group is found by id; mapBindings fills indexes 0 to 2 from the layout
        // itself.
        sViewsWithIds.put(ResourceIds.valueRadioGroup, 3);
    }

    public RadioFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RadioFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the value observable the only registration slot.
        super(bindingComponent, root, 1, (RadioGroup) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueField.setTag(null);
        this.valueFieldCaption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both mask 15 and mask 10, so invalidation refreshes both the value and the
            // caption.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the value observable registered in executeBindings; no other slot exists here.
        return onChangeField((ObservableFlag) object, fieldId);
    }

    private boolean onChangeField(ObservableFlag field, int fieldId) {
        // Both reactions refresh only the value text. Bits 1 and 4 are in mask 15 but not in mask
        // 10, so the caption is left as it is.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 7) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void setModel(BindingModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindingModel model = this.mModel;
        String androidStringsValue = null;
        String androidStringsFieldCaption = null;
        FieldMetadata fieldMetadata = null;
        // Every bit leads to a value refresh. With a null model or a missing field,
        // observableValue is null, the slot's registration is cleared and the value text is set to
        // null.
        if ((dirtyFlags & 15) != 0) {
            FieldDescriptor valueFieldValue = null;
            if (model != null) {
                valueFieldValue = model.getField("valueFieldName");
            }
            ObservableValue observableValue = null;
            if (valueFieldValue != null) {
                observableValue = valueFieldValue.getValue();
            }
            updateRegistration(0, observableValue);
            if (observableValue != null) {
                // The cast requires the observed value to hold a String; any other type throws
                // ClassCastException.
                androidStringsValue = (String) observableValue.get();
            }
            // Example: a value change sets only bit 1, and 1 & 10 is 0, so the metadata is skipped
            // and the caption keeps its current text.
            if ((dirtyFlags & 10) != 0) {
                if (valueFieldValue != null) {
                    fieldMetadata = valueFieldValue.getMetadata();
                }
                if (fieldMetadata != null) {
                    androidStringsFieldCaption = fieldMetadata.getCaption();
                }
            }
        }
        if ((dirtyFlags & 15) != 0) {
            TextViewBindingAdapter.setText(this.valueField, androidStringsValue);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.valueFieldCaption, androidStringsFieldCaption);
        }
    }
}
