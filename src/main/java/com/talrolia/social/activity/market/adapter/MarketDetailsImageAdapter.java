package com.talrolia.social.activity.market.adapter;

public final class MarketDetailsImageAdapter extends com.chad.library.adapter4.BaseQuickAdapter<java.lang.String, com.chad.library.adapter4.viewholder.QuickViewHolder> {
    @Override
    public void onBindViewHolder(com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder, int i, java.lang.String str) {
        com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder2 = adapterViewHolder;
        java.lang.String str2 = str;
        com.talrolia.social.utils.PublicMethodKt.loadImgUrl((android.widget.ImageView) adapterViewHolder2.getView(com.talrolia.social.R.id.cover), str2, 16);
    }

    @Override
    public com.chad.library.adapter4.viewholder.QuickViewHolder onCreateViewHolder(android.content.Context context, android.view.ViewGroup viewGroup, int i) {
        android.view.ViewGroup viewGroup2 = viewGroup;
        com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder = new com.chad.library.adapter4.viewholder.QuickViewHolder(com.talrolia.social.R.layout.market_details_image, viewGroup2);
        return adapterViewHolder;
    }
}
