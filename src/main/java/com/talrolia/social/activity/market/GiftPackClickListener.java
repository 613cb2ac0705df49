/*
 * Click listener that forwards a click and its view to one of two static GiftPackFragment handlers
 * for the stored fragment, chosen by kind.
 */
package com.talrolia.social.activity.market;

public final class GiftPackClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final com.talrolia.social.activity.market.GiftPackFragment fragment;

    public GiftPackClickListener(com.talrolia.social.activity.market.GiftPackFragment giftPackFragment, int i) {
        super();
        int kind = i;
        com.talrolia.social.activity.market.GiftPackFragment fragment = giftPackFragment;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only kind 0 reaches initListener$lambda1; every other value, for example 1 or -1, goes
        // to initListener$lambda2.
        switch (kind) {
            case 0:
                com.talrolia.social.activity.market.GiftPackFragment.initListener$lambda1(fragment, view);
                return;
            default:
                com.talrolia.social.activity.market.GiftPackFragment.initListener$lambda2(fragment, view);
                return;
        }
    }
}
