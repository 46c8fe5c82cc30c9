/*
 * Robolectric tests of the launcher list. The activity named in the manifest must show one row per
 * entry of R.array.list_items, with a divider on every row but the last. A tap on a row must start
 * DetailsActivity, passing the heading and the content found at that row's index in list_items and
 * list_items_array.
 */
package com.lorneren.pink.lips.naturally;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as Android does: the launcher activity that its manifest names. */
    private Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Going through the package manager tests the manifest's launcher entry as well as the
        // activity. If no launcher is declared this returns null, and the next statement throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherListsEveryTipWithDividersBetween() throws Exception {
        Activity activity = launch();
        String[] headings = activity.getResources().getStringArray(R.array.list_items);
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // getChildCount counts only the rows that are laid out, so this holds only while every tip
        // fits on the test screen.
        assertEquals(headings.length, list.getChildCount());
        for (int i = 0; i < headings.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(headings[i], ((TextView) row.findViewById(R.id.line)).getText().toString());
            int divider = i == headings.length - 1 ? View.GONE : View.VISIBLE;
            assertEquals(divider, row.findViewById(R.id.divider_view).getVisibility());
        }
    }

    @Test
    public void tapOpensDetailsWithThatRowsTip() throws Exception {
        Activity activity = launch();
        Resources res = activity.getResources();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // Two different rows catch an adapter that ignores the position. getNextStartedActivity
        // removes each intent it returns, so the second pass sees its own intent.
        for (int row : new int[] {0, 2}) {
            list.getChildAt(row).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(res.getStringArray(R.array.list_items)[row],
                    started.getStringExtra(DetailsActivity.ACTIVITY_HEADING));
            assertEquals(res.getStringArray(R.array.list_items_array)[row],
                    started.getStringExtra(DetailsActivity.PAGE_CONTENT));
        }
    }
}
