/*
 * Static helper behind the inTransaction extensions: it opens a FragmentTransaction, hands it to
 * func and commits what func returns.
 */
package extensions;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * FragmentManager.inTransaction: begins a transaction, lets func fill it and commits what func
 * returns.
 */
public final class FragmentManagerExtensions {
    private FragmentManagerExtensions() {
    }

    public static void inTransaction(FragmentManager fragmentManager, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        // The returned transaction, not necessarily the one begun, is committed; commit schedules
        // it asynchronously and throws if called after the host's state was saved.
        func.invoke(transaction).commit();
    }
}
