/*
 * Binds a tablet form whose four input fields and an included third-party section are driven by a
 * payment document. setDocument marks a bit and schedules a rebind. executeBindings then reads
 * each field's view model from the document, registers it under its own local id so later changes
 * come back through onFieldChange, and hands it to the matching field view. Each field view is
 * refreshed when the document changes, on a full refresh, or when its own model reports a change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.inputfield.InputFieldViewModel;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.ui.util.FieldBindingAdapter;

import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import payment.document2.PaymentDocument;

public class TabletFormBinding extends FormBindingBase {
    /**
     * Slot 1 (the content layout) includes component_third_party in slot 6. The id map places the
     * title, input field, compose view and button in slots 7 to 10 of the 11-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[]{"component_third_party"}, new int[]{6}, new int[]{LayoutIds.component_third_party});
        SparseIntArray ids = new SparseIntArray();
        viewIdToIndex = ids;
        ids.put(ResourceIds.title_text, 7);
        ids.put(ResourceIds.input_field, 8);
        ids.put(ResourceIds.compose_view, 9);
        ids.put(ResourceIds.button, 10);
    }

    private final LinearLayout contentLayout;
    // Bit set of pending binding updates
    private long dirtyFlags;
    private final TabletContentFrameLayout rootLayout;

    public TabletFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIdToIndex));
    }

    private TabletFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Five local observable fields: id 0 for the third-party binding and ids 1 to 4 for the
        // field view models registered in executeBindings.
        super(bindingComponent, view, 5, (Button)bindings[10], (ComponentThirdPartyBinding)bindings[6], (ComposeView)bindings[9], (EditFieldView)bindings[8], (EditFieldView)bindings[2], (EditFieldView)bindings[3], (EditFieldView)bindings[4], (EditFieldView)bindings[5], (TextView)bindings[7]);
        // Starts with all bits set until invalidateAll below resets the value to the full-refresh
        // bit 0x40.
        this.dirtyFlags = -1L;
        // Linking the section to this binding routes its rebind requests through this form.
        this.setContainedBinding(this.thirdPartyComponent);
        this.chargeKbkField.setTag(null);
        this.chargeOkatoField.setTag(null);
        this.chargePeriodField.setTag(null);
        this.codeField.setTag(null);
        this.rootLayout = (TabletContentFrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Each handler ORs one bit per local id on a whole-object change (fieldId 0): 0x1 for the
     * third party and 0x2 to 0x10 for ids 1 to 4. It returns true to request a rebind; other field
     * ids are ignored.
     */
    private boolean onComponentThirdPartyChanged(ComponentThirdPartyBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onFirstFieldChanged(InputFieldViewModel field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onFourthFieldChanged(InputFieldViewModel field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onSecondFieldChanged(InputFieldViewModel field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onThirdFieldChanged(InputFieldViewModel field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by local id; each cast matches what was registered under that id. Unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onComponentThirdPartyChanged((ComponentThirdPartyBinding)object, fieldId);
            case 1:
                return this.onFirstFieldChanged((InputFieldViewModel)object, fieldId);
            case 2:
                return this.onSecondFieldChanged((InputFieldViewModel)object, fieldId);
            case 3:
                return this.onThirdFieldChanged((InputFieldViewModel)object, fieldId);
            case 4:
                return this.onFourthFieldChanged((InputFieldViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bits: 0x1 to 0x10 are changes from local ids 0 to 4, 0x20 is a new document and 0x40 is full
     * refresh. Each field's mask is its own bit plus 0x60. For example, charge period uses 0x62: a
     * change in its model (0x2) re-reads and rebinds only that field, while a new document or
     * invalidateAll updates all four.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass stays for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PaymentDocument document = this.document;
        InputFieldViewModel chargePeriod;
        InputFieldViewModel chargeKbk;
        InputFieldViewModel chargeOkato;
        InputFieldViewModel code;
        // 0x7e covers every bit except the third-party one; if none of them is set, no model is
        // read.
        if ((dirtyFlags & 0x7eL) != 0L) {
            if ((dirtyFlags & 0x62L) != 0L) {
                if (document != null) {
                    chargePeriod = document.getChargePeriod();
                } else {
                    chargePeriod = null;
                }

                // Moves the listener for local id 1 to the model now in the document. A null
                // model, from a null document or getter, drops the registration.
                this.updateRegistration(1, chargePeriod);
            } else {
                chargePeriod = null;
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                if (document != null) {
                    chargeKbk = document.getChargeKbk();
                } else {
                    chargeKbk = null;
                }

                this.updateRegistration(2, chargeKbk);
            } else {
                chargeKbk = null;
            }

            if ((dirtyFlags & 0x68L) != 0L) {
                if (document != null) {
                    chargeOkato = document.getChargeOkato();
                } else {
                    chargeOkato = null;
                }

                this.updateRegistration(3, chargeOkato);
            } else {
                chargeOkato = null;
            }

            if ((dirtyFlags & 0x70L) != 0L) {
                if (document != null) {
                    code = document.getCode();
                } else {
                    code = null;
                }

                this.updateRegistration(4, code);
            } else {
                code = null;
            }
        } else {
            chargePeriod = null;
            chargeOkato = null;
            code = null;
            chargeKbk = null;
        }

        // The section gets the document only when the document was set or on full refresh, not
        // when a single field changes.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.thirdPartyComponent.setDocument(document);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            FieldBindingAdapter.bindField(this.chargeKbkField, chargeKbk);
        }

        if ((dirtyFlags & 0x68L) != 0L) {
            FieldBindingAdapter.bindField(this.chargeOkatoField, chargeOkato);
        }

        if ((dirtyFlags & 0x62L) != 0L) {
            FieldBindingAdapter.bindField(this.chargePeriodField, chargePeriod);
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            FieldBindingAdapter.bindField(this.codeField, code);
        }

        // Runs the section's pending bindings after setDocument above, so it shows the new
        // document in this same pass.
        ViewDataBinding.executeBindingsOn(this.thirdPartyComponent);
    }

    /**
     * True if this form or the included section has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.thirdPartyComponent.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }

        this.thirdPartyComponent.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setDocument(PaymentDocument document) {
        this.document = document;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(34);
        super.requestRebind();
    }
}
