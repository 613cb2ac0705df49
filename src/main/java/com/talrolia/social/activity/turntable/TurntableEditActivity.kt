/*
 * Lets the user build a new turntable's list of options or edit an existing one, then saves it
 * through TurntableViewModel and returns RESULT_OK to the caller. Whether the screen creates or
 * edits depends only on the "BUSINESS_PAGE" extra. The add, batch-add and colour paths all edit
 * the adapter's items, and the add paths share colorPosition to pick each new option's colour.
 * Saving checks the items, then calls either create or update. Two observers handle the result:
 * they lock the save button while loading, unlock it on error, and finish on success.
 */
package com.talrolia.social.activity.turntable

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.activity.turntable.adapter.TurntableOptionsAdapter
import com.talrolia.social.business.entity.TurntableCreateParams
import com.talrolia.social.business.entity.TurntableInfoVo
import com.talrolia.social.business.entity.TurntableItem
import com.talrolia.social.business.turntable.TurntableViewModel
import com.talrolia.social.databinding.ActivityTurntableEditBinding
import com.talrolia.social.databinding.DialogBatchOptionsBinding
import com.talrolia.social.databinding.DialogColorOptionsBinding
import com.talrolia.social.utils.Constant
import com.talrolia.social.utils.getSerializableExtra
import kotlinx.coroutines.isActive
import qncx.external.common.R
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.compat.isVisible
import qncx.external.common.widget.dialog.BaseDialog
import qncx.external.common.widget.view.TipsDialog
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.Delegates

class TurntableEditActivity : BaseActivity<ActivityTurntableEditBinding>() {

    /**
     * Read from the intent on every access. Null means the screen creates a new turntable, and
     * non-null means it edits one.
     */
    val editData: TurntableInfoVo?
        get() = intent.getSerializableExtra("BUSINESS_PAGE", TurntableInfoVo::class.java)

    /**
     * Next index into Constant.TURNTABLE_COLOR for a new option; the add paths wrap it from 12
     * back to 0.
     */
    var colorPosition = 0

    val mAdapter by lazy {
        TurntableOptionsAdapter()
    }

    private var mTurntableViewModel: TurntableViewModel by Delegates.notNull()

    override val layoutId: Int
        get() = com.talrolia.social.R.layout.activity_turntable_edit

