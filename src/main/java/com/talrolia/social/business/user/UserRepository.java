package com.talrolia.social.business.user;

import android.content.Context;

import androidx.lifecycle.a0_2;

import qncx.external.common.room.table.UserInfo;

/**
 * Paged lookups take page then pageSize, and getUserGame adds userId after them. Swapping two int
 * arguments still compiles.
 */
public interface UserRepository {
    a0_2 cancelFollowUser(FollowReq followReq);

    a0_2 followMine(int page, int pageSize);

    a0_2 getAgreement(String type);

    a0_2 getOff();

    a0_2 getTMSign();

    a0_2 getUserGame(int page, int pageSize, long userId);

    a0_2 getUserInfoById(long id);

    a0_2 jiguang();

    a0_2 mineFollow(int page, int pageSize);

    a0_2 onFollowUser(FollowReq followReq);

    a0_2 onLogout();

    a0_2 postFeedback(FeedbackBean feedbackBean);

    a0_2 postUserGame(UserGame userGame);

    a0_2 pushCid(String cid);

    a0_2 updateAvatar();

    a0_2 updateBgImg(UserInfo userInfo);

    a0_2 updatePackage();

    a0_2 updateUserExp(int exp);

    a0_2 updateUserInfo(Context context, UserInfo userInfo, String value);

    a0_2 updateUserTime();
}
