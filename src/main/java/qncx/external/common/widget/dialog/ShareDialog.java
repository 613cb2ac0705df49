/*
 * Shows a bottom share sheet for one ShareVo and sends its title, text, link and image to QQ,
 * Qzone or WeChat, or copies the link to the clipboard. bindView gives each of the six buttons a
 * ShareClickListener, and each handler starts its share and then dismisses the dialog. QQ and
 * Qzone go through qqShare, which builds a Tencent instance and a parameter Bundle and passes them
 * either to QQShare or to ShareToQzone. ShareToQzone checks and trims the Bundle, then opens QQ
 * through an mqqapi URL, falls back to QQShare, or shows a download dialog. The dialog is also the
 * IUiListener, so both SDK results and local check failures end in its logging callbacks.
 */
package qncx.external.common.widget.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.blankj.utilcode.util.Utils;
import com.talrolia.social.business.chat.CommonUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.open.TDialog;

import kotlin.jvm.internal.Ref;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Set;

import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.AssistActivity;
import com.tencent.connect.common.BaseApi;
import com.tencent.connect.common.Constants;
import com.tencent.connect.common.UIListenerManager;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;

import org.json.JSONObject;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.open.log.SLog;
import com.tencent.open.report.ShareReporter;
import com.tencent.open.utils.SystemUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import qncx.external.common.R;
import qncx.external.common.databinding.DialogShareBinding;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.Toaster;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import android.Manifest;
import android.webkit.URLUtil;

/**
 * 分享弹窗
 */
public final class ShareDialog extends BaseDialog<DialogShareBinding> implements IUiListener {
    /**
     * The content being shared. Every share path reads its title, content, URLs and QQ type from
     * here, and handleQzone changes its QQ type through setQqType before sharing.
     */
    private ShareVo share;

    /**
     * Uses the BottomDialogs style. A null share fails the Kotlin null check here, before any
     * click handler can read it.
     */
    public ShareDialog(ShareVo share) {
        super(R.style.BottomDialogs);
        Intrinsics.checkNotNullParameter(share, "share");
        this.share = share;
    }

