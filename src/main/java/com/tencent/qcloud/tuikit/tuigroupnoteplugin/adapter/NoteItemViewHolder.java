/*
 * Holds the views of one editable note item row: the index, the text field and the copy button. It
 * colors the copy button from the presenter's submit state, using the primary theme color when
 * canSubmit is true and the disabled theme color otherwise. The presenter and binding fields are
 * not set by the constructor.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;

public class NoteItemViewHolder extends RecyclerView.ViewHolder {
    public View                   itemView;
    /**
     * This is null until assigned. Both updateCopyButtonColor and SubmitClickListener return early
     * while it is null.
     */
    public GroupNotePresenter     presenter;
    public EditText               contentEdit;
    public Button                 copyButton;
    public TextView               indexView;
    public GroupNoteListAdapter binding;

    public NoteItemViewHolder(@NonNull View itemView) {
        super(itemView);

        this.itemView = itemView;
        indexView = this.itemView.findViewById(R.id.tv_group_note_item_index);
        contentEdit = this.itemView.findViewById(R.id.et_group_note_item);
        copyButton = this.itemView.findViewById(R.id.btn_group_note_item_copy_one);
    }

    /**
     * The color is read from a theme attribute through TUIThemeManager, so the button follows the
     * active theme; it has to be called again whenever canSubmit may have changed.
     */
    public final void updateCopyButtonColor() {
        if (presenter == null) {
            return;
        }

        if (presenter.canSubmit()) {
            copyButton.setTextColor(
                    itemView.getResources().getColor(
                            TUIThemeManager.getAttrResId(
                                    itemView.getContext(),
                                    com.tencent.qcloud.tuicore.R.attr.core_primary_color)));
        } else {
            copyButton.setTextColor(
                    itemView.getResources().getColor(
                            TUIThemeManager.getAttrResId(
                                    itemView.getContext(),
                                    com.tencent.qcloud.tuicore.R.attr.core_btn_disable_color)));
        }
    }
}
