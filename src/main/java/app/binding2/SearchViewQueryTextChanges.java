/*
 * Turns a SearchView's query text into an rxbinding3 InitialValueObservable. getInitialValue
 * supplies the current query. Each subscription installs a Listener as the view's query-text
 * listener, which passes every text change to the observer. Disposing clears the view's listener,
 * and submits are never emitted.
 */
package app.binding2;

import androidx.appcompat.widget.SearchView;

import com.jakewharton.rxbinding3.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The query text of an androidx SearchView as a stream: the current query first, then every
 * change. Does the work of rxbinding3's appcompat RxSearchView.queryTextChanges, whose module
 * (rxbinding-appcompat) is not in the build.
 */
public final class SearchViewQueryTextChanges extends InitialValueObservable<CharSequence> {
    private final SearchView view;

    public SearchViewQueryTextChanges(SearchView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public static InitialValueObservable<CharSequence> queryTextChanges(SearchView view) {
        return new SearchViewQueryTextChanges(view);
    }

    @Override
    protected CharSequence getInitialValue() {
        return this.view.getQuery();
    }

    @Override
    protected void subscribeListener(Observer<? super CharSequence> observer) {
        Listener listener = new Listener(this.view, observer);
        observer.onSubscribe(listener);
        // onSubscribe runs before the listener is set, so the observer holds the disposable before
        // any change arrives. setOnQueryTextListener replaces whatever listener the view had.
        this.view.setOnQueryTextListener(listener);
    }

    private static final class Listener extends MainThreadDisposable implements SearchView.OnQueryTextListener {
        private final SearchView view;
        private final Observer<? super CharSequence> observer;

        Listener(SearchView view, Observer<? super CharSequence> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Once disposed, nothing is emitted, and false reports the change as unhandled.
            if (isDisposed()) {
                return false;
            }
            this.observer.onNext(newText);
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves the submit to SearchView's default handling.
            return false;
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable calls this on the main thread, even when disposal happens
            // elsewhere.
            this.view.setOnQueryTextListener(null);
        }
    }
}
