/*
 * Shows one agreement text in a screen with a toolbar. The title passed in the launching intent
 * picks which agreement MineViewModel requests, and the observed result fills the content view.
 * main() sets up the view model, toolbar and request, then registers the observer before looping
 * on the events channel, which keeps the coroutine running until it is cancelled.
 */
package com.talrolia.social.activity.splash

import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.business.user.AgreementBean
import com.talrolia.social.business.user.MineViewModel
import com.talrolia.social.databinding.ActivityProtocolBinding
import kotlin.properties.Delegates
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver

class ProtocolActivity : BaseActivity<ActivityProtocolBinding>() {

    private var mMineViewModel by Delegates.notNull<MineViewModel>()

    override val layoutId: Int get() = R.layout.activity_protocol

    override suspend fun main() {
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.protocolToolbar)
        initToolbarNav(mBinding.protocolToolbar)
        val title = intent.getStringExtra("START_ACTIVITY_PARAMS")
        mBinding.protocolTitle.text = title
        // Only the exact title 用户协议 requests "serve". Any other title, including a missing extra
        // (null), requests "privacy".
        mMineViewModel.postAgreementReq(if (title == "用户协议") "serve" else "privacy")
        mMineViewModel.agreementResult.observe(this, object : SimpleObserver<AgreementBean>() {
            override fun onError(resource: Resource<AgreementBean>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<AgreementBean>?) {
                super.onSuccess(resource)
                // If the resource, its data or content is null, the safe-call chain yields null,
                // and toString() puts the text "null" in the view.
                mBinding.protocolContent.text = resource?.data?.content.toString()
            }

        })
        //持续消费事件，直到协程结束
        while (isActive) {
            events.receive()
        }
    }

}
