/*
 * Keeps one process-wide cache of the claims list in a ReplaySubject, so every caller of getClaims
 * gets the same emissions from a single request. A new request starts only when no subject exists
 * or the last one ended in error. The request is picked by login state when it starts, runs on the
 * io scheduler and delivers on the main thread. clear drops the subject so that the next getClaims
 * starts over.
 */
package com.garbefen.claims;

import com.garbefen.account.FU;
import com.garbefen.claims.model.entities.IClaim;
import com.garbefen.utils.network.RequestHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;

public class ClaimManager {

    public static final String TAG = "ClaimManager";
    /**
     * Null until the first getClaims call and after clear.
     */
    private ReplaySubject<List<IClaim>> mClaimListSubject;

    private ClaimManager() {
    }

    public static ClaimManager getInstance() {
        return Holder.INSTANCE;
    }

    public void clear() {
        // The next getClaims call starts a new request. Callbacks from an earlier request keep
        // feeding the subject that request was started for.
        mClaimListSubject = null;
    }

    private Observable<List<IClaim>> getClaimsInternal() {
        return FU.isAccountLoggedIn() ? RequestHelper.getAccountClaims() :
                RequestHelper.getGuestClaims();
    }

    public Observable<List<IClaim>> getClaims() {
        if (mClaimListSubject == null || mClaimListSubject.hasThrowable()) {
            // Held in a local final so the request's callbacks keep writing to this subject even
            // after clear replaces the field.
            final ReplaySubject<List<IClaim>> subject = ReplaySubject.create();
            mClaimListSubject = subject;
            getClaimsInternal()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<IClaim>>() {
                        @Override
                        public void onCompleted() {
                            subject.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            subject.onError(e);
                        }

                        @Override
                        public void onNext(List<IClaim> premiums) {
                            // Each list is copied into a new ArrayList before the subject stores
                            // and replays it.
                            subject.onNext(new ArrayList<>(premiums));
                        }
                    });
        }
        // asObservable hides the Subject so callers can't push values into the cache.
        return mClaimListSubject.asObservable().serialize();
    }

    /**
     * The JVM initializes the holder class once, on the first getInstance call, which creates the
     * single instance lazily.
     */
    private static final class Holder {
        private static final ClaimManager INSTANCE = new ClaimManager();
    }
}
