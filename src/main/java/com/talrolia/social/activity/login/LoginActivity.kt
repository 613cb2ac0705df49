/*
 * Runs a one-tap login screen: it requires the protocol checkbox before asking LoginViewModel for
 * a quick login, and reflects loading, error and success on the login button. After success it
 * requests an IM signature through MineViewModel when isLogin() is true. The activity finishes
 * 1500 ms after the last success, or at once if the IM signature request fails. main() sets up the
 * clickable agreement text and both observers, then loops on the base class event channel, acting
 * only on StartActivity.
 */
package com.talrolia.social.activity.login

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.talrolia.social.business.login.LoginViewModel
import com.talrolia.social.business.user.MineViewModel
import com.talrolia.social.databinding.ActivityLoginBinding
import com.talrolia.social.utils.getUserInfo
import com.talrolia.social.utils.goToStartActivity
import com.talrolia.social.utils.isLogin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import com.blankj.utilcode.util.LogUtils
import qncx.external.common.R
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.constants.Intents
import qncx.external.common.room.table.UserInfo
import com.blankj.utilcode.util.Utils.getApp
import qncx.external.common.utils.sendBroadcastSelf
import qncx.external.common.widget.view.TipsDialog
import kotlin.properties.Delegates

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Delegates.notNull throws if read before main() assigns it, so the observers and doLogin rely
     * on main having run first.
     */
    private var mLoginViewModel: LoginViewModel by Delegates.notNull()
    private var mMineViewModel: MineViewModel by Delegates.notNull()

    override val layoutId: Int
        get() {
            return com.talrolia.social.R.layout.activity_login
        }

    suspend override fun main() {
        mLoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        updateProtocolText()

        mBinding.loginBtn.setOnClickListener {
            doLogin()
        }

        // onError shows a dialog only when the resource carries a throwable, but always puts the
        // button into its error state for 1500 ms.
        mLoginViewModel.getQuickLogin().observe(this, object : SimpleObserver<UserInfo>() {
            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                resource?.throwable?.let {
                    TipsDialog.Builder(this@LoginActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(it.message)
                        .show()
                }
                mBinding.loginBtn.showError(1500)
            }

            override fun onLoading(resource: Resource<UserInfo>) {
                super.onLoading(resource)
                mBinding.loginBtn.showProgress()
            }

            override fun onSuccess(resource: Resource<UserInfo>) {
                super.onSuccess(resource)
                mBinding.loginBtn.showSucceed()

                // If isLogin() is true, closing waits for iMSignResult below. If it is false, no
                // IM request is sent and the screen closes after 1500 ms.
                if (isLogin()) {
                    mMineViewModel.postIMSignReq()
                } else {
                    launch {
                        delay(1500)
                        finish()
                    }
                }
                LogUtils.d("本地登录的数据=${getUserInfo()}")
            }
        })
        mMineViewModel.iMSignResult.observe(this, object : SimpleObserver<Boolean>() {
            override fun onError(resource: Resource<Boolean>) {
                super.onError(resource)
                // A failed IM signature closes the screen with no delay and no message from this
                // observer.
                finish()
            }

            override fun onSuccess(resource: Resource<Boolean>) {
                super.onSuccess(resource)
                launch {
                    delay(1500)
                    finish()
                }
            }
        })
        // Handle activity events for as long as the activity scope is active
        while (isActive) {
            // There is only one clause, so select just suspends until the next event arrives.
            // Every event type except StartActivity is received and dropped.
            select<Unit> {
                events.onReceive {
                    when (it) {
                        BaseActivity.Event.StartActivity -> goToStartActivity(intent, this@LoginActivity)
                        else -> {
                        }
                    }
                }
            }
        }

    }

    fun doLogin() {
        // With the protocol unchecked, the checkbox button shakes, the login button is reset, and
        // no request is sent.
        if (!mBinding.protocol.isChecked) {
            val shakeAnim = AnimationUtils.loadAnimation(this, com.talrolia.social.R.anim.shake_anim)
            mBinding.protocolBtn.startAnimation(shakeAnim)
            mBinding.loginBtn.reset()
            return
        }
        // The result of this request arrives through the getQuickLogin() observer set up in main.
        mLoginViewModel.postQuickLogin("", "", 1)
    }

    fun updateProtocolText() {
        val mStringBuilder = SpannableStringBuilder()
        // The pieces are 4, 1 and 4 characters long, so the full text has indices 0–8. The span
        // ranges below depend on these lengths.
        mStringBuilder.append("隐私政策").append("和").append("服务协议")

        val spPrivacyPolicy = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Both spans read the same array, using index 0 here and index 1 below, so the
                // array must have at least two entries.
                val urls = resources.getStringArray(com.talrolia.social.R.array.user_agreement)
                getApp().sendBroadcastSelf(
                    Intent(Intents.ACTION_START_ACTIVITY)
                        .putExtra("START_ACTIVITY_TYPE", "Agreement")
                        .putExtra("START_ACTIVITY_PARAMS", urls[0])
                )
            }
        }

        val spSocialServer = object : ClickableSpan() {
            override fun onClick(view: View) {
                val urls = resources.getStringArray(com.talrolia.social.R.array.user_agreement)
                getApp().sendBroadcastSelf(
                    Intent(Intents.ACTION_START_ACTIVITY)
                        .putExtra("START_ACTIVITY_TYPE", "Agreement")
                        .putExtra("START_ACTIVITY_PARAMS", urls[1])
                )
            }
        }

        // Span ends are exclusive. 0..4 covers the first four characters and 5..9 covers the last
        // four, which leaves the joining character at index 4 unlinked.
        mStringBuilder.setSpan(spPrivacyPolicy, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mStringBuilder.setSpan(spSocialServer, 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.ruleTv.text = mStringBuilder
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan onClick
        // handlers.
        mBinding.ruleTv.movementMethod = LinkMovementMethod.getInstance()
    }
}
