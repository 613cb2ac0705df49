/*
 * Connects a WebView page with native features. Native code calls the page's global OnCall(name,
 * value) function on the UI thread and can route the result to mHandler by callback id. The other
 * methods check and request runtime permissions, toggle an accelerometer, save a bitmap as Base64
 * text, and start camera or gallery pickers. Results go back to the page as OnCall events such as
 * "permission" and "takephoto". The request codes defined here go to startActivityForResult and
 * requestPermissions, and ChromeClient uses PHOTO_REQUEST and CAMERA_REQUEST to tell picker
 * results apart.
 */
package com.talrolia.social.activity.function.game.webnative;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * js与native交互桥梁
 */
public class Bridge {
    public static final int PHOTO_REQUEST = 100;            // 相册选图标识
    public static final int PERMISSION_REQUEST = 101;       // 权限申请标识
    public static final int CAMERA_REQUEST = 102;           // 相机拍照标识
    /**
     * Created lazily on the first open and then reused, so the interval passed to later
     * openAccelerometer calls has no effect.
     */
    private Accelerometer mAccelerometer;
    /**
     * Sentinel callback id meaning the script's return value is dropped instead of being passed to
     * mHandler.
     */
    private final int invalidHandlerId = -1;
    private boolean accelerometerOpen = false;
    private Activity mContext;
    private WebView mWebView;
    /**
     * Receives evaluated script results, with msg.what set to the callback id and msg.obj set to
     * the result string.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public Bridge(Activity context, WebView webView) {
        super();
        mContext = context;
        mWebView = webView;
    }

    public void callJavascript(String funcName, String value) {
        callJavascript(funcName, value, invalidHandlerId);
    }

    /**
     * evaluateJavascript must run on the UI thread. Its callback gets the script result as a
     * JSON-encoded string and calls mHandler.handleMessage directly, without posting a message.
     */
    private void evaluateAndReply(String js, final int callbackId) {
        mWebView.evaluateJavascript(js, new ValueCallback<String>() {
            public void onReceiveValue(String ret) {
                if (callbackId != invalidHandlerId) {
                    Message msg = new Message();
                    msg.what = callbackId;
                    msg.obj = ret;
                    mHandler.handleMessage(msg);
                }
            }
        });
    }

    /**
     * Returns the comma-joined entries whose checkSelfPermission result isn't PERMISSION_GRANTED. For "A,B" with
     * only B failing, it returns "B". An empty string means none failed.
     */
    public String checkPermission(String permissions) {
        String[] permission = permissions.split(",");
        String result = "";
        for (int i=0; i<permission.length; ++i) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(mContext, permission[i]);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                if (result.length() > 0) {
                    result += ",";
                }
                result = new StringBuilder(result).append(permission[i]).toString();
            }
        }
        return result;
    }

    /**
     * Requests only the permissions not yet granted. If both of "A,B" are already granted, the
     * page gets OnCall('permission','1') at once. Otherwise the system dialog opens with
     * PERMISSION_REQUEST, and this method sends no reply.
     */
    public void applyPermission(String permissions) {
        String[] permission = permissions.split(",");
        List<String> permissionsWaitforApply = new ArrayList<String>();
        for (int i=0; i<permission.length; ++i) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(mContext, permission[i]);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                permissionsWaitforApply.add(permission[i]);
            }
        }
        if (permissionsWaitforApply.isEmpty()) {
            callJavascript("permission", "1");
        } else {
            String[] requestpermission = permissionsWaitforApply.toArray(new String[permissionsWaitforApply.size()]);
            ActivityCompat.requestPermissions(mContext, requestpermission, PERMISSION_REQUEST);
        }
    }

    public void callJavascript(final String funcName, String value, final int callbackId) {
        String str = value;
        if (value == null) {
            str = "";
        }
        // A null value becomes an empty string, so ("takephoto", null) produces
        // OnCall('takephoto',''). The script is then run on the activity's UI thread.
        final String js = String.format("OnCall('%s','%s')", funcName, str);
        mContext.runOnUiThread(
                () -> evaluateAndReply(js, callbackId)
        );
    }

    public void evaluateJavascript(String script, ValueCallback resultCallback) {
        mWebView.evaluateJavascript(script, resultCallback);
    }

    public void openAccelerometer(int interval) {
        // Repeated opens while enabled do nothing beyond keeping the flag set.
        if (!accelerometerOpen) {
            if (mAccelerometer == null) {
                mAccelerometer = new Accelerometer(mContext, interval);
            }
            mAccelerometer.enable();
        }
        accelerometerOpen = true;
    }

    public void closeAccelerometer() {

        // The flag guard means closing before any open never touches the still-null
        // mAccelerometer.
        if (accelerometerOpen) {
            mAccelerometer.disable();
        }
        accelerometerOpen = false;
    }

    public void saveImageToBase64(final Bitmap bitmap) {
        // Compression, encoding and the file write run on a new thread; callJavascript still moves
        // the reply to the UI thread.
        new Thread(
                () -> writeBase64ToFile(bitmap)
        ).start();
    }

    private void writeBase64ToFile(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality value 50.
        bmp.compress(Bitmap.CompressFormat.PNG, 50, baos);
        String result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        // The file holds Base64 text, not image bytes, and each save replaces it. The page gets
        // "1," followed by this absolute path, or "0" if writing fails.
        String fileName =mContext.getFilesDir().getAbsolutePath() + "/select_temp.txt";
        File newFile = new File(fileName);
        if (newFile.exists()) {
            newFile.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(newFile)) {
            fos.write(result.getBytes());
            fos.flush();
            fos.close();
            callJavascript("takephoto", "1," + fileName);
        } catch (IOException e) {
            callJavascript("takephoto", "0");
        }
    }

    /**
     * accept is used only as the dialog title. Item 0 opens the camera and any other choice opens
     * the gallery, both with request code PHOTO_REQUEST.
     */
    public void takePhoto(final String accept) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(accept);
        // 选择相机拍照或相册选图
        alertDialog.setItems(new CharSequence[]{"相机", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    //相机拍照
                    File outputImage = new File(Environment.getExternalStorageDirectory().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
                    Uri imageUri = Uri.fromFile(outputImage);
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(getActivity(Bridge.this), "com.example.baidulist.fileprovider", outputImage);
                    }
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    getActivity(Bridge.this).startActivityForResult(intent, PHOTO_REQUEST);
                } else {
                    //相册选择图片
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    getActivity(Bridge.this).startActivityForResult(intent, PHOTO_REQUEST);
                }

            }
        });
        alertDialog.show();
    }


    private static Activity getActivity(Bridge bridge) {
        return bridge.mContext;
    }

}
