/*
 * Binds GiftPack items into rows showing an icon, a name, a count and an action button. Tapping
 * the button opens the pack's details through GiftDetailsActivity.
 */
package com.talrolia.social.activity.market.adapter;

public final class PackAdapter extends com.chad.library.adapter4.BaseQuickAdapter<com.talrolia.social.business.entity.GiftPack, com.chad.library.adapter4.viewholder.QuickViewHolder> {
    /**
     * Public entry point called by the row button's listener; it simply forwards to the private
     * handler.
     */
    public static void onPackClick(com.talrolia.social.business.entity.GiftPack giftPack, com.talrolia.social.activity.market.adapter.PackAdapter packAdapter, android.view.View view) {
        onBindViewHolder$lambda$1(giftPack, packAdapter, view);
    }

    private static final void onBindViewHolder$lambda$1(com.talrolia.social.business.entity.GiftPack giftPack, com.talrolia.social.activity.market.adapter.PackAdapter packAdapter, android.view.View view) {
        // A null pack does nothing; otherwise the details screen is started with the adapter's
        // context.
        if (giftPack != null) {
            com.talrolia.social.activity.market.GiftDetailsActivity.Companion.start(packAdapter.getContext(), giftPack);
        }
    }

    @Override
    public void onBindViewHolder(com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder, int i, com.talrolia.social.business.entity.GiftPack giftPack) {
        android.widget.TextView title = (android.widget.TextView) adapterViewHolder.getView(com.talrolia.social.R.id.title);
        android.widget.ImageView imageView = (android.widget.ImageView) adapterViewHolder.getView(com.talrolia.social.R.id.cover);
        android.widget.TextView number = (android.widget.TextView) adapterViewHolder.getView(com.talrolia.social.R.id.number);
        android.widget.TextView actionBtn = (android.widget.TextView) adapterViewHolder.getView(com.talrolia.social.R.id.actionBtn);
        // Each text goes through String.valueOf, so a null pack shows the text null in both the
        // title and number fields.
        com.talrolia.social.utils.PublicMethodKt.loadImgUrl(imageView, giftPack != null ? giftPack.getIcon() : null, 16);
        title.setText(java.lang.String.valueOf(giftPack != null ? giftPack.getGiftName() : null));
        number.setText(java.lang.String.valueOf(giftPack != null ? java.lang.Integer.valueOf(giftPack.getNumber()) : null));
        // The listener is replaced on every bind and captures this bind's pack, so a recycled
        // button opens the item currently shown.
        actionBtn.setOnClickListener(view -> onPackClick(giftPack, this, view));
    }

    @Override
    public com.chad.library.adapter4.viewholder.QuickViewHolder onCreateViewHolder(android.content.Context context, android.view.ViewGroup viewGroup, int i) {
        return new com.chad.library.adapter4.viewholder.QuickViewHolder(com.talrolia.social.R.layout.item_pack, viewGroup);
    }
}
