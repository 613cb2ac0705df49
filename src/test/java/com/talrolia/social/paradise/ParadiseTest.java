/*
 * Exercises the paradise decks under Robolectric: stacks of posts filtered by source that play the
 * top music card, let the user post a cropped image and tip the top card with gold. Test data is
 * made on the backend through api with a second account's token. The screens are then opened from
 * the real entry points and followed with next, or opened directly with deck. top reads the top
 * card's text as one '|'-joined line so waits can match labels such as the play time, and swipe
 * drags that card off with touch events. Playback runs on ShadowMediaPlayer, and gold and wallet
 * set and read the user's balance.
 */
package com.talrolia.social.paradise;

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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talrolia.social.R;
import com.talrolia.social.activity.home.ChatListFragment;
import com.talrolia.social.activity.paradise.MediaPlayerManager;
import com.talrolia.social.activity.paradise.ParadiseActivity;
import com.talrolia.social.activity.paradise.ParadiseEditActivity;
import com.talrolia.social.activity.paradise.ParadiseTypeActivity;
import com.talrolia.social.activity.purse.TaskCenterActivity;
import com.talrolia.social.widget.progress.NumberProgressBar;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrolia.social.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Paradise jobs P1–P3 (decks with music, posting, tipping) and the rules they rest on. */
public class ParadiseTest extends AppTest {

    /** Every source the players open lasts two minutes (Robolectric plays no sound). */
    @Before
    public void twoMinuteTracks() {
        // Each data source reports a 120 000 ms duration and no preparation delay. The duration
        // label therefore reads 02:00, and progress percentages are taken out of a two-minute
        // total.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(120_000, 0));
    }

    /**
     * Creates a post for the given token with one file URL under the backend and returns the id
     * the create call answers with. The source value is the same key the deck screens are opened
     * with, such as "music" or "wallpaper".
     */
    private static long post(String token, String source, String content, String path) {
        JsonObject b = new JsonObject();
        b.addProperty("content", content);
        b.addProperty("dynamicSource", source);
        JsonArray p = new JsonArray();
        p.add(backendUrl() + path);
        b.add("pathUrl", p);
        return api("POST", "gameDynamic/create", b.toString(), token).getAsLong();
    }

    private static <T extends Activity> ActivityController<T> next(Class<T> cls) {
        // Takes the intent of the screen the last click started and rebuilds that activity from
        // it, so extras set by the app reach the new screen. It fails if a different screen was
        // started.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup();
    }

