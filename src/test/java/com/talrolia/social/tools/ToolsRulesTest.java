package com.talrolia.social.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
        Tools.boot();
    }


    /** The wheel stops on the slice it was sent to, the first and the last included, and reports its name. */
    @Test
    public void wheelStopsOnTheDrawnSlice() {
        List<TurntableItem> items = new ArrayList<>();
        for (int i = 0; i < 6; i++) items.add(new TurntableItem("#FF0000", "option" + i, null, 10f, false, i + 1));
        for (int target : new int[]{0, 3, 5}) {
            WheelViewTow wheel = new WheelViewTow(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
            wheel.setItems(items);
            String[] shown = new String[1];
            wheel.spinTo(target, item -> { shown[0] = item.getName(); return Unit.INSTANCE; });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("option" + target, shown[0]);
        }
    }
}
