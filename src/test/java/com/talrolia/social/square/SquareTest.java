/*
 * Covers the square feed under Robolectric: paging with topic chips, posting with an image and a
 * topic, likes, comments and replies in the dialog and on the detail page, topic lists and a
 * shared turntable. It also checks rules on refused likes and input limits. Posts and comments are
 * made on the backend through api with a second account's token, then SquareFragment is hosted and
 * its feed read with texts and row. Screens the app starts are followed with next, and dialogs
 * opened from the feed are looked up in the fragment's child fragment manager. Server state is
 * read back through api, e.g. with dynamic for one post's counters, while picker results go
 * straight to the selector config's result listener.
 */
package com.talrolia.social.square;

import static com.talrolia.social.testing.TestLogin.api;
import static com.talrolia.social.testing.TestLogin.host;
import static com.talrolia.social.testing.TestLogin.login;
import static com.talrolia.social.testing.TestLogin.texts;
import static com.talrolia.social.testing.TestLogin.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talrolia.social.R;
import com.talrolia.social.activity.market.download.MessageWrap;
import com.talrolia.social.activity.square.DynamicDetailsActivity;
import com.talrolia.social.activity.square.EditDynamicActivity;
import com.talrolia.social.activity.square.SquareFragment;
import com.talrolia.social.activity.square.TopicTypeActivity;
import com.talrolia.social.business.entity.ImgSelectMultiItem;
import com.talrolia.social.testing.AppTest;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Square jobs Q1–Q7 and the rules they rest on. */
public class SquareTest extends AppTest {

    /**
     * Creates a text post under a topic. turntableId is only sent when it is given, which attaches
     * a turntable to the post.
     */
    private static long post(String token, String content, String topic, Integer turntableId) {
        JsonObject b = new JsonObject();
        b.addProperty("content", content);
        b.addProperty("topic", topic);
        if (turntableId != null) b.addProperty("turntableId", turntableId);
        return api("POST", "gameDynamic/create", b.toString(), token).getAsLong();
    }

    private static JsonObject dynamic(long id, String token, String userId) {
        // Scans the first 50 posts of the user's page for the id. A post beyond them, or one that
        // is gone, ends in AssertionError.
        for (com.google.gson.JsonElement e : api("GET", "gameDynamic/access/page/" + userId + "?page=1&size=50", null, token)
                .getAsJsonObject().getAsJsonArray("content"))
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        throw new AssertionError("no dynamic " + id);
    }

    private static RecyclerView feed(SquareFragment f) {
        return f.requireView().findViewById(R.id.dynamicRv);
    }

    private static View row(RecyclerView rv, String text) {
        texts(rv);
        // Only child views currently attached to the list are searched, so the row must be laid
        // out on screen.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    private static <T extends Activity> T next(Class<T> cls) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // Rebuilds the started screen from its intent so its extras reach it, and fails if another
        // screen was started.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static DialogFragment dialog(Fragment host) {
        // Searches the fragment's child manager and fails instead of returning null when no dialog
        // is attached.
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (f instanceof DialogFragment) return (DialogFragment) f;
        throw new AssertionError("no dialog");
    }

    @Test
    public void q1_feedWithTopicsAndGradeCardPages() {
        login("13900000101");
        String author = token("13900000102");
        // Twelve posts, so the feed has to page before the oldest one, post 0, can show.
        for (int i = 0; i < 12; i++) post(author, "q1 post " + i, "日常分享", null);
        RecyclerView rv = feed(host(new SquareFragment()));
        // The newest post, 11, shows first.
        idleUntil(() -> texts(rv).contains("q1 post 11"));
        String shown = texts(rv);
        // The first page also carries the topic chip row and the grade card.
        assertTrue(shown.contains("游戏开黑") && shown.contains("当前等级：1级"));
        idleUntil(() -> texts(rv).contains("q1 post 0"));
    }

