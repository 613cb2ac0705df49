/*
 * Click listener for a MarketFragment. Kind 0 sends the click to initListener$lambda8 and every
 * other kind sends it to initListener$lambda9, each receiving the fragment and the clicked view.
 */
package com.talrolia.social.activity.market;

public final class MarketFragmentClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final com.talrolia.social.activity.market.MarketFragment fragment;

    public MarketFragmentClickListener(com.talrolia.social.activity.market.MarketFragment marketFragment, int i) {
        super();
        int kind = i;
        com.talrolia.social.activity.market.MarketFragment fragment = marketFragment;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                com.talrolia.social.activity.market.MarketFragment.initListener$lambda8(fragment, view);
                return;
            default:
                com.talrolia.social.activity.market.MarketFragment.initListener$lambda9(fragment, view);
                return;
        }
    }
}
