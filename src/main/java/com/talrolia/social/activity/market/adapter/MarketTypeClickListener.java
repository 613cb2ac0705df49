/*
 * Click listener created with a list, a MarketTypeAdapter and an f9.p_2 value. On click it hands
 * all three, plus the view, to one of three static getView handlers of MarketTypeAdapter.
 */
package com.talrolia.social.activity.market.adapter;

public final class MarketTypeClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final java.util.List list;
    public final com.talrolia.social.activity.market.adapter.MarketTypeAdapter adapter;
    public final f9.p_2 listener;

    public MarketTypeClickListener(java.util.List list, com.talrolia.social.activity.market.adapter.MarketTypeAdapter marketTypeAdapter, f9.p_2 obj, int i) {
        super();
        int kind = i;
        java.util.List list2 = list;
        com.talrolia.social.activity.market.adapter.MarketTypeAdapter adapter = marketTypeAdapter;
        f9.p_2 listener = obj;
        this.kind = kind;
        this.list = list2;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Kind 0 selects getView$lambda5 and kind 1 selects getView$lambda6; every other value
        // selects getView$lambda7. Whichever handler runs receives the same stored list, adapter
        // and f9.p_2 value.
        switch (kind) {
            case 0:
                com.talrolia.social.activity.market.adapter.MarketTypeAdapter.getView$lambda5(list, adapter, listener, view);
                return;
            case 1:
                com.talrolia.social.activity.market.adapter.MarketTypeAdapter.getView$lambda6(list, adapter, listener, view);
                return;
            default:
                com.talrolia.social.activity.market.adapter.MarketTypeAdapter.getView$lambda7(list, adapter, listener, view);
                return;
        }
    }
}
