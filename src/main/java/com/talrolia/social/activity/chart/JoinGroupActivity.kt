/*
 * Shows a group's cover, owner profile and description, and lets a logged-in user join the group
 * through the Tencent IM SDK and then open its chat. The data comes either as a serialized
 * GroupInfoVo in the launch intent or as a group ID string, which makes ChatViewModel fetch the
 * group. setData draws whichever groupInfo is current and runs again when the fetch result
 * arrives. The join button builds a TUI GroupInfo from the current groupInfo and opens the chat on
 * success or on error code 10013. Any other error shows a tips dialog.
 */
package com.talrolia.social.activity.chart

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.business.chat.ChatViewModel
import com.talrolia.social.business.entity.GroupInfoVo
import com.talrolia.social.databinding.ActivityJoinGroupBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.getGradeName
import com.talrolia.social.utils.getUserBadge
import com.talrolia.social.utils.loadImgUrl
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.compat.getIntentSerializable
import qncx.external.common.compat.isVisible
import qncx.external.common.widget.view.TipsDialog
import kotlin.properties.Delegates

class JoinGroupActivity : BaseActivity<ActivityJoinGroupBinding>() {
    /**
     * Assigned in main before any use; reading it earlier throws IllegalStateException because of
     * Delegates.notNull.
     */
    private var mChatViewModel: ChatViewModel by Delegates.notNull()
    /**
     * Starts as the intent extra and is replaced by each fetch result; while it is null, setData
     * and the join click do nothing.
     */
    private var groupInfo: GroupInfoVo? = null
    override suspend fun main() {
        groupInfo =
            getIntentSerializable(intent, "BUSINESS_PAGE", GroupInfoVo::class.java)
        mChatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        ImmersionBar.setTitleBar(this, this.mBinding.toolbar)
        initToolbarNav(this.mBinding.toolbar, true)
        // Sets the cover height to the screen width, so on a 1080-pixel-wide screen the cover is
        // 1080 pixels tall.
        this.mBinding.cover.layoutParams.height = ScreenUtils.getScreenWidth()
        // Called before any fetch so that data passed in the intent shows at once.
        setData()
        getGroupID()?.apply {
            // A null ID is skipped by the safe call and an empty ID by this check, so no request
            // is sent for either.
            if (isNotEmpty())
                mChatViewModel.postGroupByID("${getGroupID()}")
        }
        mChatViewModel.groupByIdResult.observe(this, object : SimpleObserver<GroupInfoVo>() {
            override fun onSuccess(resource: Resource<GroupInfoVo>?) {
                super.onSuccess(resource)
                // A success with a null resource sets groupInfo to null, and setData then leaves
                // the views as they were.
                groupInfo = resource?.data
                setData()
            }

            override fun onError(resource: Resource<GroupInfoVo>?) {
                super.onError(resource)
            }
        })
        this.mBinding.submitBtn.clickIsLogin {
            this.mBinding.submitBtn.reset()
            groupInfo?.apply {
                // This local shadows the field; inside apply, faceUrl, name and groupId are read
                // from the GroupInfoVo.
                val groupInfo = GroupInfo()
                groupInfo.faceUrl = faceUrl
                groupInfo.groupName = name
                groupInfo.id = groupId
                V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
                    override fun onSuccess() {
                        TUIGroupUtils.startGroupChatActivity(groupInfo)
                    }

                    override fun onError(code: Int, desc: String) {
                        // Error code 10013 still opens the group chat like a successful join
                        if (code == 10013) {
                            TUIGroupUtils.startGroupChatActivity(groupInfo)
                        } else {
                            TipsDialog.Builder(this@JoinGroupActivity)
                                .setIcon(qncx.external.common.R.drawable.tips_warning_ic)
                                .setMessage(desc)
                                .show()
                        }
                    }

                })

            }

        }

        // Keeps main suspended on the events channel until its coroutine is no longer active.
        while (isActive)
            events.receive()
    }

    fun setData() {

        this.groupInfo?.run {
            this@JoinGroupActivity.mBinding.groupID.text = "ID:${groupId}"
            this@JoinGroupActivity.mBinding.avatar.loadImgUrl(userVO?.avatarUrl)
            this@JoinGroupActivity.mBinding.nickName.text = "${userVO?.nickName}"

            // The string template turns a missing userVO or level into "Lv. null".
            this@JoinGroupActivity.mBinding.level.text = "Lv. ${userVO?.level}"
            // Only "man" gets the blue color; "woman", "none", any other value and null all get
            // the pink one.
            this@JoinGroupActivity.mBinding.gender.setTextColor(
                ContextCompat.getColor(
                    this@JoinGroupActivity,
                    when (userVO?.gender == "man") {
                        true -> R.color.color_007AFF
                        else -> R.color.color_FF68B0
                    }
                )
            )
            this@JoinGroupActivity.mBinding.gender.setCompoundDrawablesWithIntrinsicBounds(
                when (userVO?.gender) {
                    "woman" -> ContextCompat.getDrawable(
                        this@JoinGroupActivity,
                        R.mipmap.ic_women
                    )

                    "man" -> ContextCompat.getDrawable(
                        this@JoinGroupActivity,
                        R.mipmap.ic_men
                    )

                    else -> null
                }, null, null, null
            )
            // For "none" this shows the personality with the 型人格 suffix, or 未设置 when it is empty.
            // Any other gender shows " · " plus the constellation, for example " · Leo".
            this@JoinGroupActivity.mBinding.gender.text = when (userVO?.gender == "none") {
                true -> {
                    if (userVO?.personality.isNullOrEmpty()) "未设置" else "${
                        userVO?.personality
                    }型人格"

                }

                else -> " · ${userVO?.constellation}"
            }

            if (userVO?.gender == "none")
                this@JoinGroupActivity.mBinding.gender.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            // The badge area shows only when the badge list exists and has items; a null list
            // hides it.
            this@JoinGroupActivity.mBinding.badgeBody.isVisible(
                userVO?.listBadgeVO?.isEmpty() == false
            )
            // A missing level counts as 1 for both the grade name and the badge icon. If
            // getUserBadge returns null, the icon keeps its earlier image.
            this@JoinGroupActivity.mBinding.badge.text = getGradeName(userVO?.level ?: 1)
            getUserBadge(userVO?.level ?: 1)?.apply { this@JoinGroupActivity.mBinding.badgeIcon.setImageResource(this@apply) }
            this@JoinGroupActivity.mBinding.cover.loadImgUrl(faceUrl)
            this@JoinGroupActivity.mBinding.title.text = "${name}"
            this@JoinGroupActivity.mBinding.content.text = "${introduction}"
        }
    }

    /**
     * Returns null when the screen was opened with the GroupInfoVo variant of start.
     */
    private fun getGroupID(): String? {
        return intent.getStringExtra("GROUP_ID")
    }

    override val layoutId: Int
        get() = R.layout.activity_join_group

    companion object {
        /**
         * Passes the whole GroupInfoVo and runs a shared-element transition named "cover" from the
         * given view. Because no GROUP_ID extra is set, no fetch is made.
         */
        fun start(context: Context, item: GroupInfoVo, view: View) {
            val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                ActivityUtils.getTopActivity(),
                view,
                "cover"
            )
            Intent(context, JoinGroupActivity::class.java)
                .apply {
                    putExtra("BUSINESS_PAGE", item)
                }
                .also {
                    context.startActivity(it, activityOptionsCompat.toBundle())
                }
        }

        /**
         * Passes only the group ID, so the views stay unfilled until the fetch result arrives.
         */
        fun start(context: Context, item: String) {
            Intent(context, JoinGroupActivity::class.java)
                .apply {
                    putExtra("GROUP_ID", item)
                }
                .also {
                    context.startActivity(it)
                }
        }
    }
}
