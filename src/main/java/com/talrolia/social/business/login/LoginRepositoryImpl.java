/*
 * Implements the login repository over a remote UserService and the local Room user table. Each
 * login, registration or binding call subscribes to its request on Schedulers.io(), chains a step
 * that writes the response into the local table, and returns the chain as LiveData through
 * RxLiveData.of. Login and registration flatMap into FetchUserInfo, which stores the session in
 * SPUtils, fetches the profile and saves it with convertToUserInfo. Binding maps the response
 * straight into a local update. The active flag on UserInfo rows is the state these paths share:
 * isLogin reads it and convertToUserInfo moves it to the newly saved user.
 */
package com.talrolia.social.business.login;

import androidx.lifecycle.LiveData;

import com.talrolia.social.business.chat.CommonUtils;
import com.talrolia.social.business.entity.LoginReq;
import com.talrolia.social.business.entity.OtherRegisterReq;
import com.talrolia.social.business.entity.OtherReq;
import com.talrolia.social.business.service.UserService;
import com.talrolia.social.business.user.BindPhoneParam;
import com.talrolia.social.business.user.BindSocialParam;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qncx.external.common.base.RxLiveData;
import qncx.external.common.network.SimpleRepository;
import qncx.external.common.room.RoomSql;
import qncx.external.common.room.dao.UserInfoDao;
import qncx.external.common.room.table.UserInfo;

/**
 * Each database step skips its read or write when getDatabase() or getUserInfoDao() is null. In
 * that case reads see no active user and writes do nothing.
 */
public final class LoginRepositoryImpl extends SimpleRepository implements LoginRepository {
    /**
     * These helpers adapt Kotlin Function1 lambdas to RxJava Function by invoking and casting. A
     * result of the wrong type throws ClassCastException inside map or flatMap, which reaches
     * subscribers as an error.
     */
    private static final UserInfo applySaveForBindPhone(Function1 function1, Object obj) {
        return (UserInfo) function1.invoke(obj);
    }

    private static final UserInfo applySaveForBindSocial(Function1 function1, Object obj) {
        return (UserInfo) function1.invoke(obj);
    }

    private static final SingleSource applyFetchForLoginByOther(Function1 function1, Object obj) {
        return (SingleSource) function1.invoke(obj);
    }

    private static final SingleSource applyFetchForLoginByPhone(Function1 function1, Object obj) {
        return (SingleSource) function1.invoke(obj);
    }

    private static final SingleSource applyFetchForRegisterByOther(Function1 function1, Object obj) {
        return (SingleSource) function1.invoke(obj);
    }

    @Override // com.talrolia.social.business.login.LoginRepository
    public Boolean isLogin() {
        UserInfoDao userInfoDao;
        // True only if a row is marked active. The IS_LOGIN preference written by FetchUserInfo is
        // not read here.
        RoomSql database = getDatabase();
        UserInfo userInfo = null;
        if (database != null && (userInfoDao = database.getUserInfoDao()) != null) {
            userInfo = userInfoDao.getActiveUserInfo();
        }
        return Boolean.valueOf(userInfo != null);
    }

    @Override // com.talrolia.social.business.login.LoginRepository
    public LiveData pushLogin() {
        return CommonUtils.toLiveData(getService(UserService.class).pushLoginStatus(),
                "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override // com.talrolia.social.business.login.LoginRepository
    public LiveData registerByOther(String openId, String type) {
        // The request carries the app package name from AppUtils. subscribeOn starts the
        // subscription to it on an io thread.
        Single subscribeOn = getService(UserService.class).registerByOther(new OtherRegisterReq(openId, type, AppUtils.getAppPackageName())).subscribeOn(Schedulers.io());
        final FetchUserInfo fetchUserInfo = new FetchUserInfo(this);
        Single flatMap = subscribeOn.flatMap(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return LoginRepositoryImpl.applyFetchForRegisterByOther(fetchUserInfo, obj);
            }
        });
        // The Single yields the UserInfo returned by convertToUserInfo, or fails with the first
        // error from the request, the profile fetch or the save.
        return RxLiveData.of(flatMap);
    }

