/*
 * Checks MainActivity's two bottom tabs: the home fragment starts shown at index 0 with the mine
 * fragment hidden at index 1, and tapping tab_mine swaps which one is hidden once the main looper
 * is idled to run the transaction.
 */
package com.zaltabex.module_home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zaltabex.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class MainActivityTest extends AppTest {
    @Test
    public void startShowsHomeAndSwitchesToMine() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        Fragment mine = activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(home instanceof HomePageFragment);
        assertFalse(home.isHidden());
        assertTrue(mine.isHidden());
        activity.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isHidden());
        assertFalse(mine.isHidden());
    }
}
