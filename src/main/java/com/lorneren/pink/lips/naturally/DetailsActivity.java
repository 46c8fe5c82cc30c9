/*
 * Shows one article and lets the reader resize its text. The heading and content arrive as intent
 * extras, and the first line of the content is split off and shown as a larger heading above the
 * remaining body, both in the bundled font. The text size is shared through SharedPrefUtils under
 * FONT_SIZE and is seeded from a dimension resource on first use. The font dialog reports a new
 * size back through onFontChange, which stores it and resizes both views.
 * SharedPrefUtils.initInstance must have run before this activity starts, because every size read
 * goes through getInstance.
 */
package com.lorneren.pink.lips.naturally;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorneren.utils.AddBannerUtils;
import com.lorneren.utils.AppConstants;
import com.lorneren.utils.FontDialogHelper;
import com.lorneren.utils.FontUtils;
import com.lorneren.utils.SharedPrefUtils;

public class DetailsActivity extends AppCompatActivity implements FontDialogHelper.FontCallback {

    /**
     * Intent extra keys; RecyclerViewAdapter fills them with the tapped row's title and detail
     * text.
     */
    public static final String ACTIVITY_HEADING = "activity_heading";
    public static final String PAGE_CONTENT = "page_content";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // setIntData stores this key as a long, so it is read back through getIntDataFromLong; 0
        // means no size was ever stored.
        final int font_size = SharedPrefUtils.getInstance().getIntDataFromLong(AppConstants.FONT_SIZE);
        if (font_size <= 0) {
            // Seeds the stored size from the dimension resource, turned back from pixels into sp and
            // rounded to int, so later reads and the font dialog start from it.
            float textSize =  getResources().getDimension(R.dimen.text_font_size) / getResources().getDisplayMetrics().scaledDensity;
            SharedPrefUtils.getInstance().setIntData(AppConstants.FONT_SIZE, Math.round(textSize));
        }

        // The launching intent must carry PAGE_CONTENT, because the content is trimmed without a
        // null check.
        Bundle bundle = getIntent().getExtras();
        String heading = bundle.getString(ACTIVITY_HEADING);

        // The action bar shows the list title that was passed in, while the on-screen heading is
        // taken from the text itself.
        setTitle(heading);

        String content = bundle.getString(PAGE_CONTENT);
        String headingDummy = "";
        // String.split always returns at least one element, so the first line is always taken as
        // the heading. For "Tip\nUse balm" the heading is "Tip" and the body is "\nUse balm". The
        // substring runs on the trimmed text so its offset matches the line that was measured.
        String[] contentInLines = content.trim().split("\n");
        if(contentInLines != null && contentInLines.length > 0) {
            headingDummy = contentInLines[0];
            content = content.trim().substring(headingDummy.length());
        }

        showData(headingDummy, content);

        ScrollView scrollView = findViewById(R.id.scrollview);

        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        AddBannerUtils.initAddBaner(this);
    }

    private void showData(String heading, String content) {
        showText(heading, content);
    }

    private void showText(String heading, String content) {
        // If either value is null, nothing is set and the views keep their layout defaults.
        if (heading != null && content != null) {

            final Typeface tf = FontUtils.loadFonts(getApplicationContext());

            TextView tvHeading = findViewById(R.id.textview_heading);
            tvHeading.setTypeface(tf);
            // The heading is always 10 sp above the body, so a stored 16 gives a 26 sp heading and
            // a 16 sp body.
            tvHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, SharedPrefUtils.getInstance().getIntDataFromLong(AppConstants.FONT_SIZE) + 10);
            tvHeading.setText(heading);

            TextView tv = findViewById(R.id.textview);
            tv.setText(content);
            tv.setTypeface(tf);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, SharedPrefUtils.getInstance().getIntDataFromLong(AppConstants.FONT_SIZE));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res = false;

        int itemId = item.getItemId();

        switch (itemId) {
            case R.id.font_menu:
                // The dialog opens at the current stored size, and the chosen value comes back
                // through onFontChange.
                int fontSize = SharedPrefUtils.getInstance().getIntDataFromLong(AppConstants.FONT_SIZE);

                FontDialogHelper.showDialog(this, this, fontSize);

                res = true;
                break;
            // This is the Up arrow enabled in onCreate; finishing returns to the list screen.
            case android.R.id.home:
                finish();
                res = true;
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }

        return res;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        return true;
    }

    @Override
    public void onFontChange(String fontSizeStr) {

        if (fontSizeStr != null) {
            // The dialog must pass a decimal integer string; null leaves the size unchanged. The
            // new size is stored first so later screens read it, then applied directly to both
            // views.
            int fontSize = Integer.parseInt(fontSizeStr);
            SharedPrefUtils.getInstance().setIntData(AppConstants.FONT_SIZE, fontSize);
            TextView tvHeading = findViewById(R.id.textview_heading);

            tvHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize + 10);

            TextView tv = findViewById(R.id.textview);

            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }

    }
}
