/*
 * Backs the editable note list of a group note: a RecyclerView adapter that shows one row per
 * GroupNoteItem, followed by a single footer row holding the add button. The presenter pushes data
 * through setNoteList, which swaps the list, rebinds every row and scrolls to the footer. Note
 * rows get holders that are wired to the same presenter and back to this adapter, while the footer
 * asks the presenter whether a new item may be added. onAttachedToRecyclerView must run before
 * setNoteList, because the scroll step reads listLayout, which is assigned only there.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteListLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteView;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupNoteListAdapter extends RecyclerView.Adapter implements GroupNoteView {

    /**
     * The footer always takes the last position, and every other position is a note row.
     */
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_NORMAL = 2;
    /**
     * Replaced wholesale by setNoteList rather than filled in place; it may become null if null is
     * passed, which getItemCount tolerates.
     */
    public List<GroupNoteBean.GroupNoteItem> noteList = new ArrayList<>();
    public GroupNoteListLayout             listLayout;
    /**
     * Kept from onCreateViewHolder so that binding can update the footer's button state.
     */
    public GroupNoteFooterViewHolder       footerHolder;
    public GroupNotePresenter              presenter;

    @Override
    public void setNoteList(List<GroupNoteBean.GroupNoteItem> datas) {
        noteList = datas;
        this.notifyDataSetChanged();

        // Scroll to the last item, which is the footer with the add button
        RecyclerView recyclerView = listLayout;
        // The item count is read through the RecyclerView, so the footer is included: with three
        // notes the count is 4 and the scroll target is position 3.
        if (recyclerView.getAdapter() != null) {
            RecyclerView.LayoutManager layoutManager   = recyclerView.getLayoutManager();
            int           lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;
            if (layoutManager instanceof LinearLayoutManager && lastItemPosition >= 0) {
                ((LinearLayoutManager) layoutManager)
                    .scrollToPositionWithOffset(lastItemPosition, -999999);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer
        return noteList == null || noteList.isEmpty() ? 0 + 1 : noteList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With four positions, only position 3 is the footer; because this relies on getItemCount,
        // it follows every list change.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_NORMAL;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        listLayout = (GroupNoteListLayout) recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            if (presenter != null) {
                // The footer icon is refreshed through the stored footerHolder on each bind, so it
                // reflects whether the presenter currently allows a submission.
                footerHolder.setAddIconState(presenter.canSubmit());
            }
        } else {
            GroupNoteBean.GroupNoteItem item       = noteList.get(position);
            NoteItemViewHolder          itemHolder = (NoteItemViewHolder) holder;
            if (item != null) {
                // Numbering is one-based, so the first note shows 1.
                itemHolder.indexView.setText(String.valueOf(position + 1));
                itemHolder.contentEdit.setText(item.getContent());
                EditText contentEdit = itemHolder.contentEdit;
                // Puts the cursor at the end of the restored text.
                contentEdit.setSelection(contentEdit.getText().toString().length());
                // Only the author of an item may edit it
                if (!TextUtils.equals(item.getUserID(), TUILogin.getLoginUser())) {
                    itemHolder.contentEdit.setEnabled(false);
                } else {
                    itemHolder.contentEdit.setEnabled(true);
                }
                itemHolder.updateCopyButtonColor();
                // Listeners are created anew on every bind, so a recycled holder always refers to
                // the item now at its position.
                NoteContentWatcher contentWatcher = new NoteContentWatcher(itemHolder, item);
                itemHolder.contentEdit.setOnFocusChangeListener(new FocusChangeListener(itemHolder, contentWatcher));
                itemHolder.copyButton.setOnClickListener(new SubmitClickListener(itemHolder));
                // The last note item (the one before the footer)
                if (itemHolder.binding.getItemCount() >= 2 && position == itemHolder.binding.getItemCount() - 2) {
                    itemHolder.contentEdit.postDelayed(new LastItemRunnable(itemHolder, item), 200L);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater           inflater                          = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder footerViewHolderViewHolder = null;
        if (viewType == TYPE_FOOTER) {
            View itemView = inflater.inflate(R.layout.group_note_list_item_footer_layout, parent, false);
            footerHolder = new GroupNoteFooterViewHolder(itemView);
            footerViewHolderViewHolder = footerHolder;
        } else {
            View itemView = inflater.inflate(R.layout.group_note_list_item_layout, parent, false);
            NoteItemViewHolder noteItemViewHolder = new NoteItemViewHolder(itemView);
            // Each new note holder shares the adapter's presenter and registers its own callback
            // with it; without a presenter the holder gets neither.
            if (presenter != null) {
                noteItemViewHolder.presenter = presenter;
                noteItemViewHolder.presenter.setView(new GroupNoteViewCallback(noteItemViewHolder));
            }
            // Lets the holder read this adapter's current item count, which the last-item check in
            // onBindViewHolder uses.
            noteItemViewHolder.binding = this;
            footerViewHolderViewHolder = noteItemViewHolder;
        }
        return footerViewHolderViewHolder;
    }

    public class GroupNoteFooterViewHolder extends RecyclerView.ViewHolder {
        public Button plusOneButton;

        public GroupNoteFooterViewHolder(@NonNull View itemView) {
            super(itemView);
            plusOneButton = (Button) itemView.findViewById(R.id.btn_group_note_item_plus_one);
            plusOneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter == null) {
                        return;
                    }

                    // A permitted submit adds an empty item for the user to fill in. Otherwise a
                    // toast explains why, checking the deadline before the one-submission rule,
                    // and nothing is shown if neither applies.
                    if (presenter.canSubmit()) {
                        presenter.addNoteItem("");
                    } else {
                        String toastStr = "";
                        if(presenter.isDeadlinePassed()) {
                            toastStr = listLayout.getResources().getString(R.string.group_note_has_stopped);
                            ToastUtil.toastShortMessage(toastStr);
                        }
                        else if(presenter.hasSubmitted()) {
                            toastStr = listLayout.getResources().getString(R.string.group_note_allow_submit_once);
                            ToastUtil.toastShortMessage(toastStr);
                        }
                    }
                }
            });
        }

        public void setAddIconState(boolean canSubmit) {
            if(canSubmit) {
                // Both icons come from theme attributes, so the enabled and disabled looks follow
                // the current theme.
                plusOneButton.setBackgroundResource(TUIThemeManager.getAttrResId(itemView.getContext(), R.attr.group_note_item_add_icon));
            } else {
                plusOneButton.setBackgroundResource(TUIThemeManager.getAttrResId(itemView.getContext(), R.attr.group_note_item_add_disable_icon));
            }
        }
    }
}
