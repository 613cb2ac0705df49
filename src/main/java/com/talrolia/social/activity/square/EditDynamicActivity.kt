/*
 * Composes and publishes a post: typed text, picked images, a required topic and an optional
 * attached turntable share. The image grid adapter holds the selected paths plus a trailing add
 * tile. Picker results and the separate turntable screen's result both feed back into activity
 * state. The publish button sends the post through TopicViewModel, and createTopicResult drives
 * the button's progress, error and success states. Success returns RESULT_OK to whoever launched
 * this screen through an ActivityResultLauncher.
 */
package com.talrolia.social.activity.square

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.R
import com.talrolia.social.activity.square.adapter.EditDynamicImgAdapter
import com.talrolia.social.activity.turntable.TurntableDataActivity
import com.talrolia.social.business.entity.ImgSelectMultiItem
import com.talrolia.social.business.entity.TurntableInfoVo
import com.talrolia.social.business.topic.TopicViewModel
import com.talrolia.social.databinding.ActivityEditDynamicBinding
import com.talrolia.social.databinding.DialogDynamicTypeBinding
import com.talrolia.social.utils.ImageSelectUtils
import com.talrolia.social.utils.getSerializableExtra
import com.talrolia.social.utils.ttad.TTAdUtils
import com.talrolia.social.widget.dialog.DynamicTypeDialog
import com.luck.picture.lib.entity.LocalMedia
import kotlin.properties.Delegates
import kotlinx.coroutines.isActive
import net.mikaelzero.mojito.ui.ImageMojitoActivity
import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.compat.gone
import qncx.external.common.compat.visible
import qncx.external.common.utils.getIntent
import qncx.external.common.widget.dialog.BaseDialog
import qncx.external.common.widget.view.TipsDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import net.mikaelzero.mojito.ext.mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator

class EditDynamicActivity : BaseActivity<ActivityEditDynamicBinding>() {
    /**
     * The attached turntable, or null when none is shared. Its id is sent with the post, so
     * clearing it here removes it from the upload.
     */
    private var turntable: TurntableInfoVo?=null

    companion object {
        /**
         * The turntable is optional. When given, it travels under the BUSINESS_PAGE key that
         * main() reads back.
         */
        fun start(context: ActivityResultLauncher<Intent>, vo: TurntableInfoVo?=null) {
            val intent = getIntent(EditDynamicActivity::class)
            if(vo!=null) intent.putExtra("BUSINESS_PAGE",vo)
            context.launch(intent)
            // The slide-in transition is applied to whatever activity is on top at the moment of
            // launch, which is normally the caller.
            ActivityUtils.getTopActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }
    }

    override val layoutId = R.layout.activity_edit_dynamic
    /**
     * The picker's last returned selection. It is passed back into the picker so earlier choices
     * stay selected.
     */
    var selectImg: ArrayList<LocalMedia>? = null
    private var mTopicViewModel: TopicViewModel by Delegates.notNull()
    /**
     * Empty until the topic dialog returns a choice. Publishing refuses to send while it is empty.
     */
    var dynamicType="" //动态类型

    val mImgAdapter: EditDynamicImgAdapter by lazy { EditDynamicImgAdapter() }

