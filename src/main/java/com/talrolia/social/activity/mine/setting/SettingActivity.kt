/*
 * Builds the settings screen: main binds the toolbar and version label, then wires five buttons to
 * a version tip, two protocol pages, a sign-out prompt and an account-deletion prompt. The
 * deletion prompt only posts a request through MineViewModel. Its outcome comes back through the
 * logoutResult observer, which shows a toast and calls logout. main then stays suspended, draining
 * the events channel while the activity is active.
 */
package com.talrolia.social.activity.mine.setting

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.activity.splash.ProtocolActivity
import com.talrolia.social.business.user.MineViewModel
import com.talrolia.social.databinding.ActivitySettingBinding
import com.talrolia.social.utils.clickIsLogin
import com.talrolia.social.utils.logout
import kotlinx.coroutines.isActive
import qncx.external.common.R
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.utils.getIntent
import qncx.external.common.widget.dialog.PromptDialog
import qncx.external.common.widget.view.TipsDialog
import com.hjq.toast.Toaster
import kotlin.properties.Delegates

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * Assigned at the start of main; the notNull delegate throws IllegalStateException if it is
     * read before that.
     */
    var mMineViewModel: MineViewModel by Delegates.notNull()
        private set

    override val layoutId = com.talrolia.social.R.layout.activity_setting
    override suspend fun main() {
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.setTitleBar(this@SettingActivity, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        // The version name gets a "V " prefix, so version 1.2.0 shows as "V 1.2.0".
        mBinding.versionBtn.setRightString("V " + AppUtils.getAppVersionName())
        // The tip always shows the same fixed message; no version lookup happens here.
        mBinding.versionBtn.clickIsLogin {
            TipsDialog.Builder(this@SettingActivity).setIcon(R.drawable.tips_warning_ic)
                .setMessage("当前为最新版本").show()
        }
        //用户协议
        mBinding.agreementBtn.setOnClickListener {
            // Both protocol buttons open the same ProtocolActivity and differ only in the string
            // passed under START_ACTIVITY_PARAMS.
            startActivity(
                ProtocolActivity::class.getIntent().putExtra(
                    "START_ACTIVITY_PARAMS", "用户协议"
                )
            )
        }
        //隐私政策
        mBinding.privacyBtn.setOnClickListener {
            startActivity(
                ProtocolActivity::class.getIntent().putExtra(
                    "START_ACTIVITY_PARAMS", "隐私政策"
                )
            )
        }
        //退出登录
        mBinding.loginOutBtn.setOnClickListener {
            PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                    view.setMsgText("是否需要退出？")
                    view.setShowCancel(true)
                    // Confirming calls logout while this activity is still alive, then dismisses
                    // the prompt and finishes the screen.
                    view.promptConfirm.setOnClickListener {
                        logout(this@SettingActivity)
                        dialog.dismiss()
                        finish()
                    }
                }
            }).onShow(supportFragmentManager.beginTransaction())
        }
        //注销
        mBinding.logoutBtn.setOnClickListener {
            PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                    view.setShowCancel(true)
                    view.setMsgText("是否需要注销账号，注销后账号将无法使用，请确认是否继续？")
                    // The prompt is dismissed before the request is posted; the result is handled
                    // only by the logoutResult observer below.
                    view.promptConfirm.setOnClickListener {
                        dialog.dismiss()
                        mMineViewModel.postLogoutReq()
                    }
                }
            }).onShow(supportFragmentManager.beginTransaction())
        }
        // On success the logout routine runs and a success toast is shown; on error only a failure
        // toast is shown.
        mMineViewModel.logoutResult.observe(
            this@SettingActivity,
            object : SimpleObserver<String>() {
                override fun onError(resource: Resource<String>?) {
                    super.onError(resource)
                    Toaster.show("注销失败")
                }

                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)
                    logout(this@SettingActivity)
                    Toaster.show("注销成功")
                }
            })

        // Keep consuming the activity's event channel while it is active
        while (isActive) {
            // Each received event is discarded; the receive only keeps main suspended until the
            // loop sees the activity is no longer active.
            events.receive()
        }
    }
}
