package com.talrolia.social.activity.market.adapter;

public final class GiftPackAdapter extends w4.m_2 {
    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.c2_2 holder, int i, java.lang.Object item) {
        onBindViewHolder((z4.c_2) holder, i, (com.talrolia.social.business.entity.PackType) item);
    }

    public void onBindViewHolder(z4.c_2 adapterViewHolder, int i, com.talrolia.social.business.entity.PackType packType) {
        z4.c_2 adapterViewHolder2 = adapterViewHolder;
        com.talrolia.social.business.entity.PackType packType2 = packType;
        android.widget.TextView textView = (android.widget.TextView) adapterViewHolder2.a(com.talrolia.social.R.id.title);
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) adapterViewHolder2.a(com.talrolia.social.R.id.packRv);
        textView.setText(java.lang.String.valueOf(packType2 != null ? packType2.getProductMenuName() : null));
        com.talrolia.social.activity.market.adapter.PackAdapter packAdapter = new com.talrolia.social.activity.market.adapter.PackAdapter();
        packAdapter.submitList(packType2 != null ? (java.util.List<java.lang.Object>) (java.util.List) packType2.getGiftList() : null);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        recyclerView.setAdapter(packAdapter);
    }

    @Override
    public z4.c_2 onCreateViewHolder(android.content.Context context, android.view.ViewGroup viewGroup, int i) {
        android.view.ViewGroup viewGroup2 = viewGroup;
        z4.c_2 adapterViewHolder = new z4.c_2(viewGroup2, com.talrolia.social.R.layout.item_gift_pack);
        return adapterViewHolder;
    }
}
