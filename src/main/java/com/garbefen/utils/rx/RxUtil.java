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
     * cancelled, but the container itself stays usable. The claim AddDocuments sections create
     * theirs once and call this from onStop, which also runs while the camera or gallery app
     * covers the screen; unsubscribing the container would make every later add() cancel the new
     * pick at once. The pick in flight is still delivered, because DocumentPickerHelper hands the
     * result straight to the subscriber it kept, without looking at its subscription state.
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
