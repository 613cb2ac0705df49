/*
 * Shared click listener for several adapters and widgets. It stores a kind and three untyped
 * arguments, then on click casts them to the types the chosen static handler expects and passes
 * them on with the clicked view.
 */
package com.talrolia.social.activity.market.adapter;

public final class AdapterClickListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * The required types of arg1 to arg3 depend on kind. A mismatch is not caught at construction
     * but throws ClassCastException on the first click.
     */
    public final java.lang.Object arg1;
    public final java.lang.Object arg2;
    public final java.lang.Object arg3;

    public AdapterClickListener(int i, java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        super();
        int kind = i;
        java.lang.Object arg1 = obj;
        java.lang.Object arg2 = obj2;
        java.lang.Object arg3 = obj3;
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Kinds 0, 1 and 2 go to GiftHistoryAdapter, HeadBannerAdapter and
        // TTAdUtils$loadTTNative$1 respectively. Every other kind treats arg1 as a CommentDialog
        // and arg2 and arg3 as f9.p_2 values.
        switch (kind) {
            case 0:
                com.talrolia.social.activity.market.adapter.GiftHistoryAdapter.onBindViewHolder$lambda5((com.talrolia.social.business.entity.GiftPackHistory) arg1, (f9.p_2) arg2, (com.talrolia.social.activity.market.adapter.GiftHistoryAdapter) arg3, view);
                return;
            case 1:
                com.talrolia.social.activity.market.adapter.HeadBannerAdapter.onBindViewHolder$lambda4$lambda3((com.talrolia.social.business.entity.GameBannerVo) arg1, (com.talrolia.social.activity.market.adapter.HeadBannerAdapter.HomeHeadViewHolder) arg2, (com.talrolia.social.activity.market.adapter.HeadBannerAdapter) arg3, view);
                return;
            case 2:
                com.talrolia.social.utils.ttad.TTAdUtils$loadTTNative$1.loadTTNative$lambda2((com.bytedance.sdk.openadsdk.TTNativeExpressAd) arg1, (android.view.ViewGroup) arg2, (android.widget.ImageView) arg3, view);
                return;
            default:
                com.talrolia.social.widget.dialog.CommentDialog.initView$lambda3((com.talrolia.social.widget.dialog.CommentDialog) arg1, (f9.p_2) arg2, (f9.p_2) arg3, view);
                return;
        }
    }
}
