package com.garbefen.utils.rx;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * RxBinding's RxSearchView only takes the framework android.widget.SearchView; this does the same
 * for the AppCompat one.
 */
public final class RxSearchViewCompat {

    private RxSearchViewCompat() {
    }

    /**
     * Emits the query text on every change, starting with the current query at subscription.
     * Submitting is left to the view (the listener returns false for it).
     *
     * The view's OnQueryTextListener is replaced while subscribed and cleared on unsubscribe, so
     * only one subscriber should be active at a time. Must be subscribed on the main thread, and
     * the view is strongly referenced until unsubscribed.
     */
    @CheckResult
    @NonNull
    public static Observable<CharSequence> queryTextChanges(@NonNull final SearchView view) {
        Preconditions.checkNotNull(view, "view == null");
        return Observable.create(new Observable.OnSubscribe<CharSequence>() {
            @Override
            public void call(final Subscriber<? super CharSequence> subscriber) {
                Preconditions.checkUiThread();

                view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(newText);
                            return true;
                        }
                        return false;
                    }
                });

                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        view.setOnQueryTextListener(null);
                    }
                });

                // The current text goes out first, like RxSearchView.
                subscriber.onNext(view.getQuery());
            }
        });
    }
}
