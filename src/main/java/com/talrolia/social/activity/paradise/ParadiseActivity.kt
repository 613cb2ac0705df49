/*
 * Hosts one ParadiseFragment in frameContent below a toolbar, then keeps main suspended draining
 * the events channel while the activity is active.
 */
package com.talrolia.social.activity.paradise

import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.databinding.ActivityParadiseBinding
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity

class ParadiseActivity :BaseActivity<ActivityParadiseBinding>(){
    override val layoutId: Int
        get() = R.layout.activity_paradise

    override suspend fun main() {
        ImmersionBar.setTitleBar(this@ParadiseActivity, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        // Adding only when the container is empty stops a second ParadiseFragment from stacking on
        // one the fragment manager restored after recreation.
        if (supportFragmentManager.findFragmentById(R.id.frameContent) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.frameContent, ParadiseFragment())
            transaction.commit()
        }
        // Keep consuming the activity's event channel while it is active
        while (isActive) {
            events.receive()
        }
    }
}
