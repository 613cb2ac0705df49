/*
 * Bridges UI screens to UserRepository for profile, follow, game, feedback, agreement and push
 * actions. Each action is an EventLiveData built from a parameter type and a lambda that calls one
 * repository method. A post method sends a parameter event into that lambda. The same object is
 * exposed as a read-only LiveData of Resource for the UI to observe the result. Calls with several
 * arguments are wrapped in the small data classes at the end so that each event carries a single
 * parameter value.
 */
package com.talrolia.social.business.user

import com.blankj.utilcode.util.ActivityUtils
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.talrolia.social.business.entity.PageParams
import com.talrolia.social.utils.getUserInfo
import com.talrolia.social.utils.logout
import qncx.external.common.base.EventLiveData
import qncx.external.common.base.Resource
import qncx.external.common.network.model.Page
import qncx.external.common.room.table.GameVo
import qncx.external.common.room.table.UserInfo

class MineViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created directly rather than injected, so every MineViewModel talks to its own
     * UserRepositoryImpl.
     */
    private var repository: UserRepository = UserRepositoryImpl()

    /**
     * The posted UserIdParams is unwrapped here, and only its id reaches the repository.
     */
    private val onUserInfo = EventLiveData.of<UserIdParams, Resource<UserInfo>> { repository.getUserInfoById(it.id) }

    /**
     * The String parameter is ignored by the lambda; postIMSignReq sends "im" only because an
     * event value is required.
     */
    private val imSign = EventLiveData.of<String, Resource<Boolean>> { repository.getTMSign() }

    private val feedback = EventLiveData.of<FeedbackBean, Resource<String>> { repository.postFeedback(it) }

    /**
     * Void events are posted as null by their post methods, and the lambda ignores the value.
     */
    private val userPackage = EventLiveData.of<Void, Resource<UserInfo>> { repository.updatePackage() }

    private val updateAvatar =
        EventLiveData.of<Void, Resource<UserInfo>> { repository.updateAvatar() }

    private val updateUserExp =
        EventLiveData.of<Int, Resource<UserInfo>> { repository.updateUserExp(it) }

    private val updateUserTimeEvent =
        EventLiveData.of<Void, Resource<Any>> { repository.updateUserTime() }

    private val updateBgImg =
        EventLiveData.of<UserInfo, Resource<UserInfo>> { repository.updateBgImg(it) }

    private val postUserGame =
        EventLiveData.of<UserGameParams, Resource<String>> { repository.postUserGame(it.userGame) }

    private val agreement =
        EventLiveData.of<String, Resource<AgreementBean>> { repository.getAgreement(it) }

    private val postLogout = EventLiveData.of<Void, Resource<String>> { repository.onLogout() }
    private val postJiGuang = EventLiveData.of<Void, Resource<String>> { repository.jiguang() }
    /**
     * jiGResult is the same object as postJiGuang, typed as LiveData so observers cannot post into
     * it.
     */
    val jiGResult: LiveData<Resource<String>> = postJiGuang

    private val onPostFollowUser =
        EventLiveData.of<FollowParams, Resource<String>> { repository.onFollowUser(it.followReq) }

    val followUser: LiveData<Resource<String>> = onPostFollowUser

    private val cancelFollowUserEvent =
        EventLiveData.of<FollowParams, Resource<String>> { repository.cancelFollowUser(it.followReq) }

    val cancelFollowUser: LiveData<Resource<String>> = cancelFollowUserEvent

    private val userGame =
        EventLiveData.of<UserGameReqParams, Resource<Page<UserGame>>> { repository.getUserGame(it.page, it.size, it.userId) }

    val userGameResult: LiveData<Resource<Page<UserGame>>> = userGame

    private val onMineFollow =
        EventLiveData.of<PageParams, Resource<Page<FollowUser>>> { repository.mineFollow(it.page, it.size) }

    val mineFollow: LiveData<Resource<Page<FollowUser>>> = onMineFollow

    private val onFollowMine =
        EventLiveData.of<PageParams, Resource<Page<FollowUser>>>{ repository.followMine(it.page, it.size) }

    val followMine: LiveData<Resource<Page<FollowUser>>> = onFollowMine

    private val pushCid = EventLiveData.of<String, Resource<String>> { repository.pushCid(it) }

    val postCId: LiveData<Resource<String>> = pushCid

    /**
     * Like imSign, the String input is unused; postOffReq posts an empty string just to trigger
     * getOff.
     */
    private val getOff = EventLiveData.of<String, Resource<OffNo>> { repository.getOff() }

    val offResult: LiveData<Resource<OffNo>> = getOff

    /**
     * The three fields of UpdateParams are passed in a different order from their declaration:
     * context, userInfo, then photo.
     */
    private val upUserInfo =
        EventLiveData.of<UpdateParams, Resource<UserInfo>> { repository.updateUserInfo(it.context, it.userInfo, it.photo) }

    fun postFeedbackReq(content: String) {
        feedback.postEvent(FeedbackBean(content))
    }

    val feedbackResult: LiveData<Resource<String>> = feedback

    val agreementResult: LiveData<Resource<AgreementBean>> = agreement

    fun postIMSignReq() {
        imSign.postEvent("im")
    }

    val iMSignResult: LiveData<Resource<Boolean>> = imSign

    fun postLogoutReq() {
        postLogout.postEvent(null)
    }

    val logoutResult: LiveData<Resource<String>> = postLogout

    val updateBgImgResult: LiveData<Resource<UserInfo>> = updateBgImg

    fun postUserPackageReq() {
        userPackage.postEvent(null)
    }

    val userPackageResult: LiveData<Resource<UserInfo>> = userPackage

    /**
     * info may be null, and it is handed unchanged to updateUserInfo inside UpdateParams.
     */
    fun postUpdateUserReq(context: Context, info: UserInfo?, photo: String) {
        upUserInfo.postEvent(UpdateParams(info, context, photo))
    }

    fun postUserReq(userId: Long) {
        // A zero id never reaches the repository; the request is replaced by logout on whatever
        // activity ActivityUtils reports as topmost.
        if (userId == 0L) {
            logout(ActivityUtils.getTopActivity())
        } else {
            onUserInfo.postEvent(UserIdParams(userId))
        }
    }

    fun postUserGameReq(userId: Long) {
        // Only page 1 is requested, with a size of 100, so a user with more than 100 games gets
        // just the first 100 here.
        userGame.postEvent(UserGameReqParams(1, 100 , userId))
    }

    /**
     * Copies the GameVo fields into UserGame positionally, so the argument order must match the
     * UserGame constructor; the last field is always null.
     */
    fun postUserGameReq(gameVo: GameVo) {
        postUserGame.postEvent(
            UserGameParams(
                UserGame(
                    gameVo.c_end,
                    gameVo.clk_num,
                    gameVo.clk_url,
                    gameVo.c_start,
                    gameVo.gameId,
                    gameVo.icon,
                    gameVo.name,
                    null
                )
            )
        )
    }

    fun onPostMineFollow(page: Int) {
        // The page size is fixed at 20, so callers supply only the page number, for example
        // onPostMineFollow(2) requests PageParams(2, 20).
        onMineFollow.postEvent(PageParams(page, 20))
    }

    fun onPostFollowMine(page: Int) {
        onFollowMine.postEvent(PageParams(page, 20))
    }

    fun postCancelFollowUser(userId: Long) {
        // The target userId goes in followerId and the current user in followingId, the order of
        // the relation rows that FollowFragment reads (the followed user in followerId); follow and
        // cancel send the same "dynamic" tag.
        cancelFollowUserEvent.postEvent(FollowParams(FollowReq(userId, getUserInfo().userId, "dynamic")))
    }

    /**
     * getUserInfo() is read at call time, so the follower side reflects whichever user is stored
     * when the follow is posted.
     */
    fun postFollowUser(userId: Long) {
        onPostFollowUser.postEvent(FollowParams(FollowReq(userId, getUserInfo().userId, "dynamic")))
    }

    val updateUserResult: LiveData<Resource<UserInfo>> = upUserInfo

    fun postUpdateUserExp(exp: Int) {
        updateUserExp.postEvent(exp)
    }

    val updateUserExpResult: LiveData<Resource<UserInfo>> = updateUserExp

    fun postAgreementReq(type: String) {
        agreement.postEvent(type)
    }

    val postUserGameResult: LiveData<Resource<String>> = postUserGame

    fun postUpdateAvatar() {
        updateAvatar.postEvent(null)
    }

    val updateAvatarResult: LiveData<Resource<UserInfo>> = updateAvatar

    fun postUpdateUserTime() {
        updateUserTimeEvent.postEvent(null)
    }

    val updateUserTime: LiveData<Resource<Any>> = updateUserTimeEvent

    fun postUpdateBgImgReq(userInfo: UserInfo) {
        updateBgImg.postEvent(userInfo)
    }

    fun postJiGReq() {
        postJiGuang.postEvent(null)
    }

    fun postOffReq() {
        getOff.postEvent("")
    }

    val userInfoResult: LiveData<Resource<UserInfo>> = onUserInfo

    fun onPostCId(cid: String) {
        pushCid.postEvent(cid)
    }

    /**
     * Wraps a single id so the user-info event has its own parameter type.
     */
    data class UserIdParams(var id: Long)

    /**
     * Carries a Context inside the posted event; it lives only as long as the event value does.
     */
    data class UpdateParams(var userInfo: UserInfo?, var context: Context, var photo: String)

    data class UserGameParams(var userGame: UserGame)

    data class FollowParams(var followReq: FollowReq)

    /**
     * Bundles paging with the target user because an EventLiveData takes just one parameter
     * object.
     */
    data class UserGameReqParams(var page: Int, var size: Int, var userId: Long)
}
