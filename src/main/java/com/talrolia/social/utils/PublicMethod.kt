/*
 * Top-level helpers shared across the app: session state kept in SPUtils and the Room-backed
 * active UserInfo, a logout that clears both and signs out through TUILogin, mappings from a
 * numeric grade or a level name to badge resources and names, avatar URL rewriting used by
 * loadImgUrl, and file, asset and Intent utilities. Login state lives only in the "IS_LOGIN"
 * preference, so isLogin, clickIsLogin and logout all depend on that one key. The grade helpers
 * bucket grades by tens starting at 10 and return null or a fixed default outside that table.
 */
package com.talrolia.social.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.talrolia.social.R
import com.talrolia.social.activity.login.LoginActivity
import com.talrolia.social.activity.splash.ProtocolActivity
import com.talrolia.social.business.entity.ProtocolVo
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifOptions
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.UserInfo
import qncx.external.common.utils.getIntent
import qncx.external.common.widget.view.TipsDialog
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.blankj.utilcode.util.ActivityUtils
/**
 * 当前登录的账号
 */
fun getUserInfo(): UserInfo {
    // Falls back to a new UserInfo when the database or DAO is unavailable or no row is marked
    // active, so callers never get null but may get an empty account.
    return RoomSql.get()?.getUserInfoDao()?.getActiveUserInfo() ?: UserInfo()
}

/** The current account, as a property (what `getUserInfo()` returns). */
@get:JvmName("currentUserInfo")
val userInfo: UserInfo get() = getUserInfo()

/**
 * 是否是登录状态
 */
fun isLogin(): Boolean {
    // Reads only the preference flag, not the token or the active Room row; the flag defaults to
    // false when it was never written.
    return SPUtils.getInstance().getBoolean("IS_LOGIN", false)
}


/**
 * 退出登录
 */
fun logout(context: Context) {
    // The flag and token are cleared first, so isLogin() already returns false by the time the
    // login screen starts.
    SPUtils.getInstance().put("IS_LOGIN", false)
    SPUtils.getInstance().put("LOGIN_TOKEN", "")
    // apply sets active to false on the loaded row and returns that same object, which run then
    // writes back; when no active row exists the ?. chain stops and nothing is updated.
    RoomSql.get()?.getUserInfoDao()?.getActiveUserInfo()?.apply {
        active = false
    }?.run {
        RoomSql.get()?.getUserInfoDao()?.updateUserInfo(this)
    }
    // The login screen is opened without waiting for the IM sign-out below, whose outcome arrives
    // only through the callback.
    context.startActivity(getIntent(LoginActivity::class))
    // Both callback outcomes are ignored, so an IM sign-out error leaves the local logout in
    // place.
    TUILogin.logout(object : TUICallback {
        override fun onSuccess() {
        }

        override fun onError(errorCode: Int, errorMessage: String) {
        }
    })
}


/**
 * Rewrites only the twelve listed URLs to a PNG on the avatar host, keeping the base file name;
 * any other string, including an empty one, is returned unchanged. Example: ".../ic_avatar_3.jpg"
 * has its last "/" before its last ".", so extra is "ic_avatar_3" and the result ends in
 * "/avatar/ic_avatar_3.png".
 */
fun String.onFormatAvatar(): String {
    return if (this in arrayOf<String>(
            "http://images.example/web/crowdfunding//ic_avatar_1.jpg",
            "http://images.example/web/crowdfunding//ic_avatar_2.jpg",
            "http://images.example/web/crowdfunding//ic_avatar_3.jpg",
            "http://images.example/web/crowdfunding//ic_avatar_4.jpg",
            "http://images.example/web/crowdfunding//ic_avatar_5.jpg",
            "http://images.example/web/crowdfunding//ic_avatar_6.jpg",
            "http://images.example/web/crowdfunding//ic_avatar_7.jpg",
            "http://images.example/web/crowdfunding//ic_avatar_8.jpg",
            "http://images.example/web/crowdfunding//ic_avatar_9.jpg",
            "http://images.example/web/crowdfunding//ic_avatar_10.jpg",
            "http://images.example/web/crowdfunding//ic_avatar_11.jpg",
            "http://images.example/web/crowdfunding//ic_avatar_12.jpg",
    )
    ) {
        // Index of the last dot, used as the end of the base name; -1 means the name has no
        // extension.
        val lastIndex: Int = lastIndexOf('.')
        // 取不带扩展名的文件名
        val extra = if (StringUtils.isSpace(this)) "" else lastIndexOf(File.separator).let { separatorIndex ->
            when (separatorIndex) {
                -1 -> when (lastIndex) {
                    -1 -> this
                    else -> substring(startIndex = 0, endIndex = lastIndex)
                }

                else -> when (lastIndex) {
                    -1 -> substring(startIndex = separatorIndex + 1)
                    else -> when {
                        // A last dot that comes before the last separator belongs to a directory,
                        // so the name then runs to the end of the string.
                        separatorIndex > lastIndex -> substring(startIndex = separatorIndex + 1)
                        else -> substring(startIndex = separatorIndex + 1, endIndex = lastIndex)
                    }
                }
            }
        }
        "https://avatars.example/social_app/avatar/${extra}.png"
    } else {
        this
    }
}


