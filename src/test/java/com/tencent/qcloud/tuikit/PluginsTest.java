/*
 * Robolectric tests that drive the chat plugins the way a user would. openGroupChat resets
 * ImStore, creates one group of im_a and im_b, logs im_a in and hosts a ChatView on it. Tests then
 * find widgets by their visible text through views and text, click them, and wait with idleUntil
 * for the asynchronous results. When a publish or vote is refused with the toast "This feature is
 * not enabled", the test calls the presenter's send method directly to exercise what lies behind
 * the refusal. Outcomes are read from the ChatView tree and from ImStore's message extensions.
 */
package com.tencent.qcloud.tuikit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuipollplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.CreateCheckCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.extension.GroupNotePresenter;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.ConversationGroupCreateDialog;
import android.widget.EditText;
import org.robolectric.shadows.ShadowDialog;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.tuipollplugin.adapter.PollCreatorItemHolder;
import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;
import com.tencent.qcloud.tuikit.tuipollplugin.classicui.page.TUIPollCreatorActivity;
import com.tencent.qcloud.tuikit.tuipollplugin.classicui.page.TUIPollParticipantsActivity;
import com.tencent.qcloud.tuikit.tuipollplugin.classicui.widget.PollMessageListLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import stubs.im.ImStore;

import com.talrolia.social.testing.AppTest;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.TUIConversationMarkService;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.ability.CommercialAbilityChecker;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

