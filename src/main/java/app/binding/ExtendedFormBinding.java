/*
 * Binds a payment document model to a long form of edit fields, an NDS info text and key-type
 * dependent sections. A long dirty mask records what changed. setModel, invalidateAll and
 * callbacks from fourteen registered input-field models each set bits under the instance lock.
 * executeBindings takes and clears the mask, re-reads only the affected fields from the model,
 * re-registers listeners on them and pushes them into the views. Bits 0x1 to 0x2000 are the
 * fourteen field slots, 0x4000 a new model, 0x10000 and 0x20000 text changes of the NDS-info and
 * key-type fields, and 0x40000 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.TextBindingAdapter;
import app.binding2.ViewExtensions;
import app.inputfield.InputFieldViewModel;
import app.profile.SignKeyType;
import app.resource.ids.ResourceIds;
import app.ui.util.FieldBindingAdapter;
import payment.document2.PaymentDocument;

import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import com.melrinia.mobile.presentation.component.view.nds.SingleLineNdsButtonsView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.Objects;

public class ExtendedFormBinding extends BaseFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their indexes in the 31-entry bindings array. Indexes 19 to 30 are found by
     * id, and mapBindings fills the others from the layout itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TabletContentFrameLayout mboundView0;
    /**
     * Shown only when the key-type text equals the disposable value, together with volatileKey and
     * optionsLayout.
     */
    private final LinearLayout mboundView13;
    /**
     * Pending-change bits. They are read and written only inside synchronized (this), so callbacks
     * arriving while executeBindings runs cannot lose bits.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(ResourceIds.formEditField, 19);
        sViewsWithIds.put(ResourceIds.formRadioGroup, 20);
        sViewsWithIds.put(ResourceIds.firstRadioButton, 21);
        sViewsWithIds.put(ResourceIds.secondRadioButton, 22);
        sViewsWithIds.put(ResourceIds.thirdRadioButton, 23);
        sViewsWithIds.put(ResourceIds.ndsButtons, 24);
        sViewsWithIds.put(ResourceIds.fourthRadioButton, 25);
        sViewsWithIds.put(ResourceIds.fifthRadioButton, 26);
        sViewsWithIds.put(ResourceIds.sixthRadioButton, 27);
        sViewsWithIds.put(ResourceIds.formCheckBox, 28);
        sViewsWithIds.put(ResourceIds.formLinearLayout, 29);
        sViewsWithIds.put(ResourceIds.formButton, 30);
    }

    public ExtendedFormBinding(DataBindingComponent bindingComponent, View root) {
        // 31 is the size of the bindings array, one past the highest index, 30, used by the
        // constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ExtendedFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the base class constructor's parameter order exactly. 14 is
        // the number of observable slots, one per onChangeField method.
        super(bindingComponent, root, 14, (Button) bindings[30], (CheckBox) bindings[28], (CheckBox) bindings[3], (EditFieldView) bindings[19], (EditFieldView) bindings[2], (EditFieldView) bindings[15], (EditFieldView) bindings[14], (EditFieldView) bindings[8], (EditFieldView) bindings[18], (EditFieldView) bindings[1], (EditFieldView) bindings[7], (EditFieldView) bindings[4], (EditFieldView) bindings[12], (EditFieldView) bindings[17], (EditFieldView) bindings[16], (EditFieldView) bindings[11], (LinearLayout) bindings[29], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (SingleLineNdsButtonsView) bindings[24], (RadioButton) bindings[23], (RadioButton) bindings[21], (RadioButton) bindings[27], (RadioButton) bindings[22], (RadioButton) bindings[26], (RadioButton) bindings[25], (RadioGroup) bindings[20], (RadioGroup) bindings[10], (TextView) bindings[6]);
        // Starts with every bit set; invalidateAll at the end narrows the mask to the single
        // full-refresh bit.
        this.mDirtyFlags = -1;
        // Tags are cleared once mapping is done, so the layout markers used to locate these views
        // do not stay on them.
        this.constantButton.setTag(null);
        this.constantKey.setTag(null);
        this.customerId.setTag(null);
        this.customerName.setTag(null);
        this.description.setTag(null);
        this.editPurpose.setTag(null);
        this.email.setTag(null);
        this.ndsRate.setTag(null);
        this.orkKey.setTag(null);
        this.payFromUrl.setTag(null);
        this.serviceId.setTag(null);
        this.serviceNameLabel.setTag(null);
        this.tiketBd.setTag(null);
        this.tunedKey.setTag(null);
        this.volatileKey.setTag(null);
        this.mboundView0 = (TabletContentFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.optionsLayout.setTag(null);
        this.ndsInfo.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40000 is contained in every mask that executeBindings
            // tests, so this single bit forces every field, every visibility and the NDS text to
            // refresh.
            this.mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // serviceId, 5 is ndsInfo, 12 is keyType and 13 is ndsRate. Returning true tells the base
        // class the change needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeField0((InputFieldViewModel) object, fieldId);
            case 1:
                return onChangeField1((InputFieldViewModel) object, fieldId);
            case 2:
                return onChangeField2((InputFieldViewModel) object, fieldId);
            case 3:
                return onChangeField3((InputFieldViewModel) object, fieldId);
            case 4:
                return onChangeField4((InputFieldViewModel) object, fieldId);
            case 5:
                return onChangeField5((InputFieldViewModel) object, fieldId);
            case 6:
                return onChangeField6((InputFieldViewModel) object, fieldId);
            case 7:
                return onChangeField7((InputFieldViewModel) object, fieldId);
            case 8:
                return onChangeField8((InputFieldViewModel) object, fieldId);
            case 9:
                return onChangeField9((InputFieldViewModel) object, fieldId);
            case 10:
                return onChangeField10((InputFieldViewModel) object, fieldId);
            case 11:
                return onChangeField11((InputFieldViewModel) object, fieldId);
            case 12:
                return onChangeField12((InputFieldViewModel) object, fieldId);
            case 13:
                return onChangeField13((InputFieldViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole observable changed, and slot 0 reacts to nothing else. It sets bit
     * 0x1, which only the service-id mask 0x44001 tests. Slots 1 to 13 follow the same pattern
     * with their own bit.
     */
    private boolean onChangeField0(InputFieldViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeField1(InputFieldViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeField2(InputFieldViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeField3(InputFieldViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeField4(InputFieldViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeField5(InputFieldViewModel field, int fieldId) {
        // The NDS-info slot also reacts to property id 7. That sets 0x10000, which appears only in
        // mask 0x54020, so the NDS text refreshes without touching any other field.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 7) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        }
    }

    private boolean onChangeField6(InputFieldViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeField7(InputFieldViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeField8(InputFieldViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeField9(InputFieldViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeField10(InputFieldViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeField11(InputFieldViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeField12(InputFieldViewModel field, int fieldId) {
        // The key-type slot also reacts to property id 7. That sets 0x20000, which appears only in
        // mask 0x65000, so a change of the key-type text alone re-runs the visibility logic.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId != 7) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }
    }

    private boolean onChangeField13(InputFieldViewModel field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    @Override
    public void setModel(PaymentDocument Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the mask and zeroes it under the lock. Bits set by callbacks during the pass then
        // survive for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentDocument model = this.mModel;
        InputFieldViewModel serviceIdField;
        InputFieldViewModel orkKeyField;
        InputFieldViewModel emailField;
        InputFieldViewModel customerIdField;
        InputFieldViewModel customerNameField;
        String ndsInfoText;
        InputFieldViewModel payFromUrlField;
        InputFieldViewModel descriptionField;
        InputFieldViewModel constantKeyField;
        InputFieldViewModel serviceNameLabelField;
        InputFieldViewModel editPurposeField;
        InputFieldViewModel tiketBdField;
        String keyType;
        InputFieldViewModel ndsRateField;
        // 0x77fff covers every bit that can lead to a model read. When none is set, all locals
        // stay null. Each view update below is gated by the same mask as its read, so those nulls
        // never reach a view.
        if ((dirtyFlags & 0x77fffL) != 0) {
            if ((dirtyFlags & 0x44001L) != 0) {
                // Example: after setModel the mask is 0x4000, and 0x44001 & 0x4000 is nonzero, so
                // serviceId is read. After only an email change the mask is 0x4, the result is
                // zero, and serviceId is left alone.
                serviceIdField = model != null ? model.getServiceId() : null;
                // Moves listener slot 0 onto the field object the model now holds, so later
                // changes to it arrive at onChangeField0 and a replaced field object is no longer
                // observed.
                updateRegistration(0, serviceIdField);
            } else {
                serviceIdField = null;
            }
            if ((dirtyFlags & 0x44002L) != 0) {
                orkKeyField = model != null ? model.getOrkKey() : null;
                updateRegistration(1, orkKeyField);
            } else {
                orkKeyField = null;
            }
            if ((dirtyFlags & 0x44004L) != 0) {
                emailField = model != null ? model.getEmail() : null;
                updateRegistration(2, emailField);
            } else {
                emailField = null;
            }
            if ((dirtyFlags & 0x44008L) != 0) {
                customerIdField = model != null ? model.getCustomerId() : null;
                updateRegistration(3, customerIdField);
            } else {
                customerIdField = null;
            }
            if ((dirtyFlags & 0x44010L) != 0) {
                customerNameField = model != null ? model.getCustomerName() : null;
                updateRegistration(4, customerNameField);
            } else {
                customerNameField = null;
            }
            if ((dirtyFlags & 0x54020L) != 0) {
                InputFieldViewModel ndsInfoField = model != null ? model.getNdsInfo() : null;
                updateRegistration(5, ndsInfoField);
                // Only the text of the NDS-info field is kept, because it is written with a plain
                // text setter rather than bound as a field.
                ndsInfoText = ndsInfoField != null ? ndsInfoField.getText() : null;
            } else {
                ndsInfoText = null;
            }
            if ((dirtyFlags & 0x44040L) != 0) {
                payFromUrlField = model != null ? model.getPayFromUrl() : null;
                updateRegistration(6, payFromUrlField);
            } else {
                payFromUrlField = null;
            }
            if ((dirtyFlags & 0x44080L) != 0) {
                descriptionField = model != null ? model.getDescription() : null;
                updateRegistration(7, descriptionField);
            } else {
                descriptionField = null;
            }
            if ((dirtyFlags & 0x44100L) != 0) {
                constantKeyField = model != null ? model.getConstantKey() : null;
                updateRegistration(8, constantKeyField);
            } else {
                constantKeyField = null;
            }
            if ((dirtyFlags & 0x44200L) != 0) {
                serviceNameLabelField = model != null ? model.getServiceNameLabel() : null;
                updateRegistration(9, serviceNameLabelField);
            } else {
                serviceNameLabelField = null;
            }
            if ((dirtyFlags & 0x44400L) != 0) {
                editPurposeField = model != null ? model.getEditPurpose() : null;
                updateRegistration(10, editPurposeField);
            } else {
                editPurposeField = null;
            }
            if ((dirtyFlags & 0x44800L) != 0) {
                tiketBdField = model != null ? model.getTiketBd() : null;
                updateRegistration(11, tiketBdField);
            } else {
                tiketBdField = null;
            }
            if ((dirtyFlags & 0x65000L) != 0) {
                // Only the key-type text is kept. It drives the visibility decisions below and is
                // not bound to any view itself.
                InputFieldViewModel keyTypeField = model != null ? model.getKeyType() : null;
                updateRegistration(12, keyTypeField);
                keyType = keyTypeField != null ? keyTypeField.getText() : null;
            } else {
                keyType = null;
            }
            if ((dirtyFlags & 0x46000L) != 0) {
                ndsRateField = model != null ? model.getNdsRate() : null;
                updateRegistration(13, ndsRateField);
            } else {
                ndsRateField = null;
            }
        } else {
            editPurposeField = null;
            keyType = null;
            ndsRateField = null;
            serviceIdField = null;
            emailField = null;
            orkKeyField = null;
            customerIdField = null;
            customerNameField = null;
            serviceNameLabelField = null;
            payFromUrlField = null;
            descriptionField = null;
            constantKeyField = null;
            tiketBdField = null;
            ndsInfoText = null;
        }
        // Combines the key-type slot bit, its text-change bit, a new model and full invalidation.
        long keyTypeFlags = dirtyFlags & 0x65000L;
        boolean disposableKey;
        boolean notChangeableKey;
        boolean constantKeyType;
        if (keyTypeFlags != 0) {
            String disposableValue = SignKeyType.DISPOSABLE.getValue();
            String changeableValue = SignKeyType.CHANGEABLE.getValue();
            String constantValue = SignKeyType.CONSTANT.getValue();
            // Objects.equals accepts a null key type. With null text, the disposable and constant
            // checks are false, so constantButton, volatileKey, mboundView13 and optionsLayout are
            // hidden. notChangeableKey is true, so tunedKey is shown.
            disposableKey = Objects.equals(keyType, disposableValue);
            notChangeableKey = !Objects.equals(keyType, changeableValue);
            constantKeyType = Objects.equals(keyType, constantValue);
        } else {
            constantKeyType = false;
            notChangeableKey = false;
            disposableKey = false;
        }
        // Visibility of the key-type dependent views
        if (keyTypeFlags != 0) {
            // Runs only when key-type bits are set; otherwise these views keep their last
            // visibility, so the false defaults above are never applied.
            ViewExtensions.setVisible(this.constantButton, constantKeyType);
            ViewExtensions.setVisible(this.tunedKey, notChangeableKey);
            ViewExtensions.setVisible(this.volatileKey, disposableKey);
            ViewExtensions.setVisible(this.mboundView13, disposableKey);
            ViewExtensions.setVisible(this.optionsLayout, disposableKey);
        }
        if ((dirtyFlags & 0x44100L) != 0) {
            // Each field view is updated only when its own slot bit, a new model or full
            // invalidation is set. This is the same mask as its read above, so a view never
            // receives a field that was skipped.
            FieldBindingAdapter.bindField(this.constantKey, constantKeyField);
        }
        if ((dirtyFlags & 0x44008L) != 0) {
            FieldBindingAdapter.bindField(this.customerId, customerIdField);
        }
        if ((dirtyFlags & 0x44010L) != 0) {
            FieldBindingAdapter.bindField(this.customerName, customerNameField);
        }
        if ((dirtyFlags & 0x44080L) != 0) {
            FieldBindingAdapter.bindField(this.description, descriptionField);
        }
        if ((dirtyFlags & 0x44400L) != 0) {
            FieldBindingAdapter.bindField(this.editPurpose, editPurposeField);
        }
        if ((dirtyFlags & 0x44004L) != 0) {
            FieldBindingAdapter.bindField(this.email, emailField);
        }
        if ((dirtyFlags & 0x46000L) != 0) {
            // The NDS rate uses slot 13's bit 0x2000, not the NDS-info bits, so the rate view and
            // the NDS info text refresh independently.
            FieldBindingAdapter.bindField(this.ndsRate, ndsRateField);
        }
        if ((dirtyFlags & 0x44002L) != 0) {
            FieldBindingAdapter.bindField(this.orkKey, orkKeyField);
        }
        if ((dirtyFlags & 0x44040L) != 0) {
            FieldBindingAdapter.bindField(this.payFromUrl, payFromUrlField);
        }
        if ((dirtyFlags & 0x44001L) != 0) {
            FieldBindingAdapter.bindField(this.serviceId, serviceIdField);
        }
        if ((dirtyFlags & 0x44200L) != 0) {
            FieldBindingAdapter.bindField(this.serviceNameLabel, serviceNameLabelField);
        }
        if ((dirtyFlags & 0x44800L) != 0) {
            FieldBindingAdapter.bindField(this.tiketBd, tiketBdField);
        }
        if ((dirtyFlags & 0x54020L) != 0) {
            // Refreshed by a new NDS-info field object (0x20), a text change on that field
            // (0x10000), a new model or full invalidation.
            TextBindingAdapter.setText(this.ndsInfo, ndsInfoText);
        }
    }
}
