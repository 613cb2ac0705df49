package com.talrolia.social.activity.market.adapter;

public final class MarketDetailsImageAdapter extends w4.m_2 {
    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.c2_2 holder, int i, java.lang.Object item) {
        onBindViewHolder((z4.c_2) holder, i, (java.lang.String) item);
    }

    public void onBindViewHolder(z4.c_2 adapterViewHolder, int i, java.lang.String str) {
        z4.c_2 adapterViewHolder2 = adapterViewHolder;
        java.lang.String str2 = str;
        com.talrolia.social.utils.PublicMethodKt.loadImgUrl((android.widget.ImageView) adapterViewHolder2.a(com.talrolia.social.R.id.cover), str2, 16);
    }

    @Override
    public z4.c_2 onCreateViewHolder(android.content.Context context, android.view.ViewGroup viewGroup, int i) {
        android.view.ViewGroup viewGroup2 = viewGroup;
        z4.c_2 adapterViewHolder = new z4.c_2(viewGroup2, com.talrolia.social.R.layout.market_details_image);
        return adapterViewHolder;
    }
}