/**
 * Collects image paths directly inside an "anime" folder under external storage, without
 * descending into subfolders. listFiles() returns null when the folder is missing or unreadable,
 * which gives an empty list here.
 */
fun getFilesAllName(): ArrayList<String> {
    val path = Environment.getExternalStorageDirectory().path + File.separator + "/anime"
    val files = File(path).listFiles()
    val result = arrayListOf<String>()
    if (files == null) return result
    for (file in files) {
        if (checkIsImageFile(file.path)) {
            result.add(file.path)
        }
    }
    return result
}

fun checkIsImageFile(fName: String): Boolean {
    // Takes the text after the last dot and lowercases it; with no dot lastIndexOf gives -1, so
    // the whole name is compared. Example: "a/b.PNG" gives "png" and matches, while "photo" does
    // not.
    val item = fName.substring(fName.lastIndexOf(".") + 1, fName.length).lowercase()
    return item == "jpg" || item == "png" || item == "gif" || item == "jpeg" || item == "bmp"
}


/**
 * 返回当下的等级对应表情包
 * @param grade 等级
 */
fun getGradeBadge(grade: Int): Int? {
    var result: Int? = null
    // Buckets by tens: 10–19 gives badge 1, up through 90–99 giving badge 9, and 100–1000 gives
    // badge 10; grades below 10 or above 1000 give null. Example: 45 falls in 40..49 and maps to
    // ic_level_badge_4.
    result = when (grade) {
        in 10..19 -> R.mipmap.ic_level_badge_1
        in 20..29 -> R.mipmap.ic_level_badge_2
        in 30..39 -> R.mipmap.ic_level_badge_3
        in 40..49 -> R.mipmap.ic_level_badge_4
        in 50..59 -> R.mipmap.ic_level_badge_5
        in 60..69 -> R.mipmap.ic_level_badge_6
        in 70..79 -> R.mipmap.ic_level_badge_7
        in 80..89 -> R.mipmap.ic_level_badge_8
        in 90..99 -> R.mipmap.ic_level_badge_9
        in 100..1000 -> R.mipmap.ic_level_badge_10
        else -> null
    }
    return result
}

/**
 * 返回当下的等级对应UI
 * @param grade 等级
 */
fun getUserBadge(grade: Int): Int? {
    var result: Int? = null
    // Uses the same tens buckets as getGradeBadge but picks from the user badge set; callers must
    // handle null for grades under 10 or over 1000.
    result = when (grade) {
        in 10..19 -> R.mipmap.ic_user_badge_1
        in 20..29 -> R.mipmap.ic_user_badge_2
        in 30..39 -> R.mipmap.ic_user_badge_3
        in 40..49 -> R.mipmap.ic_user_badge_4
        in 50..59 -> R.mipmap.ic_user_badge_5
        in 60..69 -> R.mipmap.ic_user_badge_6
        in 70..79 -> R.mipmap.ic_user_badge_7
        in 80..89 -> R.mipmap.ic_user_badge_8
        in 90..99 -> R.mipmap.ic_user_badge_9
        in 100..1000 -> R.mipmap.ic_user_badge_10
        else -> null
    }
    return result
}


/**
 * 返回当下的等级名称
 * @param grade 等级
 */
