/*
 * Shows a list of image URLs, loading each into the cover view of a market_details_image row with
 * 16 as loadImgUrl's third argument.
 */
package com.talrolia.social.activity.market.adapter;

public final class MarketDetailsImageAdapter extends com.chad.library.adapter4.BaseQuickAdapter<java.lang.String, com.chad.library.adapter4.viewholder.QuickViewHolder> {
    @Override
    public void onBindViewHolder(com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder, int i, java.lang.String str) {
        com.talrolia.social.utils.PublicMethodKt.loadImgUrl((android.widget.ImageView) adapterViewHolder.getView(com.talrolia.social.R.id.cover), str, 16);
    }

    @Override
    public com.chad.library.adapter4.viewholder.QuickViewHolder onCreateViewHolder(android.content.Context context, android.view.ViewGroup viewGroup, int i) {
        return new com.chad.library.adapter4.viewholder.QuickViewHolder(com.talrolia.social.R.layout.market_details_image, viewGroup);
    }
}
