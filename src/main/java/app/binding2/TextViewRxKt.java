/*
 * Hands a caller's function a stream of text changes: RxBinding's textChanges for a TextView, and
 * SearchViewQueryTextChanges.queryTextChanges for an appcompat SearchView.
 */
package app.binding2;

import kotlin.Unit;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.functions.Function1;

import com.jakewharton.rxbinding3.InitialValueObservable;

import com.jakewharton.rxbinding3.widget.RxTextView;



public final class TextViewRxKt {
    public static final void observeTextChanges(TextView $this$observeTextChanges, Function1<? super InitialValueObservable<CharSequence>, Unit> function1) {
        // InitialValueObservable emits the current text first on subscribe, then each change;
        // subscribing is left to the function.
        function1.invoke(RxTextView.textChanges($this$observeTextChanges));
    }

    public static final void observeQueryChanges(SearchView $this$observeQueryChanges, Function1<? super InitialValueObservable<CharSequence>, Unit> function1) {
        function1.invoke(SearchViewQueryTextChanges.queryTextChanges($this$observeQueryChanges));
    }
}
