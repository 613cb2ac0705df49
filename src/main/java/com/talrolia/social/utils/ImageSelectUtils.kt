/*
 * Opens a single-image or multi-image gallery picker and passes the chosen path or list to the
 * caller's callback. Each entry point first checks runtime permissions. If they are missing, it
 * shows an explanation dialog and returns without opening the gallery, so the callback is not
 * called at all on that call. albumCamera compresses the pick with Luban and then crops it with
 * UCrop, loading images through Glide. animeAlbumCamera returns the original path, and
 * dynamicAlbumCamera compresses and returns the whole list.
 */
package com.talrolia.social.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.XXPermissions
import com.talrolia.social.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import qncx.external.common.constants.Intents
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.view.TipsDialog
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.util.ArrayList

object ImageSelectUtils {

    /**
     * 单张图片选择，压缩后裁剪，返回裁剪路径
     */
    fun albumCamera(activity: FragmentActivity, options: UCrop.Options, action: (String) -> Unit) {
        // 未授权时先弹出权限说明弹窗
        if (!XXPermissions.isGranted(activity, Intents.PERMISSIONS)) {
            // The agreement strings fill the explanation dialog, and its callback flag decides
            // whether a warning tip follows.
            val stringArray = activity.resources.getStringArray(R.array.user_agreement)
            PermissionDialog(stringArray, 3) {
                // The tip appears only when the dialog reports false; a true result shows nothing
                // here.
                if (!it) TipsDialog.Builder(activity).setIcon(qncx.external.common.R.drawable.tips_warning_ic).setMessage("若拒绝相关权限\n将无法启动功能").show()
            }.onShow(activity.supportFragmentManager.beginTransaction())
            // Even after the user grants permission, this call has already ended, so the picker
            // must be opened again by a new call.
            return
        }
        // One existing image only; the camera tile is hidden, so capture is not offered in this
        // variant.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
            .isDisplayCamera(false).setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngine { app, sourceList, result ->
                // 图片压缩
                val builder = Luban.with(app)
                builder.load(sourceList)
                // Luban skips compressing files under 100 KB, so small images keep their source
                // path.
                builder.ignoreBy(100)
                builder.setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(key: String?, file: File?) {
                        // The key ties the compressed file back to its source item, so the
                        // selector can match results when it hands over a list.
                        result?.onCallback(key, file?.absolutePath)
                    }

                    override fun onError(key: String?, e: Throwable?) {
                        // A null path reports that no compressed file exists for this key.
                        result?.onCallback(key, null)
                    }
                })
                // The source list, threshold and listener must all be set before launch, because
                // launch starts the compression.
                builder.launch()
            })
            .setCropEngine(CropFileEngine { fragment, uri, instance, ids, code ->
                // 图片裁剪
                val uCrop = UCrop.of(uri, instance, ids)

                // UCrop has no loader of its own here, so both the bitmap load and the preview
                // load go through Glide.
                uCrop.setImageEngine(object : UCropImageEngine {
                    override fun loadImage(context: Context, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
                        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(object : CustomTarget<Bitmap>() {
                            // Glide may report failure or clearing after a reply has already been
                            // sent, so this flag limits the crop screen to one reply per request.
                            private var answered = false

                            // The bitmap is decoded at most maxWidth by maxHeight, which keeps
                            // large photos from being loaded at full size for cropping.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                answered = true
                                call?.onCall(resource)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // A failure after a successful delivery is ignored, so the
                                // callback is never called twice.
                                if (!answered) {
                                    answered = true
                                    call?.onCall(null)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // A load cleared before any reply answers with null, so the crop
                                // screen is never left without a reply for this request.
                                if (!answered) {
                                    answered = true
                                    call?.onCall(null)
                                }
                            }
                        })

                    }

                    // Plain Glide load into the view, used where UCrop shows an image directly.
                    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                        Glide.with(context).load(url).into(imageView)
                    }
                })
                //UCrop 配置
                options?.apply {
                    // The caller's crop options must be applied before start, or the crop screen
                    // opens with default settings.
                    uCrop.withOptions(this)
                }

                // Starting with the selector's fragment and request code returns the crop result
                // to the selector, which then calls forResult.
                uCrop.start(activity, fragment, code)
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result1: ArrayList<LocalMedia>?) {
                    result1?.apply {
                        // An empty or null result skips the callback entirely.
                        if (size > 0) {
                            val media = result1[0]
                            // The cropped path wins when present. If cutPath is empty, for example
                            // because no crop was produced, the compressed-or-original path is
                            // used instead.
                            val path = if (!media.cutPath.isNullOrEmpty()) media.cutPath else media.path
                            action.invoke(path)
                        }
                    }
                }

                // Cancelling is silent, and the action is not invoked.
                override fun onCancel() {
                }

            })
    }

    /**
     * 单张图片选择，返回原图路径
     */
    fun animeAlbumCamera(activity: FragmentActivity, action: (String) -> Unit) {
        // 未授权时先弹出权限说明弹窗
        if (!XXPermissions.isGranted(activity, Intents.PERMISSIONS)) {
            val stringArray = activity.resources.getStringArray(R.array.user_agreement)
            PermissionDialog(stringArray, 3) {
                if (!it) TipsDialog.Builder(activity).setIcon(qncx.external.common.R.drawable.tips_warning_ic).setMessage("若拒绝相关权限\n将无法启动功能").show()
            }.onShow(activity.supportFragmentManager.beginTransaction())
            return
        }
        // No compress or crop engine is set, so the selected file is returned untouched.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
            .isDisplayCamera(false).setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result1: ArrayList<LocalMedia>?) {
                    result1?.apply {
                        if (size > 0) {
                            val media = result1[0]
                            // realPath is preferred, and path is the fallback when realPath is
                            // null or empty.
                            val path = if (media.realPath.isNullOrEmpty()) media.path else media.realPath
                            action.invoke(path)
                        }

                    }
                }

                override fun onCancel() {
                }

            })
    }


    /**
     * 多图选择（最多 9 张），可带入已选图片
     */
    fun dynamicAlbumCamera(activity: FragmentActivity, list: ArrayList<LocalMedia>? = null, action: (ArrayList<LocalMedia>) -> Unit) {
        // 未授权时先弹出权限说明弹窗
        if (!XXPermissions.isGranted(activity, Intents.PERMISSIONS)) {
            val stringArray = activity.resources.getStringArray(R.array.user_agreement)
            PermissionDialog(stringArray, 3) {
                if (!it) TipsDialog.Builder(activity).setIcon(qncx.external.common.R.drawable.tips_warning_ic).setMessage("若拒绝相关权限\n将无法启动功能").show()
            }.onShow(activity.supportFragmentManager.beginTransaction())
            return
        }
        // Up to 9 images; items already in list start out selected and count toward the 9. A null
        // list starts with no selection.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(9)
            .setSelectedData(list).isDisplayCamera(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngine { app, sourceList, result ->
                // 图片压缩
                val builder = Luban.with(app)
                builder.load(sourceList)
                // Same 100 KB skip threshold as the single-pick flow.
                builder.ignoreBy(100)
                builder.setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(key: String?, file: File?) {
                        result?.onCallback(key, file?.absolutePath)
                    }

                    override fun onError(key: String?, e: Throwable?) {
                        result?.onCallback(key, null)
                    }
                })
                builder.launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result1: ArrayList<LocalMedia>?) {
                    result1?.apply {
                        // Unlike the single-pick variants, the whole list is passed even if it is
                        // empty. The caller receives every selected item, including carried-over
                        // ones that stayed selected.
                        action.invoke(this)
                    }
                }

                // Cancelling leaves the caller's existing list unchanged, since the action is not
                // called.
                override fun onCancel() {
                }

            })
    }
}
