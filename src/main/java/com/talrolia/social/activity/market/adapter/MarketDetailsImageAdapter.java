package com.talrolia.social.activity.market.adapter;

public final class MarketDetailsImageAdapter extends com.chad.library.adapter4.BaseQuickAdapter {
    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i, java.lang.Object item) {
        onBindViewHolder((com.chad.library.adapter4.viewholder.QuickViewHolder) holder, i, (java.lang.String) item);
    }

    public void onBindViewHolder(com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder, int i, java.lang.String str) {
        com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder2 = adapterViewHolder;
        java.lang.String str2 = str;
        com.talrolia.social.utils.PublicMethodKt.loadImgUrl((android.widget.ImageView) adapterViewHolder2.getView(com.talrolia.social.R.id.cover), str2, 16);
    }

    @Override
    public com.chad.library.adapter4.viewholder.QuickViewHolder onCreateViewHolder(android.content.Context context, android.view.ViewGroup viewGroup, int i) {
        android.view.ViewGroup viewGroup2 = viewGroup;
        com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder = new com.chad.library.adapter4.viewholder.QuickViewHolder(viewGroup2, com.talrolia.social.R.layout.market_details_image);
        return adapterViewHolder;
    }
}
