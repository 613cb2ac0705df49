/*
 * Handles taps, long presses and list changes for the conversation list shown by
 * ConversationGroupFragment. A long press rebuilds the fragment's shared popMenuActions list and
 * shows it in a PopupWindow next to the pressed row. The list holds a hide action, a mark
 * read/unread action and a remove action for non-folded items, plus any actions from registered
 * extensions, and it is sorted before display. The fragment keeps the menu state (actions, list
 * view, adapter, window, selected id). PopMenuItemClickListener indexes the same list by position,
 * so the list must not change while the popup is open.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.GroupConstants;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationClickListener implements OnConversationAdapterListener {

    public final ConversationGroupFragment fragment;

    public ConversationClickListener(ConversationGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
        // Items marked as fold open the folded conversation screen instead of a chat. The fold
        // item's unread state is cleared before that screen starts.
        if (conversationInfo.isMarkFold()) {
            fragment.groupLayout.clearUnreadStatusOfFoldItem();
            fragment.startActivity(new Intent(fragment.getActivity(), TUIFoldedConversationActivity.class));
        } else {
            TUIConversationUtils.startChatActivity(conversationInfo);
        }
    }

    @Override
    public void onItemLongClick(View view, final ConversationInfo conversationInfo) {
        // 长按到列表项，加载弹窗动作列表
        final ConversationGroupFragment conversationGroupFragment = fragment;

        // Each action carries a weight that PopMenuActionComparator uses when the list is sorted
        // below: this one is 800, the mark action 900 and remove 700.
        PopMenuAction notDisplay = new PopMenuAction();
        notDisplay.setActionName(conversationGroupFragment.getResources()
                                     .getString(R.string.conversation_group_not_display));
        notDisplay.setWeight(800);
        notDisplay.setActionClickListener(new NotDisplayClickListener(conversationGroupFragment));
        List<PopMenuAction> secondMenuList = new ArrayList<>();
        secondMenuList.add(notDisplay);

        // The fragment's list is reused across long presses, so it is cleared first; otherwise
        // actions from the previous press would stay in the menu.
        conversationGroupFragment.popMenuActions.clear();
        conversationGroupFragment.popMenuActions.addAll(secondMenuList);

        // Fold items get only the hide action and extension actions; mark and remove are skipped
        // for them.
        if (!conversationInfo.isMarkFold()) {
            // A row counts as unread when it has unread messages or a manual unread mark. In that
            // case the action offered is mark read (false), otherwise mark unread (true). Example:
            // getUnRead() of 3 leads to addMarkAction(false).
            if (conversationInfo.getUnRead() > 0 || conversationInfo.isMarkUnread()) {
                conversationGroupFragment.addMarkAction(false);
            } else {
                conversationGroupFragment.addMarkAction(true);
            }
            PopMenuAction removeComplete = new PopMenuAction();
            removeComplete.setActionClickListener(new RemoveConversationClickListener(conversationGroupFragment));
            // Inside the unread and marked groups the remove action uses the remove-complete text;
            // in any other group it uses the remove-conversation text. The click listener is the
            // same either way.
            String remove = "";
            //部分特殊情况下，文本会变动
            if (!GroupConstants.UNREAD_GROUP.equals(
                    conversationGroupFragment.groupName)
                    &&
                    !GroupConstants.MARKED_GROUP.equals(
                            conversationGroupFragment.groupName)) {
                remove = conversationGroupFragment.getResources()
                        .getString(R.string.conversation_group_remove_conversation);
            } else {
                remove = conversationGroupFragment.getResources()
                        .getString(R.string.conversation_group_remove_complete);
            }
            removeComplete.setActionName(remove);
            removeComplete.setWeight(700);
            conversationGroupFragment.popMenuActions.add(removeComplete);
        }

        // 加载扩展的弹窗动作
        Map<String, Object> param = new HashMap<>();
        param.put("context", conversationGroupFragment.getContext());
        param.put("keyConversationInfo", conversationInfo);
        // Extensions registered for this id receive the context and the conversation. Each
        // returned entry with non-empty text becomes a menu action that uses the extension's own
        // weight.
        List<TUIExtensionInfo> extensionList =
                TUICore.getExtensionList("ConversationGroupPopMenuExtensionClassicID", param);
        List<PopMenuAction> extensionMenu = new ArrayList<>();
        for (final TUIExtensionInfo extension : extensionList) {
            String text = extension.getText();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            PopMenuAction action = new PopMenuAction();
            action.setActionClickListener(new ExtensionActionClickListener(conversationGroupFragment, extension));
            action.setWeight(extension.getWeight());
            action.setActionName(text);
            extensionMenu.add(action);
        }
        conversationGroupFragment.popMenuActions.addAll(extensionMenu);

        // Sorting happens after all sources are merged, so an action's place in the shown list
        // comes from the comparator, not from insertion order.
        Collections.sort(conversationGroupFragment.popMenuActions,
                         new PopMenuActionComparator(conversationGroupFragment));

        LayoutInflater mInflater = LayoutInflater.from(conversationGroupFragment.getActivity());
        View rootView = mInflater.inflate(R.layout.conversation_group_pop_menu_layout, null);
        // The list view and adapter are recreated on every long press and stored on the fragment,
        // where PopMenuItemClickListener and clearClickState reach them.
        conversationGroupFragment.popMenuList = rootView.findViewById(R.id.pop_menu_list);
        conversationGroupFragment.popMenuList.setOnItemClickListener(new PopMenuItemClickListener(fragment, conversationInfo));
        // 根据置顶状态切换置顶菜单项的文字
        for (int i = 0; i < conversationGroupFragment.popMenuActions.size(); i++) {
            if (conversationInfo.isTop()) {
                if (conversationGroupFragment.popMenuActions.get(i).getActionName()
                        .equals(conversationGroupFragment.getResources()
                                        .getString(R.string.conversation_group_chat_top))) {
                    conversationGroupFragment.popMenuActions.get(i).setActionName(
                            conversationGroupFragment.getResources()
                                    .getString(R.string.conversation_group_quit_chat_top));
                }
            } else {
                if (conversationGroupFragment.popMenuActions.get(i).getActionName()
                        .equals(conversationGroupFragment.getResources()
                                        .getString(R.string.conversation_group_quit_chat_top))) {
                    conversationGroupFragment.popMenuActions.get(i).setActionName(
                            conversationGroupFragment.getResources()
                                    .getString(R.string.conversation_group_chat_top));
                }
            }
        }
        conversationGroupFragment.popDialogAdapter = new PopDialogAdapter();
        conversationGroupFragment.popMenuList.setAdapter(conversationGroupFragment.popDialogAdapter);
        conversationGroupFragment.popDialogAdapter.setDataSource(conversationGroupFragment.popMenuActions);
        conversationGroupFragment.popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty ColorDrawable background together with outside touch lets a tap outside the
        // popup dismiss it.
        conversationGroupFragment.popupWindow.setBackgroundDrawable(new ColorDrawable());
        conversationGroupFragment.popupWindow.setOutsideTouchable(true);
        // The width is computed after the data source is set, so the measurement includes every
        // action in the list.
        int listWidth = ConversationUtils.getListUnspecifiedWidth(conversationGroupFragment.popDialogAdapter,
                                                                  conversationGroupFragment.popMenuList);
        conversationGroupFragment.popupWindow.setWidth(listWidth);
        // onConversationChanged compares this id to close the popup when this conversation
        // changes.
        conversationGroupFragment.selectedConversationId = conversationInfo.getConversationId();
        conversationGroupFragment.popupWindow.setOnDismissListener(new PopupDismissListener(conversationGroupFragment));
        // Anchors the popup at the row's horizontal middle, a third of the row's height above its
        // bottom edge. popHeight budgets three 45dp rows; if the popup would reach past the
        // layout's bottom, it is shifted up by that height. Example: a 90 px row gives yOff -30;
        // at 3x density popHeight is 405 px, and yOff becomes -435 when the check trips.
        int xOff = view.getWidth() / 2;
        int yOff = -(view.getHeight() / 3);
        int popHeight = ScreenUtil.dip2px(45) * 3;
        if (yOff + popHeight + view.getY() + view.getHeight() > conversationGroupFragment.groupLayout.getBottom()) {
            yOff = yOff - popHeight;
        }
        conversationGroupFragment.popupWindow.showAsDropDown(view, xOff, yOff, Gravity.START | Gravity.TOP);
    }

    /**
     * Dismisses the open popup when the first changed conversation is the one last long-pressed,
     * so a menu is not left open on a row that changed. Only the first entry is checked; a null
     * list or a null first entry returns early.
     */
    @Override
    public void onConversationChanged(List<ConversationInfo> conversationInfoList) {
        if (conversationInfoList == null) {
            return;
        }
        ConversationInfo conversationInfo = conversationInfoList.get(0);
        if (conversationInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(fragment.selectedConversationId) &&
                fragment.selectedConversationId.equals(conversationInfo.getConversationId()) &&
                fragment.popupWindow != null) {
            fragment.popupWindow.dismiss();
        }
    }
}
