/*
 * Shows the user's custom turntable templates and the system templates in two lists, loaded from a
 * view model and reloaded by pull-to-refresh. main() sets up the views, click handlers and
 * observers, then requests the first page. List results fill both adapters, and a delete result
 * removes one row from the custom list. Picking a row returns it to the caller under
 * "BUSINESS_PAGE" and closes the screen. Creating or editing opens TurntableEditActivity through
 * launcher, and an OK result from it calls autoRefresh on the refresh layout.
 */
package com.talrolia.social.activity.turntable

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.turntable.adapter.TurntableManifestAdapter
import com.talrolia.social.business.entity.TurntableTemplateData
import com.talrolia.social.business.turntable.TurntableViewModel
import com.talrolia.social.databinding.ActivityTurntableDataBinding
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.utils.getIntent
import kotlin.properties.Delegates

class TurntableDataActivity : BaseActivity<ActivityTurntableDataBinding>() {

    /**
     * Holds the custom templates and is built with true, while mSystemAdapter is built with false.
     * Only this adapter gets a delete handler and has rows removed after a delete.
     */
    val mAdapter by lazy { TurntableManifestAdapter(true) }

    val mSystemAdapter by lazy { TurntableManifestAdapter(false) }

    /**
     * Nothing here changes page, so the first load and every refresh request page 1.
     */
    private var page = 1

    /**
     * Reading this before main() assigns it throws, because it uses Delegates.notNull().
     */
    var mTurntableViewModel: TurntableViewModel by Delegates.notNull()
        private set

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the result API requires.
     */
    var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onEditorResultAction(result)
        }

    override val layoutId: Int get() = R.layout.activity_turntable_data

    override suspend fun main() {
        mTurntableViewModel = ViewModelProvider(this).get(TurntableViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)

        initToolbarNav(mBinding.toolbar)

        mBinding.customizationRv.layoutManager = LinearLayoutManager(this)
        mBinding.stencilRv.layoutManager = LinearLayoutManager(this)
        mBinding.customizationRv.adapter = mAdapter
        mBinding.stencilRv.adapter = mSystemAdapter
        mBinding.createBtn.setOnClickListener { launcher.launch(getIntent(TurntableEditActivity::class)) }
        mTurntableViewModel.postTurntableList(page)
        // A refresh asks for the same page again, and the list observer replaces both lists
        // through submitList.
        mBinding.refreshLayout.setOnRefreshListener { mTurntableViewModel.postTurntableList(page) }
        mAdapter.addOnItemChildClickListener(R.id.contentItem){ adapter, _, position ->
            val item = adapter.getItem(position)
            setResult(RESULT_OK, Intent().putExtra("BUSINESS_PAGE", item))
            finish()
        }
        mAdapter.addOnItemChildClickListener(R.id.menuBtn){ adapter, _, position ->
            val item = adapter.getItem(position)
            launcher.launch(getIntent(TurntableEditActivity::class).putExtra("BUSINESS_PAGE", item))
        }
        mAdapter.addOnItemChildClickListener(R.id.deleteBtn){ adapter, _, position ->
            val item = adapter.getItem(position)
            onShowPrompt("是否删除清单信息？", true) {
                // A null item sends id 0. The position is passed on, and the delete observer uses
                // the Int it gets back as the row index to remove.
                mTurntableViewModel.postTurntableDelete(item?.id ?: 0, position)
            }
        }

        // System rows can be picked or edited, but they have no delete handler.
        mSystemAdapter.addOnItemChildClickListener(R.id.contentItem){ adapter, _, position ->
            val item = adapter.getItem(position)
            setResult(RESULT_OK, Intent().putExtra("BUSINESS_PAGE", item))
            finish()
        }
        mSystemAdapter.addOnItemChildClickListener(R.id.menuBtn){adapter, _, position ->
            val item = adapter.getItem(position)
            launcher.launch(getIntent(TurntableEditActivity::class).putExtra("BUSINESS_PAGE", item))
        }

        mTurntableViewModel.getTurntableListResult().observe(this,object : SimpleObserver<TurntableTemplateData>(){
            override fun onError(resource: Resource<TurntableTemplateData>?) {
                super.onError(resource)
                // The refresh indicator is stopped on error as well as on success, so it does not
                // keep spinning after a failed load.
                mBinding.refreshLayout.finishRefresh()
            }

            override fun onSuccess(resource: Resource<TurntableTemplateData>?) {
                super.onSuccess(resource)
                mBinding.refreshLayout.finishRefresh()
                // A result with null data leaves both lists as they were.
                resource?.data?.let {
                    mAdapter.submitList(it.customTemplate)
                    mSystemAdapter.submitList(it.systemTemplate)
                }
            }
        })

        mTurntableViewModel.getTurntableDeleteResult().observe(this,object : SimpleObserver<Int>(){
            override fun onError(resource: Resource<Int>?) {
                super.onError(resource)
                resource?.throwable?.let { onShowErrorMsg(it, "服务好像出问题了~") }
            }
            override fun onSuccess(resource: Resource<Int>?) {
                super.onSuccess(resource)
                resource?.let {
                    // The data is cast to Int and removed from mAdapter only, because system rows
                    // are never deleted.
                    mAdapter.removeAt(it.data as Int)
                }
            }
        })

        // Keep consuming the screen's event channel while it is active
        while (isActive) {
            // Each received event is discarded. main() returns only when its coroutine stops being
            // active.
            events.receive()
        }
    }

    private fun onEditorResultAction(result: ActivityResult) {
        // Any other result code, such as when the editor is backed out of, leaves the lists
        // unchanged.
        if (result.resultCode == RESULT_OK) {
            //更新完成或者新建完成之后刷新一下数据
            mBinding.refreshLayout.autoRefresh()
        }
    }

}