fun getGradeName(grade: Int): String? {
    var result: String? = null
    // Indexes Constant.USER_GRADE_BADGE from 0 to 9 using the same buckets, so that array needs at
    // least ten entries. Example: 72 falls in 70..79 and reads index 6.
    result = when (grade) {
        in 10..19 -> Constant.USER_GRADE_BADGE[0]
        in 20..29 -> Constant.USER_GRADE_BADGE[1]
        in 30..39 -> Constant.USER_GRADE_BADGE[2]
        in 40..49 -> Constant.USER_GRADE_BADGE[3]
        in 50..59 -> Constant.USER_GRADE_BADGE[4]
        in 60..69 -> Constant.USER_GRADE_BADGE[5]
        in 70..79 -> Constant.USER_GRADE_BADGE[6]
        in 80..89 -> Constant.USER_GRADE_BADGE[7]
        in 90..99 -> Constant.USER_GRADE_BADGE[8]
        in 100..1000 -> Constant.USER_GRADE_BADGE[9]
        else -> null
    }
    return result
}

/**
 * 返回下一个等级名称
 * @param grade 等级
 */
fun getNextGradeName(grade: Int): String {
    var result: String? = null
    // Returns the name one bucket above the grade's own, capped at index 9 for any grade from 90
    // to 1000. Grades outside 10–1000, including anything below 10, fall back to index 0. Example:
    // 35 reads index 3.
    result = when (grade) {
        in 10..19 -> Constant.USER_GRADE_BADGE[1]
        in 20..29 -> Constant.USER_GRADE_BADGE[2]
        in 30..39 -> Constant.USER_GRADE_BADGE[3]
        in 40..49 -> Constant.USER_GRADE_BADGE[4]
        in 50..59 -> Constant.USER_GRADE_BADGE[5]
        in 60..69 -> Constant.USER_GRADE_BADGE[6]
        in 70..79 -> Constant.USER_GRADE_BADGE[7]
        in 80..89 -> Constant.USER_GRADE_BADGE[8]
        in 90..1000 -> Constant.USER_GRADE_BADGE[9]
        else -> Constant.USER_GRADE_BADGE[0]
    }
    return result
}

/**
 * 返回当前等级
 */
fun getGradeLevel(level: String): Int {
    var result = 1
    // Matches the level name exactly; unlisted names, including empty, keep the default of 1. The
    // numbers assigned, not the order of the branches, give each name's rank.
    when (level) {
        "原初" -> result = 1
        "微光" -> result = 2
        "星熠" -> result = 3
        "争辉" -> result = 4
        "破晓" -> result = 7
        "曙光" -> result = 8
        "炫昼" -> result = 6
        "耀夜" -> result = 5
        "灼炎" -> result = 9
        "白蚀" -> result = 10
    }
    return result
}

/**
 * 返回当前等级对应的小标识
 */
fun getGradeBadgeIcon(level: String): Int {
    var result = R.mipmap.ic_grage_10
    // Unknown names fall back to ic_grage_10. Each listed name picks the ic_level_badge whose
    // number equals the value getGradeLevel gives that name.
    when (level) {
        "原初" -> result = R.mipmap.ic_level_badge_1
        "微光" -> result = R.mipmap.ic_level_badge_2
        "星熠" -> result = R.mipmap.ic_level_badge_3
        "争辉" -> result = R.mipmap.ic_level_badge_4
        "耀夜" -> result = R.mipmap.ic_level_badge_5
        "灼炎" -> result = R.mipmap.ic_level_badge_9
        "破晓" -> result = R.mipmap.ic_level_badge_7
        "白蚀" -> result = R.mipmap.ic_level_badge_10
        "炫昼" -> result = R.mipmap.ic_level_badge_6
        "曙光" -> result = R.mipmap.ic_level_badge_8
    }
    return result
}

/**
 * 返回当前等级对应的圆形标识（Usericon）
 */
fun getGradeIcon(level: String): Int {
    var result = R.mipmap.ic_grage_100
    // Each listed name picks ic_grage_ at ten times its getGradeLevel value (for example a level
    // of 7 gives ic_grage_70); unknown names get ic_grage_100.
    when (level) {
        "原初" -> result = R.mipmap.ic_grage_10
        "微光" -> result = R.mipmap.ic_grage_20
        "星熠" -> result = R.mipmap.ic_grage_30
        "争辉" -> result = R.mipmap.ic_grage_40
        "耀夜" -> result = R.mipmap.ic_grage_50
        "灼炎" -> result = R.mipmap.ic_grage_90
        "破晓" -> result = R.mipmap.ic_grage_70
        "白蚀" -> result = R.mipmap.ic_grage_100
        "炫昼" -> result = R.mipmap.ic_grage_60
        "曙光" -> result = R.mipmap.ic_grage_80
    }
    return result
}

/**
 * 抖动
 */
