package app.processors;

import android.content.Context;

import app.settings2.TaxObject;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The tax object choice field of the tax settings screen: one item per TaxObject, by its description.
 */
public final class TaxObjectViewProcessor extends DropdownFieldProcessor {
    @Inject
    public TaxObjectViewProcessor(Context context) {
        super(descriptions(context));
    }

    private static java.util.List<String> descriptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TaxObject[] values = TaxObject.values();
        int[] resIds = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            resIds[i] = values[i].getDescriptionResId();
        }
        return texts(context, resIds);
    }
}
