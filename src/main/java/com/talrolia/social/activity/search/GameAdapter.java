/*
 * Binds each GameInfoVo to an item_search_game row with its logo, name and intro, and opens
 * GameDetailsActivity for that game when the row's action button is pressed. The button listener
 * is replaced on every bind and captures the bound item, routing through onActionClick to
 * openGameDetails.
 */
package com.talrolia.social.activity.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrolia.social.R;
import com.talrolia.social.activity.market.GameDetailsActivity;
import com.talrolia.social.business.entity.GameInfoVo;
import com.talrolia.social.utils.PublicMethodKt;

import kotlin.jvm.internal.Intrinsics;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class GameAdapter extends BaseQuickAdapter<GameInfoVo, QuickViewHolder> {

    // Entry point used by the action button's click listener
    public static void onActionClick(GameInfoVo item, GameAdapter adapter, View it) {
        openGameDetails(item, adapter, it);
    }

    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new QuickViewHolder(R.layout.item_search_game, parent);
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int viewType, GameInfoVo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageView cover = holder.findView(R.id.cover);
        TextView appName = holder.findView(R.id.appName);
        TextView content = holder.findView(R.id.content);
        ShapeButton actionBtn = holder.findView(R.id.actionBtn);
        PublicMethodKt.loadImgUrl(cover, item != null ? item.getLogoUrl() : null, 12);
        // String.valueOf turns a missing item or null name into the text "null" rather than
        // leaving the view empty.
        appName.setText(String.valueOf(item != null ? item.getGameName() : null));
        content.setText(String.valueOf(item != null ? item.getIntro() : null));
        // Set again on each bind so a recycled row opens the game it currently shows.
        actionBtn.setOnClickListener(it -> onActionClick(item, this, it));
    }

    private static void openGameDetails(GameInfoVo item, GameAdapter adapter, View it) {
        // The adapter must be non-null, or checkNotNullParameter throws before any navigation.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // A null item makes the click do nothing.
        if (item != null) {
            GameDetailsActivity.Companion.start(adapter.getContext(), item);
        }
    }
}
