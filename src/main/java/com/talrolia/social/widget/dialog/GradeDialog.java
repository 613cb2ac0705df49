/*
 * Shows the user's membership level as "Lv." plus the level number, with a matching badge image
 * and a close button that dismisses. A null user or a null level falls back to level 1 for both
 * the text and the badge. On API 34 and above, onStart makes the window fill the screen with a
 * translucent black background. Below that, onStart leaves the window as the base onStart set it.
 */
package com.talrolia.social.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.talrolia.social.databinding.DialogGradeBinding;
import com.talrolia.social.utils.PublicMethodKt;

import kotlin.jvm.internal.Intrinsics;

import qncx.external.common.R;
import qncx.external.common.room.table.UserInfo;
import qncx.external.common.widget.dialog.BaseDialog;

/**
 * 会员等级
 */
public final class GradeDialog extends BaseDialog<DialogGradeBinding> {

    /**
     * May be null, and bindView treats that the same as level 1.
     */
    private UserInfo userInfo;

    private final int layoutRes = com.talrolia.social.R.layout.dialog_grade;

    public GradeDialog(UserInfo userInfo) {
        super(R.style.PromptDialogStyle);
        this.userInfo = userInfo;
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setUserInfo( UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    @NonNull
    @Override
    public View bindView(final @NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        getMBinding().closeBtn.setOnClickListener((view1) -> onCloseClick(this, view1));
        TextView textView = getMBinding().level;
        // A level of 5 shows "Lv.5". A null user or null level shows "Lv.1".
        Integer level = this.userInfo!=null?(this.userInfo.getLevel()):null;
        textView.setText("Lv." + (level==null?1:level));
        ImageView imageView = getMBinding().badge;
        Integer level2 = this.userInfo!=null?(this.userInfo.getLevel()):null;
        // The level is looked up again with the same fallback to 1 before the badge is chosen.
        Integer gradeBadge = PublicMethodKt.getGradeBadge(level2==null?1:level2);
        // When getGradeBadge returns null, ic_level_badge_1 is shown instead.
        int badgeRes = gradeBadge!=null?gradeBadge:com.talrolia.social.R.mipmap.ic_level_badge_1;
        imageView.setImageResource(badgeRes);
        return view;
    }

    private static final void handleCloseClick (GradeDialog $this, View view) {
        $this.dismiss();
    }

    public static void onCloseClick (GradeDialog $this, View it) {
        handleCloseClick($this, it);
    }

    public int getLayoutRes() {
        return this.layoutRes;
    }

    public void onStart() {
        super.onStart();
        // UPSIDE_DOWN_CAKE is API 34. Older versions skip everything below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowManager.LayoutParams layoutParams = null;
            Dialog dialog = this.getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                layoutParams = window.getAttributes();
            }

            if (layoutParams != null) {
                layoutParams.dimAmount = this.getDimAmount();
            }

            if (layoutParams != null) {
                // Both width and height are set to -1 (MATCH_PARENT), so the window covers the
                // whole screen.
                layoutParams.width = -1;
            }

            if (layoutParams != null) {
                layoutParams.height = -1;
            }

            if (window != null) {
                // The attributes were edited on the object returned by getAttributes, and are
                // applied here.
                window.setAttributes(layoutParams);
            }

            if (window != null) {
                // "#55000000" is black with an alpha of 0x55, which is 85 of 255, or about one
                // third opaque.
                ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#55000000"));
                window.setBackgroundDrawable(colorDrawable);
            }
        }

    }
}
