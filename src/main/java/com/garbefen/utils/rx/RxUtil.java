package com.garbefen.utils.rx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * RxJava 1 helpers for lifecycle callbacks.
 */
public class RxUtil {

    private RxUtil() {
    }

    /**
     * Cancels the subscription if there is one and it is still active. Safe to call with null and
     * more than once.
     *
     * A CompositeSubscription is cleared rather than unsubscribed: everything it holds is
     * cancelled, but the container itself stays usable, so a later add() is not cancelled at once.
     * The claim AddDocuments sections create theirs once and call this from onDestroy.
     */
    public static void unsubscribeIfNotNull(Subscription subscription) {
        if (subscription == null || subscription.isUnsubscribed()) {
            return;
        }
        if (subscription instanceof CompositeSubscription) {
            ((CompositeSubscription) subscription).clear();
        } else {
            subscription.unsubscribe();
        }
    }
}
