/*
 * Backs the user screens with network calls through UserService, each wrapped as LiveData by
 * RxLiveData.of or CommonUtils.toLiveData. Profile edits chain several steps: an optional file
 * upload, the server update, convertToUserInfo to sync the active user's Room row, and a push of
 * nickname, avatar, level and gender to the IM SDK. getTMSign chains the sign request into an IM
 * login. getAgreement and getOff post-process lists with AgreementFilter and OffNoFilter, which
 * also write SPUtils flags. convertToUserInfo is the only method here that writes to the local
 * database.
 */
package com.talrolia.social.business.user;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.talrolia.social.business.chat.CommonUtils;
import com.talrolia.social.business.service.UserService;
import com.talrolia.social.utils.PublicMethodKt;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import qncx.external.common.base.RxLiveData;
import qncx.external.common.network.SimpleRepository;
import qncx.external.common.room.RoomSql;
import qncx.external.common.room.dao.UserInfoDao;
import qncx.external.common.room.table.UserInfo;

import kotlin.collections.CollectionsKt;
import com.blankj.utilcode.util.AppUtils;

public final class UserRepositoryImpl extends SimpleRepository implements UserRepository {

    @Override
    public LiveData getAgreement(String str) {
        Intrinsics.checkNotNullParameter(str, "type");
        // Every agreement entry is fetched with one request, and AgreementFilter picks the entry
        // matching the type on the client. One specific value of AppUtils.getAppPackageName() is swapped for another
        // before it is sent.
        Single single = getService(UserService.class).getAgreement(Intrinsics.areEqual((Object) AppUtils.getAppPackageName(), (Object) "com.sdlm.ywly") ? "com.talrolia.pidodo" : AppUtils.getAppPackageName());
        // The map runs on the request's result, so the LiveData carries one AgreementBean, which
        // is empty if no entry matched.
        return CommonUtils.toLiveData(single.map(new AgreementFilter(str)::invoke), "type:String): LiveData<R…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData getOff() {
        UserService userService = getService(UserService.class);
        // Same package-name substitution as getAgreement, applied before the value is sent.
        String str = Intrinsics.areEqual((Object) AppUtils.getAppPackageName(), (Object) "com.sdlm.ywly") ? "com.talrolia.pidodo" : AppUtils.getAppPackageName();
        Intrinsics.checkNotNullExpressionValue(str, "getAppPackageName()");
        Single subscribeOn = userService.getGameVerify(str).subscribeOn(Schedulers.io());
        // The switch list is reduced by OffNoFilter, which stores the flags as a side effect and
        // emits the first entry.
        Single map = subscribeOn.map(OffNoFilter.INSTANCE::invoke);
        Intrinsics.checkNotNullExpressionValue(map, "getService(UserService::…lse OffNo()\n            }");
        RxLiveData of = RxLiveData.of(map);
        Intrinsics.checkNotNullExpressionValue(of, "of(single)");
        return of;
    }

    @Override
    public LiveData postFeedback(FeedbackBean feedbackBean) {
        Intrinsics.checkNotNullParameter(feedbackBean, "mFeedbackBean");
        return CommonUtils.toLiveData(getService(UserService.class).postFeedback(feedbackBean), "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData getUserInfoById(long j) {
        // Looks up any user by id. The reply passes through convertToUserInfo, which updates the
        // local row only when the id belongs to the active user.
        Single subscribeOn = getService(UserService.class).getUserInfoById(j).subscribeOn(Schedulers.io());
        // A local class, so the map step can reach the repository's convertToUserInfo and
        // getDatabase through the enclosing instance.
        final class UserInfoByIdFunction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                return invoke((UserInfo) o);
            }

            public final UserInfo invoke(UserInfo info) {
                UserInfo converted = convertToUserInfo(info);
                RoomSql database = getDatabase();
                if (database != null) {
                    UserInfoDao userInfoDao = database.getUserInfoDao();
                    if (userInfoDao != null) {
                        // the looked-up active user is not used
                        userInfoDao.getActiveUserInfo();
                    }
                }
                return converted;
            }

            public UserInfoByIdFunction() {
                super(1);
            }
        }
        Single map = subscribeOn.map(new UserInfoByIdFunction()::invoke);
        Intrinsics.checkNotNullExpressionValue(map, "override fun getUserInfo…LiveData.of(single)\n    }");
        RxLiveData of = RxLiveData.of(map);
        Intrinsics.checkNotNullExpressionValue(of, "of(single)");
        return of;
    }

