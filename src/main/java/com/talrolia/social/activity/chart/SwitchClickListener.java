/*
 * One click listener shared by many screens. The int type picks a static handler, and obj and obj2
 * are cast to the types that handler takes, then passed on with the clicked view. Callers must
 * pair each type with matching objects, or the cast throws ClassCastException on click. The
 * two-argument constructor fixes type 6, for DynamicDetailsActivity.onLikeClick. Any type outside
 * 0 to 10 reaches the default branch.
 */
package com.talrolia.social.activity.chart;

import android.view.View;

import androidx.recyclerview.widget.c2_2;

import com.talrolia.social.activity.market.adapter.PackAdapter;
import com.talrolia.social.activity.mine.adapter.MineMenuAdapter;
import com.talrolia.social.activity.mine.setting.EditInfoActivity;
import com.talrolia.social.activity.mine.setting.SettingActivity;
import com.talrolia.social.activity.mine.setting.SettingActivity$main$5$1;
import com.talrolia.social.activity.search.GameAdapter;
import com.talrolia.social.activity.square.DynamicDetailsActivity;
import com.talrolia.social.activity.square.adapter.DynamicCommentAdapter;
import com.talrolia.social.activity.square.adapter.DynamicReplyCommentAdapter;
import com.talrolia.social.business.entity.DynamicCommentListItemResp;
import com.talrolia.social.business.entity.DynamicCommentListResp;
import com.talrolia.social.business.entity.GameInfoVo;
import com.talrolia.social.business.entity.GiftPack;
import com.talrolia.social.business.entity.MineMenuVo;
import com.talrolia.social.widget.dialog.GoldDialog;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.internal.Ref;
import f9.m_2;

import ga.i_2;

import net.mikaelzero.mojito.ui.ImageMojitoActivity;

import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.widget.dialog.PromptDialog;

public final class SwitchClickListener implements View.OnClickListener {
    public final Object obj;
    public final Object obj2;
    public final int type;

    /**
     * The argument order here is type, obj, obj2, and the switch casts obj and obj2 to different
     * types for each type value.
     */
    public SwitchClickListener(final int type, final Object obj, final Object obj2) {
        this.type = type;
        this.obj = obj;
        this.obj2 = obj2;
    }

    /**
     * The reference goes to obj2 and the activity to obj, which is the order case 6 casts them
     * back in.
     */
    public SwitchClickListener(final Ref.ObjectRef obj2, final DynamicDetailsActivity obj) {
        this.type = 6;
        this.obj2 = obj2;
        this.obj = obj;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            // 00 is an octal literal equal to 0, so this is the type-0 case.
            case 00 ->
                    PrivateChatActivity.openPersonalPage((PrivateChatActivity) obj, (Ref.ObjectRef) obj2, view);
            case 1 -> PackAdapter.onPackClick((GiftPack) obj, (PackAdapter) obj2, view);
            case 2 -> MineMenuAdapter.onMenuItemClick((MineMenuAdapter) obj, (MineMenuVo) obj2, view);
            case 3 ->
                    EditInfoActivity.onConfirmUpdateClick((EditInfoActivity) obj, (Ref.ObjectRef) obj2, view);
            case 4 -> SettingActivity$main$5$1.confirmExit((SettingActivity) obj, (PromptDialog) obj2, view);
            case 5 -> GameAdapter.openGameDetails((GameInfoVo) obj, (GameAdapter) obj2, view);
            // obj2 is the Ref.ObjectRef and obj the activity, matching the two-argument constructor.
            case 6 -> DynamicDetailsActivity.onLikeClick((Ref.ObjectRef) obj2, (DynamicDetailsActivity) obj, view);
            case 7 -> DynamicCommentAdapter.onCommentatorClick((DynamicCommentAdapter) obj, (DynamicCommentListResp) obj2, view);
            case 8 -> DynamicReplyCommentAdapter.onCommentatorClick((DynamicReplyCommentAdapter) obj, (DynamicCommentListItemResp) obj2, view);
            case 9 -> GoldDialog.onConfirmClick((GoldDialog) obj, (m_2) obj2, view);
            case 10 -> BannerAdapter.a((BannerAdapter) obj, (c2_2) obj2, view);
            // Any type other than 0 through 10 lands here. It expects obj to be an i_2 and obj2 a
            // View, and the clicked view argument itself is not used.
            default -> {
                final i_2 owner;
                owner = (i_2) obj;
                final var it = (View) obj2;
                var t = i_2.t;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(it, "$view");
                // owner.g() runs before the listener check, so it happens even when
                // ImageMojitoActivity.w is null.
                owner.g();
                final var listener = ImageMojitoActivity.w;
                if (listener != null) {
                    // The listener gets the View from obj2, zero for both float arguments, and the
                    // e field of owner.h().
                    listener.onClick(it, 0.0f, 0.0f, owner.h().e);
                }
            }
        }
    }
}
