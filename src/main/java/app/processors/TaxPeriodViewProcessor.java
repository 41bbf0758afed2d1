package app.processors;

import android.content.Context;

import app.settings2.TaxPeriodType;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The payment period choice field of the tax settings screen: one item per TaxPeriodType, by its description.
 */
public final class TaxPeriodViewProcessor extends DropdownFieldProcessor {
    @Inject
    public TaxPeriodViewProcessor(Context context) {
        super(descriptions(context));
    }

    private static java.util.List<String> descriptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TaxPeriodType[] values = TaxPeriodType.values();
        int[] resIds = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            resIds[i] = values[i].getDescriptionResId();
        }
        return texts(context, resIds);
    }
}