    @Test
    public void q2_postTextImageAndTopicRefreshesFeed() throws Exception {
        login("13900000201");
        SquareFragment f = host(new SquareFragment());
        f.requireView().findViewById(R.id.pushBtn).performClick();
        EditDynamicActivity edit = next(EditDynamicActivity.class);
        ((EditText) edit.findViewById(R.id.topic_content)).setText("q2 my first post");
        File img = File.createTempFile("q2img", ".jpg");
        // A few bytes that begin with the JPEG start marker, enough to stand as the image to
        // upload.
        Files.write(img.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Puts the image at the front of the grid, ahead of the add tile.
        edit.getMImgAdapter().add(0, new ImgSelectMultiItem(img.getPath(), false));
        edit.findViewById(R.id.selectTopic).performClick();
        idleUntil(() -> edit.getSupportFragmentManager().getFragments().stream().anyMatch(x -> x instanceof DialogFragment));
        // The topic picker is the first DialogFragment, and its list is found by walking its view
        // tree.
        DialogFragment types = (DialogFragment) edit.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof DialogFragment).findFirst().get();
        RecyclerView typeRv = (RecyclerView) findRecycler(types.requireView());
        idleUntil(() -> texts(typeRv).contains("萌宠"));
        row(typeRv, "萌宠").performClick();
        // Choosing a topic shows it on the button as "# " followed by the name.
        assertEquals("# 萌宠", ((TextView) edit.findViewById(R.id.selectTopic)).getText().toString());
        edit.findViewById(R.id.pushBtn).performClick();
        // Waits until the newest fragment shows the completion text, which follows the upload and
        // create calls.
        idleUntil(() -> last(edit).getView() != null && texts(last(edit).requireView()).contains("发布完成"));
        JsonArray mine = api("GET", "gameDynamic/access/plaza?page=1&size=10", null, null).getAsJsonObject().getAsJsonArray("content");
        JsonObject d = mine.get(0).getAsJsonObject();
        assertEquals("q2 my first post", d.get("content").getAsString());
        // The image went up, and the post stores a URL under the backend's files path.
        assertTrue(d.getAsJsonArray("pathUrl").get(0).getAsString().startsWith(System.getProperty("social.baseUrl") + "files/"));
    }

    private static Fragment last(androidx.fragment.app.FragmentActivity a) {
        // Returns the most recently added fragment; an empty list throws.
        java.util.List<Fragment> l = a.getSupportFragmentManager().getFragments();
        return l.get(l.size() - 1);
    }

