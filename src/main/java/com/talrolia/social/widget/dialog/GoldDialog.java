/*
 * Prompts about a reward item and, on confirm, may play a video ad, reporting the item and its
 * position to a ReceiveListener. In bindView, when the stored AD_PLATFORM_TYPE preference equals
 * "TT", it asks TTAdUtils to load a full-screen video ad and keeps it in screenVideoAd. On confirm
 * the dialog dismisses and registers itself as the listener of whichever ads it holds. It then
 * shows the reward ad if present, otherwise the full-screen ad, otherwise calls the
 * ReceiveListener at once. The class is its own ad callback: only onAdClose reports, and the other
 * callbacks log or do nothing.
 */
package com.talrolia.social.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talrolia.social.business.entity.Rewards;
import com.talrolia.social.databinding.DialogTaskGoldBinding;
import com.talrolia.social.utils.ttad.TTAdUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import qncx.external.common.R;
import qncx.external.common.widget.dialog.BaseDialog;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
public final class GoldDialog extends BaseDialog<DialogTaskGoldBinding> implements TTRewardVideoAd.RewardAdInteractionListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    /**
     * Checked first on confirm; when it is set, it is shown instead of screenVideoAd.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Stays null until the loadTTChainReward callback in bindView delivers an ad. With neither ad
     * present, confirm calls the listener directly.
     */
    private TTFullScreenVideoAd screenVideoAd;

    @NonNull
    private Rewards item;

    /**
     * Sent back with item in onStartPayAd so the receiver knows which entry was confirmed.
     */
    private int position = 0;

    /**
     * May be null. Every call site checks it first, and when it is null no report is made.
     */
    @Nullable
    private ReceiveListener confirmHandle;

    private boolean isReward = false;

    @NonNull
    public final Rewards getItem() {
        return this.item;
    }

    public final void setItem(@NonNull Rewards item) {
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.item = item;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Nullable
    public final ReceiveListener getConfirmHandle() {
        return this.confirmHandle;
    }

    public final void setConfirmHandle(@Nullable ReceiveListener confirmHandle) {
        this.confirmHandle = confirmHandle;
    }

    public GoldDialog(@NonNull Rewards item, int position) {
        super(R.style.BottomDialogs);
        this.item = item;
        this.position = position;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public final GoldDialog setReceiveListener(@NonNull ReceiveListener confirmHandle) {
        Intrinsics.checkNotNullParameter(confirmHandle, "confirmHandle");
        this.confirmHandle = confirmHandle;
        return this;
    }

    @NonNull
    @Override
    public View bindView(final @NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The flag is computed once per bindView and kept in a BooleanRef so the confirm lambda
        // can read it. A later change to the preference does not affect this dialog's confirm.
        final Ref.BooleanRef isTTAD = new Ref.BooleanRef();
        // areEqual tolerates null, so a missing preference yields false and no ad is loaded.
        isTTAD.element = Intrinsics.areEqual(SPUtils.getInstance().getString("AD_PLATFORM_TYPE"), "TT");
        if (isTTAD.element) {
            TTAdUtils.INSTANCE.loadTTChainReward(new Function1<TTFullScreenVideoAd, Unit>() {
                @Override
                public Unit invoke(TTFullScreenVideoAd it) {
                    // Each delivered ad replaces any earlier one in screenVideoAd.
                    screenVideoAd = it;
                    return Unit.INSTANCE;
                }
            });
        }

        getMBinding().cancel.setOnClickListener((view1) -> onCancelClick(this, view1));
        // The confirm lambda passes the flag holder along, so handleConfirm branches on the value
        // captured at bind time.
        getMBinding().confirm.setOnClickListener((view1) -> onConfirmClick(this, isTTAD, view1));


        return view;
    }

    private static final void handleCancel(GoldDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    public static void onCancelClick(GoldDialog dialog, View view) {
        handleCancel(dialog,view);
    }

    private static final void handleConfirm(GoldDialog this$0, Ref.BooleanRef isTTAD, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(isTTAD, "$isTTAD");
        // The dialog is dismissed before any ad is shown.
        this$0.dismiss();
        this$0.isReward = false;
        // When the flag is false, confirm does nothing beyond the dismiss and the reset above.
        if (isTTAD.element) {
            if (this$0.mttRewardVideoAd != null) {
                TTRewardVideoAd rewardVideoAd = this$0.mttRewardVideoAd;
                if (rewardVideoAd != null) {
                    // Both held ads get this dialog as their listener before either is shown, so
                    // whichever one plays will reach onAdClose.
                    rewardVideoAd.setRewardAdInteractionListener(this$0);
                }
            }

            if (this$0.screenVideoAd != null) {
                TTFullScreenVideoAd fullScreenVideoAd = this$0.screenVideoAd;
                if (fullScreenVideoAd != null) {
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this$0);
                }
            }

            // Only one ad is shown per confirm, and the reward ad takes precedence over the
            // full-screen ad.
            if (this$0.mttRewardVideoAd != null) {
                TTRewardVideoAd rewardVideoAd = this$0.mttRewardVideoAd;
                if (rewardVideoAd != null) {
                    rewardVideoAd.showRewardVideoAd(this$0.getActivity());
                }
            } else if (this$0.screenVideoAd != null) {
                TTFullScreenVideoAd fullScreenVideoAd = this$0.screenVideoAd;
                if (fullScreenVideoAd != null) {
                    fullScreenVideoAd.showFullScreenVideoAd(this$0.getActivity());
                }
            } else {
                // With no ad held, the listener is called right away with the same arguments
                // onAdClose would pass.
                ReceiveListener listener = this$0.confirmHandle;
                if (listener != null) {
                    listener.onStartPayAd(this$0.item, this$0.position);
                }
            }
        }
    }

    public static void onConfirmClick(GoldDialog dialog, Ref.BooleanRef isTTAD, View view) {
        handleConfirm(dialog,isTTAD,view);
    }

    /**
     * onRewardVerify and onRewardArrived are left empty, so the report in onAdClose does not
     * depend on them.
     */
    public void onRewardVerify(boolean rewardVerify, int rewardVerifyCode, String rewardVerifyMsg, int rewardVerifyNum, String rewardVerifyLog) {
    }

    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }

    public void onSkippedVideo() {
    }

    public void onAdShow() {
        LogUtils.d("视频展示");
    }

    public void onAdVideoBarClick() {
    }

    public void onVideoComplete() {
        LogUtils.d("onVideoComplete");
    }

    /**
     * This is the only place an ad leads to a report. It runs on every close, including after
     * onSkippedVideo, which is itself empty.
     */
    public void onAdClose() {
        ReceiveListener listener = this.confirmHandle;
        if (listener != null) {
            listener.onStartPayAd(this.item, this.position);
        }
        LogUtils.d("视频广告被关闭,可此处给用户发放奖励");
    }

    public void onVideoError() {
        LogUtils.d("视频广告播放失败");
    }

    public int getLayoutRes() {
        return com.talrolia.social.R.layout.dialog_task_gold;
    }

    /**
     * Single-method callback that receives the dialog's item and position.
     */
    public static interface ReceiveListener {
        void onStartPayAd(@NonNull Rewards item, int position);
    }

}
