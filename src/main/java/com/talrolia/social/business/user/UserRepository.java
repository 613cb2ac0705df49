/*
 * Declares the user operations, each returning a LiveData so callers observe results instead of
 * waiting on them. The LiveData is raw, so the element type each call emits is not stated here and
 * observers must cast what they receive.
 */
package com.talrolia.social.business.user;

import android.content.Context;

import androidx.lifecycle.LiveData;
import qncx.external.common.room.table.UserInfo;

public interface UserRepository {
    LiveData cancelFollowUser(FollowReq followReq);

    LiveData followMine(int page, int pageSize);

    LiveData getAgreement(String type);

    LiveData getOff();

    LiveData getTMSign();

    /**
     * getUserGame adds a userId to the page and pageSize arguments that followMine and mineFollow
     * also take.
     */
    LiveData getUserGame(int page, int pageSize, long userId);

    LiveData getUserInfoById(long id);

    LiveData jiguang();

    LiveData mineFollow(int page, int pageSize);

    LiveData onFollowUser(FollowReq followReq);

    LiveData onLogout();

    LiveData postFeedback(FeedbackBean feedbackBean);

    LiveData postUserGame(UserGame userGame);

    LiveData pushCid(String cid);

    LiveData updateAvatar();

    LiveData updateBgImg(UserInfo userInfo);

    LiveData updatePackage();

    LiveData updateUserExp(int exp);

    LiveData updateUserInfo(Context context, UserInfo userInfo, String value);

    LiveData updateUserTime();
}
