/*
 * Drives tools-tab features end to end under Robolectric. Each test signs in where it needs to and
 * seeds or reads server data through Tools.call. It then opens the real activity or fragment,
 * clicks through its views and dialogs, and checks both the screen and the server's records. The
 * helpers host and start build a screen and drain the main looper so that queued work has run
 * before views are read. idleUntil waits out loads that finish later. The H5 game test also checks
 * the WebView's page, its JavaScript interfaces, its link handling and the folder limit of its
 * file interface.
 */
package com.talrolia.social.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.talrolia.social.R;
import com.talrolia.social.activity.function.anime.AnimeFragment;
import com.talrolia.social.activity.function.anime.AnimeImgAdapter;
import com.talrolia.social.activity.function.game.GameBridge;
import com.talrolia.social.activity.function.game.webnative.FileUtil;
import com.talrolia.social.activity.function.game.H5GameActivity;
import com.talrolia.social.activity.personality.AnswerActivity;
import com.talrolia.social.activity.personality.PersonalityActivity;
import com.talrolia.social.activity.turntable.BatchOptionsDialog;
import com.talrolia.social.activity.turntable.TurntableDataActivity;
import com.talrolia.social.activity.turntable.TurntableEditActivity;
import com.talrolia.social.activity.turntable.TurntableHistoryActivity;
import com.talrolia.social.business.entity.TurntableInfoVo;
import com.talrolia.social.databinding.ActivityAnswerBinding;
import com.talrolia.social.databinding.ActivityPersonalityBinding;
import com.talrolia.social.databinding.ActivityTurntableDataBinding;
import com.talrolia.social.databinding.ActivityTurntableEditBinding;
import com.talrolia.social.testing.AppTest;
import com.talrolia.social.utils.PublicMethodKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import qncx.external.common.widget.dialog.PromptDialog;

/** The tools tab's jobs T1–T11, each driven through its screens against the backend stand-in. */
public class ToolsTest extends AppTest {
    @Before
    public void boot() {
        // JUnit runs this before each test method, so every test starts only after Tools.boot has
        // run.
        Tools.boot();
    }


