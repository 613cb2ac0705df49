/*
 * Binds download records into task rows. Icon, name and intro come from the record, the button
 * text reflects whether it is downloading, and the progress bar shows its stored progress.
 */
package com.talrolia.social.activity.market.adapter;

public final class TaskAdapter extends com.chad.library.adapter4.BaseQuickAdapter<qncx.external.common.room.table.DownloadVo, com.chad.library.adapter4.viewholder.QuickViewHolder> {
    @Override
    public void onBindViewHolder(com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder, int i, qncx.external.common.room.table.DownloadVo downloadVo) {
        android.widget.ImageView imageView = (android.widget.ImageView) adapterViewHolder.getView(com.talrolia.social.R.id.game_icon);
        android.widget.TextView textView = (android.widget.TextView) adapterViewHolder.getView(com.talrolia.social.R.id.game_name);
        android.widget.TextView textView2 = (android.widget.TextView) adapterViewHolder.getView(com.talrolia.social.R.id.down_size);
        com.talrolia.social.widget.progress.NumberProgressBar numberProgressBar = (com.talrolia.social.widget.progress.NumberProgressBar) adapterViewHolder.getView(com.talrolia.social.R.id.down_progress);
        // The action button is a ShapeButton, used here only through its TextView API.
        android.widget.TextView textView3 = (qncx.external.common.widget.shapeview.shape.ShapeButton) adapterViewHolder.getView(com.talrolia.social.R.id.action_btn);
        android.widget.TextView textView4 = (android.widget.TextView) adapterViewHolder.getView(com.talrolia.social.R.id.intro);
        com.talrolia.social.utils.PublicMethodKt.loadImgUrl(imageView, downloadVo != null ? downloadVo.getLogoUrl() : null, 8);
        textView.setText(downloadVo != null ? downloadVo.getGameName() : null);
        textView4.setText(downloadVo != null ? downloadVo.getIntro() : null);
        // Boolean.TRUE.equals treats a null record or null isDown flag as false. The button shows
        // 暂停 only when isDown is exactly true, and 安装 otherwise.
        textView3.setText((downloadVo != null ? java.lang.Boolean.TRUE.equals(downloadVo.isDown()) : false) ? "暂停" : "安装");
        // Progress starts at 0 and is overwritten only by a non-null stored value, so a record
        // without progress shows 0. This also keeps a recycled row from showing another task's
        // progress.
        int progress = 0;
        if (downloadVo != null) {
            java.lang.Integer value = downloadVo.getProgress();
            if (value != null) {
                progress = value;
            }
        }
        numberProgressBar.setProgress(progress);
    }

    @Override
    public com.chad.library.adapter4.viewholder.QuickViewHolder onCreateViewHolder(android.content.Context context, android.view.ViewGroup viewGroup, int i) {
        // Inflates item_center_download, so every row uses the same layout whatever the view type.
        return new com.chad.library.adapter4.viewholder.QuickViewHolder(com.talrolia.social.R.layout.item_center_download, viewGroup);
    }
}
