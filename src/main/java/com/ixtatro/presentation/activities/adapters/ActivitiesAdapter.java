/*
 * Feeds ActivityModel rows to a RecyclerView through the shared base adapter, with a header row
 * above the items. The header shows a localized title, and each item row shows a date, an expiry
 * date, points in the model's color and a description. Both holder types extend the abstract
 * ViewHolder, so the adapter is typed on a single holder class.
 */
package com.ixtatro.presentation.activities.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.models.ActivityModel;

import javax.annotation.Nullable;

import kz.MobyDev.IxtaTro.R;

public class ActivitiesAdapter extends BaseRecyclerViewAdapter<ActivityModel, ActivitiesAdapter.ViewHolder> {

    public ActivitiesAdapter(Context context) {
        super(context, null);
    }

    /**
     * One header row precedes the items, and its holder is built by createHeaderViewHolder.
     */
    @Override
    protected int getHeaderCount() {
        return 1;
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to the RecyclerView.
        View view = inflater.inflate(R.layout.item_activity, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_activity_header, parent, false);
        return new HeaderViewHolder(view);
    }

    static class ItemViewHolder extends ViewHolder {

        @BindView(R.id.text_view_date) TextView textViewDate;
        @BindView(R.id.text_view_exp_date) TextView textViewExpDate;
        @BindView(R.id.text_view_points) TextView textViewPoints;
        @BindView(R.id.text_view_description) TextView textViewDescription;

        ItemViewHolder(View view) {
            super(view, null);
        }

        /**
         * Fills every view from getItem() on each bind, so a recycled row keeps nothing from its
         * previous model.
         */
        @Override
        protected void onBind(Context context) {

            textViewDate.setText(getItem().getDate());
            textViewExpDate.setText(getItem().getExpDate());
            // An empty or null expiry date uses INVISIBLE rather than GONE, so the row keeps that
            // space and the other views do not shift.
            textViewExpDate.setVisibility(TextUtils.isEmpty(getItem().getExpDate()) ?
                    View.INVISIBLE : View.VISIBLE);
            textViewPoints.setText(getItem().getPoints());
            textViewPoints.setTextColor(getItem().getColor());
            textViewDescription.setText(getItem().getDescription());
        }
    }

    static class HeaderViewHolder extends ViewHolder {

        @BindView(R.id.text_view_activity) TextView textViewActivity;

        HeaderViewHolder(View view) {
            super(view, null);
        }

        /**
         * The header ignores its model and reads the localized title on every bind, so a language
         * change shows up when the header is rebound.
         */
        @Override
        protected void onBind(Context context) {
            textViewActivity.setText(LocalizedStringUtils.getString(R.string.activity));
        }
    }

    static abstract class ViewHolder extends BaseRecyclerViewHolder<ActivityModel> {


        protected ViewHolder(View view, @Nullable InternalItemClickListener<ActivityModel> listener) {
            super(view, listener);
        }
    }
}