    /** T11: the H5 game loads the bundled page, which reaches the native side through "bridgeGame". */
    @Test
    public void t11_h5GameRunsThePageWithItsBridge() throws Exception {
        // setup() takes the activity through create, start and resume, so the WebView has already
        // been given its page.
        ActivityController<H5GameActivity> c = Robolectric.buildActivity(H5GameActivity.class).setup();
        H5GameActivity activity = c.get();
        WebView web = activity.mWebView;
        // The shadow records the URL last passed to the WebView; here it is a page bundled in the
        // app's assets.
        assertEquals("file:///android_asset/web/index.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open("web/index.html")) {
            // The bundled page itself calls bridgeGame.getSize(), which ties the interface name
            // checked next to what the page uses.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("bridgeGame.getSize()"));
        }
        // Returns the object registered on the WebView under the name "bridgeGame".
        GameBridge bridge = (GameBridge) shadowOf(web).getJavascriptInterface("bridgeGame");
        // The size is two whole numbers joined by a comma, for example "1080,1920".
        assertTrue(bridge.getSize().matches("\\d+,\\d+"));
        // A link to another site doesn't open in the page, which would hand it the interfaces.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // WebResourceRequest is an interface, so a dynamic proxy stands in for it; every method
        // called on the proxy returns the parsed Uri, which is what the client reads as the link.
        Function<String, WebResourceRequest> link = url -> (WebResourceRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
        // True means the client takes the load itself and the WebView does not navigate to the
        // other site.
        assertTrue(client.shouldOverrideUrlLoading(web, link.apply("https://example.com/index.html")));
        // A bundled asset URL, even with a query string, returns false and stays in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(web, link.apply("file:///android_asset/web/index.html?level=2")));
        // The page's files stay inside the app's files folder.
        FileUtil files = (FileUtil) shadowOf(web).getJavascriptInterface("fileUtil");
        // The same file name in two folders: getFilesDir() is inside the allowed folder and
        // getCacheDir() is outside it.
        String inside = activity.getFilesDir() + "/score.txt", outside = activity.getCacheDir() + "/score.txt";
        // writeFile returns 0 for a path inside the files folder.
        assertEquals(0, files.writeFile(inside, "12"));
        assertEquals("12", files.readFile(inside));
        // writeFile returns 1 for a path outside the files folder.
        assertEquals(1, files.writeFile(outside, "12"));
        // A refused write leaves no file behind.
        assertFalse(new File(outside).exists());
        // The outside file is written directly, bypassing the interface, so the read below is
        // refused even though the file exists.
        java.nio.file.Files.writeString(new File(outside).toPath(), "34");
        // Reading outside the folder returns an empty string, not the file's content "34".
        assertEquals("", files.readFile(outside));
        // repeatCancel(0) ends the game, and the test waits until the activity is finishing.
        bridge.repeatCancel(0);
        idleUntil(activity::isFinishing);
    }
    /** A fragment of the tools tab hosted as MainActivity hosts it. */
    static AppCompatActivity host(Fragment fragment) {
        // A plain AppCompatActivity brought to resumed serves as host for the fragment.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and the idle that follows runs anything
        // it posted to the main looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup() brings the activity to resumed, then the looper is drained so work queued during
        // startup has run before the caller reads views.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** T3: my turntable is listed and deleted; a template is chosen and handed back to the wheel. */
    @Test
    public void t3_chooseAndDeleteTurntables() throws Exception {
        Tools.signIn();
        // A user turntable with three options of equal probability is created on the server first,
        // so the list has exactly one row to delete.
        Tools.call("POST", "gameTurnplateActivity/create", "{\"name\":\"mine\",\"source\":\"user\",\"prizeDTOS\":"
                + "[{\"name\":\"a\",\"prizeProbability\":1},{\"name\":\"b\",\"prizeProbability\":1},{\"name\":\"c\",\"prizeProbability\":1}]}");
        TurntableDataActivity screen = start(TurntableDataActivity.class, null);
        ActivityTurntableDataBinding b = screen.getMBinding();
        // Waits for both lists to load: exactly one user turntable and at least one template.
        idleUntil(() -> screen.getMAdapter().getItemCount() == 1 && screen.getMSystemAdapter().getItemCount() > 0);
        Tools.row(b.customizationRv, 0).findViewById(R.id.deleteBtn).performClick();
        // Deletion only goes ahead once the prompt dialog's confirm button is clicked.
        Tools.dialogView(screen.getSupportFragmentManager(), PromptDialog.class, qncx.external.common.R.id.prompt_confirm).performClick();
        idleUntil(() -> screen.getMAdapter().getItems().isEmpty());
        // The server's page of user turntables is empty after the delete.
        assertEquals(0, Tools.call("GET", "gameTurnplateActivity/page?page=1&size=100&source=user", null)
                .getAsJsonObject().getAsJsonArray("content").size());
        // Clicking template row 1 finishes the screen with RESULT_OK and the chosen template in
        // the "BUSINESS_PAGE" extra.
        Tools.row(b.stencilRv, 1).findViewById(R.id.contentItem).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        TurntableInfoVo chosen = (TurntableInfoVo) shadowOf(screen).getResultIntent().getSerializableExtra("BUSINESS_PAGE");
        assertEquals("谁去拿外卖", chosen.getName());
    }

    /** T4: a new turntable: title, an option typed, a batch of lines, shuffled, saved to the server. */
    @Test
    public void t4_createTurntableOptions() throws Exception {
        Tools.signIn();
        TurntableEditActivity screen = start(TurntableEditActivity.class, null);
        ActivityTurntableEditBinding b = screen.getMBinding();
        b.title.setText("晚饭");
        ((EditText) Tools.row(b.formRv, 0).findViewById(R.id.content)).setText("面条");
        b.batchBtn.performClick();
        ((EditText) Tools.dialogView(screen.getSupportFragmentManager(), BatchOptionsDialog.class, R.id.content)).setText("米饭\n饺子");
        Tools.dialogView(screen.getSupportFragmentManager(), BatchOptionsDialog.class, R.id.confirmBtn).performClick();
        // Drains the looper so the option count label shows the batch.
        shadowOf(Looper.getMainLooper()).idle();
        // 1 typed + 2 from the batch = 3 options.
        assertEquals("共3个选项", b.number.getText().toString());
        // The server check below compares names as a set, so the order actionBtn leaves does not
        // matter.
        b.actionBtn.performClick();
        b.saveBtn.performClick();
        idleUntil(screen::isFinishing);
        // The first user turntable on the server is the one just saved.
        JsonObject mine = Tools.call("GET", "gameTurnplateActivity/page?page=1&size=100&source=user", null)
                .getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("晚饭", mine.get("name").getAsString());
        Set<String> names = new HashSet<>();
        // Gathers the option names from the turntable's prizeVOS array.
        mine.getAsJsonArray("prizeVOS").forEach(p -> names.add(p.getAsJsonObject().get("name").getAsString()));
        assertEquals(Set.of("面条", "米饭", "饺子"), names);
    }

    /** T5: a win shows in the history and is deleted there. */
    @Test
    public void t5_winHistory() throws Exception {
        Tools.signIn();
        // A prize is drawn on the server for activity 1, and its name is what the history row must
        // show.
        String prize = Tools.call("GET", "gameActivityPrizeRelation/extractAwards/1", null).getAsJsonObject().get("name").getAsString();
        TurntableHistoryActivity screen = start(TurntableHistoryActivity.class, null);
        // Waits until the history list holds exactly the one win.
        idleUntil(() -> screen.getMAdapter().getItemCount() == 1);
        View row = Tools.row(screen.getMBinding().recyclerView, 0);
        assertEquals(prize, ((TextView) row.findViewById(R.id.result)).getText().toString());
        row.findViewById(R.id.deleteBtn).performClick();
        Tools.dialogView(screen.getSupportFragmentManager(), PromptDialog.class, qncx.external.common.R.id.prompt_confirm).performClick();
        idleUntil(() -> screen.getMAdapter().getItems().isEmpty());
        // The server's page of win records is empty after the delete.
        assertEquals(0, Tools.call("GET", "gameUserActivityPrizeRelation/page?page=1&size=20", null)
                .getAsJsonObject().getAsJsonArray("content").size());
    }

    /** T6: 48 answers scored in favour of option A give ESTJ; the result screen shows it with each score on its own label. */
    @Test
    public void t6_personalityTest() throws Exception {
        Tools.signIn();
        PersonalityActivity result = start(PersonalityActivity.class, null);
        ActivityPersonalityBinding rb = result.getMBinding();
        // Before any test is taken the result screen shows emptyBtn.
        idleUntil(() -> rb.emptyBtn.getVisibility() == View.VISIBLE);
        AnswerActivity answer = start(AnswerActivity.class, null);
        ActivityAnswerBinding ab = answer.getMBinding();
        // Waits until the questions have loaded.
        idleUntil(() -> answer.getData() != null);
        // The same first-choice button is clicked 48 times; the answer screen then finishing shows
        // that each click answered one question and moved on.
        for (int i = 0; i < 48; i++) ab.radioGroup1Button0.performClick();
        idleUntil(answer::isFinishing);
        // A new result screen is built so that it loads the result saved by the answers.
        ActivityController<PersonalityActivity> again = Robolectric.buildActivity(PersonalityActivity.class).setup();
        ActivityPersonalityBinding b = (ActivityPersonalityBinding) again.get().getMBinding();
        // testBtn becoming visible marks that the result has loaded.
        idleUntil(() -> b.testBtn.getVisibility() == View.VISIBLE);
        assertEquals("总经理", b.type.getText().toString());
        // Rows of introduceRv carry one score each: row 0 shows 0, row 1 shows 60.
        assertEquals("内向:0", ((TextView) Tools.row(b.introduceRv, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("外向:60", ((TextView) Tools.row(b.introduceRv, 1).findViewById(R.id.title)).getText().toString());
    }

    /** T10: a picked photo comes back from the converter as a cartoon saved where the screen's grid reads. */
    @Test
    public void t10_animeConverter() throws Exception {
        Tools.signIn();
        AnimeFragment anime = new AnimeFragment();
        host(anime);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 JPEG is written to the cache folder as the picked photo.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The field is private, so reflection is used to set it.
        Field picked = AnimeFragment.class.getDeclaredField("imgPath"); // the gallery pick (PictureSelector) stays outside the test
        picked.setAccessible(true);
        picked.set(anime, photo.getPath());
        // The number of saved files before submitting is the baseline for the two waits below.
        int before = PublicMethodKt.getFilesAllName().size();
        anime.getMBinding().submitBtn.performClick();
        // Exactly one new file appears, and the grid's adapter then lists it too.
        idleUntil(() -> PublicMethodKt.getFilesAllName().size() == before + 1);
        idleUntil(() -> ((AnimeImgAdapter) anime.getMBinding().imgList.getAdapter()).getItems().size() == before + 1);
    }
}
