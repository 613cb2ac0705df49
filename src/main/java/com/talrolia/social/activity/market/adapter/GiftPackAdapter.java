/*
 * Binds each PackType to a row that shows its menu name above a nested vertical list. The list is
 * filled by a fresh PackAdapter holding that type's gift packs.
 */
package com.talrolia.social.activity.market.adapter;

public final class GiftPackAdapter extends com.chad.library.adapter4.BaseQuickAdapter<com.talrolia.social.business.entity.PackType, com.chad.library.adapter4.viewholder.QuickViewHolder> {
    @Override
    public void onBindViewHolder(com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder, int i, com.talrolia.social.business.entity.PackType packType) {
        android.widget.TextView textView = (android.widget.TextView) adapterViewHolder.getView(com.talrolia.social.R.id.title);
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) adapterViewHolder.getView(com.talrolia.social.R.id.packRv);
        // A null packType or null name reaches String.valueOf as a null object, so the title shows
        // the text null.
        textView.setText(java.lang.String.valueOf(packType != null ? packType.getProductMenuName() : null));
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous type's gifts.
        com.talrolia.social.activity.market.adapter.PackAdapter packAdapter = new com.talrolia.social.activity.market.adapter.PackAdapter();
        packAdapter.submitList(packType != null ? packType.getGiftList() : null);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        recyclerView.setAdapter(packAdapter);
    }

    @Override
    public com.chad.library.adapter4.viewholder.QuickViewHolder onCreateViewHolder(android.content.Context context, android.view.ViewGroup viewGroup, int i) {
        // Inflates item_gift_pack into the parent for every row; the view-type argument is not
        // used.
        return new com.chad.library.adapter4.viewholder.QuickViewHolder(com.talrolia.social.R.layout.item_gift_pack, viewGroup);
    }
}
