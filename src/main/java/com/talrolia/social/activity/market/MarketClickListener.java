/*
 * Click listener bound to a MarketActivity. It dispatches each click, with its view, to one of
 * three static activity handlers by the kind fixed at construction.
 */
package com.talrolia.social.activity.market;

public final class MarketClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final com.talrolia.social.activity.market.MarketActivity activity;

    public MarketClickListener(com.talrolia.social.activity.market.MarketActivity marketActivity, int i) {
        super();
        int kind = i;
        com.talrolia.social.activity.market.MarketActivity activity = marketActivity;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Kind 0 reaches initToolsTab$lambda0 and kind 1 reaches initViewAndData$lambda8; any
        // other value, such as 2 or -1, falls to initViewAndData$lambda2.
        switch (kind) {
            case 0:
                com.talrolia.social.activity.market.MarketActivity.initToolsTab$lambda0(activity, view);
                return;
            case 1:
                com.talrolia.social.activity.market.MarketActivity.initViewAndData$lambda8(activity, view);
                return;
            default:
                com.talrolia.social.activity.market.MarketActivity.initViewAndData$lambda2(activity, view);
                return;
        }
    }
}