    @Override
    public LiveData getUserGame(int i, int i2, long j) {
        return CommonUtils.toLiveData(getService(UserService.class).getUserGame(i, i2, j), "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData postUserGame(UserGame userGame) {
        Intrinsics.checkNotNullParameter(userGame, "userGame");
        return CommonUtils.toLiveData(getService(UserService.class).postUserGame(userGame), "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData mineFollow(int i, int i2) {
        return CommonUtils.toLiveData(getService(UserService.class).mineFollow(i, i2), "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData followMine(int i, int i2) {
        return CommonUtils.toLiveData(getService(UserService.class).followMine(i, i2), "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData onFollowUser(FollowReq followReq) {
        Intrinsics.checkNotNullParameter(followReq, "followReq");
        return CommonUtils.toLiveData(getService(UserService.class).onFollowUser(followReq), "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData cancelFollowUser(FollowReq followReq) {
        Intrinsics.checkNotNullParameter(followReq, "followReq");
        return CommonUtils.toLiveData(getService(UserService.class).cancelFollowUser(followReq), "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData updateUserExp(int i) {
        // The exp update's own reply is discarded. Once it succeeds, the current user is fetched
        // again by the locally stored userId, read at that moment, and that fresh record is
        // converted and emitted.
        Single single = getService(UserService.class).updateUserExp(i).subscribeOn(Schedulers.io())
                .flatMap(obj -> getService(UserService.class).getUserInfoById(PublicMethodKt.getUserInfo().getUserId()));
        Single map = single.map(new UserInfoConvertFunction(this)::invoke);
        Intrinsics.checkNotNullExpressionValue(map, "override fun updateUserE…LiveData.of(single)\n    }");
        RxLiveData of = RxLiveData.of(map);
        Intrinsics.checkNotNullExpressionValue(of, "of(single)");
        return of;
    }

    @Override
    public LiveData updatePackage() {
        // Sends a new UserInfo on which only the app package name is set here.
        UserInfo userInfo = new UserInfo();
        userInfo.setAppPackage(AppUtils.getAppPackageName());
        return CommonUtils.toLiveData(getService(UserService.class).updateUserInfo(userInfo), "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData updateUserInfo(Context context, UserInfo userInfo, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "photo");
        Single single;
        if (userInfo != null) {
            // The id is cleared before sending, so the request carries no local row id.
            // convertToUserInfo restores it from the active row when the reply matches the active
            // user.
            userInfo.setId((Long) null);
        }
        // A non-empty photo path takes the upload branch: upload the file into avatarUrl, send the
        // update, convert, then push to IM with SelfInfoFunction. An empty path skips the upload
        // and pushes with ProfileSyncFunction. Both branches emit the converted info.
        if (str.length() > 0) {
            // Single.just starts from the caller's own object, so the upload writes avatarUrl into
            // it in place.
            Single map = Single.just(userInfo).subscribeOn(Schedulers.io()).map(new AvatarUploadFunction(str)::invoke);
            Single flatMap = map.flatMap(new AvatarUpdateFunction(this)::invoke);
            single = flatMap.flatMap(SelfInfoFunction.INSTANCE::invoke);
        } else {
            Single map2 = getService(UserService.class).updateUserInfo(userInfo).subscribeOn(Schedulers.io()).map(new UserInfoConvertFunction(this)::invoke);
            single = map2.flatMap(ProfileSyncFunction.INSTANCE::invoke);
        }
        Intrinsics.checkNotNullExpressionValue(single, "override fun updateUserI…f(single)\n        }\n    }");
        RxLiveData of = RxLiveData.of(single);
        Intrinsics.checkNotNullExpressionValue(of, "of(single)");
        return of;
    }

    @Override
    public LiveData updateUserTime() {
        // the response is replaced by a plain placeholder object
        return CommonUtils.toLiveData(getService(UserService.class).updateUserTime().map(obj -> new Object()), "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData getTMSign() {
        // Emits true only after both the IM login and the following profile push have answered. A
        // failed login emits false.
        Single subscribeOn = getService(UserService.class).getTMSign().subscribeOn(Schedulers.io());
        Single flatMap = subscribeOn.flatMap(TMSignFunction.INSTANCE::invoke);
        Intrinsics.checkNotNullExpressionValue(flatMap, "getService(UserService::…          }\n            }");
        RxLiveData of = RxLiveData.of(flatMap);
        Intrinsics.checkNotNullExpressionValue(of, "of(single)");
        return of;
    }

    @Override
    public LiveData jiguang() {
        return CommonUtils.toLiveData(getService(UserService.class).jiguang(), "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData pushCid(String str) {
        Intrinsics.checkNotNullParameter(str, "cid");
        return CommonUtils.toLiveData(getService(UserService.class).pushCid(str), "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData updateBgImg(UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        // The background image path held in the argument is uploaded first on the io scheduler.
        // BgImgUpdateFunction then sends the updated info and converts the reply.
        Single map = Single.just(userInfo).subscribeOn(Schedulers.io()).map(BgImgUploadFunction.INSTANCE::invoke);
        Single flatMap = map.flatMap(new BgImgUpdateFunction(this)::invoke);
        Intrinsics.checkNotNullExpressionValue(flatMap, "override fun updateBgImg…LiveData.of(single)\n    }");
        RxLiveData of = RxLiveData.of(flatMap);
        Intrinsics.checkNotNullExpressionValue(of, "of(single)");
        return of;
    }

    @Override
    public LiveData onLogout() {
        return CommonUtils.toLiveData(getService(UserService.class).onLogout(), "getService(UserService::…scribeOn(Schedulers.io())", "of(single)");
    }

    @Override
    public LiveData updateAvatar() {
        // Starts from a new UserInfo with the id cleared. Unless the branch below sets an avatar,
        // this object is sent as it stands.
        UserInfo userInfo = new UserInfo();
        userInfo.setId((Long) null);
        // The four default avatar addresses. The current avatar is compared with each by exact
        // string equality.
        Iterable iterable = CollectionsKt.arrayListOf(new String[]{"http://assets.example/web/crowdfunding/ic_avatar_1.jpg",
                "http://assets.example/web/crowdfunding/ic_avatar_2.jpg",
                "http://assets.example/web/crowdfunding/ic_avatar_3.jpg",
                "http://assets.example/web/crowdfunding/ic_avatar_4.jpg"});
        String avatarUrl = PublicMethodKt.getUserInfo().getAvatarUrl();
        ArrayList arrayList = new ArrayList<>();
        // Collects every match rather than stopping at the first, but only emptiness is checked. A
        // user on the second default yields one match and takes the branch.
        for (Object next : iterable) {
            if (Intrinsics.areEqual((Object) (String) next, (Object) avatarUrl)) {
                arrayList.add(next);
            }
        }
        // a user still on one of the default avatars gets a random one
        if (!arrayList.isEmpty()) {
            // The file number is drawn from 1 to 12 inclusive, so a draw of 7 gives
            // ic_avatar_7.png.
            userInfo.setAvatarUrl("https://cdn.example/social_app/avatar/ic_avatar_" + RandomKt.nextInt(Random.Default, new IntRange(1, 12)) + ".png");
            V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
            v2TIMUserFullInfo.setFaceUrl(userInfo.getAvatarUrl());
            // The IM push is sent right away, ahead of and independent of the server request
            // below, and AvatarCallback ignores its result.
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new AvatarCallback());
        }
        // The server update is sent whether or not a new avatar was chosen.
        Single subscribeOn = getService(UserService.class).updateUserInfo(userInfo).subscribeOn(Schedulers.io());
        Single map = subscribeOn.map(new UserInfoConvertFunction(this)::invoke);
        Intrinsics.checkNotNullExpressionValue(map, "override fun updateAvata…iveData.of(single)\n\n    }");
        RxLiveData of = RxLiveData.of(map);
        Intrinsics.checkNotNullExpressionValue(of, "of(single)");
        return of;
    }

    /**
     * Reconciles a server reply with the local active user. When the active row's userId equals
     * the reply's id, the reply is marked active, its server id moves into userId, it takes the
     * row's local id, and the row is overwritten. For example, reply id 42 and active row userId
     * 42, id 3 give userId 42, id 3, active true. Otherwise the reply is returned unchanged.
     */
    final UserInfo convertToUserInfo(UserInfo userInfo) {
        UserInfoDao userInfoDao;
        UserInfoDao userInfoDao2;
        RoomSql database = getDatabase();
        // A null database, DAO or active user each yield null here.
        UserInfo activeUserInfo = (database == null || (userInfoDao2 = database.getUserInfoDao()) == null) ? null : userInfoDao2.getActiveUserInfo();
        // With no active user found and a null reply id, the two nulls compare equal and the
        // branch still runs.
        if (Intrinsics.areEqual((Object) activeUserInfo != null ? activeUserInfo.getUserId() : null, (Object) userInfo.getId())) {
            userInfo.setActive(true);
            userInfo.setUserId(userInfo.getId());
            // Order matters: userId must take the server id before id is overwritten with the
            // local row id.
            userInfo.setId(activeUserInfo != null ? activeUserInfo.getId() : null);
            RoomSql database2 = getDatabase();
            if (!(database2 == null || (userInfoDao = database2.getUserInfoDao()) == null)) {
                userInfoDao.updateUserInfo(userInfo);
            }
        }
        return userInfo;
    }
}
