/*
 * A single process-wide instance wraps the profile fetch and profile update requests from
 * RequestHelper. It schedules their work on the RxJava io scheduler and delivers their results on
 * the Android main thread, so observers run on the UI thread. The nested holder class creates the
 * instance when getInstance first touches it.
 */
package com.garbefen.account.profile.helper;

import com.garbefen.account.profile.model.UserProfile;
import com.garbefen.api.request_response.account.UpdateProfileResponse;
import com.garbefen.utils.network.RequestHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileManager {
    public static ProfileManager getInstance() {
        return Holder.instance();
    }

    /**
     * The private constructor keeps the holder's instance as the only one that can exist.
     */
    private ProfileManager() {}

    public Observable<UserProfile> getProfile() {
        return RequestHelper.sendGetProfileRequest()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UpdateProfileResponse> updateProfile(UserProfile profile) {
        return RequestHelper.sendUpdateProfileRequest(profile)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
    }

    private static class Holder {
        private static ProfileManager INSTANCE = new ProfileManager();

        static ProfileManager instance() {
            return INSTANCE;
        }
    }
}
