/*
 * Backs the list screen from two string-array resources that are paired by index: titles shown in
 * the rows and detail texts. Tapping a row sends the title and detail text at that position to
 * DetailsActivity. The row count comes from the titles, so the detail array needs at least as many
 * entries in the same order. The host activity is kept in a static field set by the constructor,
 * and the view holders use it for the typeface and to start the details screen.
 */
package com.lorneren.pink.lips.naturally;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorneren.utils.FontUtils;

import java.util.Arrays;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    /**
     * Static, so each new adapter replaces the activity used by every existing holder.
     */
    private static Activity mActivityContext;

    private List<String> mDatasetDetails;
    private List<String> mDataset;


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtView;

        public View dividerView;

        public ViewHolder(View v) {
            super(v);
            txtView = v.findViewById(R.id.line);
            dividerView = v.findViewById(R.id.divider_view);

            // The typeface is applied once per created holder, not on every bind.
            final Typeface tf = FontUtils.loadFonts(mActivityContext.getApplicationContext());

            txtView.setTypeface(tf);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The layout position indexes both lists, which keeps each title paired with its own
            // detail text.
            int page = getLayoutPosition();

            String heading = mDataset.get(page);
            String details = mDatasetDetails.get(page);

            openDetailsActivity(heading, details);
        }

        private void openDetailsActivity(String heading, String details) {

            Intent detailsActivityIntent =
                    new Intent(mActivityContext, DetailsActivity.class);

            detailsActivityIntent.putExtra(DetailsActivity.ACTIVITY_HEADING, heading);
            detailsActivityIntent.putExtra(DetailsActivity.PAGE_CONTENT, details);

            mActivityContext.startActivity(detailsActivityIntent);

        }
    }

    public RecyclerViewAdapter(Activity activityContext) {

        mActivityContext = activityContext;

        // The detail texts come from list_items_array and the titles from list_items.
        mDatasetDetails = Arrays.asList(activityContext.getResources().getStringArray(R.array.list_items_array));
        mDataset = Arrays.asList(activityContext.getResources().getStringArray(R.array.list_items));
    }

    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_layout, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter.ViewHolder holder, int position) {

        holder.txtView.setText(mDataset.get(position));

        // Only the last row hides its divider. The else branch is needed because holders are
        // recycled, and a holder that was last may later be bound to a middle row.
        if (position == (getItemCount() -1)) {
            holder.dividerView.setVisibility(View.GONE);
        }
        else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
