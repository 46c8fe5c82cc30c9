/*
 * Robolectric tests of DetailsActivity. They check that the first line of the passed content
 * becomes the heading and the rest becomes the body. They check that text is sized from the stored
 * font preference, that home closes the screen, and that a size picked from the font menu is
 * applied and saved for later launches.
 */
package com.lorneren.pink.lips.naturally;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.lorneren.utils.AppConstants;
import com.lorneren.utils.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * Three lines, so the heading "Beetroot" and the remaining body, which keeps its leading
     * newline, can be told apart.
     */
    private static final String CONTENT = "Beetroot\nRub a slice over your lips.\nRepeat daily.";

    private DetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra(DetailsActivity.ACTIVITY_HEADING, "Tip heading")
                .putExtra(DetailsActivity.PAGE_CONTENT, CONTENT);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    /**
     * Divides the view's pixel size by scaledDensity to get sp, so checks hold at any density.
     * Under xxhdpi scaledDensity is 3, so a text size of 54px reads as 18sp.
     */
    private static float sp(DetailsActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void showsFirstLineAsHeadingAndRestAsBodyAtTheSeededSize() {
        DetailsActivity activity = open();

        assertEquals("Tip heading", activity.getTitle().toString());
        assertEquals("Beetroot", ((TextView) activity.findViewById(R.id.textview_heading)).getText().toString());
        assertEquals("\nRub a slice over your lips.\nRepeat daily.",
                ((TextView) activity.findViewById(R.id.textview)).getText().toString());
        // 18 is the size stored when the activity starts with no earlier choice. The body uses it
        // as-is, and the heading is 10sp larger: 18 gives 28, and 24 gives 34.
        assertEquals(18, SharedPrefUtils.getInstance().getIntDataFromLong(AppConstants.FONT_SIZE));
        assertEquals(18f, sp(activity, R.id.textview), 0.01f);
        assertEquals(28f, sp(activity, R.id.textview_heading), 0.01f);
    }

    @Test
    public void homeClosesIt() {
        DetailsActivity activity = open();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fontMenuPicksASizeThatIsAppliedAndKept() {
        DetailsActivity activity = open();
        // Runs work posted during setup before the menu view is looked up and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.font_menu).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView sizes = dialog.getListView();
        assertEquals("18", sizes.getItemAtPosition(sizes.getCheckedItemPosition()));
        // Relies on position 6 of R.array.font_sizes holding "24", so reordering that array breaks
        // this test.
        sizes.performItemClick(null, 6, 6); // "24"
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals(24f, sp(activity, R.id.textview), 0.01f);
        assertEquals(34f, sp(activity, R.id.textview_heading), 0.01f);

        // A fresh activity reads the size back from preferences, which shows the pick was
        // persisted and not only applied to the open views.
        DetailsActivity later = open();
        assertEquals(24f, sp(later, R.id.textview), 0.01f);
        assertEquals(34f, sp(later, R.id.textview_heading), 0.01f);
    }
}
