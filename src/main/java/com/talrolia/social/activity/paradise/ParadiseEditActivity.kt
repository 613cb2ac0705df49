/*
 * Lets the user pick one audio file or one image, add a title and publish them as a ParadiseCreate
 * through ParadiseViewModel. main() sets up the listeners and LiveData observers, then keeps its
 * coroutine alive by receiving events. selectPhoto() checks permissions, opens PictureSelector and
 * writes the chosen path into paramsVo, which the publish button later reads along with the title
 * from the text watcher. In music mode the audio is played through MediaPlayerManager, and a Timer
 * asks for progress every second; those results come back through audioProgressResult to drive the
 * player UI. onPause stops both playback and the timer, and onRestart starts the timer again.
 */
package com.talrolia.social.activity.paradise

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity

import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.talrolia.social.R
import com.talrolia.social.business.entity.ParadiseAudioInfo
import com.talrolia.social.business.entity.ParadiseCreate
import com.talrolia.social.business.paradise.ParadiseViewModel
import com.talrolia.social.databinding.ActivityParadiseEditBinding
import com.talrolia.social.utils.GlideEngine
import com.talrolia.social.utils.loadImgUrl
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import qncx.external.common.base.BaseActivity
import qncx.external.common.base.Resource
import qncx.external.common.base.SimpleObserver
import qncx.external.common.constants.Intents
import qncx.external.common.widget.dialog.LoadingDialog
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.view.TipsDialog

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.toast.Toaster
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.isActive

class ParadiseEditActivity : BaseActivity<ActivityParadiseEditBinding>() {
    private lateinit var mViewModel: ParadiseViewModel
    /**
     * Runs as a suspend function, so all the wiring below has to finish before the loop at the
     * end, which blocks on events until the coroutine is no longer active.
     */
    override suspend fun main() {
        mViewModel = ViewModelProvider(this).get(ParadiseViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        // Copies the intent's type into paramsVo, and every later branch reads paramsVo.type:
        // "music" selects audio mode, and any other value, null included, selects image mode.
        paramsVo.type = type
        //点击发布
        mBinding.pushBtn.setOnClickListener {
            // Only the path is checked, so an empty title can still be published; a null or empty
            // path blocks the request.
            if (paramsVo.path.isNullOrEmpty()) {
                Toaster.show("请完善内容后提交")
                return@setOnClickListener
            }
            mViewModel.postCreateParadise(paramsVo)
        }
        //绑定标题
        mBinding.content.doAfterTextChanged {
            // The counter shows the current length out of 50, but this code only displays the
            // limit and does not enforce it.
            mBinding.number.text = "${it?.length}/50"
            paramsVo.title = it.toString()
        }
        //播放 暂停
        mBinding.playBtn.setOnClickListener {
            // Stops if playing; otherwise, including when mediaPlayer is null, it calls resume().
            if (MediaPlayerManager.INSTANCE.mediaPlayer?.isPlaying == true) MediaPlayerManager.INSTANCE.stop()
            else MediaPlayerManager.INSTANCE.resume()
        }
        //图标的旋转动画
        mBinding.imageView15.startAnimation(AnimationUtils.loadAnimation(this, R.anim.music_rotate))
        //动态配置封面的长宽 屏幕比例9:16
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20F)
        // Example: a 1080 px screen at density 3 loses 60 px of margin, giving a width of 1020 and
        // a height of 1020 × 16 / 9 = 1813.33, which truncates to 1813.
        val params = mBinding.coverBody.layoutParams
        params.width = width
        params.height = (width * (16F / 9F)).toInt()
        mBinding.coverBody.layoutParams = params
        //选择添加音乐/图片逻辑
        if (paramsVo.type == "music") {
            mBinding.cover.visibility = View.GONE
            mBinding.addType.text = "添加音乐"
        } else {
            mBinding.cover.visibility = View.VISIBLE
            mBinding.musicBody.visibility = View.GONE
            mBinding.addType.text = "添加图片"
        }
        //触发选择文件
        mBinding.addType.setOnClickListener { selectPhoto() }
        //封面触发选择文件
        mBinding.cover.setOnClickListener { selectPhoto() }
        //音乐触发选择文件
        mBinding.musicBody.setOnClickListener { selectPhoto() }
        //钩子
        mViewModel.createParadiseResult.observe(this, object : SimpleObserver<String>() {
            // The button stays disabled from loading until onError or onSuccess, so repeated taps
            // cannot start a second request.
            override fun onLoading(resource: Resource<String>?) {
                super.onLoading(resource)
                mBinding.pushBtn.isEnabled = false
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                mBinding.pushBtn.isEnabled = true
                mLoadingDialog.dismiss()
                resource?.throwable?.let { onShowErrorMsg(it, "发布失败！") }
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                mBinding.pushBtn.isEnabled = true
                mLoadingDialog.dismiss()
                // The screen closes only after the success prompt's callback runs.
                onShowPrompt("发布成功") {
                    finish()
                    overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
                }
            }
        })
        // Receives the snapshots requested by the Timer in getProgress(); an error leaves the
        // player UI as it was.
        mViewModel.audioProgressResult.observe(this, object : SimpleObserver<ParadiseAudioInfo>() {
            override fun onError(resource: Resource<ParadiseAudioInfo>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<ParadiseAudioInfo>?) {
                super.onSuccess(resource)
                resource?.data?.let {
                    mBinding.startTime.text = it.startTime.toString()
                    mBinding.endTime.text = it.entTime.toString()
                    // A null progress falls back to 0.
                    mBinding.progress.progress = it.progress ?: 0
                    // A null isPlay counts as not playing and shows the play icon.
                    mBinding.playBtn.setImageResource(if (it.isPlay == true) R.mipmap.ic_music_paus else R.mipmap.ic_muice_play)
                }
            }
        })
        while (isActive) {
            events.receive()
        }
    }

