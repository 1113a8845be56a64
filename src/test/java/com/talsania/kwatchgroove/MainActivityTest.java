/*
 * Runs MainActivity under Robolectric and drives it as a user would. Each test taps swatches or
 * the sweep switch, then reads the activity's config map and the views' selected or checked state.
 * list() idles the main looper first, so queued fragment commits and rebinding have run before a
 * view is looked up. The later tests cover re-creation of the switch's view and of the whole
 * activity, and a host that lacks the listener interface.
 */
package com.talsania.kwatchgroove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;

import com.talsania.kwatchgroove.fragments.WatchFaceOptionsFragment;
import com.talsania.kwatchgroove.fragments.WatchFacePickerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own activity.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();

    private RecyclerView list(int container) {
        shadowOf(Looper.getMainLooper()).idle();
        // Each container holds one picker whose list has the id recyclerView, so the container id
        // decides which list is returned.
        return controller.get().findViewById(container).findViewById(R.id.recyclerView);
    }

    /** Taps item n, then checks that only it is selected. */
    private void tapAndCheck(int container, int n) {
        list(container).getChildAt(n).performClick();
        // The list is fetched again after idling, so the check sees the views as rebound after the
        // tap.
        RecyclerView list = list(container);
        for (int i = 0; i < list.getChildCount(); i++) {
            // getChildAt counts only laid-out views, so this assumes child i shows item i, which
            // holds while the list is unscrolled.
            assertEquals("item " + i, i == n, list.getChildAt(i).isSelected());
        }
    }

    @Test
    public void tapOnBackgroundColourRecordsItAndSelectsOnlyIt() {
        // Item 2 is expected to be red and item 1 white, so these checks depend on the order of
        // watch_colors.
        tapAndCheck(R.id.faces, 2);
        assertEquals("red", controller.get().config.getString("BACKGROUND_COLOR"));
        tapAndCheck(R.id.faces, 1);
        assertEquals("white", controller.get().config.getString("BACKGROUND_COLOR"));
    }

    @Test
    public void tapOnArmColourRecordsItAndSelectsOnlyIt() {
        tapAndCheck(R.id.arms, 3);
        assertEquals("green", controller.get().config.getString("WATCH_ARM"));
        // The background key was never written, so it reads null.
        assertEquals(null, controller.get().config.getString("BACKGROUND_COLOR"));
    }

    @Test
    public void sweepSwitchReportsTrueThenFalse() {
        Switch sweep = controller.get().findViewById(R.id.switchSweep);
        // Each click flips the switch, and the value is recorded as the strings "true" and
        // "false".
        sweep.performClick();
        assertEquals("true", controller.get().config.getString("SWEEP"));
        sweep.performClick();
        assertEquals("false", controller.get().config.getString("SWEEP"));
    }

    @Test
    public void sweepSwitchReportsWhatItShowsAfterItsViewIsRecreated() {
        // A fragment with no config given, so the switch's restored state is all that is left.
        WatchFaceOptionsFragment options = WatchFaceOptionsFragment.newInstance();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        manager.beginTransaction().replace(R.id.options, options).commitNow();
        ((Switch) controller.get().findViewById(R.id.switchSweep)).performClick();
        // Detaching and then attaching rebuilds the fragment's view, so the switch keeps only its
        // restored view state.
        manager.beginTransaction().detach(options).commitNow();
        manager.beginTransaction().attach(options).commitNow();

        Switch sweep = controller.get().findViewById(R.id.switchSweep);
        assertTrue(sweep.isChecked());
        sweep.performClick();
        // The next click must report false, the opposite of what the rebuilt switch shows.
        assertEquals("false", controller.get().config.getString("SWEEP"));
    }

    @Test
    public void choicesSurviveRecreation() {
        tapAndCheck(R.id.faces, 2);
        tapAndCheck(R.id.arms, 4);
        ((Switch) controller.get().findViewById(R.id.switchSweep)).performClick();

        // Saves state, destroys the activity and builds a new one, as a configuration change
        // would.
        controller.recreate();

        assertTrue(list(R.id.faces).getChildAt(2).isSelected());
        assertTrue(list(R.id.arms).getChildAt(4).isSelected());
        assertTrue(((Switch) controller.get().findViewById(R.id.switchSweep)).isChecked());
        // Exactly one background picker must remain: the replace in onCreate removes the restored
        // picker instead of adding a second one.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WatchFacePickerFragment).count());
    }

    @Test
    public void pickerNeedsItsListener() {
        // A plain FragmentActivity implements none of the listener interfaces.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            // commitNow attaches the fragment at once, so an exception thrown while attaching
            // surfaces inside this try.
            host.getSupportFragmentManager().beginTransaction()
                    .add(WatchFacePickerFragment.newInstance(), "faces").commitNow();
            fail();
        } catch (ClassCastException e) {
            // Only the message's ending is compared, so the fragment's error text must keep ending
            // with this phrase.
            assertTrue(e.getMessage(), e.getMessage().endsWith("must implement OnWatchFaceSelectedListener"));
        }
    }
}
