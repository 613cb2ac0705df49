package com.tencent.qcloud.tuikit.tuipollplugin.util;

import android.content.Context;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.callback.BooleanValueCallback;
import com.tencent.qcloud.tuikit.tuipollplugin.R;

/** Callback relays, the log, and the poll ability check (code -2 when the ability is not bought). */
public final class PollCallbackHelper {
    public static final long POLL_ABILITY = 1L << 35;

    public static void callError(IUIKitCallback callback, int code, String desc) {
        if (callback != null) callback.onError("TUIPoll", code, desc);
    }

    public static void log(String tag, String message) {
        IMLog.i("TUIPollLog-" + tag, message);
    }

    /** Tells the user the poll feature is not enabled (code -2). */
    public static void showErrorTip(Context context) {
        ToastUtil.toastLongMessage(context.getString(R.string.plugin_ability_not_enabled));
    }

    public static void handleError(Context context) {
        showErrorTip(context);
    }

    /** Runs {@code action} when the IM SDK says the poll ability is bought, else reports -2. */
    public static void checkPollAbility(IUIKitCallback callback, Runnable action) {
        V2TIMManager.getInstance().callExperimentalAPI("isCommercialAbilityEnabled", POLL_ABILITY,
                new BooleanValueCallback(new IUIKitCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean enabled) {
                        if (Boolean.TRUE.equals(enabled)) action.run();
                        else callError(callback, -2, "poll ability is not enabled");
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        callError(callback, errCode, errMsg);
                    }
                }));
    }
}
