/*
 * Checks turntable rules through the real wheel widget and the edit screen under Robolectric. A
 * spin reports the slice it was aimed at. Save is refused with too few options. A typed option is
 * cut to 15 characters. A batch holding an over-long line is refused whole. Blank batch lines are
 * dropped and the edges of each line are trimmed. New rows take colours from
 * Constant.TURNTABLE_COLOR in turn. The edit-screen tests sign in before they build the activity.
 */
package com.talrolia.social.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.EditText;

import com.talrolia.social.R;
import com.talrolia.social.activity.turntable.BatchOptionsDialog;
import com.talrolia.social.activity.turntable.TurntableEditActivity;
import com.talrolia.social.databinding.ActivityTurntableEditBinding;
import com.talrolia.social.utils.Constant;
import java.util.stream.Collectors;
import com.talrolia.social.business.entity.TurntableItem;
import com.talrolia.social.testing.AppTest;
import com.talrolia.social.widget.turntable.WheelViewTow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

/** Rules the tools jobs rest on: the drawn prize lands on its slice, option rules, colours, sign-in, rewards. */
public class ToolsRulesTest extends AppTest {
    @Before
    public void boot() {
        // JUnit runs this before each test method, so every test starts only after Tools.boot has
        // run.
        Tools.boot();
    }


    /** The wheel stops on the slice it was sent to, the first and the last included, and reports its name. */
    @Test
    public void wheelStopsOnTheDrawnSlice() {
        List<TurntableItem> items = new ArrayList<>();
        // Six items of equal weight and one colour, named option0 to option5, so only the name
        // tells the slices apart.
        for (int i = 0; i < 6; i++) items.add(new TurntableItem("#FF0000", "option" + i, null, 10f, false, i + 1));
        // Indices 0, 3 and 5 cover the first slice, a middle slice and the last slice.
        for (int target : new int[]{0, 3, 5}) {
            // A new wheel for each target, so each spin starts from the widget's initial state
            // rather than from where the previous spin stopped.
            WheelViewTow wheel = new WheelViewTow(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
            wheel.setItems(items);
            // A one-element array lets the lambda store the reported name, since a lambda can only
            // capture effectively final locals.
            String[] shown = new String[1];
            // The callback is a Kotlin function type returning Unit, so the Java lambda must
            // return Unit.INSTANCE.
            wheel.spinTo(target, item -> { shown[0] = item.getName(); return Unit.INSTANCE; });
            // Advances the main looper's clock by three seconds so the spin runs to its end and
            // the callback fires; a spin lasting longer would leave shown[0] null and fail the
            // check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("option" + target, shown[0]);
        }
    }
    /** Fewer than 3 options or an option longer than 15 characters is refused on the edit screen, before any request. */
    @Test
    public void turntableNameAndOptionCountRules() throws Exception {
        Tools.signIn();
        TurntableEditActivity screen = Robolectric.buildActivity(TurntableEditActivity.class).setup().get();
        ActivityTurntableEditBinding b = screen.getMBinding();
        // A title is set and only the screen's initial empty row exists, so the tip checked next
        // comes from the option count.
        b.title.setText("q");
        b.saveBtn.performClick();
        assertEquals("至少需要3个选项", Tools.latestTip());
        // Row 0 of formRv is the empty option row the screen starts with.
        EditText name = Tools.row(b.formRv, 0).findViewById(R.id.content);
        name.setText("0123456789abcdefg");
        // Seventeen characters typed, fifteen kept: the field cuts the input rather than refusing
        // it.
        assertEquals("0123456789abcde", name.getText().toString());
        b.batchBtn.performClick();
        ((EditText) Tools.dialogView(screen.getSupportFragmentManager(), BatchOptionsDialog.class, R.id.content)).setText("ok\n0123456789abcdef");
        Tools.dialogView(screen.getSupportFragmentManager(), BatchOptionsDialog.class, R.id.confirmBtn).performClick();
        // The tip names the 16-character line, then the message.
        assertEquals("0123456789abcdef\n选项已超出长度", Tools.latestTip());
        // Still one row, the initial one: even the valid line "ok" was not added, so the batch is
        // refused as a whole.
        assertEquals(1, screen.getMAdapter().getItemCount());
    }

    /** A blank line between options adds no option. */
    @Test
    public void batchSkipsBlankLines() throws Exception {
        Tools.signIn();
        TurntableEditActivity screen = Robolectric.buildActivity(TurntableEditActivity.class).setup().get();
        ActivityTurntableEditBinding b = screen.getMBinding();
        b.batchBtn.performClick();
        ((EditText) Tools.dialogView(screen.getSupportFragmentManager(), BatchOptionsDialog.class, R.id.content)).setText("a\n\nb");
        Tools.dialogView(screen.getSupportFragmentManager(), BatchOptionsDialog.class, R.id.confirmBtn).performClick();
        // The initial empty row stays first and the batch lines follow it; the empty middle line
        // adds nothing.
        assertEquals(List.of("", "a", "b"), screen.getMAdapter().getItems().stream().map(TurntableItem::getName).collect(Collectors.toList()));
    }

    /** A batch is split one option per line, and new options take the 13 colours in turn, wrapping to the first. */
    @Test
    public void batchSplitAndColourCycling() throws Exception {
        Tools.signIn();
        TurntableEditActivity screen = Robolectric.buildActivity(TurntableEditActivity.class).setup().get();
        ActivityTurntableEditBinding b = screen.getMBinding();
        b.batchBtn.performClick();
        ((EditText) Tools.dialogView(screen.getSupportFragmentManager(), BatchOptionsDialog.class, R.id.content)).setText(" a\nb\nc ");
        Tools.dialogView(screen.getSupportFragmentManager(), BatchOptionsDialog.class, R.id.confirmBtn).performClick();
        List<TurntableItem> items = screen.getMAdapter().getItems();
        // " a" and "c " come back as "a" and "c", so each line is trimmed.
        assertEquals(List.of("", "a", "b", "c"), items.stream().map(TurntableItem::getName).collect(Collectors.toList()));
        // Ten more rows make 14 in all: 1 initial, 3 from the batch and 10 added.
        for (int i = 0; i < 10; i++) b.addOptions.performClick();
        List<String> colours = Constant.TURNTABLE_COLOR; // 13 colours
        // Row i must carry colour i mod 13, so row 13 (the 14th) wraps to colour 0, the same as
        // the initial row.
        for (int i = 0; i < 14; i++) assertEquals(colours.get(i % 13), screen.getMAdapter().getItems().get(i).getBackgroundColor());
    }
}
