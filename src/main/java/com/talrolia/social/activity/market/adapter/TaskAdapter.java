package com.talrolia.social.activity.market.adapter;

public final class TaskAdapter extends com.chad.library.adapter4.BaseQuickAdapter<qncx.external.common.room.table.DownloadVo, com.chad.library.adapter4.viewholder.QuickViewHolder> {
    @Override
    public void onBindViewHolder(com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder, int i, qncx.external.common.room.table.DownloadVo downloadVo) {
        com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder2 = adapterViewHolder;
        qncx.external.common.room.table.DownloadVo downloadVo2 = downloadVo;
        android.widget.ImageView imageView = (android.widget.ImageView) adapterViewHolder2.getView(com.talrolia.social.R.id.game_icon);
        android.widget.TextView textView = (android.widget.TextView) adapterViewHolder2.getView(com.talrolia.social.R.id.game_name);
        android.widget.TextView textView2 = (android.widget.TextView) adapterViewHolder2.getView(com.talrolia.social.R.id.down_size);
        com.talrolia.social.widget.progress.NumberProgressBar numberProgressBar = (com.talrolia.social.widget.progress.NumberProgressBar) adapterViewHolder2.getView(com.talrolia.social.R.id.down_progress);
        android.widget.TextView textView3 = (qncx.external.common.widget.shapeview.shape.ShapeButton) adapterViewHolder2.getView(com.talrolia.social.R.id.action_btn);
        android.widget.TextView textView4 = (android.widget.TextView) adapterViewHolder2.getView(com.talrolia.social.R.id.intro);
        com.talrolia.social.utils.PublicMethodKt.loadImgUrl(imageView, downloadVo2 != null ? downloadVo2.getLogoUrl() : null, 8);
        textView.setText(downloadVo2 != null ? downloadVo2.getGameName() : null);
        textView4.setText(downloadVo2 != null ? downloadVo2.getIntro() : null);
        textView3.setText((downloadVo2 != null ? java.lang.Boolean.TRUE.equals(downloadVo2.isDown()) : false) ? "暂停" : "安装");
        int progress = 0;
        if (downloadVo2 != null) {
            java.lang.Integer value = downloadVo2.getProgress();
            if (value != null) {
                progress = value;
            }
        }
        numberProgressBar.setProgress(progress);
    }

    @Override
    public com.chad.library.adapter4.viewholder.QuickViewHolder onCreateViewHolder(android.content.Context context, android.view.ViewGroup viewGroup, int i) {
        android.view.ViewGroup viewGroup2 = viewGroup;
        com.chad.library.adapter4.viewholder.QuickViewHolder adapterViewHolder = new com.chad.library.adapter4.viewholder.QuickViewHolder(com.talrolia.social.R.layout.item_center_download, viewGroup2);
        return adapterViewHolder;
    }
}
