/*
 * Binds each GameType to a titled row containing a horizontal list that snaps between pages. Each
 * page holds up to three games, grouped by splitArr and shown through a MarketTypeAdapter that
 * receives the stored ConstraintLayout.
 */
package com.talrolia.social.activity.market.adapter;

public final class MarketAdapter extends com.chad.library.adapter4.BaseQuickAdapter<com.talrolia.social.business.entity.GameType, com.chad.library.adapter4.viewholder.QuickViewHolder> {
    /**
     * Passed to each new MarketTypeAdapter at bind time, so a later setLayout affects only rows
     * bound afterwards.
     */
    private androidx.constraintlayout.widget.ConstraintLayout layout;

    @Override
    public void onBindViewHolder(com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder, int i, com.talrolia.social.business.entity.GameType gameType) {
        android.widget.TextView textView = (android.widget.TextView) adapterViewHolder.getView(com.talrolia.social.R.id.textView27);
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) adapterViewHolder.getView(com.talrolia.social.R.id.typeRv);
        textView.setText(java.lang.String.valueOf(gameType != null ? gameType.getProductMenuName() : null));
        // A null type or null game list leaves the nested RecyclerView untouched; only the title
        // is set.
        if (gameType != null) {
            java.util.List<com.talrolia.social.business.entity.GameInfoVo> gameList = gameType.getGameList();
            if (gameList != null) {
                // Groups the games three per page; for example, seven games become pages of 3, 3
                // and 1.
                java.util.List splitArr = splitArr(gameList, 3);
                com.talrolia.social.activity.market.adapter.MarketTypeAdapter marketTypeAdapter = new com.talrolia.social.activity.market.adapter.MarketTypeAdapter(this.layout);
                marketTypeAdapter.submitList(splitArr);
                // SnapHelper.attachToRecyclerView throws if a different fling listener is already
                // set, and recycled rows are bound repeatedly. The check therefore attaches a
                // StartSnapHelper only once per RecyclerView.
                if (recyclerView.getOnFlingListener() == null) {
                    new com.talrolia.social.activity.market.helper.StartSnapHelper().attachToRecyclerView(recyclerView);
                }
                recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext(), androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
                recyclerView.setAdapter(marketTypeAdapter);
            }
        }
    }

    @Override
    public com.chad.library.adapter4.viewholder.QuickViewHolder onCreateViewHolder(android.content.Context context, android.view.ViewGroup viewGroup, int i) {
        return new com.chad.library.adapter4.viewholder.QuickViewHolder(com.talrolia.social.R.layout.item_market, viewGroup);
    }

    public MarketAdapter(androidx.constraintlayout.widget.ConstraintLayout constraintLayout) {
        super();
        this.layout = constraintLayout;
    }

    // Splits the list into consecutive chunks of at most i items.
    private final <T> java.util.List<java.util.List<T>> splitArr(java.util.List<? extends T> list, int i) {
        // Works out the chunk count by rounding up. Size 7 with i = 3 gives 7 % 3 = 1, so 7 / 3 +
        // 1 = 3 chunks, while size 6 gives exactly 2. An empty list yields an empty result, and i
        // = 0 throws ArithmeticException.
        int size = list.size();
        int size2 = size % i == 0 ? size / i : (size / i) + 1;
        java.util.List arrayList = new java.util.ArrayList();
        int i3 = 0;
        while (i3 < size2) {
            // Each chunk starts at index chunk × i. The inner loop stops after i items or at the
            // list end, so only the last chunk can be shorter.
            int i4 = i3 * i;
            java.util.List arrayList2 = new java.util.ArrayList();
            int i5 = 0;
            while (i5 < i && i4 < list.size()) {
                arrayList2.add(list.get(i4));
                i5++;
                i4++;
            }
            arrayList.add(arrayList2);
            i3++;
        }
        return arrayList;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout getLayout() {
        return this.layout;
    }

    public final void setLayout(androidx.constraintlayout.widget.ConstraintLayout constraintLayout) {
        this.layout = constraintLayout;
    }
}