    /**
     * Sets up the list, listeners and observers, then stays suspended in the event loop at the end
     * until the scope is no longer active.
     */
    override suspend fun main() {
        mTurntableViewModel = ViewModelProvider(this).get(TurntableViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        mBinding.formRv.layoutManager = LinearLayoutManager(this)
        (mBinding.formRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.formRv.adapter = mAdapter
        val list = mutableListOf<TurntableItem>()
        // A new turntable starts with one blank option. colorPosition++ gives it colour 0 and
        // leaves 1 for the next add.
        if (editData == null) {
            list.add(
                TurntableItem(
                    backgroundColor = Constant.TURNTABLE_COLOR[colorPosition++],
                    name = "",
                    prizeProbability = 10F
                )
            )
        } else {
            // In edit mode the save button shows only for user-sourced turntables. In create mode
            // it keeps its layout visibility.
            mBinding.saveBtn.isVisible(editData?.source == "user")
            mBinding.title.setText(editData?.name.toString())
            // New colours continue after the existing options; with 4 options the next one added
            // uses index 4, and with 13 or more the index wraps like the add paths'.
            colorPosition = (editData?.prizeVOS?.size ?: 0) % Constant.TURNTABLE_COLOR.size
            // Each prize keeps its id, so the saved items can be matched to existing entries on
            // update.
            editData?.prizeVOS?.forEach {
                list.add(TurntableItem(it.backgroundColor, it.name, it.id, it.prizeProbability))
            }
        }
        mAdapter.submitList(list)
        mBinding.number.text = "共${mAdapter.items.size}个选项"
        // A delete is ignored when only one option is left, so the list is never emptied this way.
        mAdapter.addOnItemChildClickListener(com.talrolia.social.R.id.deleteBtn) { adapter, _, position ->
            if (adapter.items.size > 1) {
                mAdapter.removeAt(position)
                mBinding.number.text = "共${mAdapter.items.size}个选项"
            }
        }
        // Builds a shuffled list of item copies and submits it, so the shown order of options
        // changes at random.
        mBinding.actionBtn.setOnClickListener {
            val newList = mutableListOf<TurntableItem>()
            (mAdapter.items as List<TurntableItem>).forEach {
                newList.add(it.copy())
            }
            newList.shuffle()
            mAdapter.submitList(newList)
        }
        mAdapter.addOnItemChildClickListener(com.talrolia.social.R.id.colorBtn) { adapter, _, position ->
            val item = adapter.getItem(position)
            val dialog: BaseDialog<DialogColorOptionsBinding> =
                BgColorOptionsDialog(item?.backgroundColor.toString()) {
                    item?.backgroundColor = it
                    mAdapter.notifyItemChanged(position)
                }
            dialog.onShow(supportFragmentManager.beginTransaction())
        }
        mBinding.addOptions.setOnClickListener {
            mAdapter.add(
                TurntableItem(
                    backgroundColor = Constant.TURNTABLE_COLOR[colorPosition],
                    name = "",
                    prizeProbability = 10F
                )
            )
            // Same wrap as the batch path. From 11 the next values are 12, then 0.
            colorPosition = if (colorPosition == 12) 0 else colorPosition + 1
            mBinding.number.text = "共${mAdapter.items.size}个选项"
        }
        mBinding.batchBtn.setOnClickListener {
            // The callback gets the entered names. If any name is over 15 characters, a warning
            // shows and nothing is added.
            val dialog: BaseDialog<DialogBatchOptionsBinding> = BatchOptionsDialog {
                val newList = mutableListOf<TurntableItem>()
                it.filter { char -> char.length > 15 }.run {
                    if (isNotEmpty()) {
                        TipsDialog.Builder(this@TurntableEditActivity)
                            .setIcon(R.drawable.tips_warning_ic)
                            .setMessage("选项文字太长").show()
                    } else {
                        // Each name gets the next colour in turn. For example, from colorPosition
                        // 11, three names get colours 11, 12 and 0, leaving colorPosition at 1.
                        it.forEach { item ->
                            newList.add(
                                TurntableItem(
                                    backgroundColor = Constant.TURNTABLE_COLOR[colorPosition],
                                    name = item,
                                    prizeProbability = 10F
                                )
                            )
                            colorPosition = if (colorPosition == 12) 0 else colorPosition + 1
                        }
                        // Appended in one call, after the loop has built every item.
                        mAdapter.addAll(newList)
                        mBinding.number.text = "共${mAdapter.items.size}个选项"
                    }
                }
            }
            dialog.onShow(supportFragmentManager.beginTransaction())
        }
        // Checks run in this order, and each failure shows its own tip. First there must be at
        // least 3 options, then a non-blank title, then no option with an empty name or a zero or
        // null probability.
        mBinding.saveBtn.setOnClickListener {
            if (mAdapter.items.size < 3) {
                TipsDialog.Builder(this)
                    .setIcon(R.drawable.tips_warning_ic)
                    .setMessage("至少需要3个选项").show()
            } else {
                val title = mBinding.title.text.toString().trim()
                if (title.isEmpty()) {
                    TipsDialog.Builder(this)
                        .setIcon(R.drawable.tips_warning_ic)
                        .setMessage("请输入问题！").show()
                } else {
                    (mAdapter.items as List<TurntableItem>).filter { it2 ->
                        it2.name?.isEmpty() == true || it2.prizeProbability == 0F || it2.prizeProbability == null
                    }.run {
                        if (isEmpty()) {
                            // The current adapter items go out as-is, with source "user".
                            val params = TurntableCreateParams(title, mAdapter.items, "user")
                            // Puts the title and options on editData before sending. editData is
                            // re-read from the intent on every access.
                            editData?.name = title
                            editData?.prizeVOS = (mAdapter.items as MutableList<TurntableItem>)
                            // With no editData the turntable is created. Otherwise it is updated
                            // by its id.
                            if (editData == null) {
                                mTurntableViewModel.postTurntableCreate(params)
                            } else {
                                mTurntableViewModel.postTurntableUpdate(editData?.id, params)
                            }
                        } else {
                            TipsDialog.Builder(this@TurntableEditActivity)
                                .setIcon(R.drawable.tips_warning_ic)
                                .setMessage("还有选项内容\n未填写哦！").show()
                        }
                    }
                }
            }
        }
        // Create and update share the same handling. The button stays disabled while loading,
        // which stops repeat submits, and is re-enabled only on error.
        mTurntableViewModel.getTurntableCreateResult().observe(this, object : SimpleObserver<Any>() {
            override fun onSuccess(resource: Resource<Any>?) {
                super.onSuccess(resource)
                val intent = Intent()
                // When editing, editData goes back in the result under the same key. When
                // creating, the result intent has no extra.
                editData?.let { intent.putExtra("BUSINESS_PAGE", it) }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onLoading(resource: Resource<Any>?) {
                super.onLoading(resource)
                mBinding.saveBtn.isEnabled = false
            }

            override fun onError(resource: Resource<Any>?) {
                super.onError(resource)
                mBinding.saveBtn.isEnabled = true
                // Shows the error only when the resource carries a throwable, with a fixed
                // fallback message.
                resource?.throwable?.let { onShowErrorMsg(it, "服务好像出问题了~") }
            }
        })
        // Same handling as the create observer, for the update request.
        mTurntableViewModel.getTurntableUpdateResult().observe(this, object : SimpleObserver<Any>() {
            override fun onSuccess(resource: Resource<Any>?) {
                super.onSuccess(resource)
                val intent = Intent()
                editData?.let { intent.putExtra("BUSINESS_PAGE", it) }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onLoading(resource: Resource<Any>?) {
                super.onLoading(resource)
                mBinding.saveBtn.isEnabled = false
            }

            override fun onError(resource: Resource<Any>?) {
                super.onError(resource)
                mBinding.saveBtn.isEnabled = true
                resource?.throwable?.let { onShowErrorMsg(it, "服务好像出问题了~") }
            }
        })
        // Keep consuming events for as long as the activity scope is active
        while (isActive) {
            events.receive()
        }
    }
}
