package qncx.external.common.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import qncx.external.common.R;

import w4.m_2;

import z4.c_2;

public final class PermissionAdapter extends m_2<PermissionVo, c_2> {

    @Override
    public void onBindViewHolder(c_2 holder, int position, PermissionVo item) {
        View imgIcon = holder.a(R.id.icon);
        View tvTitle = holder.a(R.id.title);
        View tvDetails = holder.a(R.id.details);
        if (item != null) {
            ((ImageView) imgIcon).setImageResource(item.getIcon());
            ((TextView) tvTitle).setText(String.valueOf(item.getTitle()));
            ((TextView) tvDetails).setText(String.valueOf(item.getDetails()));
        }
    }

    @Override
    public c_2 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new c_2(parent, R.layout.item_permission);
    }
}