fun downAdmin(view: View) {
    // Moves translationY from -15 to 15 and back over 2000 ms and repeats forever; the animator is
    // not returned, so callers cannot cancel it through this function.
    ObjectAnimator.ofFloat(view, "translationY", -15f, 15f, -15f).apply {
        duration = 2000
        repeatCount = ObjectAnimator.INFINITE
    }.start()
}

/**
 * 平台
 */
fun isTxPlatform(): Boolean {
    //   1为tx 2 为 AA
    val s = Random()
    // nextInt(2) yields 0 or 1, so b is 1 or 2 with equal odds and separate calls may disagree.
    val b = s.nextInt(2) + 1
    //   1为tx 2 为 AA
    LogUtils.d("isAA$b", "${b}" == "1")
    return b == 1
}

fun updateBadge(context: Context, number: Int) {
    // Does nothing unless BrandUtil reports the matching device brand, because the badge is set
    // through that launcher's own content provider.
    if (!BrandUtil.isBrandHuawei()) {
        return
    }
    try {
        val bundle = Bundle()
        bundle.putString("package", "com.tencent.qcloud.tim.tuikit")
        bundle.putString("class", "com.tencent.qcloud.tim.demo.SplashActivity")
        bundle.putInt("badgenumber", number)
        // Sends package, class and count in the bundle to the provider's "change_badge" method;
        // any exception, such as a missing provider, is swallowed so the caller continues.
        context.contentResolver.call(
            Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
            "change_badge", null, bundle
        )
    } catch (_: Exception) {
    }
}

/**
 * 断言IM验证
 */
fun onImVerify(): Boolean {
    // A separate preference flag that defaults to false when it was never written.
    return SPUtils.getInstance().getBoolean("IS_SHOW_IM", false)
}

fun onShare(context: Context) {
}

fun onShareImg(imgPath: String) {
}


/**
 * 跳转页面
 */
fun goToStartActivity(
    intent: Intent,
    activity: FragmentActivity
) {
    // Reads the page type and a string parameter from the incoming intent. Only "Agreement" opens
    // ProtocolActivity, forwarding the parameter under the same key; any other type, or a missing
    // one, does nothing.
    val startActivityType = intent.getStringExtra("START_ACTIVITY_TYPE")
    val params = intent.getStringExtra("START_ACTIVITY_PARAMS")
    when (startActivityType) {
        "Agreement" -> activity.startActivity(getIntent(ProtocolActivity::class).putExtra("START_ACTIVITY_PARAMS", params))
    }
}

/**
 * 保存bitmap到本地
 */
fun saveImageToGallery(
    context: Context,
    bmp: Bitmap
): Int {
    // Writes into a "social" folder at the external storage root and creates it when absent. The
    // result of mkdirs is not checked, so a failure surfaces as FileNotFoundException when the
    // stream opens.
    val file = File(Environment.getExternalStorageDirectory().absolutePath, "social")
    if (!file.exists()) file.mkdirs()
    val value = System.currentTimeMillis()
    // The name is the current time to the second plus ".jpg", so two saves within the same second
    // target the same file and the second overwrites the first.
    val pattern = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val d = Date(value)
    val dateStr = pattern.format(d) + ".jpg"
    val file2 = File(file, dateStr) //保存到sd卡
    var fos: FileOutputStream? = null

    try {
        fos = FileOutputStream(file2)
        // A quality of 100 is the highest JPEG setting; the Boolean that compress returns is not
        // checked.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        // The scan broadcast makes the new file visible to gallery apps; it is sent only after
        // writing succeeded.
        context.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file2.path)))
        )
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        // Returns -1 on a file or write error and 2 on success; the finally block closes the
        // stream on both paths.
        return -1
    } catch (e: IOException) {
        e.printStackTrace()
        return -1
    } finally {
        try {
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return 2
}

/**
 * 获取json 配置文件
 */
fun getProtocol(
    context: Context,
): ProtocolVo {
    // Reads the ProtocolID.json asset line by line, trims each line and joins the lines with no
    // separator before Gson parses the result into ProtocolVo.
    val sb1 = StringBuilder()
    val assetManager = context.assets
    try {
        val br = BufferedReader(
            InputStreamReader(
                assetManager.open("ProtocolID.json"),
                "utf-8"
            )
        )
        // use closes the reader when reading ends, even if readLine throws.
        br.use {
        while (true) {
            val line = br.readLine() ?: break
            var startIndex = 0
            var endIndex = line.length - 1
            var isStart = false

            // 去掉首尾不大于空格的字符
            while (startIndex <= endIndex) {
                // A character whose code is 32 or less (space or a control character) counts as
                // blank. The loop first moves startIndex past leading blanks, then, once a
                // non-blank is found, moves endIndex back over trailing blanks. Example: "  {a}
                // \t" keeps "{a}".
                val startChar = line[if (isStart) endIndex else startIndex].code - 32
                if (!isStart) {
                    val isSpace = startChar <= 0
                    if (!isSpace) {
                        isStart = true
                    } else {
                        startIndex++
                    }
                } else {
                    val isSpace = startChar <= 0
                    if (!isSpace) {
                        break
                    } else {
                        endIndex--
                    }
                }
            }
            // For an empty or all-blank line startIndex ends one past endIndex, so an empty string
            // is appended.
            sb1.append(line.subSequence(startIndex, endIndex + 1).toString())
        }
        }
    } catch (e1: IOException) {
        // After a read failure, whatever text was collected, possibly none, is still passed to
        // Gson below.
        e1.printStackTrace()
    }

    return Gson().fromJson(sb1.toString(), ProtocolVo::class.java)
}

/**
 * Base64 转为 Bitmap
 */
fun base64ToBitmap(
    base64String: String
): Bitmap {
    // Decodes with NO_WRAP; invalid Base64 makes decode throw IllegalArgumentException, and
    // decodeByteArray returns null when the bytes are not a decodable image.
    val decodeByte = Base64.decode(base64String, Base64.NO_WRAP)
    return BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.size)
}