    /**
     * 选择图片或者音频
     */
    fun selectPhoto() {
        // If any permission in Intents.PERMISSIONS is missing, only the dialog is shown; granting
        // it does not reopen the picker, so the user has to tap again.
        if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), Intents.PERMISSIONS)) {
            PermissionDialog(resources.getStringArray(R.array.user_agreement), 3) {
                if (!it) {
                    TipsDialog.Builder(this@ParadiseEditActivity).setIcon(qncx.external.common.R.drawable.tips_warning_ic)
                        .setMessage("若拒绝相关权限\n将无法启动功能").show()
                }
            }.onShow((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
        } else {
            // Audio mode picks a single file with no compress or crop engine.
            val pictureSelector: PictureSelectionModel = if (paramsVo.type == "music") {
                PictureSelector.create(this).openGallery(SelectMimeType.ofAudio()).setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
            } else {
                // Image mode hides the camera entry and runs each picked image through crop and
                // then compression.
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                    .isDisplayCamera(false).setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(CompressFileEngine { context, source, listener ->
                        val compressor = Luban.with(context)
                        compressor.load(source)
                        // Luban leaves files smaller than 100 KB uncompressed.
                        compressor.ignoreBy(100)
                        compressor.setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(source: String?, compressFile: File?) {
                                listener?.onCallback(source, compressFile?.absolutePath)
                            }

                            override fun onError(source: String?, e: Throwable?) {
                                // On failure it still calls back, with a null result path, so the
                                // selector is not left waiting for this source.
                                listener?.onCallback(source, null)
                            }
                        })
                        compressor.launch()
                    })
                    .setCropEngine(CropFileEngine { fragment, uri, destinationUri, dataSource, requestCode ->
                        val options: UCrop.Options = buildOptions()
                        val uCrop: UCrop = UCrop.of(uri, destinationUri, dataSource)
                        uCrop.setImageEngine(object : UCropImageEngine {
                            override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                                Glide.with(context).load(url).into(imageView)
                            }

                            override fun loadImage(
                                context: Context,
                                url: Uri?,
                                maxWidth: Int,
                                maxHeight: Int,
                                call: UCropImageEngine.OnCallbackListener<Bitmap>?
                            ) {
                                // The bitmap is decoded at no more than the crop screen's maxWidth
                                // × maxHeight.
                                val builder = Glide.with(context).asBitmap().load(url)
                                    .override(maxWidth, maxHeight)
                                builder.into(object : CustomTarget<Bitmap>() {
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        // A failed load calls back with null, so the crop
                                        // engine is not left without a result.
                                        call?.onCall(null)
                                    }

                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        call?.onCall(resource)
                                    }
                                })
                            }
                        })
                        uCrop.withOptions(options)
                        // Started against the picker's fragment and requestCode so the crop result
                        // returns to PictureSelector.
                        uCrop.start(this@ParadiseEditActivity, fragment, requestCode)
                    })
            }
            pictureSelector.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The music panel is shown even when the result is empty, but the path is only
                    // set when there is at least one item.
                    if (paramsVo.type == "music") {
                        mBinding.musicBody.visibility = View.VISIBLE
                        result?.let {
                            if (it.size > 0) {
                                val item = result[0]
                                mBinding.addType.visibility = View.GONE
                                // realPath is stored for upload, while playback uses item.path
                                // parsed as a Uri.
                                paramsVo.path = item.realPath
                                // Polling starts before playback, so the first progress request
                                // may arrive before the player has begun.
                                getProgress()
                                MediaPlayerManager.INSTANCE.play(Uri.parse(item.path)) {
                                    LogUtils.d("播放完成")
                                }
                            }
                        }
                    } else {
                        result?.let {
                            if (it.size > 0) {
                                val item = result[0]
                                mBinding.addType.visibility = View.GONE
                                // Prefers the cropped file; when no crop path exists it falls back
                                // to the original path.
                                paramsVo.path = if (item.cutPath.isNullOrEmpty()) item.path else item.cutPath
                                mBinding.cover.loadImgUrl(paramsVo.path, 24)
                            }
                        }
                    }
                }

                // Cancelling leaves paramsVo and the views unchanged.
                override fun onCancel() {
                }
            })
        }
    }

    /**
     * The aspect ratio is the only crop option set.
     */
    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.withAspectRatio(9f, 16f)
        return options
    }

    /**
     * Shared state that the title watcher and the selection callback fill and the publish button
     * submits; it starts empty, so publishing is refused until a file is picked.
     */
    private var paramsVo = ParadiseCreate()
    /**
     * Holds the current polling timer; it is replaced on each getProgress() call and cancelled in
     * onPause.
     */
    private var mTimer: Timer? = null
    override val layoutId: Int
        get() = R.layout.activity_paradise_edit

    /**
     * Cancels any running timer before creating a new one, so only one poller exists at a time; a
     * cancelled Timer cannot be rescheduled, which is why a fresh instance is needed.
     */
    fun getProgress() {
        mTimer?.cancel()
        mTimer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                mViewModel.postAudioProgress()
            }
        }
        // The first request fires immediately and then every 1000 ms on the Timer's own background
        // thread, not the main thread.
        mTimer?.schedule(task, 0, 1000)

    }

    /**
     * Pausing stops playback and progress polling together, so no progress requests are made while
     * the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        MediaPlayerManager.INSTANCE.stop()
        mTimer?.cancel()
    }

    var mLoadingDialog = LoadingDialog()

    /**
     * Restarts polling regardless of mode or whether any audio was chosen.
     */
    override fun onRestart() {
        super.onRestart()
        getProgress()
    }

    /**
     * Read from the intent on every access rather than cached, so it always reflects the extra set
     * by start().
     */
    private val type: String?
        private get() = intent.getStringExtra("BUSINESS_PAGE")

    companion object {
        // The only shown way to set the "BUSINESS_PAGE" extra; passing "music" opens audio mode.
        fun start(context: Context, type: String) {
            val intent = Intent(context, ParadiseEditActivity::class.java)
            intent.putExtra("BUSINESS_PAGE", type)
            context.startActivity(intent)
        }
    }
}
