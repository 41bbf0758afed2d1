/*
 * Tracks whether a wizard's document fields have changed since the wizard was bound. bind stores
 * the wizard and a snapshot of its document as a map. hasChanges gathers current values for the
 * wizard's field names through collectFields and compares each one with the snapshot.
 * fillEmptyFields replaces empty snapshot entries with the document's current display text, so
 * later comparisons use those values as the baseline. Before bind runs, hasChanges returns false
 * and fillEmptyFields does nothing.
 */
package app.accounts;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import payment.document2.PaymentDocument;

import app.util.ConstantsLookup;

import util.MapUtil;

import wizard.WizardOwner;

import java.util.Iterator;
import java.util.Map;

public final class WizardFieldsTracker {
    @Nullable
    private WizardOwner wizard;
    @Nullable
    private Map<String, String> savedValues;

    @NotNull
    private Map<String, String> collectFields(@Nullable PaymentDocument document) {
        Map<String, String> map;
        if (document != null) {
            Map<String, String> emptyMap = MapsKt.createMapBuilder();
            WizardOwner wizardOwner = this.wizard;
            if (wizardOwner != null) {
                String[] fieldNames = wizardOwner.getFieldNames();
                if (fieldNames != null) {
                    for (String fieldName : fieldNames) {
                        emptyMap.put(fieldName, ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                    }
                }
            }
            // If the wizard or its field names are null, the empty request map is still passed to
            // resolveContent.
            Map<String, String> resolveContent = document.resolveContent(MapsKt.build(emptyMap));
            if (resolveContent != null) {
                map = MapUtil.copyMap(resolveContent);
                if (map != null) {
                    return map;
                }
            }
        }
        // A null document, a null resolved map or a null copy all give an empty map, which
        // hasChanges reads as no changes.
        map = MapsKt.emptyMap();
        return map;
    }

    public final void bind(@NotNull WizardOwner wizardOwner) {
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        this.wizard = wizardOwner;
        // The snapshot is taken at bind time, so later edits to the document appear only through
        // collectFields.
        this.savedValues = wizardOwner.getDocument().toMap();
    }

    public final boolean hasChanges() {
        WizardOwner wizardOwner = this.wizard;
        Map<String, String> collectFields = collectFields(wizardOwner != null ? wizardOwner.getDocument() : null);
        if (collectFields.isEmpty()) {
            return false;
        }
        Iterator<Map.Entry<String, String>> it = collectFields.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            String key = next.getKey();
            String value = next.getValue();
            Map<String, String> map = this.savedValues;
            // A key missing from the snapshot compares as null, so any non-null current value for
            // it counts as a change. Keys present only in the snapshot are never checked. Example:
            // snapshot {A=1} and current {A=2} return true at A.
            if (!Intrinsics.areEqual(map != null ? map.get(key) : null, value)) {
                return true;
            }
        }
        return false;
    }

    public final void fillEmptyFields() {
        WizardOwner wizardOwner = this.wizard;
        if (wizardOwner != null) {
            for (String fieldName : wizardOwner.getFieldNames()) {
                Map<String, String> map = this.savedValues;
                String savedValue = map != null ? map.get(fieldName) : null;
                // Only snapshot entries that exist and have zero length are replaced. Absent keys
                // and non-empty values stay as they were bound.
                if (savedValue != null && ((CharSequence) savedValue).length() == 0) {
                    Map<String, String> map2 = this.savedValues;
                    if (map2 != null) {
                        map2.put(fieldName, wizardOwner.getDocument().getField(fieldName).getDisplayText());
                    }
                }
            }
        }
    }
}
