/*
 * Holds the screen's two Compose lambdas as shared static instances: itemContent wraps ItemContent
 * for dropdown rows, and passwordContent wraps PasswordContent. Each is created once with the same
 * key its body traces with. getItemContent is how SettingsSignKeyPasswordScreenKt fetches the row
 * renderer.
 */
package settings.sign.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sign.keypassword.RequestSignKeyPasswordItemModel;

public final class SettingsSignComposables {
    public static final SettingsSignComposables INSTANCE = new SettingsSignComposables();

    public static Function3<RequestSignKeyPasswordItemModel, Composer, Integer, Unit> itemContent = (Function3<RequestSignKeyPasswordItemModel, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2133507551, false, ItemContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> passwordContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1123854473, false, PasswordContent.INSTANCE);

    public final Function3<RequestSignKeyPasswordItemModel, Composer, Integer, Unit> getItemContent() {
        return itemContent;
    }
}