    /* Stores the user as the active local record, reusing the existing row when the same user logs in again. */
    final UserInfo convertToUserInfo(UserInfo userInfo) {
        UserInfoDao userInfoDao;
        UserInfoDao userInfoDao2;
        Long l2 = null;
        RoomSql database = getDatabase();
        // Without a database or DAO this is null, and no row is deactivated.
        UserInfo activeUserInfo = (database == null || (userInfoDao = database.getUserInfoDao()) == null) ? null : userInfoDao.getActiveUserInfo();
        // The old active row is cleared before either branch runs, so it is no longer active when
        // the new user's row is written.
        if (activeUserInfo != null) {
            activeUserInfo.setActive(false);
            RoomSql database2 = getDatabase();
            if (database2 != null && (userInfoDao2 = database2.getUserInfoDao()) != null) {
                userInfoDao2.updateUserInfo(activeUserInfo);
            }
        }
        // Matches the active row's userId against the id the server just returned. Example: active
        // row id 5, userId 42; the server returns id 42, so userInfo gets userId 42, id 5 and
        // active true, and it overwrites row 5, which was cleared a moment before. If the server
        // returns 77 instead, row 5 stays inactive and a new active row with userId 77 is
        // inserted.
        if (Intrinsics.areEqual(activeUserInfo == null ? null : activeUserInfo.getUserId(), userInfo.getId())) {
            if (activeUserInfo != null) {
                userInfo.setActive(true);
            }
            // The server id moves to userId and id takes the old row's local key, so
            // updateUserInfo targets the existing row.
            userInfo.setUserId(userInfo.getId());
            if (activeUserInfo != null) {
                l2 = activeUserInfo.getId();
            }
            userInfo.setId(l2);
            RoomSql database3 = getDatabase();
            if (database3 != null && (userInfoDao = database3.getUserInfoDao()) != null) {
                userInfoDao.updateUserInfo(userInfo);
            }
        } else {
            userInfo.setActive(true);
            userInfo.setUserId(userInfo.getId());
            // Clearing id keeps the server id out of the local key column before the insert.
            userInfo.setId(null);
            RoomSql database4 = getDatabase();
            if (database4 != null && (userInfoDao2 = database4.getUserInfoDao()) != null) {
                userInfoDao2.insertUserInfo(userInfo);
            }
        }
        // Returns the received object after mutating it, not a copy read back from the table.
        return userInfo;
    }

