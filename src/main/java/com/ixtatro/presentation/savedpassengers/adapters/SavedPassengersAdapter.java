/*
 * Shows saved passengers in a list that can switch into a selection (action) mode, with an extra
 * footer row for adding a passenger while not in that mode. The base adapter supplies items, ids
 * and mode state. This class tells it how many footers to add, how to read a passenger's id and
 * which layout each holder inflates. Item holders show a checkbox instead of the image in action
 * mode. Taps on the footer travel from FooterViewHolder through this adapter to the outer
 * listener.
 */
package com.ixtatro.presentation.savedpassengers.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.presentation.core.adapters.actionmode.BaseActionModeRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.actionmode.BaseActionModeRecyclerViewHolder;
import com.ixtatro.presentation.core.models.SavedPassengerModel;

import kz.MobyDev.IxtaTro.R;

public class SavedPassengersAdapter
        extends BaseActionModeRecyclerViewAdapter<SavedPassengerModel, Long, SavedPassengersAdapter.ViewHolder>
        implements SavedPassengersInternalItemClickListener {

    /**
     * Receives onAddClick forwarded from the footer; the same object is also given to super.
     */
    private final SavedPassengersItemClickListener itemClickListener;


    public SavedPassengersAdapter(Context context, SavedPassengersItemClickListener itemClickListener) {
        super(context, itemClickListener);
        this.itemClickListener = itemClickListener;
    }


    @Override
    public void onAddClick() {
        itemClickListener.onAddClick();
    }

    @Override
    protected int getFooterCount() {
        // The footer count is 0 while selecting and 1 otherwise, so the add row is absent during
        // action mode.
        return isActionMode() ? 0 : 1;
    }

    @Override
    protected Long getIdAt(int position) {
        // The position indexes getItems() directly, so callers must pass an item position, not the
        // footer's.
        return getItems().get(position).getId();
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_saved_passenger, parent, false);
        return new ItemViewHolder(view, this);
    }

    @Override
    protected ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_saved_passenger_footer, parent, false);
        // The adapter itself is the holder's listener, which is how footer taps reach onAddClick
        // above.
        return new FooterViewHolder(view, this);
    }

    @Override
    protected Long getIdOf(SavedPassengerModel model) {
        return model.getId();
    }


    static abstract class ViewHolder extends BaseActionModeRecyclerViewHolder<SavedPassengerModel> {

        protected ViewHolder(View itemView, SavedPassengersInternalItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
        }

    }

    static class ItemViewHolder extends ViewHolder {

        @BindDrawable(R.drawable.background_clickable)
        Drawable backgroundClickable;

        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.text_view)
        TextView textView;


        ItemViewHolder(View itemView, SavedPassengersInternalItemClickListener listener) {
            super(itemView, listener);
        }

        @Override
        protected void onBind(Context context) {
            // In action mode the row gets the clickable background and shows the checkbox, checked
            // per isSelected(); otherwise it shows the image and has no background.
            content.setBackground(isActionMode() ? backgroundClickable : null);

            imageView.setVisibility(isActionMode() ? View.GONE : View.VISIBLE);
            checkBox.setVisibility(isActionMode() ? View.VISIBLE : View.GONE);
            checkBox.setChecked(isSelected());

            textView.setText(getItem().getFullName());
        }

    }

    static class FooterViewHolder extends ViewHolder {

        private final SavedPassengersInternalItemClickListener itemClickListener;


        FooterViewHolder(View itemView, SavedPassengersInternalItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            this.itemClickListener = itemClickListener;
        }

        /**
         * The footer has no data to bind; its only behaviour is the click.
         */
        @Override
        protected void onBind(Context context) {
        }

        @OnClick
        void onAddClick() {
            itemClickListener.onAddClick();
        }
    }

}
