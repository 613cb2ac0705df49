/*
 * Displays permission entries in a RecyclerView. Each row is inflated from item_permission and
 * filled from a PermissionVo's icon, title and details text.
 */
package qncx.external.common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import qncx.external.common.R;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public final class PermissionAdapter extends BaseQuickAdapter<PermissionVo, QuickViewHolder> {

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position, PermissionVo item) {
        // The views are looked up before the null check. With a null item they keep whatever a
        // recycled holder showed before.
        View imgIcon = holder.getView(R.id.icon);
        View tvTitle = holder.getView(R.id.title);
        View tvDetails = holder.getView(R.id.details);
        if (item != null) {
            ((ImageView) imgIcon).setImageResource(item.getIcon());
            ((TextView) tvTitle).setText(String.valueOf(item.getTitle()));
            ((TextView) tvDetails).setText(String.valueOf(item.getDetails()));
        }
    }

    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_permission, parent);
    }
}