/** Jobs C10–C13: the Tencent chat plugins, started by their manifest providers. */
public class PluginsTest extends AppTest {
    /** C11: the mark plugin's ability check is refused by the IM stand-in, so no mark group exists. */
    @Test
    public void markAbilityIsNotEnabled() {
        // A non-null instance shows the mark service already exists before the test body runs.
        assertNotNull(TUIConversationMarkService.instance);
        // A one-element array lets the anonymous callback set a flag that the test can read
        // afterwards.
        boolean[] heard = {false};
        // The checker is fed a positive result directly; the test then asserts that the wrapped
        // callback still never hears onSuccess.
        new CommercialAbilityChecker(new IUIKitCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                heard[0] = true;
            }
        }).onSuccess(true);
        // The condition is true at once, so this only runs whatever idling idleUntil does before
        // heard[0] is read.
        idleUntil(() -> true);
        assertFalse(heard[0]);
        // callService returns null here, meaning the service gives no mark-name key.
        assertNull(TUICore.callService("TUIConversationMarkService", "conversationMarkNameKey", null));
    }

    /** Logs "im_a" in to the IM stand-in and opens the group chat of a new group of im_a and im_b. */
    private static ChatView openGroupChat() {
        // Reset first so each test starts with exactly this group; later tests rely on
        // groupIds().get(0) being it.
        ImStore.get().reset();
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, null);
        // im_a is the creator; im_b joins next, so the group has two members, which the vote
        // percentages and join counts below assume.
        String group = ImStore.get().createGroup(null, "Public", "Lunch club", "im_a").id;
        ImStore.get().joinGroup("im_b", group);
        // Login comes after the group is built, and it completes asynchronously; the wait at the
        // end of this method covers that.
        V2TIMManager.getInstance().login("im_a", imSign("im_a"), null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatView chat = new ChatView(host);
        host.setContentView(chat);
        // The view and the presenter share one GroupInfo that carries only the group id.
        GroupInfo info = new GroupInfo();
        info.setId(group);
        chat.setChatInfo(info);
        GroupChatPresenter presenter = new GroupChatPresenter();
        presenter.setChatInfo(info);
        presenter.initListener();
        chat.setPresenter(presenter);
        // Without this wait, callers could click before a user is logged in.
        idleUntil(() -> V2TIMManager.getInstance().getLoginUser() != null);
        return chat;
    }

    /**
     * Depth-first, pre-order walk that includes root itself; e.g. a matching root with one
     * matching child gives [root, child]; a non-ViewGroup yields at most itself.
     */
    private static List<View> views(View root, Predicate<View> test) {
        List<View> out = new ArrayList<>();
        if (test.test(root)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), test));
        }
        return out;
    }

    private static View text(View root, String text) {
        // Picks the first shown TextView whose text equals exactly; get(0) throws when there is
        // none, so a missing label fails the test at the lookup.
        return views(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()).get(0);
    }

    /** C13: the chat's "Poll" entry opens the creator; publishing is refused by the ability check; behind it the poll is sent, voted, counted and stopped. */
    @Test
    public void pollCreatedVotedCountedStopped() {
        ChatView chat = openGroupChat();
        // Robolectric records the started activity instead of launching it, so the intent is
        // fetched and the creator is built by hand.
        text(chat, "Poll").performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TUIPollCreatorActivity creator = Robolectric.buildActivity(TUIPollCreatorActivity.class, intent).setup().get();
        creator.creatorLayout.titleEdit.setText("Lunch?");
        creator.creatorLayout.publicResultSwitch.setChecked(true);
        String[] options = {"Pizza", "Noodles"};
        for (int i = 0; i < options.length; i++) {
            // The first two rows are already laid out after setup, so the holders at positions 0
            // and 1 receive "Pizza" and "Noodles".
            PollCreatorItemHolder holder = (PollCreatorItemHolder) creator.creatorLayout.optionList.findViewHolderForAdapterPosition(i);
            holder.optionEdit.requestFocus();
            holder.optionEdit.setText(options[i]);
        }
        // Publishing goes through the ability check, which refuses with the toast asserted below.
        creator.creatorLayout.publishButton.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This feature is not enabled", ShadowToast.getTextOfLatestToast());

        // Calls sendPoll directly, skipping the refused check; the callback is null.
        creator.presenter.sendPoll(null);
        // The poll title appearing exactly once in the chat shows that the poll bubble has
        // rendered.
        idleUntil(() -> views(chat, v -> v instanceof TextView && "Lunch?".contentEquals(((TextView) v).getText())).size() == 1);
        PollMessageListLayout list = (PollMessageListLayout) views(chat, v -> v instanceof PollMessageListLayout).get(0);
        // The original message id is the key under which ImStore keeps the poll's extensions.
        String pollID = list.getPresenter().model.pollBean.getOriginalMessageID();
        text(chat, "Vote").performClick();
        ((View) text(chat, "Pizza").getParent().getParent()).performClick();
        text(chat, "Confirm").performClick();
        // A count of 2 means the vote confirm raised its own refusal toast after the publish one.
        idleUntil(() -> "This feature is not enabled".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 2);

        // Sends im_a's Pizza vote directly; Pizza is option 1, stored as "[1]" under im_a, as
        // asserted below.
        list.getPresenter().sendVote(null);
        // Writes im_b's vote for option 2 straight into the extensions, as another member's client
        // would.
        ImStore.get().setExtensions("im_b", pollID, Collections.singletonMap("im_b", "[2]"));
        // Two voters with one vote each gives 1 of 2, i.e. 50%, on both options, so the label
        // appears twice.
        idleUntil(() -> views(chat, v -> v instanceof TextView && "1vote 50%".contentEquals(((TextView) v).getText())).size() == 2);
        assertEquals("[1]", ImStore.get().extensions("im_a", pollID).get("im_a"));

        // Stopping marks the message with closed = "1", which im_b's view of the extensions must
        // also show.
        text(chat, "Stop").performClick();
        idleUntil(() -> chat.findViewById(R.id.btn_ended).isShown());
        assertEquals("1", ImStore.get().extensions("im_b", pollID).get("closed"));
        ((View) text(chat, "Pizza").getParent().getParent()).performClick();
        Intent participants = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TUIPollParticipantsActivity page = Robolectric.buildActivity(TUIPollParticipantsActivity.class, participants).setup().get();
        idleUntil(() -> true);
        // im_a voted Pizza, so that page shows the option with 50% and im_a as its voter.
        assertTrue(text(page.getWindow().getDecorView(), "Pizza  50%").isShown());
        assertTrue(text(page.getWindow().getDecorView(), "im_a").isShown());
    }

    /** In a multi-vote poll, two options picked, one dropped, then the other dropped: nothing is left picked. */
    @Test
    public void multiVoteOptionsDropped() {
        ChatView chat = openGroupChat();
        text(chat, "Poll").performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TUIPollCreatorActivity creator = Robolectric.buildActivity(TUIPollCreatorActivity.class, intent).setup().get();
        creator.creatorLayout.titleEdit.setText("Lunch?");
        // Multi-select lets both options be picked at once, so each click toggles one option.
        creator.creatorLayout.multiSelectSwitch.setChecked(true);
        String[] options = {"Pizza", "Noodles"};
        for (int i = 0; i < options.length; i++) {
            PollCreatorItemHolder holder = (PollCreatorItemHolder) creator.creatorLayout.optionList.findViewHolderForAdapterPosition(i);
            holder.optionEdit.requestFocus();
            holder.optionEdit.setText(options[i]);
        }
        // Sent directly, since only the selection logic is under test here.
        creator.presenter.sendPoll(null);
        idleUntil(() -> views(chat, v -> v instanceof TextView && "Lunch?".contentEquals(((TextView) v).getText())).size() == 1);
        PollMessageListLayout list = (PollMessageListLayout) views(chat, v -> v instanceof PollMessageListLayout).get(0);
        text(chat, "Vote").performClick();
        View pizza = (View) text(chat, "Pizza").getParent().getParent();
        View noodles = (View) text(chat, "Noodles").getParent().getParent();
        // Toggle trace: Pizza on, Noodles on, Noodles off, Pizza off, leaving nothing selected; no
        // vote is sent, so the presenter state is read.
        pizza.performClick();
        noodles.performClick();
        noodles.performClick();
        pizza.performClick();
        assertTrue(list.getPresenter().getSelectedOptions().isEmpty());
    }

    /** Votes are counted from the original message's extensions: one key per voter, "closed" ends the poll. */
    @Test
    public void votesCountedFromExtensions() {
        // Pure model test with no views or IM calls.
        PollBean poll = new PollBean();
        for (int i = 1; i <= 3; i++) {
            PollBean.PollOptionItem item = new PollBean.PollOptionItem();
            // Options are numbered from 1, matching the indices stored in the vote arrays.
            item.setOptionIndex(i);
            poll.getPollOptionItemList().add(item);
        }
        // Each voter's key maps to an array of option indices: option 1 gets u1 (1 vote), option 2
        // gets u1 and u2 (2), option 3 none (0).
        poll.extensions.put("u1", "[1,2]");
        poll.extensions.put("u2", "[2]");
        // The argument is the current user, so the selected list becomes u2's own [2].
        poll.countVotes("u2");
        assertEquals(1, poll.getPollOptionItemList().get(0).getCount());
        assertEquals(2, poll.getPollOptionItemList().get(1).getCount());
        assertEquals(0, poll.getPollOptionItemList().get(2).getCount());
        assertEquals(2, poll.getParticipantList().size());
        assertEquals(Collections.singletonList(2), poll.getSelectOptionIndexList());
        assertFalse(poll.isClosed());
        // The "closed" key turns the poll into an ended one on the next count.
        poll.extensions.put("closed", "1");
        poll.countVotes("u2");
        assertTrue(poll.isClosed());
    }

    /** Types into the last entry row of a note page after tapping its "Add". */
    private static void addEntry(View page, String content) {
        // Add appends a row; after idling, the last shown entry field in tree order is taken as
        // the new one.
        text(page, "Add").performClick();
        idleUntil(() -> true);
        List<View> rows = views(page, v -> v.getId() == com.tencent.qcloud.tuikit.tuigroupnoteplugin.R.id.et_group_note_item && v.isShown());
        EditText entry = (EditText) rows.get(rows.size() - 1);
        entry.requestFocus();
        entry.setText(content);
    }

    /** C12: the chat's "Group note" entry opens the creator; creating is refused by the ability check; behind it the note is sent, a member adds an entry; both pages and the chat's bubble show the entries. */
    @Test
    public void noteCreatedJoinedShown() {
        ChatView chat = openGroupChat();
        text(chat, "Group note").performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TUIGroupNoteCreatorActivity creator = Robolectric.buildActivity(TUIGroupNoteCreatorActivity.class, intent).setup().get();
        // The title field is not in the tree right after setup, so the test waits for it.
        idleUntil(() -> creator.findViewById(com.tencent.qcloud.tuikit.tuigroupnoteplugin.R.id.et_group_note_title) != null);
        ((TextView) creator.findViewById(com.tencent.qcloud.tuikit.tuigroupnoteplugin.R.id.et_group_note_title)).setText("Picnic");
        addEntry(creator.getWindow().getDecorView(), "Bread");
        // The title bar's right group is the submit action, which the ability check refuses.
        creator.titleBar.getRightGroup().performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This feature is not enabled", ShadowToast.getTextOfLatestToast());

        // Runs the callback that follows a passed check, with a positive result, so the note is
        // sent.
        new CreateCheckCallback(creator.presenter, null).onSuccess(true);
        idleUntil(() -> views(chat, v -> v instanceof TextView && "Picnic".contentEquals(((TextView) v).getText())).size() == 1);
        idleUntil(() -> views(chat, v -> v instanceof TextView && "Bread".contentEquals(((TextView) v).getText()) && v.isShown()).size() == 1);
        // Switches the current user to im_b on the same SDK, so Join acts as a member rather than
        // as the creator.
        V2TIMManager.getInstance().login("im_b", imSign("im_b"), null);
        idleUntil(() -> "im_b".equals(V2TIMManager.getInstance().getLoginUser()));
        text(chat, "Join").performClick();
        Intent join = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TUIGroupNoteActivity page = Robolectric.buildActivity(TUIGroupNoteActivity.class, join).setup().get();
        // The join page must first show im_a's existing entry before im_b adds one.
        idleUntil(() -> views(page.view, v -> v instanceof EditText && "Bread".contentEquals(((EditText) v).getText()) && v.isShown()).size() == 1);
        addEntry(page.view, "Cheese");
        page.titleBar.getRightGroup().performClick();
        // The page finishes once the submit is done.
        idleUntil(page::isFinishing);
        // The bubble summary counts both im_a and im_b as having joined.
        idleUntil(() -> views(chat, v -> v instanceof TextView && "im_a started a note, 2 joined".contentEquals(((TextView) v).getText())).size() == 1);
        String noteID = creator.presenter.model.note.getOriginalMessageID();
        // im_b's entry is stored on the original message under a key beginning with im_b.
        assertTrue(ImStore.get().extensions("im_b", noteID).keySet().stream().anyMatch(k -> k.startsWith("im_b")));
    }

    /** A note is not submitted after its deadline, nor by a non-admin who has submitted five times. */
    @Test
    public void noteSubmitLimits() {
        // Called only for its login and group; the returned view is not used.
        openGroupChat();
        GroupNotePresenter presenter = new GroupNotePresenter();
        presenter.addNoteItem("me too");
        int[] code = {0};
        String[] message = {null};
        IUIKitCallback<Void> callback = new IUIKitCallback<Void>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                code[0] = errCode;
                message[0] = errMsg;
            }
        };
        // A deadline of 1000 ms past the epoch is already past, and the refusal is synchronous,
        // since it is asserted without idling.
        presenter.settings.setDeadline(1000L);
        presenter.submitNote(callback);
        assertEquals("The deadline must be later than now", message[0]);
        // With the deadline cleared, the stored count of 5 under plugin_sp is what refuses,
        // reported asynchronously with code -2.
        presenter.settings.setDeadline(0);
        SPUtils.getInstance("plugin_sp").put("group_note_submit_count", 5);
        presenter.submitNote(callback);
        idleUntil(() -> code[0] == -2);
    }

    /** The note creator comes back after a rotation on its settings page. */
    @Test
    public void noteCreatorRecreated() {
        openGroupChat();
        // The creator is started directly with the group id extra rather than from the chat entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TUIGroupNoteCreatorActivity.class)
                .putExtra("groupID", ImStore.get().groupIds().get(0));
        ActivityController<TUIGroupNoteCreatorActivity> controller = Robolectric.buildActivity(TUIGroupNoteCreatorActivity.class, intent).setup();
        idleUntil(() -> controller.get().findViewById(com.tencent.qcloud.tuikit.tuigroupnoteplugin.R.id.et_group_note_title) != null);
        // Page 1 is the settings page; false switches without a smooth scroll.
        controller.get().pager.setCurrentItem(1, false);
        idleUntil(() -> controller.get().findViewById(com.tencent.qcloud.tuikit.tuigroupnoteplugin.R.id.create_group_note_settings_layout) != null);
        // recreate simulates a configuration change; the test passes if the title field is
        // rebuilt.
        controller.recreate();
        idleUntil(() -> controller.get().findViewById(com.tencent.qcloud.tuikit.tuigroupnoteplugin.R.id.et_group_note_title) != null);
    }

    /** A settings change made after a submit is submitted too, not refused as "nothing changed". */
    @Test
    public void noteSettingsChangedAfterSubmit() {
        openGroupChat();
        GroupNotePresenter presenter = new GroupNotePresenter();
        String[] message = {null};
        IUIKitCallback<Void> callback = new IUIKitCallback<Void>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                message[0] = errMsg;
            }
        };
        // The callback records only errors; this first submit ends with some error, which the test
        // waits for and then clears.
        presenter.settings.setEnableNotification(false);
        presenter.submitNote(callback);
        idleUntil(() -> message[0] != null);
        message[0] = null;
        presenter.settings.setEnableMultipleSubmission(false);
        presenter.submitNote(callback);
        // Asserted without idling, so only a synchronous refusal of the second change would fail
        // it.
        assertNull(message[0]);
    }

    /** C10: the create dialog makes a conversation group holding the current conversation (a name over 32 bytes is refused). */
    @Test
    public void conversationGroupCreatedWithConversation() {
        openGroupChat();
        // A group conversation's id is "group_" followed by the group id.
        String conversation = "group_" + ImStore.get().groupIds().get(0);
        Activity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        ConversationGroupCreateDialog dialog = new ConversationGroupCreateDialog();
        ConversationInfo info = new ConversationInfo();
        info.setConversationId(conversation);
        dialog.setConversation(info);
        String[] created = {null};
        dialog.showConversationGroupEditDialog(host, new IUIKitCallback<String>() {
            @Override
            public void onSuccess(String name) {
                created[0] = name;
            }
        });
        // The dialog's views are searched from the decor view of the most recently shown dialog.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText name = (EditText) views(sheet, v -> v instanceof EditText).get(0);
        View create = text(sheet, "Create");
        while (!create.hasOnClickListeners()) create = (View) create.getParent();
        // This name is 39 ASCII characters, so 39 bytes, over the 32-byte limit; "Friends" is 7.
        name.setText("Friends from the climbing club downtown");
        create.performClick();
        idleUntil(() -> "The group name is too long".equals(ShadowToast.getTextOfLatestToast()));
        name.setText("Friends");
        create.performClick();
        idleUntil(() -> "Friends".equals(created[0]));
        assertEquals("Group created", ShadowToast.getTextOfLatestToast());
        // The new group holds the conversation that was passed to the dialog.
        assertTrue(ImStore.get().conv("im_a", conversation).groups.contains("Friends"));
    }
}
