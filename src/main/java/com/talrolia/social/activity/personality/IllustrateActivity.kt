/*
 * Shows an introduction screen with a toolbar, and its start button opens AnswerActivity. It stays
 * open underneath until AnswerActivity finishes it after a successful submit.
 */
package com.talrolia.social.activity.personality

import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.databinding.ActivityIllustrateBinding
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.getIntent

class IllustrateActivity : BaseActivity<ActivityIllustrateBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_illustrate

    override suspend fun main() {
        ImmersionBar.setTitleBar(this, mBinding.animeToolbar)
        initToolbarNav(mBinding.animeToolbar, true)

        mBinding.startBtn.setOnClickListener {
            // Each tap starts a new AnswerActivity with no extras.
            startActivity(getIntent(AnswerActivity::class))
        }

        // Wait on queued events while the activity's scope is active
        while (isActive) {
            events.receive()
        }
    }
}
