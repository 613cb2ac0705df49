/*
 * Click listener that routes clicks to one of five static RankFragment handlers, picked by the
 * kind stored with the fragment at construction.
 */
package com.talrolia.social.activity.market;

public final class RankFragmentClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final com.talrolia.social.activity.market.RankFragment fragment;

    public RankFragmentClickListener(com.talrolia.social.activity.market.RankFragment rankFragment, int i) {
        super();
        int kind = i;
        com.talrolia.social.activity.market.RankFragment fragment = rankFragment;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Kinds 0 to 3 map to initListener$lambda11, 12, 15 and 16 in that order. Any other kind,
        // for example 4, reaches initListener$lambda14, so adding a case changes which kinds the
        // default still catches.
        switch (kind) {
            case 0:
                com.talrolia.social.activity.market.RankFragment.initListener$lambda11(fragment, view);
                return;
            case 1:
                com.talrolia.social.activity.market.RankFragment.initListener$lambda12(fragment, view);
                return;
            case 2:
                com.talrolia.social.activity.market.RankFragment.initListener$lambda15(fragment, view);
                return;
            case 3:
                com.talrolia.social.activity.market.RankFragment.initListener$lambda16(fragment, view);
                return;
            default:
                com.talrolia.social.activity.market.RankFragment.initListener$lambda14(fragment, view);
                return;
        }
    }
}
