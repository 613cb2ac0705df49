/*
 * Serves as both a w4.j_2 and a banner listener. It holds an untyped target whose real class
 * depends on which callback and kind are used.
 */
package com.talrolia.social.activity.market;

public final class MarketListener implements w4.j_2, com.youth.banner.listener.OnBannerListener {
    public final int kind;
    public final java.lang.Object target;

    public MarketListener(java.lang.Object obj, int i) {
        super();
        int kind = i;
        java.lang.Object target = obj;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(w4.m_2 baseItemAdapter, android.view.View view, int i) {
        int kind = this.kind;
        java.lang.Object obj = target;
        // Kind 0 casts the target to GameDetailsActivity and any other kind casts it to
        // RankFragment. A target of the other class makes the cast throw ClassCastException when
        // the callback fires.
        switch (kind) {
            case 0:
                com.talrolia.social.activity.market.GameDetailsActivity.initView$lambda11((com.talrolia.social.activity.market.GameDetailsActivity) obj, baseItemAdapter, view, i);
                return;
            default:
                com.talrolia.social.activity.market.RankFragment.initView$lambda8((com.talrolia.social.activity.market.RankFragment) obj, baseItemAdapter, view, i);
                return;
        }
    }

    @Override
    public final void OnBannerClick(java.lang.Object obj, int i) {
        // Ignores kind and always casts the target to MarketFragment, so an instance registered as
        // a banner listener must wrap one.
        com.talrolia.social.activity.market.MarketFragment.initView$lambda15$lambda14((com.talrolia.social.activity.market.MarketFragment) target, obj, i);
    }
}