    @SuppressLint("SetTextI18n")
    override suspend fun main() {
        // Read first so that setTurntableData further down can show a turntable passed in by
        // start().
        turntable = intent.getSerializableExtra("BUSINESS_PAGE", TurntableInfoVo::class.java)
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.cancelPost.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
        }
        mBinding.topicContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Keeps the counter in step with the text, for example 12 typed characters show
                // "12/300". A null Editable shows 0.
                mBinding.number.text = "${s?.length ?: 0}/300"
            }
        })
        mBinding.let {
            setTurntableData()
            it.turntableBtn.setOnClickListener {
                launcher.launch(getIntent(TurntableDataActivity::class))
            }
            // Passing true hides the card and also drops the turntable, so the next post carries
            // no turntable id.
            it.closeBtn.setOnClickListener { setTurntableData(true) }
        }

        mBinding.selectImg.layoutManager= GridLayoutManager(this, 3)
        mBinding.selectImg.adapter=mImgAdapter
        mBinding.selectTopic.setOnClickListener {
            val dialog: BaseDialog<DialogDynamicTypeBinding> = DynamicTypeDialog{
                dynamicType=it
                mBinding.selectTopic.text="# $it"
            }
            dialog.onShow(supportFragmentManager.beginTransaction())
        }
        /*穿山甲广告-- 开始*/
        if(SPUtils.getInstance().getString("AD_PLATFORM_TYPE")=="TT"){
            mBinding.closeBtns.setOnClickListener { mBinding.bannerBody.gone() }
            TTAdUtils.loadTTBanner(mBinding.bannerContainer,mBinding.bannerBody)
        }
        /*穿山甲广告-- 结束*/
        mBinding.pushBtn.setOnClickListener {
            val content=mBinding.topicContent.text.trim()
            val imgPathList = arrayListOf<String>()
            // Skips the add tile so that only real image paths are uploaded.
            mImgAdapter.items.forEach {
                    if (it.isAdd == false){
                        imgPathList.add(it.imgPath.toString())
                    }
            }
            // A post needs text or at least one image. The button is reset so it can be pressed
            // again after the warning.
            if (content.isEmpty()&&imgPathList.isEmpty()){
                mBinding.pushBtn.reset()
                TipsDialog.Builder(this).setIcon(qncx.external.common.R.drawable.tips_warning_ic).setMessage("还没有填写任何内容哟~").show()
                return@setOnClickListener
            }
            if (dynamicType.isNotEmpty()){
                // The topic is checked only after the content check, so an empty post reports the
                // missing content first.
                mTopicViewModel.postTopic("$content", dynamicType, imgPathList, turntable?.id)
            }else{
                mBinding.pushBtn.reset()
                TipsDialog.Builder(this).setIcon(qncx.external.common.R.drawable.tips_warning_ic).setMessage("请选择一个话题！").show()
            }
        }
        // The grid starts with just the add tile. Every later list keeps that tile last.
        mImgAdapter.submitList(arrayListOf(ImgSelectMultiItem(isAdd = true)))
        mImgAdapter.addOnItemChildClickListener(R.id.close) { _, _, position ->
            selectImg?.removeAt(position)
            mImgAdapter.removeAt(position)
        }
        mImgAdapter.setOnItemClickListener { adapter, _, position ->
            if ((adapter.getItem(position) as ImgSelectMultiItem?)?.isAdd == true) {
                ImageSelectUtils.dynamicAlbumCamera(this@EditDynamicActivity,selectImg){ list ->
                    selectImg=list
                    val tempList= mutableListOf<ImgSelectMultiItem>()
                    selectImg?.forEach {
                        // Uses realPath when it lies under /storage/emulated/0 and path otherwise.
                        // A non-empty compressPath wins over both, so a compressed copy is shown
                        // and uploaded when one exists.
                        var path= if(it.realPath.startsWith("/storage/emulated/0")) it.realPath else it.path
                        if(!it.compressPath.isNullOrEmpty()) path=it.compressPath
                        tempList.add(ImgSelectMultiItem(path, false))
                    }
                    // The returned selection replaces the shown images, and the add tile stays at
                    // the end of the grid.
                    tempList.add(ImgSelectMultiItem(isAdd = true))
                    mImgAdapter.submitList(tempList)
                }
            } else {
                // Collects every grid item's path and opens the viewer at the tapped position, so
                // item order and viewer index match.
                val imgs = mutableListOf<String>()
                mImgAdapter.items.forEach {
                    imgs.add(it.imgPath.toString())
                }
                mojito(R.id.square_icon, mBinding.selectImg) {
                    urls = imgs
                    this.position = position
                    mojitoListener()
                    progressLoader { DefaultPercentProgress() }
                    ImageMojitoActivity.iIndicator = NumIndicator()
                }
            }
        }

        /*订阅--开始*/

        mTopicViewModel.createTopicResult.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                // Puts the button into its error state for 1500. A dialog appears only when the
                // resource carries a throwable.
                mBinding.pushBtn.showError(1500)
                resource?.throwable?.let {
                    TipsDialog.Builder(this@EditDynamicActivity).setIcon(qncx.external.common.R.drawable.tips_error_ic)
                        .setMessage(it.message ?: "服务好像出问题了~").show()
                }
            }

            override fun onLoading(resource: Resource<String>?) {
                super.onLoading(resource)
                mBinding.pushBtn.showProgress()
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                mBinding.pushBtn.showSucceed()
                // The result is set before finishing, so the caller's launcher sees RESULT_OK only
                // after a successful publish.
                onShowPrompt("发布完成",false,false) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
        /*订阅--结束*/

        while (isActive) {
            // Keeps the suspend main() alive by draining the events channel until the coroutine is
            // cancelled.
            events.receive()
        }
    }

    /**
     * This is a property initializer so that registration happens during construction, before the
     * activity starts, as the Activity Result API requires. Any result other than OK keeps the
     * current turntable.
     */
    var launcher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode== Activity.RESULT_OK){
            turntable=it.data.getSerializableExtra("BUSINESS_PAGE", TurntableInfoVo::class.java)
            setTurntableData()
        }
    }

    /**
     * When b is true, or when no turntable is set, the card is hidden and turntable is cleared.
     * Otherwise the card shows the turntable's name. With b omitted and a turntable present, the
     * card appears.
     */
    fun setTurntableData(b: Boolean? = false){
        if (b != true && turntable!=null){
            mBinding.turntable.visible()
            mBinding.textView6.text="#分享了《${turntable?.name}》转盘"
        }else{
            mBinding.turntable.gone()
            turntable=null
        }

    }
}
