package com.talrolia.social.activity.market.adapter;

public final class RankingAdapter extends w4.m_2 {
    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.c2_2 holder, int i, java.lang.Object item) {
        onBindViewHolder((z4.c_2) holder, i, (com.talrolia.social.business.entity.GameInfoVo) item);
    }

    public void onBindViewHolder(z4.c_2 adapterViewHolder, int i, com.talrolia.social.business.entity.GameInfoVo gameInfoVo) {
        z4.c_2 adapterViewHolder2 = adapterViewHolder;
        com.talrolia.social.business.entity.GameInfoVo gameInfoVo2 = gameInfoVo;
        android.widget.ImageView imageView = (android.widget.ImageView) adapterViewHolder2.a(com.talrolia.social.R.id.gameLogo);
        android.widget.TextView textView = (android.widget.TextView) adapterViewHolder2.a(com.talrolia.social.R.id.gameName);
        android.widget.TextView textView2 = (android.widget.TextView) adapterViewHolder2.a(com.talrolia.social.R.id.content);
        android.widget.TextView textView3 = (android.widget.TextView) adapterViewHolder2.a(com.talrolia.social.R.id.apkSize);
        android.widget.TextView textView4 = (android.widget.TextView) adapterViewHolder2.a(com.talrolia.social.R.id.rank);
        textView4.setText(java.lang.String.valueOf(adapterViewHolder2.getLayoutPosition() + 1));
        textView.setText(java.lang.String.valueOf(gameInfoVo2 != null ? gameInfoVo2.getGameName() : null));
        textView2.setText(java.lang.String.valueOf(gameInfoVo2 != null ? gameInfoVo2.getIntro() : null));
        java.lang.StringBuilder actionBtn = new java.lang.StringBuilder();
        textView3.setText(actionBtn.append(gameInfoVo2 != null ? gameInfoVo2.getApkSize() : null).append("　").append(java.lang.String.valueOf(gameInfoVo2 != null ? gameInfoVo2.getDownloadCount() : null)).append("次下载").toString());
        com.talrolia.social.utils.PublicMethodKt.loadImgUrl(imageView, java.lang.String.valueOf(gameInfoVo2 != null ? gameInfoVo2.getLogoUrl() : null), 12);
        int layoutPosition = adapterViewHolder2.getLayoutPosition();
        int i2 = layoutPosition;
        java.lang.Object ignored = x.g_2.a;
        // The top three ranks get their own color and a larger bold number.
        switch (i2) {
            case 0:
                textView4.setTextColor(y.d_2.a(getContext(), com.talrolia.social.R.color.color_F5605D));
                textView4.setTextSize(com.bumptech.glide.c_2.w(8.0f));
                textView4.setTypeface(null, 1);
                return;
            case 1:
                textView4.setTextColor(y.d_2.a(getContext(), com.talrolia.social.R.color.color_FA9844));
                textView4.setTextSize(com.bumptech.glide.c_2.w(8.0f));
                textView4.setTypeface(null, 1);
                return;
            case 2:
                textView4.setTextColor(y.d_2.a(getContext(), com.talrolia.social.R.color.color_02D4BA));
                textView4.setTextSize(com.bumptech.glide.c_2.w(8.0f));
                textView4.setTypeface(null, 1);
                return;
            default:
                textView4.setTextColor(y.d_2.a(getContext(), com.talrolia.social.R.color.color_B1B1B1));
                textView4.setTextSize(com.bumptech.glide.c_2.w(7.0f));
                textView4.setTypeface(null, 0);
                return;
        }
    }

    @Override
    public z4.c_2 onCreateViewHolder(android.content.Context context, android.view.ViewGroup viewGroup, int i) {
        android.view.ViewGroup viewGroup2 = viewGroup;
        z4.c_2 adapterViewHolder = new z4.c_2(viewGroup2, com.talrolia.social.R.layout.item_game_ranking);
        return adapterViewHolder;
    }
}
