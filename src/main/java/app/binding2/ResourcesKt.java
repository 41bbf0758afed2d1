package app.binding2;

import android.content.res.Resources;

import java.util.Arrays;

public final class ResourcesKt {
    // A zero quantity uses the plain string instead of the plural.
    public static final String getStringOrQuantity(Resources $this$stringOrQuantity, int quantityId, int pluralId, int quantity, Object... objArr) {
        // quantity only picks the plural form. To show the number in the text, it must also be
        // passed in objArr. For zero, objArr is not applied at all.
        String string = quantity == 0 ? $this$stringOrQuantity.getString(pluralId) : $this$stringOrQuantity.getQuantityString(quantityId, quantity, Arrays.copyOf(objArr, objArr.length));
        return string;
    }
}