    private static ActivityController<ParadiseTypeActivity> deck(String type) {
        return Robolectric.buildActivity(ParadiseTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ParadiseTypeActivity.class).putExtra("BUSINESS_PAGE", type)).setup();
    }

    /** The text of the card on top of the deck (adapter position 0). */
    private static String top(RecyclerView rv) {
        texts(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(0);
        // Returns "" when position 0 has no view holder. Otherwise it adds a leading '|' and turns
        // line breaks into '|', so "|00:3" matches only a label beginning with 00:3 and "|02:00|"
        // only a whole label.
        return h == null ? "" : "|" + texts(h.itemView).replace('\n', '|');
    }

    private static DialogFragment dialog(FragmentActivity a) {
        // Returns the first DialogFragment, or null when none is attached; the tests use null to
        // check that a dialog closed.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) return (DialogFragment) f;
        return null;
    }

    @Test
    public void p1_decksFromTheChatListPlayTheTopSongWithProgress() {
        login("13900006101");
        String op = token("13900006102");
        // The drawing post gives the entry screen content to show before the music deck is opened.
        post(op, "drawing", "p1 my drawing", "files/static/paradise/drawing1.jpg");
        String song = "files/static/paradise/music1.wav";
        post(op, "music", "p1 my song", song);
        host(new ChatListFragment()).requireView().findViewById(R.id.paradise).performClick();
        ParadiseActivity home = next(ParadiseActivity.class).get();
        idleUntil(() -> ((TextView) home.findViewById(R.id.content1)).getText().toString().equals("p1 my drawing"));
        home.findViewById(R.id.music).performClick();
        ActivityController<ParadiseTypeActivity> c = next(ParadiseTypeActivity.class);
        ParadiseTypeActivity a = c.get();
        assertEquals("音乐乐园", ((TextView) a.findViewById(R.id.title)).getText().toString());
        RecyclerView rv = a.findViewById(R.id.paradiseRv);
        // The newest post is on top, so the song card leads the deck and its source is the one
        // that starts playing.
        idleUntil(() -> top(rv).contains("p1 my song"));
        MediaPlayer player = MediaPlayerManager.INSTANCE.getMediaPlayer();
        assertTrue(player.isPlaying());
        // The player must be loaded with the backend URL of the posted song file.
        assertEquals(DataSource.toDataSource(backendUrl() + song), shadowOf(player).getDataSource());
        // 30 s on a 120 s track is 25%. Time spent in earlier waits can push the bar a little
        // further, so the check below accepts 25 up to 33.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // half a minute (and the seconds before it) of the song
        idleUntil(() -> top(rv).contains("|00:3") && top(rv).contains("|02:00|"));
        int percent = ((NumberProgressBar) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.progress)).getProgress();
        assertTrue(percent >= 25 && percent < 34);
        c.pause(); // leaving stops the song and the progress timer
        // Pausing the screen releases the shared player, which the manager then reports as null.
        assertEquals(null, MediaPlayerManager.INSTANCE.getMediaPlayer());
    }

    @Test
    public void rule_likeWithAFullDeckPlaysTheNewTopSong() {
        login("13900006601");
        String op = token("13900006602");
        // Each card gets a distinct query after the file path, so the player's data source tells
        // which card is playing.
        String song = "files/static/paradise/music1.wav?card=";
        // Posted in order 1 to 5, so card 5 is newest and lies on top.
        for (int i = 1; i <= 5; i++) post(op, "music", "p6 song " + i, song + i);
        ParadiseTypeActivity a = deck("music").get();
        RecyclerView rv = a.findViewById(R.id.paradiseRv);
        idleUntil(() -> top(rv).contains("p6 song 5"));
        // Liking takes the top card off. Card 4 must rise and its URL ending in "?card=4" must be
        // the one loaded.
        a.findViewById(R.id.like).performClick();
        idleUntil(() -> top(rv).contains("p6 song 4"));
        assertEquals(DataSource.toDataSource(backendUrl() + song + 4), shadowOf(MediaPlayerManager.INSTANCE.getMediaPlayer()).getDataSource());
    }

    @Test
    public void rule_progressRunsAgainAfterComingBack() {
        login("13900006701");
        String op = token("13900006702");
        for (int i = 1; i <= 2; i++) post(op, "music", "p7 song " + i, "files/static/paradise/music1.wav");
        ActivityController<ParadiseTypeActivity> c = deck("music");
        RecyclerView rv = c.get().findViewById(R.id.paradiseRv);
        idleUntil(() -> top(rv).contains("p7 song 2"));
        c.pause().resume(); // away and back: the song stopped, the next card plays once the top one goes
        // After coming back, removing the top card must start playback of card 1 and the progress
        // timer again. The time label reaching 00:3x shows both.
        swipe(rv);
        idleUntil(() -> top(rv).contains("p7 song 1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        idleUntil(() -> top(rv).contains("|00:3"));
    }

    /** Takes PictureSelector's crop request the way its crop step does and keeps the answer. */
    public static class CropAnswer extends Fragment {
        /**
         * Holds the result intent; it stays null until the crop request answers.
         */
        Intent data;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.data = data;
        }
    }

    @Test
    public void p2_postAnImageCropped9to16UploadsAndCreates() throws Exception {
        login("13900006201");
        // Grants storage and camera permissions so the add button reaches the picker instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        deck("drawing").get().findViewById(R.id.pushBtn).performClick();
        ParadiseEditActivity edit = next(ParadiseEditActivity.class).get();
        ((EditText) edit.findViewById(R.id.content)).setText("p2 sunset cat");
        // "p2 sunset cat" is 13 characters out of a 50-character limit.
        assertEquals("13/50", ((TextView) edit.findViewById(R.id.number)).getText().toString());
        edit.findViewById(R.id.addType).performClick(); // opens the gallery; the test answers as the user's pick would
        // The picker's config sits in the selector providers. The test uses its crop engine and
        // result listener directly instead of driving the gallery screens.
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        File src = File.createTempFile("p2src", ".jpg"), out = new File(src.getParent(), "p2crop.jpg");
        try (FileOutputStream o = new FileOutputStream(src)) {
            // The source is a square 900 x 900 JPEG, so a 9:16 result can only come from the crop.
            Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        CropAnswer answer = new CropAnswer();
        edit.getSupportFragmentManager().beginTransaction().add(answer, "crop").commitNow();
        // The crop is started from the helper fragment so the result comes back to its
        // onActivityResult; 69 is passed as the request code.
        picker.cropFileEngine.onStartCrop(answer, Uri.fromFile(src), Uri.fromFile(out), new ArrayList<>(List.of(src.getPath())), 69);
        idleUntil(() -> answer.data != null);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Reads only the bounds of the cropped file, without decoding its pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out.getPath(), size);
        // Width over height must be 0.5625, within 0.01.
        assertEquals(9f / 16f, size.outWidth / (float) size.outHeight, 0.01f);
        LocalMedia picked = new LocalMedia();
        picked.setPath(src.getPath());
        picked.setCutPath(out.getPath());
        // Hands the picked item, with its crop path, to the result listener as the gallery would
        // when it finishes.
        picker.onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
        // With a picture chosen, the add button is hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.addType).getVisibility());
        edit.findViewById(R.id.pushBtn).performClick();
        idleUntil(() -> edit.getMPromptDialog().getView() != null && texts(edit.getMPromptDialog().requireView()).contains("发布成功"));
        // Reads the newest drawing post from the plaza, which should be the one just created.
        JsonObject mine = api("GET", "gameDynamic/access/plaza?page=1&size=1&dynamicSource=drawing", null, null).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("p2 sunset cat", mine.get("content").getAsString());
        String url = mine.getAsJsonArray("pathUrl").get(0).getAsString();
        // Downloads the file from the URL the post stores and compares it byte for byte with the
        // local cropped file.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(Arrays.equals(Files.readAllBytes(out.toPath()), r.body().bytes())); // the cropped file went up
        }
    }

    private static void gold(int amount) {
        // Adds gold to the signed-in user's wallet as a task income record, using the token kept
        // in the preferences.
        api("POST", "walletDetail/create", "{\"amount\":" + amount + ",\"livenessAmount\":0,\"paymentType\":\"income\",\"remark\":\"t\",\"source\":\"task\",\"type\":\"gold\"}",
                SPUtils.getInstance().getString("LOGIN_TOKEN"));
    }

    private static int wallet() {
        // Returns the gold balance from the wallet count endpoint.
        return api("GET", "walletDetail/count", null, SPUtils.getInstance().getString("LOGIN_TOKEN")).getAsJsonObject().get("gold").getAsInt();
    }

    private static View tipping(ParadiseTypeActivity a, String card) {
        RecyclerView rv = a.findViewById(R.id.paradiseRv);
        // Waits for the card, opens the tipping dialog, then waits until its view exists and the
        // count field is filled with the balance.
        idleUntil(() -> top(rv).contains(card));
        a.findViewById(R.id.tipping).performClick();
        idleUntil(() -> dialog(a) != null && dialog(a).getView() != null);
        View d = dialog(a).requireView();
        idleUntil(() -> ((TextView) d.findViewById(R.id.count)).getText().length() > 0);
        return d;
    }

    @Test
    public void p3_tipTheTopCardWithGold() {
        login("13900006301");
        String author = token("13900006302");
        long id = post(author, "wallpaper", "p3 tip me", "files/static/paradise/wallpaper1.jpg");
        gold(50);
        ParadiseTypeActivity a = deck("wallpaper").get();
        View d = tipping(a, "p3 tip me");
        // The dialog shows the 50 gold the wallet holds.
        assertEquals("50", ((TextView) d.findViewById(R.id.count)).getText().toString());
        assertTrue(((TextView) d.findViewById(R.id.nickName)).getText().toString().startsWith("打赏给用户"));
        ((EditText) d.findViewById(R.id.number)).setText("20");
        d.findViewById(R.id.okBtn).performClick();
        // A successful tip closes the dialog.
        idleUntil(() -> dialog(a) == null);
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
        // 50 - 20 leaves 30 in the wallet, and the card on the server records the 20 it received.
        assertEquals(30, wallet());
        JsonObject card = api("GET", "gameDynamic/access/plaza?page=1&size=1&dynamicSource=wallpaper", null, null).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals(id, card.get("id").getAsLong());
        assertEquals(20, card.get("appreciateAmount").getAsInt());
        tipping(a, "p3 tip me").findViewById(R.id.getBtn).performClick(); // too little gold: earn more
        // The earn button must start the task center screen.
        assertEquals(TaskCenterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rule_tipNeedsAnAmountWithinTheWallet() {
        login("13900006401");
        post(token("13900006402"), "newPeople", "p4 hello", "files/static/paradise/new1.jpg");
        gold(10);
        ParadiseTypeActivity a = deck("newPeople").get();
        View d = tipping(a, "p4 hello");
        // With nothing typed, the tip is refused before any amount check.
        d.findViewById(R.id.okBtn).performClick();
        assertEquals("请输入打赏数量", ShadowToast.getTextOfLatestToast());
        // "0" is below the minimum and "11" is above the 10 gold held, and each gets its own
        // toast. reset clears the last toast so the wait sees the new one.
        for (String amount : new String[] {"0", "11"}) {
            ShadowToast.reset();
            ((EditText) d.findViewById(R.id.number)).setText(amount);
            d.findViewById(R.id.okBtn).performClick();
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(amount.equals("0") ? "打赏金额必须大于0" : "金币不足", ShadowToast.getTextOfLatestToast());
        }
        // Refused tips keep the dialog open and leave the balance at 10.
        assertTrue(dialog(a) != null);
        assertEquals(10, wallet());
    }

    /** Drags the top card across the deck, as a finger does. */
    private static void swipe(RecyclerView rv) {
        texts(rv);
        // The drag starts from the centre of the top card.
        View card = rv.findViewHolderForAdapterPosition(0).itemView;
        float x = card.getLeft() + card.getWidth() / 2f, y = card.getTop() + card.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 100 px, 10 ms apart, then a lift 1000 px to the right at 110 ms: a fast,
        // long horizontal drag.
        for (int k = 1; k <= 10; k++) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, x + 100 * k, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + 1000, y, 0));
        // One second of main-looper time lets the card's exit run and the list update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void rule_swipeDropsTheTopCardAndRefillsTheDeck() {
        login("13900006501");
        String op = token("13900006502");
        for (int i = 1; i <= 3; i++) post(op, "interact", "p5 card " + i, "files/static/paradise/interact1.jpg");
        RecyclerView rv = deck("interact").get().findViewById(R.id.paradiseRv);
        idleUntil(() -> top(rv).contains("p5 card 3"));
        // Deck size while card 3 is on top, the baseline for the one-card drop.
        int deck = rv.getAdapter().getItemCount();
        swipe(rv);
        idleUntil(() -> top(rv).contains("p5 card 2"));
        // One swipe removes exactly one card.
        assertEquals(deck - 1, rv.getAdapter().getItemCount());
        int before;
        do { // swipe on until the deck grows: it asks for more once under four cards
            before = rv.getAdapter().getItemCount();
            swipe(rv);
        } while (rv.getAdapter().getItemCount() == before - 1);
        // before - 1 is the size the deck fell to. It must be under four, and the deck must then
        // have grown past it.
        assertTrue(before - 1 < 4 && rv.getAdapter().getItemCount() > before - 1);
    }
}
