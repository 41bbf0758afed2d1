package extensions;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment helpers: inTransaction (as FragmentManagerExtensions.inTransaction) and tagOf, the tag
 * a fragment is shown under: its class's simple name.
 */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    public static void inTransaction(FragmentManager fragmentManager, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        FragmentManagerExtensions.inTransaction(fragmentManager, func);
    }

    public static String tagOf(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        String simpleName = obj.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return simpleName;
    }
}
