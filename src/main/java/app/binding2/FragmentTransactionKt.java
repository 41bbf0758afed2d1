package app.binding2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function1;

public final class FragmentTransactionKt {
    /**
     * The transaction returned by func, not beginTransaction itself, receives the final call, so
     * func must return the transaction it chained.
     */
    public static final void commit(FragmentManager $this$commit, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        FragmentTransaction beginTransaction = $this$commit.beginTransaction();
        func.invoke(beginTransaction).commit();
    }

    /**
     * Same shape as commit; only the final call on the returned transaction differs.
     */
    public static final void commitAllowingStateLoss(FragmentManager $this$commitAllowingStateLoss, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        FragmentTransaction beginTransaction = $this$commitAllowingStateLoss.beginTransaction();
        func.invoke(beginTransaction).commitAllowingStateLoss();
    }

    /**
     * Same shape as commit; only the final call on the returned transaction differs.
     */
    public static final void commitNow(FragmentManager $this$commitNow, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        FragmentTransaction beginTransaction = $this$commitNow.beginTransaction();
        func.invoke(beginTransaction).commitNow();
    }

    /** commit under the name the screens call it by: runs func on a new transaction and commits the one it returns. */
    public static final void inTransaction(FragmentManager $this$inTransaction, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        commit($this$inTransaction, func);
    }

    /** commitAllowingStateLoss under the name the screens call it by. */
    public static final void inTransactionAllowingStateLoss(FragmentManager $this$inTransaction, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        commitAllowingStateLoss($this$inTransaction, func);
    }

    /** commitNow under the name the screens call it by. */
    public static final void inTransactionNow(FragmentManager $this$inTransaction, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        commitNow($this$inTransaction, func);
    }
}