/**
 * 加载本地mipmap id
 */
fun getDefAvatar(): Int = R.mipmap.ic_default_avatar

/**
 * 通用ivew方法
 * 头像加载
 */
fun ImageView.loadImgUrl(
    url: String?,
    radius: Int = 1
) {
    try {
        // A null or blank URL leaves the ImageView untouched, so any earlier image stays.
        // Otherwise the URL first passes through onFormatAvatar, and the image is center-cropped,
        // rounded by radius pixels and loaded as a still bitmap with GIF animation disabled.
        url?.let { imgUrl ->
            val isVisible = !imgUrl.isBlank()
            if (isVisible) {
                Glide.with(this).asBitmap().load(imgUrl.onFormatAvatar())
                    .transform(CenterCrop(), RoundedCorners(radius))
                    .set(GifOptions.DISABLE_ANIMATION, true)
                    .into(object : CustomTarget<Bitmap>() {
                        // Clearing the load does nothing here; the custom target sets the bitmap
                        // on the view itself when it is ready.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            this@loadImgUrl.setImageBitmap(resource)
                        }
                    })

            }
        }
    } catch (e: Exception) {
        // Exceptions thrown while starting the request, such as Glide.with on a destroyed
        // activity, are only logged.
        LogUtils.d(e)
    }
}

/**
 * Intent 获取序列化
 */
fun <T : Serializable> Intent?.getSerializableExtra(
    name: String,
    clazz: Class<T>
): T? = when {
    // From API 33 the typed overload is used; earlier versions use the untyped call and cast its
    // result to T. A null receiver gives null on both paths.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this?.getSerializableExtra(
        name,
        clazz
    )

    else -> this?.getSerializableExtra(name) as? T
}

/**
 * Intent 获取结构体
 */
fun <T : Parcelable> Intent?.getParcelableArrayExtra(
    name: String,
    clazz: Class<T>
): ArrayList<T>? = when {
    // The same API 33 split for Parcelable lists: the typed overload there, the untyped one
    // before; a missing extra or a null receiver gives null.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this?.getParcelableArrayListExtra(name,
        clazz)

    else -> this?.getParcelableArrayListExtra(name)
}


/**
 * 点击拦截
 * isLogin
 */
fun View.clickIsLogin(action: (View) -> Unit) {
    // Replaces any existing click listener. When the user is not logged in, the click opens
    // LoginActivity from the top activity and shows a login-required tip instead of running
    // action; the cast requires the top activity to be a FragmentActivity.
    this.setOnClickListener {
        if (!isLogin()) {
            (ActivityUtils.getTopActivity() as FragmentActivity).startActivity(getIntent(LoginActivity::class))
            TipsDialog.Builder(it.context)
                .setIcon(qncx.external.common.R.drawable.tips_warning_ic)
                .setMessage("请登录后操作")
                .show()
        } else {
            // isLogin() is checked at click time, so a later login takes effect without binding
            // the listener again.
            action.invoke(it)
        }
    }
}