    private static View findRecycler(View v) {
        // Depth-first search returning the first RecyclerView found, or null when the tree has
        // none.
        if (v instanceof RecyclerView) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View r = findRecycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    @Test
    public void q3_likeAndUnlikeFromFeed() {
        String me = String.valueOf(login("13900000301").getUserId());
        String author = token("13900000302");
        long id = post(author, "q3 like me", "美食", null);
        // Reads the author's user id from the newest plaza post, needed to reach their page in
        // dynamic.
        String authorId = api("GET", "gameDynamic/access/plaza?page=1&size=1", null, null).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject().get("userId").getAsString();
        RecyclerView rv = feed(host(new SquareFragment()));
        idleUntil(() -> texts(rv).contains("q3 like me"));
        // The first tap likes: the server count reaches 1 and the row label follows.
        row(rv, "q3 like me").findViewById(R.id.likeNumber).performClick();
        idleUntil(() -> dynamic(id, null, authorId).get("likeCount").getAsInt() == 1);
        assertEquals("1", ((TextView) row(rv, "q3 like me").findViewById(R.id.likeNumber)).getText().toString());
        // A second tap unlikes, and the server count returns to 0.
        row(rv, "q3 like me").findViewById(R.id.likeNumber).performClick();
        idleUntil(() -> dynamic(id, null, authorId).get("likeCount").getAsInt() == 0);
        assertTrue(me.length() > 0);
    }

    @Test
    public void q4_commentAndReplyInCommentsDialog() {
        login("13900000401");
        long id = post(token("13900000402"), "q4 talk", "旅行", null);
        SquareFragment f = host(new SquareFragment());
        RecyclerView rv = feed(f);
        idleUntil(() -> texts(rv).contains("q4 talk"));
        row(rv, "q4 talk").findViewById(R.id.commentNumber).performClick();
        // Waits until the comment dialog is attached to the fragment.
        idleUntil(() -> !f.getChildFragmentManager().getFragments().isEmpty());
        View d = dialog(f).requireView();
        ((EditText) d.findViewById(R.id.et_comment)).setText("q4 first");
        d.findViewById(R.id.tv_send).performClick();
        RecyclerView comments = d.findViewById(R.id.commentRv);
        idleUntil(() -> texts(comments).contains("q4 first"));
        // Tapping reply on the first comment makes the next send a reply to it.
        row(comments, "q4 first").findViewById(R.id.tv_reply).performClick();
        ((EditText) d.findViewById(R.id.et_comment)).setText("q4 reply");
        d.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> texts(comments).contains("q4 reply"));
        // On the server, the first comment holds the reply in its commentsVOS list.
        JsonObject top = api("GET", "comments/page?page=1&size=20&targetId=" + id, null, null).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("q4 first", top.get("content").getAsString());
        assertEquals("q4 reply", top.getAsJsonArray("commentsVOS").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void q5_detailPageFromFeedCommentsAndLikes() {
        login("13900000501");
        long id = post(token("13900000502"), "q5 details", "萌宠", null);
        RecyclerView rv = feed(host(new SquareFragment()));
        idleUntil(() -> texts(rv).contains("q5 details"));
        row(rv, "q5 details").performClick();
        DynamicDetailsActivity a = next(DynamicDetailsActivity.class);
        // The detail page opens from the row and shows the post's text.
        assertEquals("q5 details", ((TextView) a.findViewById(R.id.content)).getText().toString());
        ((EditText) a.findViewById(R.id.et_comment)).setText("q5 nice");
        a.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> texts(a.findViewById(R.id.comment_list)).contains("q5 nice"));
        // One comment raises the comment count label to 1.
        assertEquals("1", ((TextView) a.findViewById(R.id.commentNumber)).getText().toString());
        a.findViewById(R.id.likeNumber).performClick();
        idleUntil(() -> api("GET", "comments/page?page=1&size=20&targetId=" + id, null, null) != null
                && ((TextView) a.findViewById(R.id.likeNumber)).getText().toString().equals("1"));
    }

    @Test
    public void q6_topicChipOpensTheTopicsDynamics() {
        login("13900006601");
        String author = token("13900006602");
        post(author, "q6 games only", "游戏开黑", null);
        post(author, "q6 food only", "美食", null);
        RecyclerView rv = feed(host(new SquareFragment()));
        idleUntil(() -> texts(rv).contains("q6 food only"));
        // The chip is found in the topic row list inside the feed, not among the post rows.
        row(rv.findViewById(R.id.typeRv), "游戏开黑").performClick();
        TopicTypeActivity topic = next(TopicTypeActivity.class);
        // The topic page title wraps the name in '#'.
        assertEquals("#游戏开黑#", ((TextView) topic.findViewById(R.id.title)).getText().toString());
        RecyclerView list = topic.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the refresh runs after its pull-down animation
        idleUntil(() -> texts(list).contains("q6 games only"));
        // Only posts of the chosen topic are listed.
        assertTrue(!texts(list).contains("q6 food only"));
    }

    @Test
    public void q7_sharedTurntableSpinsToTheDrawnPrize() {
        login("13900000701");
        // Uses the first system wheel in the server's list.
        int wheel = api("GET", "gameTurnplateActivity/page?page=1&size=100&source=system", null, null).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsInt();
        post(token("13900000702"), "q7 spin my wheel", "日常分享", wheel);
        SquareFragment f = host(new SquareFragment());
        RecyclerView rv = feed(f);
        idleUntil(() -> texts(rv).contains("q7 spin my wheel"));
        // Tapping the row's turntable opens its dialog in the fragment's child manager.
        row(rv, "q7 spin my wheel").findViewById(R.id.turntable).performClick();
        idleUntil(() -> !f.getChildFragmentManager().getFragments().isEmpty());
        View d = dialog(f).requireView();
        idleUntil(() -> ((TextView) d.findViewById(R.id.title)).getText().length() > 0);
        for (int spin = 0; spin < 6; spin++) { // the draw is random: several spins meet several prizes
            // Each spin gets 5 s of main-looper time. The drawn prize is then read as the first
            // entry of the user's prize list and must equal the result label.
            d.findViewById(R.id.viewStar).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            String won = api("GET", "gameUserActivityPrizeRelation/page?page=1&size=20", null, SPUtils.getInstance().getString("LOGIN_TOKEN"))
                    .getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject().get("prizeName").getAsString();
            assertEquals(won, ((TextView) d.findViewById(R.id.result)).getText().toString());
        }
    }

    /** A like that the server refuses puts the count and the like state back as before the tap. */
    @Test
    public void rule_likeFailureRestoresTheToggle() {
        login("13900000801");
        long id = post(token("13900000802"), "q8 gone soon", "美食", null);
        RecyclerView rv = feed(host(new SquareFragment()));
        idleUntil(() -> texts(rv).contains("q8 gone soon"));
        // Deleting the post on the server after the feed loaded makes the next like fail.
        api("DELETE", "gameDynamic/delete/" + id, null, token("13900000802"));
        row(rv, "q8 gone soon").findViewById(R.id.likeNumber).performClick();
        // The tap shows 1 at once, before the server answers.
        assertEquals("1", ((TextView) row(rv, "q8 gone soon").findViewById(R.id.likeNumber)).getText().toString());
        // After the refusal, the label goes back to 0 and the icon to the un-liked image.
        idleUntil(() -> ((TextView) row(rv, "q8 gone soon").findViewById(R.id.likeNumber)).getText().toString().equals("0"));
        TextView like = row(rv, "q8 gone soon").findViewById(R.id.likeNumber);
        assertEquals(R.mipmap.ic_un_like, shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    /** The same on the detail page. */
    @Test
    public void rule_detailLikeFailureRestoresTheToggle() {
        login("13900001401");
        long id = post(token("13900001402"), "q14 gone soon", "美食", null);
        RecyclerView rv = feed(host(new SquareFragment()));
        idleUntil(() -> texts(rv).contains("q14 gone soon"));
        row(rv, "q14 gone soon").performClick();
        DynamicDetailsActivity a = next(DynamicDetailsActivity.class);
        // Deleted after the page opened, so the page still shows the post while the like fails.
        api("DELETE", "gameDynamic/delete/" + id, null, token("13900001402"));
        TextView like = a.findViewById(R.id.likeNumber);
        like.performClick();
        assertEquals("1", like.getText().toString());
        idleUntil(() -> like.getText().toString().equals("0"));
        assertEquals(R.mipmap.ic_un_like, shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void rule_imageOnlyPostShowsNoText() {
        login("13900001301");
        String author = token("13900001302");
        post(author, "q13 before", "萌宠", null);
        // A post with an image and a topic but no content field.
        JsonObject b = new JsonObject();
        b.addProperty("topic", "萌宠");
        JsonArray p = new JsonArray();
        p.add(System.getProperty("social.baseUrl") + "files/static/paradise/drawing1.jpg");
        b.add("pathUrl", p);
        api("POST", "gameDynamic/create", b.toString(), author);
        RecyclerView rv = feed(host(new SquareFragment()));
        idleUntil(() -> texts(rv).contains("q13 before")); // the image-only post is newer, so above it
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView content = rv.getChildAt(i).findViewById(R.id.content);
            // Rows of posts without text must not show the word "null".
            if (content != null) assertTrue(!content.getText().toString().equals("null"));
        }
    }

    /** The picker comes back with the earlier pick still checked: the grid shows each image once. */
    @Test
    public void rule_pickingAgainShowsEachImageOnce() {
        login("13900001101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        EditDynamicActivity edit = Robolectric.buildActivity(EditDynamicActivity.class).setup().get();
        RecyclerView grid = edit.findViewById(R.id.select_img);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L); // each test is a new process: no earlier tap on the picker
        LocalMedia a = picked("/storage/emulated/0/DCIM/q11a.jpg"), b = picked("/storage/emulated/0/DCIM/q11b.jpg");
        // The first pick returns a. The second returns a and b, as the picker would with a still
        // checked.
        for (List<LocalMedia> pick : List.of(List.of(a), List.of(a, b))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker takes no taps 600 ms apart
            texts(grid);
            // The last adapter position is the add tile that opens the picker.
            grid.findViewHolderForAdapterPosition(edit.getMImgAdapter().getItemCount() - 1).itemView.performClick(); // the add tile
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(pick));
        }
        List<String> shown = new ArrayList<>();
        for (ImgSelectMultiItem item : edit.getMImgAdapter().getItems()) shown.add(Boolean.TRUE.equals(item.isAdd()) ? "+" : item.getImgPath());
        // Each image appears once, in pick order, followed by the add tile.
        assertEquals(List.of(a.getRealPath(), b.getRealPath(), "+"), shown);
    }

    /** Replies to the comment picked by the event, then writes a comment: the reply lands under it, the comment on the post. */
    private static void replyThenComment(View input, long id, String commentId, String tag) {
        // Event code 1 with a comment id sets the reply target, as tapping reply on that comment
        // would.
        EventBus.getDefault().post(new MessageWrap(1, commentId));
        ((EditText) input.findViewById(R.id.et_comment)).setText(tag + " answer");
        input.findViewById(R.id.tv_send).performClick();
        // The first send must land as the single reply under that comment.
        idleUntil(() -> api("GET", "comments/page?page=1&size=20&targetId=" + id, null, null).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject().getAsJsonArray("commentsVOS").size() == 1);
        ((EditText) input.findViewById(R.id.et_comment)).setText(tag + " second");
        input.findViewById(R.id.tv_send).performClick();
        // The second send must be a new top-level comment, giving two on the post. It would land
        // under the comment again if the reply target were kept.
        idleUntil(() -> api("GET", "comments/page?page=1&size=20&targetId=" + id, null, null).getAsJsonObject()
                .getAsJsonArray("content").size() == 2);
    }

    /** Writes a comment on the post as author and returns its id. */
    private static String comment(String author, long postId, String content) {
        JsonObject b = new JsonObject();
        b.addProperty("content", content);
        b.addProperty("targetId", postId);
        b.addProperty("type", "invitation");
        // The create call answers with the new comment's id.
        return api("POST", "comments/create", b.toString(), author).getAsString();
    }

    private static LocalMedia picked(String path) {
        LocalMedia m = new LocalMedia();
        m.setPath(path);
        m.setRealPath(path);
        return m;
    }

    /** On the detail page, a comment written after a reply goes to the post again. */
    @Test
    public void rule_detailCommentAfterAReplyGoesToThePost() {
        login("13900001201");
        String author = token("13900001202");
        long id = post(author, "q12 thread", "旅行", null);
        String commentId = comment(author, id, "q12 top");
        RecyclerView rv = feed(host(new SquareFragment()));
        idleUntil(() -> texts(rv).contains("q12 thread"));
        row(rv, "q12 thread").performClick();
        DynamicDetailsActivity a = next(DynamicDetailsActivity.class);
        // The activity's content root holds the comment input on the detail page.
        replyThenComment(a.findViewById(android.R.id.content), id, commentId, "q12");
    }

    @Test
    public void rule_postTextStopsAt300() {
        login("13900000901");
        EditDynamicActivity edit = Robolectric.buildActivity(EditDynamicActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.topic_content)).setText("字".repeat(310));
        assertEquals(300, ((EditText) edit.findViewById(R.id.topic_content)).getText().length());
        assertEquals("300/300", ((TextView) edit.findViewById(R.id.number)).getText().toString());
    }

    @Test
    public void rule_replyTargetComesFromTheEvent() {
        login("13900001001");
        String author = token("13900001002");
        long id = post(author, "q10 thread", "旅行", null);
        String commentId = comment(author, id, "q10 top");
        SquareFragment f = host(new SquareFragment());
        RecyclerView rv = feed(f);
        idleUntil(() -> texts(rv).contains("q10 thread"));
        row(rv, "q10 thread").findViewById(R.id.commentNumber).performClick();
        idleUntil(() -> !f.getChildFragmentManager().getFragments().isEmpty());
        View d = dialog(f).requireView();
        // The dialog view holds the comment input, so the same reply-then-comment sequence runs
        // there.
        replyThenComment(d, id, commentId, "q10");
    }
}
