/*
 * Checks under Robolectric that the generated ids for one animation and one style resolve back to
 * their entry names, so both resources exist in the app under test.
 */
package com.talrolia.social;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void ids() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("bottom_in", c.getResources().getResourceEntryName(R.anim.bottom_in));
        assertEquals("Theme.Launcher", c.getResources().getResourceEntryName(R.style.Theme_Launcher));
    }
}
