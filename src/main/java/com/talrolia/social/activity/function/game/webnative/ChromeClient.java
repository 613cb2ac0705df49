/*
 * Handles WebView browser callbacks for a page hosted in WebActivity. It feeds load progress to an
 * optional ProgressBar, asks the user before granting page permission requests, and answers
 * geolocation prompts from the app's location permissions. It serves file inputs by starting the
 * camera or gallery through WebActivity.Instance. A file chooser request stores its callback in
 * pickPhoto, and a later PHOTO_REQUEST or CAMERA_REQUEST activity result completes it, so the
 * activity must forward onActivityResult here.
 */
package com.talrolia.social.activity.function.game.webnative;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 浏览器回调
 */
public class ChromeClient extends WebChromeClient {


    /**
     * 进度条
     */
    private ProgressBar progressBar = null;

    /**
     * 调用相机/图片选择参数值（回调消息必须在 onActivityResult() 中引用）
     */
    private ValueCallback<Uri[]> pickPhoto;

    // 相机拍照图片路径
    private String mCapturePath;


    // 调用相机
    private void takeCamera() {
        // 指定调用相机拍照后照片的储存路径
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        // The nanoTime-based name gives each capture its own file in the public DCIM directory.
        File mediaStorageDir = new File(path, System.nanoTime() + ".jpg");
        // The authority is the package name plus ".fileProvider", and getUriForFile throws
        // IllegalArgumentException unless a provider is declared under that authority and covers
        // this path.
        Uri photoURI = FileProvider.getUriForFile(WebActivity.Instance, WebActivity.Instance.getPackageName() + ".fileProvider", mediaStorageDir);
        // The path is saved because onActivityResult builds the returned URI from it instead of
        // reading the result intent.
        mCapturePath = mediaStorageDir.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        WebActivity.Instance.startActivityForResult(intent, Bridge.CAMERA_REQUEST);
    }

    // 调用相册选择照片
    private void takePhoto(String accept) {
        // 打开 Android 相册
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, accept);
        WebActivity.Instance.startActivityForResult(intent, Bridge.PHOTO_REQUEST);
    }

    public void setProgressBar(ProgressBar bar) {
        this.progressBar = bar;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        final String[] accept = fileChooserParams.getAcceptTypes(); // 选择图片类型

        boolean isCameraCapture = fileChooserParams.isCaptureEnabled();    // 是否用相机拍照
        // Camera capture takes priority over accept types. Only the first accept type becomes the
        // gallery MIME filter, so {"image/png","image/jpeg"} opens the gallery filtered to
        // image/png.
        if (isCameraCapture) {
            takeCamera();
        } else if (accept.length > 0) {
            takePhoto(accept[0]);
        } else {
            Toast.makeText(WebActivity.Instance, "accept is null", Toast.LENGTH_SHORT).show();
            // Passing null cancels the chooser. Returning true still marks the request as handled,
            // and pickPhoto keeps its previous value.
            filePathCallback.onReceiveValue(null);
            return true;
        }
        // The callback is stored only after an intent has started, so the next matching activity
        // result completes this request; returning true makes the WebView wait for that answer.
        pickPhoto = filePathCallback;
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Log.i("WebActivity", "加载进度:" + newProgress);
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // The requested resources are listed one per line. Allow grants all of them, while Deny or
        // backing out of the dialog denies the request.
        new AlertDialog.Builder(WebActivity.Instance)
                .setTitle(String.valueOf(request.getOrigin()))
                .setMessage(TextUtils.join("\n", request.getResources()))
                .setPositiveButton("允许", (dialog, which) -> request.grant(request.getResources()))
                .setNegativeButton("拒绝", (dialog, which) -> request.deny())
                .setOnCancelListener(dialog -> request.deny())
                .show();
    }

    @Deprecated
    public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
        // Wraps the single-URI callback of older WebViews, so onActivityResult can complete it
        // through pickPhoto with the first URI or null.
        pickPhoto = uris -> valueCallback.onReceiveValue(uris == null ? null : uris[0]);
        takePhoto("image/*");
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissions.Callback callback) {
        // The final false asks the WebView not to remember this decision for the origin.
        callback.invoke(s, WebActivity.Instance.mBridge.checkPermission("android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION") == "", false);
    }

    /**
     * 照相/选照片回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result for either request falls through to onReceiveValue(null), which cancels
        // the pending chooser. Other request codes leave pickPhoto untouched.
        if (requestCode == Bridge.PHOTO_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                Uri[] results = new Uri[]{data.getData()};
                pickPhoto.onReceiveValue(results);
                return;
            }
        } else if (requestCode == Bridge.CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                File file = new File(mCapturePath);
                // The result intent is not read here; the page receives a file URI for the path
                // chosen in takeCamera.
                Uri[] results = new Uri[]{Uri.fromFile(file)};
                pickPhoto.onReceiveValue(results);
                return;
            }
        } else {
            return;
        }
        pickPhoto.onReceiveValue(null);
    }

}
