package com.talrolia.social.activity.market.adapter;

/**
 * Binds GameInfoVo entries into ranking rows. The rank number comes from the holder's layout
 * position and the text fields from the game, and the first three positions get distinct colors
 * and a larger bold number.
 */
public final class RankingAdapter extends com.chad.library.adapter4.BaseQuickAdapter<com.talrolia.social.business.entity.GameInfoVo, com.chad.library.adapter4.viewholder.QuickViewHolder> {
    @Override
    public void onBindViewHolder(com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder, int i, com.talrolia.social.business.entity.GameInfoVo gameInfoVo) {
        android.widget.ImageView imageView = (android.widget.ImageView) adapterViewHolder.getView(com.talrolia.social.R.id.gameLogo);
        android.widget.TextView textView = (android.widget.TextView) adapterViewHolder.getView(com.talrolia.social.R.id.gameName);
        android.widget.TextView textView2 = (android.widget.TextView) adapterViewHolder.getView(com.talrolia.social.R.id.content);
        android.widget.TextView textView3 = (android.widget.TextView) adapterViewHolder.getView(com.talrolia.social.R.id.apkSize);
        android.widget.TextView textView4 = (android.widget.TextView) adapterViewHolder.getView(com.talrolia.social.R.id.rank);
        // Ranks are one-based: layout position 0 shows 1, and position 9 shows 10.
        textView4.setText(java.lang.String.valueOf(adapterViewHolder.getLayoutPosition() + 1));
        textView.setText(java.lang.String.valueOf(gameInfoVo != null ? gameInfoVo.getGameName() : null));
        textView2.setText(java.lang.String.valueOf(gameInfoVo != null ? gameInfoVo.getIntro() : null));
        java.lang.StringBuilder sizeText = new java.lang.StringBuilder();
        textView3.setText(sizeText.append(gameInfoVo != null ? gameInfoVo.getApkSize() : null).append("　").append(java.lang.String.valueOf(gameInfoVo != null ? gameInfoVo.getDownloadCount() : null)).append("次下载").toString());
        // The logo URL passes through String.valueOf, so a missing URL reaches loadImgUrl as the
        // text null rather than a null reference.
        com.talrolia.social.utils.PublicMethodKt.loadImgUrl(imageView, java.lang.String.valueOf(gameInfoVo != null ? gameInfoVo.getLogoUrl() : null), 12);
        // The style is chosen from the layout position, the same value that produced the rank text
        // above.
        int layoutPosition = adapterViewHolder.getLayoutPosition();
        int i2 = layoutPosition;
        // The top three ranks get their own color and a larger bold number.
        switch (i2) {
            case 0:
                textView4.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), com.talrolia.social.R.color.color_F5605D));
                // setTextSize is given pixels here, so the 8dp size is converted with dp2px first
                // and scales with screen density.
                textView4.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, com.blankj.utilcode.util.SizeUtils.dp2px(8.0f));
                textView4.setTypeface(null, android.graphics.Typeface.BOLD);
                return;
            case 1:
                textView4.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), com.talrolia.social.R.color.color_FA9844));
                textView4.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, com.blankj.utilcode.util.SizeUtils.dp2px(8.0f));
                textView4.setTypeface(null, android.graphics.Typeface.BOLD);
                return;
            case 2:
                textView4.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), com.talrolia.social.R.color.color_02D4BA));
                textView4.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, com.blankj.utilcode.util.SizeUtils.dp2px(8.0f));
                textView4.setTypeface(null, android.graphics.Typeface.BOLD);
                return;
            // The default branch resets color, size and typeface. Without it, a recycled holder
            // last used for ranks 1 to 3 would keep that larger bold styling.
            default:
                textView4.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), com.talrolia.social.R.color.color_B1B1B1));
                textView4.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, com.blankj.utilcode.util.SizeUtils.dp2px(7.0f));
                textView4.setTypeface(null, android.graphics.Typeface.NORMAL);
                return;
        }
    }

    @Override
    public com.chad.library.adapter4.viewholder.QuickViewHolder onCreateViewHolder(android.content.Context context, android.view.ViewGroup viewGroup, int i) {
        return new com.chad.library.adapter4.viewholder.QuickViewHolder(com.talrolia.social.R.layout.item_game_ranking, viewGroup);
    }
}