    @Override // com.talrolia.social.business.login.LoginRepository
    public LiveData loginByPhone(String phone, String password, Integer num) {
        String uuid;
        // Falls back to a random UUID when no OAID is stored.
        String oaid = SPUtils.getInstance().getString("USER_OAID");
        // An empty stored OAID counts as absent, just like null.
        if (oaid != null && oaid.length() != 0) {
            uuid = oaid;
            // Both branches build the same chain and differ only in the device id sent in
            // LoginReq.
            Single single = getService(UserService.class).loginByPhone(new LoginReq(uuid, password, num)).subscribeOn(Schedulers.io());
            final FetchUserInfo fetchUserInfo = new FetchUserInfo(this);
            Single flatMap = single.flatMap(new Function() {
                @Override // io.reactivex.functions.Function
                public final Object apply(Object obj) {
                    return LoginRepositoryImpl.applyFetchForLoginByPhone(fetchUserInfo, obj);
                }
            });
            return RxLiveData.of(flatMap);
        }
        // A new UUID is drawn on every call and is not saved here, so repeated logins without an
        // OAID send different ids.
        uuid = UUID.randomUUID().toString();
        Single single2 = getService(UserService.class).loginByPhone(new LoginReq(uuid, password, num)).subscribeOn(Schedulers.io());
        final FetchUserInfo fetchUserInfo2 = new FetchUserInfo(this);
        Single flatMap2 = single2.flatMap(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return LoginRepositoryImpl.applyFetchForLoginByPhone(fetchUserInfo2, obj);
            }
        });
        return RxLiveData.of(flatMap2);
    }

    @Override // com.talrolia.social.business.login.LoginRepository
    public LiveData loginByOther(String openId, String type) {
        // Same chain as registerByOther, except that OtherReq carries no package name.
        Single subscribeOn = getService(UserService.class).loginByOther(new OtherReq(openId, type)).subscribeOn(Schedulers.io());
        final FetchUserInfo fetchUserInfo = new FetchUserInfo(this);
        Single flatMap = subscribeOn.flatMap(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return LoginRepositoryImpl.applyFetchForLoginByOther(fetchUserInfo, obj);
            }
        });
        return RxLiveData.of(flatMap);
    }

    @Override // com.talrolia.social.business.login.LoginRepository
    public LiveData bindPhone(String openId, String mac) {
        // Binding uses map, not flatMap, so there is no profile fetch and no SPUtils session
        // write. The bind response itself is treated as the UserInfo.
        Single subscribeOn = getService(UserService.class).bindPhone(new BindPhoneParam(openId, mac)).subscribeOn(Schedulers.io());
        // Unlike convertToUserInfo, this never inserts a row and never clears another row's active
        // flag. With no active row, or an active row belonging to a different user, the response
        // is returned unchanged.
        final class SaveBoundPhoneUserInfo extends Lambda<UserInfo> implements Function1<UserInfo, UserInfo> {
            public SaveBoundPhoneUserInfo() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final UserInfo invoke(UserInfo userInfo) {
                UserInfoDao userInfoDao;
                UserInfoDao userInfoDao2;
                RoomSql database = LoginRepositoryImpl.this.getDatabase();
                UserInfo activeUserInfo = (database == null || (userInfoDao = database.getUserInfoDao()) == null) ? null : userInfoDao.getActiveUserInfo();
                // Keeps the local row of the active user in sync with the server's answer.
                if (activeUserInfo != null && Intrinsics.areEqual(activeUserInfo.getUserId(), userInfo.getId())) {
                    userInfo.setActive(true);
                    userInfo.setUserId(userInfo.getId());
                    // Example: an active row with id 5 and userId 42, plus a response with id 42,
                    // give userId 42 and id 5, so row 5 is rewritten.
                    userInfo.setId(activeUserInfo.getId());
                    RoomSql database2 = LoginRepositoryImpl.this.getDatabase();
                    if (database2 != null && (userInfoDao2 = database2.getUserInfoDao()) != null) {
                        userInfoDao2.updateUserInfo(userInfo);
                    }
                }
                return userInfo;
            }
        }
        final SaveBoundPhoneUserInfo saveUserInfo = new SaveBoundPhoneUserInfo();
        Single map = subscribeOn.map(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return LoginRepositoryImpl.applySaveForBindPhone(saveUserInfo, obj);
            }
        });
        return RxLiveData.of(map);
    }

    @Override // com.talrolia.social.business.login.LoginRepository
    public LiveData bindSocial(String openId, String type, String mac) {
        // Same as bindPhone, except the request also carries the type and the app package name.
        Single subscribeOn = getService(UserService.class).bindSocial(new BindSocialParam(openId, type, mac, AppUtils.getAppPackageName())).subscribeOn(Schedulers.io());
        final class SaveBoundSocialUserInfo extends Lambda<UserInfo> implements Function1<UserInfo, UserInfo> {
            public SaveBoundSocialUserInfo() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final UserInfo invoke(UserInfo userInfo) {
                UserInfoDao userInfoDao;
                UserInfoDao userInfoDao2;
                RoomSql database = LoginRepositoryImpl.this.getDatabase();
                UserInfo activeUserInfo = (database == null || (userInfoDao = database.getUserInfoDao()) == null) ? null : userInfoDao.getActiveUserInfo();
                // Keeps the local row of the active user in sync with the server's answer.
                if (activeUserInfo != null && Intrinsics.areEqual(activeUserInfo.getUserId(), userInfo.getId())) {
                    userInfo.setActive(true);
                    userInfo.setUserId(userInfo.getId());
                    userInfo.setId(activeUserInfo.getId());
                    RoomSql database2 = LoginRepositoryImpl.this.getDatabase();
                    if (database2 != null && (userInfoDao2 = database2.getUserInfoDao()) != null) {
                        userInfoDao2.updateUserInfo(userInfo);
                    }
                }
                return userInfo;
            }
        }
        final SaveBoundSocialUserInfo saveUserInfo = new SaveBoundSocialUserInfo();
        Single map = subscribeOn.map(new Function() {
            @Override // io.reactivex.functions.Function
            public final Object apply(Object obj) {
                return LoginRepositoryImpl.applySaveForBindSocial(saveUserInfo, obj);
            }
        });
        return RxLiveData.of(map);
    }
}