    /**
     * Each static handler takes the dialog as an argument so it can be called from outside an
     * instance method. Every handler ends by dismissing the dialog after its action has been
     * started.
     */
    private static final void handleCancel(ShareDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    /**
     * Sets the QQ type to 3 before qqShare(false) reads it. qqShare then puts the image under
     * imageLocalUrl, and ShareToQzone takes the default branch of its switch.
     */
    private static final void handleQzone(ShareDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.share.setQqType(3);
        dialog.qqShare(false);
        dialog.dismiss();
    }

    /**
     * Shares to QQ with whatever QQ type the ShareVo already holds; unlike the Qzone handler, it
     * does not set one.
     */
    private static final void handleQq(ShareDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.qqShare(true);
        dialog.dismiss();
    }

    /**
     * Timeline and friend differ only in the scene number passed to weChatShare: 1 here and 0 for
     * friends. That number goes unchanged into SendMessageToWX.Req.scene.
     */
    private static final void handleWeChatTimeline(ShareDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.weChatShare(1);
        dialog.dismiss();
    }

    private static final void handleWeChatFriend(ShareDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.weChatShare(0);
        dialog.dismiss();
    }

    /**
     * String.valueOf turns a null htmlUrl into the text "null", so the clipboard always receives a
     * string. The package name is used as the clip label.
     */
    private static final void handleCopyLink(ShareDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        String data = String.valueOf(dialog.share.getHtmlUrl());
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService("clipboard");
        cm.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), data));
        Toaster.show("已复制到剪切板");
        dialog.dismiss();
    }

    /**
     * Public wrappers that forward to the private handlers with no extra logic, so each action can
     * be triggered with an explicit dialog and view.
     */
    public static void onQzoneClick(ShareDialog dialog, View view) {
        handleQzone(dialog, view);
    }

    public static void onWeChatFriendClick(ShareDialog dialog, View view) {
        handleWeChatFriend(dialog, view);
    }

    public static void onCopyLinkClick(ShareDialog dialog, View view) {
        handleCopyLink(dialog, view);
    }

    public static void onCancelClick(ShareDialog dialog, View view) {
        handleCancel(dialog, view);
    }

    public static void onWeChatTimelineClick(ShareDialog dialog, View view) {
        handleWeChatTimeline(dialog, view);
    }

    public static void onQqClick(ShareDialog dialog, View view) {
        handleQq(dialog, view);
    }

    /**
     * The six listeners share this dialog and differ only by their index, 0 to 5. The same view
     * that was passed in is returned.
     */
    @Override
    public View bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ShapeButton) view.findViewById(R.id.cancelBtn)).setOnClickListener(new ShareClickListener(this, 0));
        ((TextView) view.findViewById(R.id.otherBtn)).setOnClickListener(new ShareClickListener(this, 1));
        ((TextView) view.findViewById(R.id.spaceBtn)).setOnClickListener(new ShareClickListener(this, 2));
        ((TextView) view.findViewById(R.id.qqBtn)).setOnClickListener(new ShareClickListener(this, 3));
        ((TextView) view.findViewById(R.id.friendBtn)).setOnClickListener(new ShareClickListener(this, 4));
        ((TextView) view.findViewById(R.id.wechatBtn)).setOnClickListener(new ShareClickListener(this, 5));
        return view;
    }

    /**
     * This layout must contain all six button ids that bindView looks up. A missing id makes
     * findViewById return null, and the setOnClickListener call on it then fails.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_share;
    }

    /**
     * Supplies no creation extras, so view models built through this owner receive only the
     * defaults.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public final ShareVo getShare() {
        return share;
    }

    public final void setShare(ShareVo share) {
        Intrinsics.checkNotNullParameter(share, "<set-?>");
        this.share = share;
    }

    /**
     * Adjusts the window after super.onStart: full width, dim amount from getDimAmount, height
     * from getHeight() when positive, and gravity 80.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        WindowManager.LayoutParams lp = window == null ? null : window.getAttributes();
        // Every step is null-guarded, so with no dialog or no window the attributes are never
        // touched.
        if (lp != null) {
            lp.dimAmount = getDimAmount();
            lp.width = -1;
            // Example: a getHeight() of 0 or less gives -2, while 600 gives a fixed height of 600
            // pixels.
            if (getHeight() > 0) {
                lp.height = getHeight();
            } else {
                lp.height = -2;
            }
            lp.gravity = 80;
        }
        if (window != null) {
            window.setAttributes(lp);
        }
    }

    /**
     * QQ SDK callbacks. ShareToQzone also calls onError itself when a local check fails, so those
     * failures end up in this log as well.
     */
    @Override
    public void onComplete(Object response) {
        LogUtils.i("QQ分享完成");
    }

    @Override
    public void onError(UiError error) {
        // Logs at error level under the global tag, with the error appended through string
        // concatenation.
        Object[] args = new Object[]{"QQ分享异常" + error};
        LogUtils.log(LogUtils.E, LogUtils.getConfig().getGlobalTag(), args);
    }

    @Override
    public void onCancel() {
        LogUtils.i("QQ分享取消");
    }

    /**
     * The body is empty, so the warning that qqShare raises when no authority is set has no effect
     * here.
     */
    @Override
    public void onWarning(int p0) {
    }

    /**
     * Builds a Tencent instance and a parameter Bundle from share. It sends to QQ when isQQ is
     * true and to Qzone otherwise, with this dialog as the result listener in both cases.
     */
    public final void qqShare(boolean isQQ) {
        String appId = this.getResources().getString(R.string.qqId);

        // 初始化 QQ 分享
        Application application = Utils.getApp();
        // The authority is formed from the app package name and ".fileprovider", and is stored on
        // the Tencent instance below.
        String authority = CommonUtils.concat(AppUtils.getAppPackageName(), ".fileprovider");
        Tencent qqShare;
        // Creating the instance and setting its authority happen under the Tencent class lock, so
        // other code that locks on that class never sees the instance before authorities is set.
        synchronized (Tencent.class) {
            qqShare = Tencent.createInstance(application, appId);
            SLog.info("openSDK_LOG.Tencent", "createInstance()  -- start, appId = " + appId + ", authorities=" + authority);
            Tencent.reportEvent("createInstance_authority", "appid", appId, "authorities", authority);
            if (qqShare != null) {
                qqShare.authorities = authority;
            } else {
                SLog.info("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail");
            }
        }

        Bundle params = new Bundle();
        params.putInt("req_type", this.share.getQqType());
        params.putString("title", this.share.getTitle());
        params.putString("summary", this.share.getContent());
        params.putString("targetUrl", this.share.getHtmlUrl());

        // Types 3 and 5 send the image path under imageLocalUrl, and all other types under
        // imageUrl. For example, the Qzone button's type 3 yields imageLocalUrl.
        int qqType = this.share.getQqType();
        String imgKey = "imageUrl";
        if (qqType == 3 || qqType == 5) {
            imgKey = "imageLocalUrl";
        }
        params.putString(imgKey, this.share.getImgUrl());
        params.putString("appName", AppUtils.getAppName());

        // Only the Qzone route sets cflag to 1. The Qzone URL built later always includes cflag
        // and reads 0 when it is absent.
        if (!isQQ) {
            params.putInt("cflag", 1);
        }

        if (isQQ) {
            // The top activity hosts the QQ screen, and the share uses the token held in the
            // instance's session holder.
            Activity act = ActivityUtils.getTopActivity();
            // 分享到QQ
            SLog.info("openSDK_LOG.Tencent", "shareToQQ()");
            Tencent.reportEvent("shareToQQ");
            // An empty authority only triggers onWarning(-19); the share is still attempted.
            if (TextUtils.isEmpty((String) qqShare.authorities)) {
                onWarning(-19);
            }
            new QQShare((QQToken) ((QQAuth) qqShare.sessionHolder).token).shareToQQ(act, params, this);
        } else {
            Activity act = ActivityUtils.getTopActivity();
            // qq空间分享
            ShareToQzone(act, qqShare, params);
        }
    }

    /**
     * Checks and normalizes the Bundle for Qzone, then, depending on the installed QQ version,
     * launches QQ with an mqqapi URL, reuses QQShare, or shows a download dialog. Each failed
     * check calls onError, reports a failed SHARE_CHECK_SDK result and returns early.
     */
    private void ShareToQzone(Activity act, Tencent tencent, Bundle params) {
        SLog.info("openSDK_LOG.Tencent", "shareToQzone()");
        Tencent.reportEvent("shareToQzone");
        QQToken token = (QQToken) ((QQAuth) tencent.sessionHolder).token;
        QzoneShare qZoneShare = new QzoneShare(token);
        SLog.info("openSDK_LOG.QzoneShare", "shareToQzone() -- start");
        String title = params.getString("title");
        String summary = params.getString("summary");
        String targetUrl = params.getString("targetUrl");
        String miniProgramAppId = params.getString("mini_program_appid");
        String path = params.getString("mini_program_path");
        // Read as a string list. It stays null when no list is stored under this key, and every
        // image step below is then skipped.
        ArrayList<String> imageUrl = params.getStringArrayList("imageUrl");
        String appName = null;
        // The host activity's application label is preferred over the appName parameter, and only
        // the label is ever shortened.
        if (act != null) {
            CharSequence label = act.getPackageManager().getApplicationLabel(act.getApplicationInfo());
            if (label != null) {
                appName = label.toString();
            }
        }
        if (appName == null) {
            appName = params.getString("appName");
        } else if (appName.length() > 20) {
            StringBuilder appNameStringBuilder = new StringBuilder();
            appNameStringBuilder.append(appName.subSequence(0, 20)).append("...");
            appName = appNameStringBuilder.toString();
        }
        int type = params.getInt("req_type");
        SLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() get SHARE_TO_QZONE_KEY_TYPE: " + type);
        // shareType is "2" only for type 5 and "1" otherwise. It is stored on the QzoneShare and
        // sent with the report at the end.
        String shareType = "1";
        if (type == 5) {
            shareType = "2";
        }
        qZoneShare.shareType = shareType;
        // needTitle makes targetUrl mandatory further down, and needTitleCheck makes a non-blank
        // title mandatory. Type 1 sets both flags, type 5 stops here, and type 7 clears both.
        switch (type) {
            case 1:
                SLog.warn("openSDK_LOG.QzoneShare", "-->shareToQzone, SHARE_TO_QZONE_TYPE_IMAGE_TEXT needTitle = true");
                qZoneShare.needTitle = true;
                qZoneShare.needTitleCheck = true;
                break;
            case 5:
                onError(new UiError(-5, "请选择支持的分享类型", null));
                SLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() error--end请选择支持的分享类型");
                ShareReporter.getInstance();
                ShareReporter.reportResult(1, "SHARE_CHECK_SDK", "1000", token.appId, String.valueOf(4),
                        SystemClock.elapsedRealtime(), "shareToQzone() 请选择支持的分享类型");
                return;
            case 7:
                // Empty mini program fields only raise onError; execution continues with both
                // flags cleared.
                if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(path)) {
                    onError(new UiError(-5, "传入参数有误!", "appid or path empty."));
                }
                qZoneShare.needTitleCheck = false;
                qZoneShare.needTitle = false;
                break;
            default:
                // Qzone type is unknown.
                if (StringUtils.isSpace(title) && StringUtils.isSpace(summary)) {
                    if (imageUrl != null && imageUrl.size() != 0) {
                        qZoneShare.needTitle = false;
                    } else {
                        title = "来自" + appName + "的分享";
                        qZoneShare.needTitle = true;
                    }
                } else {
                    qZoneShare.needTitle = true;
                }
                SLog.warn("openSDK_LOG.QzoneShare", "-->shareToQzone, default needTitle = true, shareType = " + type);
                qZoneShare.needTitleCheck = true;
                break;
        }
        // Fails when external storage is not mounted and QQ is at least 4.5.0; older QQ versions
        // skip this check.
        if (!SDCardUtils.isSDCardEnableByEnvironment() && SystemUtils.isQqVersionAtLeast(act, "4.5.0")) {
            onError(new UiError(-6, "分享图片失败，检测不到SD卡!", null));
            SLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() sdcard is null--end");
            ShareReporter.getInstance();
            ShareReporter.reportResult(1, "SHARE_CHECK_SDK", "1000", token.appId, String.valueOf(4),
                    SystemClock.elapsedRealtime(), "分享图片失败，检测不到SD卡!");
            return;
        }
        // With needTitle set, targetUrl must be non-empty and must pass URLUtil.isNetworkUrl. A
        // URL without an http or https scheme is rejected.
        if (qZoneShare.needTitle) {
            if (TextUtils.isEmpty(targetUrl)) {
                onError(new UiError(-5, "targetUrl为必填项，请补充后分享", null));
                SLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl null error--end");
                ShareReporter.getInstance();
                ShareReporter.reportResult(1, "SHARE_CHECK_SDK", "1000", token.appId, String.valueOf(4),
                        SystemClock.elapsedRealtime(), "targetUrl为必填项，请补充后分享");
                return;
            }
            if (!URLUtil.isNetworkUrl(targetUrl)) {
                onError(new UiError(-5, "targetUrl有误", null));
                SLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl error--end");
                ShareReporter.getInstance();
                ShareReporter.reportResult(1, "SHARE_CHECK_SDK", "1000", token.appId, String.valueOf(4),
                        SystemClock.elapsedRealtime(), "targetUrl有误");
                return;
            }
        }
        // Continues when the title check is off or the title is non-blank. Otherwise the final
        // else reports an empty title and nothing is sent.
        if ((!qZoneShare.needTitleCheck) || !StringUtils.isSpace(title)) {
            // Over-long text is cut, not rejected: a 250-character title keeps its first 200
            // characters and a 700-character summary its first 600. The Bundle is updated so the
            // URL below uses the cut text.
            if (!StringUtils.isSpace(title) && title.length() > 200) {
                title = title.substring(0, 200);
                params.putString("title", title);
            }
            if (!StringUtils.isSpace(summary) && summary.length() > 600) {
                summary = summary.substring(0, 600);
                params.putString("summary", summary);
            }
            // Writes the possibly shortened label back into the Bundle so the URL and QQShare use
            // it.
            if (!TextUtils.isEmpty(appName)) {
                params.putString("appName", appName);
            }
            if (imageUrl != null && imageUrl.size() != 0) {
                // Drops entries that are neither network URLs nor existing files. The i-- keeps
                // the index on the element that slid into the removed slot, so [bad, bad, good]
                // removes index 0 twice and keeps good.
                for (int i = 0; i < imageUrl.size(); i++) {
                    String url = imageUrl.get(i);
                    if (!URLUtil.isNetworkUrl(url) && !FileUtils.isFileExists(url)) {
                        imageUrl.remove(i);
                        i--;
                    }
                }
                // If every entry was dropped, the share fails instead of going on without an
                // image.
                if (imageUrl.size() == 0) {
                    onError(new UiError(-6, "非法的图片地址!", null));
                    SLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() MSG_PARAM_IMAGE_URL_FORMAT_ERROR--end");
                    ShareReporter.getInstance();
                    ShareReporter.reportResult(1, "SHARE_CHECK_SDK", "1000", token.appId, String.valueOf(4),
                            SystemClock.elapsedRealtime(), "shareToQzone() " + "非法的图片地址!");
                    return;
                }
                params.putStringArrayList("imageUrl", imageUrl);
            }
            // When isQqVersionAtLeast reports QQ below 4.6.0, a mqqapi URL is built by hand.
            // Otherwise compareVersion decides between the download dialog and QQShare.
            if (!SystemUtils.isQqVersionAtLeast(act, "4.6.0")) {
                SLog.info("openSDK_LOG.QzoneShare", "shareToQzone() qqver greater than 4.6.0");
                SLog.info("openSDK_LOG.QzoneShare", "doshareToQzone() --start");
                // Each parameter is appended as &name= followed by the NO_WRAP Base64 of its
                // bytes, and empty or blank values are left out. req_type and cflag are always
                // added; req_type 1, for example, appends &req_type=MQ==.
                StringBuffer url = new StringBuffer("mqqapi://share/to_qzone?src_type=app&version=1&file_type=news");
                ArrayList<String> imgUrlList = params.getStringArrayList("imageUrl");
                String titleItem = params.getString("title");
                String summaryItem = params.getString("summary");
                String targetUrlItem = params.getString("targetUrl");
                String audioUrl = params.getString("audio_url");
                // req_type falls back to 1 and cflag to 0 when the Bundle lacks them.
                int reqType = params.getInt("req_type", 1);
                String appName_1 = params.getString("appName");
                String mini_program_appid = params.getString("mini_program_appid");
                String mini_program_path = params.getString("mini_program_path");
                String mini_program_type = params.getString("mini_program_type");
                int cflag = params.getInt("cflag", 0);
                String share_qq_ext_str = params.getString("share_qq_ext_str");
                String share_qzone_ext_str = "";
                try {
                    // An optional extra map is turned into JSON and used only when it has at least
                    // one key. Any failure leaves share_qzone_ext_str empty instead of ending the
                    // share.
                    Bundle bundle = params.getBundle("extMap");
                    if (bundle != null) {
                        Set<String> keys = bundle.keySet();
                        JSONObject jsonData = new JSONObject();

                        for (String keyitem : keys) {
                            jsonData.put(keyitem, bundle.get(keyitem));
                        }
                        if (keys.size() > 0) {
                            share_qzone_ext_str = jsonData.toString();
                        }
                    }
                } catch (Exception e) {
                    SLog.error("openSDK_LOG.QzoneShare", "ShareToQzone()  --error parse extmap", e);
                }
                String appId = token.appId;
                String openId = token.getOpenId();
                SLog.debug("openSDK_LOG.QzoneShare", "openId:" + openId);
                // Only the first image is sent. Its path is URL-encoded before Base64, unlike the
                // other fields.
                if (imgUrlList != null && imgUrlList.size() > 0) {
                    String imgUrl = imgUrlList.get(0);
                    url.append("&image_url="
                            + Base64.encodeToString(ConvertUtils.string2Bytes(URLEncoder.encode(imgUrl)), Base64.NO_WRAP));
                    // A non-http image is treated as a file. Outside the app-specific directory it
                    // is copied into Constants.imageCacheDir under the first external
                    // "Images" directory, or under the cache directory when there is none. It is
                    // then turned into a media URI.
                    if (!URLUtil.isNetworkUrl(imgUrl)) {
                        String imageFileUri = null;
                        try {
                            // Paths already under the external app data directory are used as they
                            // are, and only other files are copied.
                            boolean isAppSpecificDir = imgUrl.startsWith(PathUtils.getExternalAppDataPath());
                            boolean hasSDPermission = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            SLog.info("openSDK_LOG.Util", "doPublishMood() " + "check file: " + "isAppSpecificDir=" + isAppSpecificDir + ",hasSDPermission=" + hasSDPermission);
                            // false when no directory is available to copy the image into
                            boolean uriAvailable = true;
                            if (!isAppSpecificDir) {
                                File baseDir;
                                Context ctxItem = Utils.getApp();
                                if (ctxItem == null) {
                                    ctxItem = null;
                                }

                                File[] externalFilesDirs = ctxItem != null ? ctxItem.getExternalFilesDirs("Images") : null;
                                if (externalFilesDirs != null && externalFilesDirs.length > 0) {
                                    baseDir = externalFilesDirs[0];
                                } else {
                                    baseDir = null;
                                }

                                if (baseDir == null) {
                                    Context ctxItem2 = Utils.getApp();
                                    if (ctxItem2 == null) {
                                        ctxItem2 = null;
                                    }

                                    baseDir = ctxItem2.getCacheDir();
                                    // Without a cache directory no URI is made, and only image_url
                                    // is sent.
                                    if (baseDir == null) {
                                        SLog.warn("openSDK_LOG.Util", "getMediaFileUri error, cacheDir is null");
                                        uriAvailable = false;
                                    }
                                }

                                if (uriAvailable) {
                                    String cacheDirPath = new StringBuilder().append(baseDir.getAbsolutePath()).append(File.separator).append(Constants.imageCacheDir).toString();
                                    File imgFile = new File(imgUrl);
                                    String absPath = imgFile.getAbsolutePath();
                                    String targetPath = new StringBuilder().append(cacheDirPath).append(File.separator).append(imgFile.getName()).toString();
                                    // A failed copy sets imgUrl to null. new File(null) below then
                                    // throws, and the catch leaves imageFileUri null, so no
                                    // image_uri is added.
                                    boolean success = FileUtils.copy(absPath, targetPath);
                                    imgUrl = !success ? null : targetPath;
                                }
                            }
                            if (uriAvailable) {
                                // UriUtils.file2Uri turns the file into a Uri. A null result also
                                // means no image_uri is appended.
                                Uri imageUri_1 = UriUtils.file2Uri(new File(imgUrl));
                                imageFileUri = imageUri_1 == null ? null : imageUri_1.toString();
                            }
                        } catch (Exception e) {
                            SLog.error("openSDK_LOG.Util", "getMediaFileUri error", e);
                            imageFileUri = null;
                        }

                        if (!TextUtils.isEmpty(imageFileUri)) {
                            url.append("&image_uri="
                                    + Base64.encodeToString(ConvertUtils.string2Bytes(URLEncoder.encode(imageFileUri)), Base64.NO_WRAP));
                        }
                    }
                }
                if (!TextUtils.isEmpty(titleItem)) {
                    url.append("&title="
                            + Base64.encodeToString(ConvertUtils.string2Bytes(titleItem), Base64.NO_WRAP));
                }

                if (!TextUtils.isEmpty(summaryItem)) {
                    url.append("&description="
                            + Base64.encodeToString(ConvertUtils.string2Bytes(summaryItem), Base64.NO_WRAP));
                }

                // share_id carries the token's app id as plain text, not in Base64.
                if (!TextUtils.isEmpty(appId)) {
                    url.append("&share_id=" + appId);
                }
                if (!TextUtils.isEmpty(targetUrlItem)) {
                    url.append("&url="
                            + Base64.encodeToString(ConvertUtils.string2Bytes(targetUrlItem), Base64.NO_WRAP));
                }

                if (!TextUtils.isEmpty(appName_1)) {
                    url.append("&app_name="
                            + Base64.encodeToString(ConvertUtils.string2Bytes(appName_1), Base64.NO_WRAP));
                }
                if (!StringUtils.isSpace(openId)) {
                    url.append("&open_id="
                            + Base64.encodeToString(ConvertUtils.string2Bytes(openId), Base64.NO_WRAP));
                }
                if (!StringUtils.isSpace(audioUrl)) {
                    url.append("&audioUrl="
                            + Base64.encodeToString(ConvertUtils.string2Bytes(audioUrl), Base64.NO_WRAP));
                }
                url.append("&req_type="
                        + Base64.encodeToString(ConvertUtils.string2Bytes(String.valueOf(reqType)), Base64.NO_WRAP));
                if (!TextUtils.isEmpty(mini_program_appid)) {
                    url.append("&mini_program_appid="
                            + Base64.encodeToString(ConvertUtils.string2Bytes(String.valueOf(mini_program_appid)), Base64.NO_WRAP));
                }
                if (!TextUtils.isEmpty(mini_program_path)) {
                    url.append("&mini_program_path="
                            + Base64.encodeToString(ConvertUtils.string2Bytes(String.valueOf(mini_program_path)), Base64.NO_WRAP));
                }
                if (!TextUtils.isEmpty(mini_program_type)) {
                    url.append("&mini_program_type="
                            + Base64.encodeToString(ConvertUtils.string2Bytes(String.valueOf(mini_program_type)), Base64.NO_WRAP));
                }
                if (!StringUtils.isSpace(share_qq_ext_str)) {
                    url.append("&share_qq_ext_str=" + Base64.encodeToString(ConvertUtils.string2Bytes(share_qq_ext_str), Base64.NO_WRAP));
                }
                if (!TextUtils.isEmpty(share_qzone_ext_str)) {
                    url.append("&share_qzone_ext_str="
                            + Base64.encodeToString(ConvertUtils.string2Bytes(share_qzone_ext_str), Base64.NO_WRAP));
                }
                url.append("&cflag="
                        + Base64.encodeToString(ConvertUtils.string2Bytes(String.valueOf(cflag)), Base64.NO_WRAP));
                SLog.debug("openSDK_LOG.QzoneShare", "doshareToQzone, url: " + url.toString());
                Context ctxJump = Utils.getApp();
                if (ctxJump == null) {
                    ctxJump = null;
                }

                // Records the native QQ jump before the intent is started.
                ShareReporter.reportEvent(ctxJump, token, "shareToNativeQQ");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url.toString()));
                // pkg_name carries the calling app's package name alongside the URL.
                intent.putExtra("pkg_name", act.getPackageName());
                // At 4.6.0 or above, this dialog is registered for request code 11104 and BaseApi
                // starts the intent. Otherwise it is registered for the shareToQzone action, and
                // the intent is wrapped in AssistActivity and started with code 10104. In both
                // cases nothing starts if no activity can handle the intent.
                if (SystemUtils.isQqVersionAtLeast(act, "4.6.0")) {
                    if (BaseApi.canHandleIntent(intent)) {
                        UIListenerManager.getInstance().setListenerWithRequestcode(11104, this);
                        BaseApi.startActivityForResult(act, intent, 11104);
                    }
                    SLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is < 4.6.0");
                } else {
                    SLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is > 4.6.0");
                    if (UIListenerManager.getInstance().setListnerWithAction("shareToQzone", this) != null) {
                        SLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- do listener onCancel()");
                    }
                    if (BaseApi.canHandleIntent(intent)) {
                        Intent assistIntent = new Intent(act.getApplicationContext(), AssistActivity.class);
                        assistIntent.putExtra("openSDK_LOG.AssistActivity.ExtraIntent", intent);
                        act.startActivityForResult(assistIntent, 10104);
                    }
                }
                // The report checks the intent again. It sends action flag "0" and result 0 when
                // an activity can take the intent, and flag "1", result 1 and
                // "hasActivityForIntent fail" otherwise.
                boolean isActivityExist = BaseApi.canHandleIntent(intent);
                ShareReporter shareReporter = ShareReporter.getInstance();
                if (isActivityExist) {
                    String appkey = token.appKey;
                    String tokenAppId = token.appId;
                    String qzoneShareType = qZoneShare.shareType;
                    shareReporter.getClass();
                    ShareReporter.reportAction(appkey, tokenAppId, "ANDROIDQQ.SHARETOQZ.XX", "11", "0", qzoneShareType);
                    ShareReporter shareReporter1 = ShareReporter.getInstance();
                    shareReporter1.getClass();
                    ShareReporter.reportResult(0, "SHARE_CHECK_SDK", "1000", appId, String.valueOf(4), SystemClock.elapsedRealtime(), "");
                } else {
                    String appkey = token.appKey;
                    String tokenAppId = token.appId;
                    String qzoneShareType = qZoneShare.shareType;
                    shareReporter.getClass();
                    ShareReporter.reportAction(appkey, tokenAppId, "ANDROIDQQ.SHARETOQZ.XX", "11", "1", qzoneShareType);
                    ShareReporter shareReporter1 = ShareReporter.getInstance();
                    shareReporter1.getClass();
                    ShareReporter.reportResult(1, "SHARE_CHECK_SDK", "1000", appId, String.valueOf(4), SystemClock.elapsedRealtime(), "hasActivityForIntent fail");
                }
                SLog.info("openSDK_LOG", "doShareToQzone() --end");
            } else {
                BaseApi qZoneShare_1 = qZoneShare;
                // When compareVersion places QQ below 4.2.0 or at 4.6.0 and above, a TDialog with
                // the SDK's download URL is shown. In between, the share goes through QQShare.
                if (SystemUtils.compareVersion(act, "4.2.0") < 0 || SystemUtils.compareVersion(act, "4.6.0") >= 0) {
                    SLog.getLogger().log(8, "openSDK_LOG.QzoneShare", "shareToQzone() qqver below 4.2.0, will show download dialog", null);
                    new TDialog(act, qZoneShare_1.getDownloadUrl(), qZoneShare_1.token).show();
                } else {
                    SLog.getLogger().log(8, "openSDK_LOG.QzoneShare", "shareToQzone() qqver between 4.2.0 and 4.6.0, will use qqshare", null);
                    QQShare qQShare = new QQShare(token);
                    // QQShare takes a single local image, so the first entry becomes
                    // imageLocalUrl. For type 5, a first image that is not an existing file fails
                    // the share.
                    if (imageUrl != null && imageUrl.size() > 0) {
                        String url_1 = imageUrl.get(0);
                        if (type == 5 && !FileUtils.isFileExists(url_1)) {
                            onError(new UiError(-6, "手Q版本过低，纯图分享不支持网路图片", null));
                            SLog.warn("openSDK_LOG.QzoneShare", "shareToQzone()" + "手Q版本过低，纯图分享不支持网路图片");
                            ShareReporter.getInstance();
                            ShareReporter.reportResult(1, "SHARE_CHECK_SDK", "1000", token.appId, String.valueOf(4),
                                    SystemClock.elapsedRealtime(), "shareToQzone()" + "手Q版本过低，纯图分享不支持网路图片");
                            return;
                        }
                        params.putString("imageLocalUrl", url_1);
                    }
                    // QQ below 4.5.0 also gets cflag 1 before the QQShare call.
                    if (!SystemUtils.isQqVersionAtLeast(act, "4.5.0")) {
                        params.putInt("cflag", 1);
                    }
                    qQShare.shareToQQ(act, params, this);
                }
            }
            SLog.info("openSDK_LOG.QzoneShare", "shareToQzone() --end");

        } else {
            // Reached when needTitleCheck is on and the title is still blank after the switch; no
            // share is started.
            onError(new UiError(-6,
                            "title不能为空!", null));
            SLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() title is null--end");
            ShareReporter.getInstance();
            ShareReporter.reportResult(1, "SHARE_CHECK_SDK", "1000", token.appId, String.valueOf(4),
                    SystemClock.elapsedRealtime(), "shareToQzone() title is null");
        }
    }

    /**
     * Sets IS_SHARE in SharedPreferences and builds a webpage message from share. It then loads
     * the image with Glide, and the request is sent only from onResourceReady, so a load that
     * never delivers a bitmap sends nothing.
     */
    public final void weChatShare(int scene) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("IS_SHARE", true);

        WXWebpageObject webPage = new WXWebpageObject();
        // The message and the API are kept in Ref.ObjectRef holders so the anonymous target can
        // reach them when Glide calls back after this method has returned.
        Ref.ObjectRef message = new Ref.ObjectRef();

        // String.valueOf turns a null URL, title or content into the text "null".
        webPage.webpageUrl = String.valueOf(share.getHtmlUrl());
        message.element = new WXMediaMessage(webPage);
        ((WXMediaMessage) message.element).title = String.valueOf(share.getTitle());
        ((WXMediaMessage) message.element).description = String.valueOf(share.getContent());

        Ref.ObjectRef apiHolder = new Ref.ObjectRef();
        // The third argument asks the WeChat SDK to check the app signature. The app id comes from
        // resources.
        apiHolder.element = WXAPIFactory.createWXAPI(getContext(), getResources().getString(R.string.wechatId), true);
        // 缩略图
        Activity act = ActivityUtils.getTopActivity();
        String imgUrl = share.getImgUrl();
        // Glide.with on the top activity ties the load to that activity's lifecycle.
        RequestBuilder builder = Glide.with(act).asBitmap().load(imgUrl);
        builder.into(new CustomTarget() {
            public void onResourceReady(Bitmap resource, Transition transition) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                // The thumbnail is forced to 128 by 128 whatever its aspect ratio, with filtering,
                // and then PNG-encoded. PNG ignores the quality value of 100.
                Bitmap thumb = Bitmap.createScaledBitmap(resource, 128, 128, true);
                Intrinsics.checkNotNullExpressionValue(thumb, "createScaledBitmap(resource, 128, 128, true)");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.PNG, 100, stream);
                ((WXMediaMessage) message.element).thumbData = stream.toByteArray();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // 分享标识，用当前时间戳表示
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = (WXMediaMessage) message.element;
                req.scene = scene;
                Context context = ShareDialog.this.getContext();
                // With no context the open id becomes the text "null"; otherwise it is the
                // wechatId resource.
                req.userOpenId = String.valueOf(context != null ? context.getString(R.string.wechatId) : null);
                ((IWXAPI) apiHolder.element).sendReq(req);
            }

            // Bridge for the raw CustomTarget type. The cast relies on asBitmap() so that the
            // resource is always a Bitmap.
            @Override
            public void onResourceReady(Object resource, Transition transition) {
                onResourceReady((Bitmap) resource, transition);
            }

            // No bitmap is kept after the request is sent, so there is nothing to release when the
            // load is cleared.
            @Override
            public void onLoadCleared(Drawable drawable) {
            }
        });
    }

}
