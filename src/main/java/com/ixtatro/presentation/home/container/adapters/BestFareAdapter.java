/*
 * Shows BannerModel items as best-fare slides in a RecyclerView. createItemViewHolder inflates
 * item_slide_best_fare and passes the adapter itself as the holder's internal click listener. The
 * holder's onBind fills the image and the text views from getItem(). A tap on the image goes
 * through onContentClick into the base holder's onClick.
 */
package com.ixtatro.presentation.home.container.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.GlideApp;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.BannerModel;

import kz.MobyDev.IxtaTro.R;

public class BestFareAdapter extends BaseRecyclerViewAdapter<BannerModel, BestFareAdapter.ViewHolder> {

    public BestFareAdapter(Context context, ItemClickListener<BannerModel> itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only supplies layout params, and the RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.item_slide_best_fare, parent, false);
        // Passing this means the base adapter serves as the InternalItemClickListener that the
        // holder reports clicks to.
        return new ViewHolder(view, this);
    }

    static class ViewHolder extends BaseRecyclerViewHolder<BannerModel> {

        @BindView(R.id.image_view_best_fare)
        ImageView imageViewBestFare;
        @BindView(R.id.text_view_tag)
        TextView textViewTag;
        @BindView(R.id.text_view_best_fare_title)
        TextView textViewBestFareTitle;
        @BindView(R.id.text_view_best_fare_subtitle)
        TextView textViewBestFareSubtitle;
        @BindView(R.id.text_view_best_fare_text)
        TextView textViewBestFareText;
        /**
         * Filled in by the binding constructor, and used only as the image placeholder color.
         */
        @BindColor(R.color.primary)
        int primaryColor;

        protected ViewHolder(View itemView, InternalItemClickListener<BannerModel> listener) {
            super(itemView, listener);
        }

        @OnClick(R.id.image_view_best_fare)
        void onContentClick() {
            onClick();
        }

        @Override
        protected void onBind(Context context) {
            BannerModel item = getItem();
            // The placeholder shows while the image loads. A null item passes a null URL to the
            // load.
            ColorDrawable placeholder = new ColorDrawable(primaryColor);
            GlideApp.with(context).load(item == null ? null : item.getImageUrl()).placeholder(placeholder).into(imageViewBestFare);
            // The tag view is hidden on every bind but still gets text. For a null item, that text
            // is the literal string "null".
            textViewTag.setVisibility(View.GONE);
            textViewTag.setText(item == null ? "null" : item.getTag());
            String title = item == null ? null : item.getTitle();
            textViewBestFareTitle.setText(title);
            // Visibility is set on every bind, so a recycled row that hid an empty title shows it
            // again for the next item. For example, a null or "" title gives GONE, and any
            // non-empty title gives VISIBLE.
            textViewBestFareTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            String subtitle = item == null ? null : item.getSubtitle();
            textViewBestFareSubtitle.setText(subtitle);
            // The subtitle follows the same rule as the title.
            textViewBestFareSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
            String text = item == null ? null : item.getText();
            textViewBestFareText.setText(text);
            // The text follows the same rule as the title.
            textViewBestFareText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

    }

}
