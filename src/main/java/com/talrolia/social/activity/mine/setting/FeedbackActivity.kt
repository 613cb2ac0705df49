/*
 * Collects feedback text, shows a live character counter, and sends the trimmed text through
 * MineViewModel.postFeedbackReq. A click with blank input shakes the field and sends nothing.
 * Otherwise the observer on feedbackResult drives the submit button's states. On success it shows
 * a thank-you prompt and closes the screen from that prompt's callback.
 */
package com.talrolia.social.activity.mine.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.business.user.MineViewModel
import com.talrolia.social.databinding.ActivityFeedbackBinding
import kotlinx.coroutines.isActive
import qncx.external.common.R
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.widget.view.TipsDialog
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.Delegates

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    override val layoutId = com.talrolia.social.R.layout.activity_feedback


    /**
     * Delegates.notNull makes any read before main() assigns it throw IllegalStateException.
     */
    private var mMineViewModel: MineViewModel by Delegates.notNull()

    override suspend fun main() {
        // This must run before the click listener and the observe call below, because both use the
        // view model.
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)

        mBinding.feedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter uses the raw length, whitespace included, so "  hi" shows 4/300 even
                // though submit trims it. The 300 is only displayed and is not enforced here.
                mBinding.number.text = "${s?.length ?: 0}/300"
            }
        })

        mBinding.submitBtn.setOnClickListener {
            // Trimming before the empty check makes whitespace-only input count as empty.
            val content = mBinding.feedbackContent.text.trim().toString()
            if(content.isEmpty()){
                mBinding.feedbackContent.startAnimation(AnimationUtils.loadAnimation(this@FeedbackActivity, com.talrolia.social.R.anim.shake_anim))
                // No request is sent on this path, so no observer callback will change the
                // button's state; the reset has to happen here.
                mBinding.submitBtn.reset()
                return@setOnClickListener
            }
            mMineViewModel.postFeedbackReq(content)
        }

        mMineViewModel.feedbackResult.observe(this,object :SimpleObserver<String>(){
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                // The dialog appears only when a throwable is present, and it falls back to a
                // fixed text if that throwable has no message. The button's error state is shown
                // either way.
                resource?.throwable?.let {
                    TipsDialog.Builder(this@FeedbackActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(it.message ?: "提交失败")
                        .show()
                }
                mBinding.submitBtn.showError(1500)
            }

            override fun onLoading(resource: Resource<String>?) {
                super.onLoading(resource)
                mBinding.submitBtn.showProgress()
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                mBinding.submitBtn.showSucceed()
                // finish() is passed as the prompt's callback, so the screen closes from that
                // callback rather than right after the success state.
                onShowPrompt("谢谢你的反馈\n你的反馈我们已经收到"){
                    finish()
                }
            }

        })

        // Keep the screen's coroutine alive, consuming events until it is cancelled
        while (isActive) {
            events.receive()
        }
    }
}
