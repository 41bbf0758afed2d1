package app.processors;

import android.content.Context;

import app.settings2.PresenceOption;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The staff availability choice field of the tax settings screen: one item per PresenceOption, by its description.
 */
public final class StaffAvailabilityViewProcessor extends DropdownFieldProcessor {
    @Inject
    public StaffAvailabilityViewProcessor(Context context) {
        super(descriptions(context));
    }

    private static java.util.List<String> descriptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PresenceOption[] values = PresenceOption.values();
        int[] resIds = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            resIds[i] = values[i].getDescriptionResId();
        }
        return texts(context, resIds);
    }
}
