/*
 * Exercises the conversation-group plugin's classic UI pages against the ImStore IM store. Before
 * each test the store is reset, two groups and one unread direct message are seeded, and the SDK
 * is logged in as im_a. Tests open group lists through TUICore.createObject, as the conversation
 * list does. They find visible TextViews by their text, follow started intents with next and hand
 * activity results back with returnTo. They then check both the pages and the store's saved
 * groups, group order and hidden flags. Several checks read TUIConversationGroupService.instance
 * and ConversationGroupUtils, which are shared across pages.
 */
package com.tencent.qcloud.tuikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.testing.AppTest;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.GroupConstants;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.R;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.TUIConversationGroupService;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.AddConversationGroupActivity;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.ConversationGroupSelectActivity;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.ConversationGroupSettingActivity;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.controller.ConversationGroupFragment;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.ConversationGroupUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import stubs.im.ImStore;

/** C10: conversation groups, through the plugin's pages, with the conversation list reaching the plugin service. */
public class ConversationGroupTest extends AppTest {
    /** im_a is in two groups and has an unread message from im_b. */
    @Before
    public void logIn() {
        // Reset first, so no test sees groups, conversations or order left by another.
        ImStore.get().reset();
        // initSDK gets app id 1 and no listener.
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, null);
        ImStore.get().createGroup("lunch", "Public", "Lunch club", "im_a");
        // Both groups are created by im_a, so im_a's conversations include group_lunch and
        // group_books.
        ImStore.get().createGroup("books", "Public", "Book club", "im_a");
        // im_b sends to im_a, giving the c2c conversation c2c_im_b with one unread message.
        ImStore.get().send("im_b", "im_a", null, "hi", null);
        V2TIMManager.getInstance().login("im_a", imSign("im_a"), null);
        // Waits until the login has taken effect before any page opens.
        idleUntil(() -> "im_a".equals(V2TIMManager.getInstance().getLoginUser()));
    }

    /**
     * Walks the view tree depth first, testing each view before its children, so matches come back
     * in tree order.
     */
    private static List<View> views(View root, Predicate<View> test) {
        List<View> out = new ArrayList<>();
        if (test.test(root)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), test));
        }
        return out;
    }

    private static List<View> texts(View root, String text) {
        // Only shown TextViews whose text equals the string count; a view that is hidden, or that
        // has a hidden ancestor, is skipped.
        return views(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown());
    }

    /**
     * The decor view holds the whole window, including dialogs drawn into it, not just the content
     * view.
     */
    private static View root(Activity activity) { return activity.getWindow().getDecorView(); }

    /** The conversation list opens a group's list through the plugin service, as TUIConversation does. */
    private static ConversationGroupFragment openList(String group) {
        // The plugin service builds the list fragment for the group named under
        // "conversationGroupNameKey".
        Fragment list = (Fragment) TUICore.createObject("TUIConversationGroupPlugin", "objectConversationGroup",
                Collections.singletonMap("conversationGroupNameKey", group));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        idleUntil(() -> true);
        return (ConversationGroupFragment) list;
    }

    /** Long-presses a row of the list and picks an entry of its pop menu. */
    private static void popMenu(ConversationGroupFragment list, String row, String action) {
        ((View) texts(list.getView(), row).get(0).getParent().getParent()).performLongClick();
        // The names are gathered in the order of popMenuActions, so indexOf gives the position to
        // click; an action not in the menu gives -1.
        List<String> names = new ArrayList<>();
        list.popMenuActions.forEach(a -> names.add(a.getActionName()));
        list.popMenuList.performItemClick(null, names.indexOf(action), 0);
        idleUntil(() -> true);
    }

    private static <T extends Activity> T next(Class<T> page) {
        // Takes the next intent the app started and checks it targets the expected page.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // The page is built from that same intent, so its extras reach the page.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Hands a finished page's result back to the page that started it. */
    private static void returnTo(Activity caller, Activity page) {
        idleUntil(page::isFinishing);
        // Pairs the caller's next started-for-result intent with the finished page's result code
        // and data, as the system would deliver them.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        idleUntil(() -> true);
    }

    /** "Add group" on the settings page: a name and conversations picked on the select page. */
    private static void createGroup(ConversationGroupSettingActivity settings, String name, String... rows) {
        // Add-group opens the add page, which opens the select page; each result is handed back in
        // reverse order.
        settings.addGroupLayout.performClick();
        AddConversationGroupActivity add = next(AddConversationGroupActivity.class);
        add.groupNameEdit.setText(name);
        add.addConversationsView.performClick();
        ConversationGroupSelectActivity select = next(ConversationGroupSelectActivity.class);
        // Waits until the first requested row is visible on the select page.
        idleUntil(() -> texts(root(select), rows[0]).size() == 1);
        // A row text's grandparent is the clickable row.
        for (String row : rows) ((View) texts(root(select), row).get(0).getParent().getParent()).performClick();
        // OK finishes the select page with the picked conversations as its result.
        select.findViewById(R.id.btn_msg_ok).performClick();
        returnTo(add, select);
        // The title bar's right group saves the new group and finishes the add page.
        add.titleBar.getRightGroup().performClick();
        returnTo(settings, add);
    }

    private static View rowIcon(Activity page, String row, int icon) {
        // The text's parent holds the row's icons.
        return ((View) texts(root(page), row).get(0).getParent()).findViewById(icon);
    }

    private static List<String> groupsOf(String conversation) {
        // A copy of the groups the store lists for the conversation.
        return new ArrayList<>(ImStore.get().conv("im_a", conversation).groups);
    }

    @Test
    public void groupsCreatedRenamedHiddenReorderedDeletedAndSet() {
        ConversationGroupFragment all = openList(GroupConstants.ALL_CONVERSATION_GROUP);
        assertEquals(1, texts(all.getView(), "Book club").size());
        // Long-press a row, open the group menu, and in its dialog pick "Settings" to open the
        // settings page.
        popMenu(all, "Lunch club", "Conversation groups");
        ((View) texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Settings").get(0).getParent()).performClick();
        ConversationGroupSettingActivity settings = next(ConversationGroupSettingActivity.class);

        createGroup(settings, "Friends", "Lunch club");
        // Work takes one group chat and one direct chat.
        createGroup(settings, "Work", "Book club", "im_b");
        // Each conversation is only in the group it was picked for.
        assertEquals(Arrays.asList("Friends"), groupsOf("group_lunch"));
        assertEquals(Arrays.asList("Work"), groupsOf("c2c_im_b"));
        // The settings list starts with the built-in all group, then the user groups in creation
        // order.
        assertEquals(Arrays.asList(GroupConstants.ALL_CONVERSATION_GROUP, "Friends", "Work"), settings.groupNames);

        // The back icon on a row opens the add page in rename mode for that group.
        rowIcon(settings, "Work", R.id.back_icon).performClick();
        AddConversationGroupActivity rename = next(AddConversationGroupActivity.class);
        // Waits until the group's current member has loaded.
        idleUntil(() -> texts(root(rename), "im_b").size() == 1);
        rename.groupNameEdit.setText("Office");
        rename.titleBar.getRightGroup().performClick();
        idleUntil(rename::isFinishing);
        // The renamed group keeps its place in the store.
        assertEquals(Arrays.asList("Friends", "Office"), ImStore.get().conversationGroups("im_a"));
        assertEquals(1, texts(root(settings), "Office").size());

        RecyclerView groups = settings.groupRecyclerView;
        // Position 0 is the all group, so moving position 2 to 1 puts Office ahead of Friends.
        settings.groupDragCallback.onMove(groups, groups.findViewHolderForAdapterPosition(2), groups.findViewHolderForAdapterPosition(1));
        // This press applies the dragged order to the service.
        settings.titleBarLayout.getRightTitle().performClick();
        assertEquals(Arrays.asList("Office", "Friends"), TUIConversationGroupService.instance.getGroupNames());
        // A second press, and a 100 ms wait, come before a hide icon can be clicked.
        settings.titleBarLayout.getRightTitle().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rowIcon(settings, "Friends", R.id.hide_icon).performClick();
        settings.titleBarLayout.getRightTitle().performClick();
        // The hidden flag is saved in the store's order JSON.
        idleUntil(() -> ImStore.get().conversationGroupOrder("im_a").contains("\"isHide\":true"));
        // A hidden group drops out of the service's group names.
        assertEquals(Arrays.asList("Office"), TUIConversationGroupService.instance.getGroupNames());
        assertTrue(ConversationGroupUtils.isHiddenGroup("Friends"));

        settings.titleBarLayout.getRightTitle().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // "Show" brings hidden Friends back before Office is deleted.
        texts(root(settings), "Show").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rowIcon(settings, "Office", R.id.front_icon).performClick();
        ((View) texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").get(0)).performClick();
        idleUntil(() -> !settings.groupNames.contains("Office"));
        settings.titleBarLayout.getRightTitle().performClick();
        // Only Friends is left in the store and in the service, and it is no longer hidden.
        assertEquals(Arrays.asList("Friends"), ImStore.get().conversationGroups("im_a"));
        assertEquals(Arrays.asList("Friends"), TUIConversationGroupService.instance.getGroupNames());

        // The add-to-group sheet takes a group tick and then Save.
        popMenu(all, "Book club", "Add to group");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) texts(sheet, "Friends").get(0).getParent()).performClick();
        ((View) texts(sheet, "Save").get(0).getParent()).performClick();
        // After 500 ms the change is saved and the sheet is dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Arrays.asList("Friends"), groupsOf("group_books"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ConversationGroupFragment friends = openList("Friends");
        // The Friends list shows its members and not im_b, which is in no group.
        assertEquals(1, texts(friends.getView(), "Book club").size());
        assertEquals(0, texts(friends.getView(), "im_b").size());
        popMenu(friends, "Lunch club", "Mark as unread");
        // Mark as unread sets the unread mark type; mark as read clears it back to 0.
        assertTrue(ImStore.get().conv("im_a", "group_lunch").markType == V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD);
        popMenu(friends, "Lunch club", "Mark as read");
        assertEquals(0, ImStore.get().conv("im_a", "group_lunch").markType);
        popMenu(friends, "Book club", "Remove from group");
        // Removing a conversation takes it off the open list and out of the store's groups.
        assertEquals(0, texts(friends.getView(), "Book club").size());
        assertTrue(groupsOf("group_books").isEmpty());
        popMenu(all, "im_b", "Hide");
        // Hiding from the all list removes the row from view.
        assertEquals(0, texts(all.getView(), "im_b").size());
    }

    /** The saved order and hidden flags come back when the list opens; a group never ordered goes last; built-ins lead. */
    @Test
    public void savedOrderAndHiddenFlagsRestored() {
        // Three member-less groups are created straight in the store, skipping the pages.
        for (String name : new String[] {"Later", "Friends", "Office"}) ImStore.get().createConversationGroup("im_a", name, Collections.emptyList());
        // Saved order: Office weight 1, Friends weight 2 and hidden; Later is missing from the
        // JSON.
        ImStore.get().setConversationGroupOrder("im_a",
                "{\"Friends\":{\"title\":\"Friends\",\"weight\":2,\"isHide\":true},\"Office\":{\"title\":\"Office\",\"weight\":1,\"isHide\":false}}");
        openList(GroupConstants.ALL_CONVERSATION_GROUP);
        // Office leads by weight, Later goes last because it was never ordered, and hidden Friends
        // is left out.
        assertEquals(Arrays.asList("Office", "Later"), TUIConversationGroupService.instance.getGroupNames());
        assertTrue(ConversationGroupUtils.isHiddenGroup("Friends"));
        List<String> names = new ArrayList<>(Arrays.asList("Later", GroupConstants.GROUP_CHAT_GROUP, "Office", GroupConstants.ALL_CONVERSATION_GROUP));
        // The built-ins move ahead in order: all first, then group chats. The user groups keep the
        // order just loaded, Office before Later.
        ConversationGroupUtils.sortGroupNames(names);
        assertEquals(Arrays.asList(GroupConstants.ALL_CONVERSATION_GROUP, GroupConstants.GROUP_CHAT_GROUP, "Office", "Later"), names);
    }

    /** The fifth conversation of the select page is picked like any other. */
    @Test
    public void fifthConversationPicked() {
        // Two more senders make five conversations for im_a: two group chats and three direct
        // chats.
        for (String user : new String[] {"im_c", "im_d"}) ImStore.get().send(user, "im_a", null, "hi", null);
        ConversationGroupSettingActivity settings = Robolectric.buildActivity(ConversationGroupSettingActivity.class).setup().get();
        settings.addGroupLayout.performClick();
        AddConversationGroupActivity add = next(AddConversationGroupActivity.class);
        add.groupNameEdit.setText("Friends");
        add.addConversationsView.performClick();
        ConversationGroupSelectActivity select = next(ConversationGroupSelectActivity.class);
        // The rows are read from the select page's own adapter rather than found by a fixed name.
        ConversationListAdapter rows = select.conversationFragment.selectLayout.getConversationList().getAdapter();
        idleUntil(() -> rows.getItemCount() == 5);
        // Whichever conversation sits at index 4 is picked by its title.
        ConversationInfo fifth = rows.getItem(4);
        ((View) texts(root(select), fifth.getTitle()).get(0).getParent().getParent()).performClick();
        select.findViewById(R.id.btn_msg_ok).performClick();
        returnTo(add, select);
        add.titleBar.getRightGroup().performClick();
        returnTo(settings, add);
        // The picked fifth conversation ends up in Friends like any other.
        assertEquals(Arrays.asList("Friends"), groupsOf(fifth.getConversationId()));
    }

    /** Built-in groups list by kind (group chats, unread), and their keys are refused as a user's group name. */
    @Test
    public void builtInGroups() {
        View groupChats = openList(GroupConstants.GROUP_CHAT_GROUP).getView();
        // The group-chats built-in lists group conversations only.
        assertEquals(1, texts(groupChats, "Lunch club").size());
        assertEquals(0, texts(groupChats, "im_b").size());
        View unread = openList(GroupConstants.UNREAD_GROUP).getView();
        // The unread built-in lists only im_b, since Lunch club has no unread message.
        assertEquals(1, texts(unread, "im_b").size());
        assertEquals(0, texts(unread, "Lunch club").size());
        AddConversationGroupActivity add = Robolectric.buildActivity(AddConversationGroupActivity.class).setup().get();
        add.groupNameEdit.setText(GroupConstants.GROUP_CHAT_GROUP);
        // Saving a name equal to a built-in key shows a toast and saves nothing.
        add.titleBar.getRightGroup().performClick();
        assertEquals("This group name is not allowed", ShadowToast.getTextOfLatestToast());
        assertTrue(ImStore.get().conversationGroups("im_a").isEmpty());
    }
}
