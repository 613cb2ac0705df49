/*
 * Lets the user pick a square cover image, enter a group name and a description, and ask the chat
 * view model to create a group. Each submit click checks the three inputs in order and stops at
 * the first one missing, resetting the button and shaking the empty field or showing a tip. The
 * view model's groupCreateResult LiveData decides the outcome: an error flashes the button and
 * shows a message, while success shows a prompt, joins the new IM group and opens its chat. main
 * then keeps receiving events while its coroutine is active.
 */
package com.talrolia.social.activity.chart

import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.business.chat.ChatViewModel
import com.talrolia.social.business.entity.GroupInfoVo
import com.talrolia.social.databinding.ActivityCreateGroupBinding
import com.talrolia.social.utils.ImageSelectUtils
import com.talrolia.social.utils.loadImgUrl
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.compat.visible
import qncx.external.common.widget.view.TipsDialog
import kotlin.properties.Delegates

class CreateGroupActivity : BaseActivity<ActivityCreateGroupBinding>(){

    /**
     * Delegates.notNull throws if this is read before assignment, so it must be set first in main,
     * before any listener that uses it is registered.
     */
    private var mChatViewModel: ChatViewModel by Delegates.notNull()
    /**
     * Set only by the image picker callback, and submit refuses to proceed while it is null or
     * empty.
     */
    var coverIMG: String? = null

    override val layoutId: Int get() = R.layout.activity_create_group

    override suspend fun main() {
        mChatViewModel = ViewModelProvider(this@CreateGroupActivity).get(ChatViewModel::class.java)
        ImmersionBar.setTitleBar(this@CreateGroupActivity, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        mBinding.selectBtn.setOnClickListener{
            // The crop options allow only a 1:1 aspect ratio, and the image string the callback
            // receives becomes both the stored cover and the visible preview.
            ImageSelectUtils.albumCamera(this@CreateGroupActivity,buildOptions(),{
                coverIMG = it
                mBinding.cover.loadImgUrl(it, 16)
                mBinding.cover.visible()
            })
        }
        mBinding.submitBtn.setOnClickListener{
            val nickName = mBinding.nickName.text.toString().trim()
            if(nickName.isEmpty()){
                mBinding.nickName.startAnimation(AnimationUtils.loadAnimation(this@CreateGroupActivity, R.anim.shake_anim))
                // Each early return calls reset so the button goes back to its normal state, since
                // no request is sent.
                mBinding.submitBtn.reset()
                return@setOnClickListener
            }
            val bio = mBinding.content.text.toString().trim()
            if(bio.isEmpty()){
                mBinding.content.startAnimation(AnimationUtils.loadAnimation(this@CreateGroupActivity, R.anim.shake_anim))
                mBinding.submitBtn.reset()
                return@setOnClickListener
            }
            if(coverIMG.isNullOrEmpty()){
                TipsDialog.Builder(this@CreateGroupActivity)
                    .setIcon(qncx.external.common.R.drawable.tips_warning_ic)
                    .setMessage("请添加封面图")
                    .show()
                mBinding.submitBtn.reset()
                return@setOnClickListener
            }
            // coverIMG was just checked to be non-empty, so toString yields the chosen image
            // string itself.
            mChatViewModel.postGroupCreate(nickName,bio,coverIMG.toString())
        }
        // The observer is registered once per main call and stays tied to this activity's
        // lifecycle, so results arrive only while it is observing.
        mChatViewModel.groupCreateResult.observe(this@CreateGroupActivity,object : SimpleObserver<GroupInfoVo>(){
            override fun onError(resource: Resource<GroupInfoVo>?) {
                super.onError(resource)
                mBinding.submitBtn.showError(1500)
                resource?.throwable?.let {
                    onShowErrorMsg(it,"服务好像出问题了~")
                }
            }

            override fun onSuccess(resource: Resource<GroupInfoVo>?) {
                super.onSuccess(resource)
                mBinding.submitBtn.showSucceed()
                // The block passed to onShowPrompt copies the face URL, name and group ID from the
                // response into a GroupInfo, then joins that group before opening its chat.
                onShowPrompt("创建成功\n去邀请朋友一起聊天吧！"){
                    val info = GroupInfo()
                    info.faceUrl = resource?.data?.faceUrl
                    info.groupName = resource?.data?.name
                    info.id = resource?.data?.groupId
                    V2TIMManager.getInstance().joinGroup(
                        resource?.data?.groupId,
                        "",
                        object : V2TIMCallback {
                            override fun onSuccess() {
                                TUIGroupUtils.startGroupChatActivity(info)
                                setResult(RESULT_OK)
                                finish()
                            }
                            override fun onError(code: Int, desc: String) {
                                // On error the chat opens only for code 10013, yet for every error
                                // code the activity still returns RESULT_OK and finishes, just as
                                // on success.
                                if(code == 10013)TUIGroupUtils.startGroupChatActivity(info)
                                setResult(RESULT_OK)
                                finish()
                            }
                        })
                }
            }
        })
        // Keep consuming events until the scope is cancelled
        while (isActive) {
            events.receive()
        }
    }

    private fun buildOptions(): UCrop.Options {
        val option = UCrop.Options()
        // Locks the crop frame to a square, so every cover is cropped 1:1.
        option.withAspectRatio(1F, 1F)
        return option
    }
}
