/*
 * List adapter for hotels that marks one hotel as selected. The adapter keeps the selected id and
 * hands it to each holder just before the base class binds that holder. On a selection change it
 * refreshes only the rows holding the old or new selected id. Each holder shows the hotel name,
 * adds a smaller colored promo label for promo hotels, and shows the tick image only when its item
 * id equals the selected id.
 */
package com.ixtatro.presentation.stopover.hotels.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.HotelModel;

import javax.annotation.Nullable;

import kz.MobyDev.IxtaTro.R;

public class HotelsAdapter extends BaseRecyclerViewAdapter<HotelModel, HotelsAdapter.ViewHolder> {

    /**
     * Starts at 0, the long default, until setSelectedHotel runs. A null hotel stores -1.
     */
    private long selectedHotelId;

    public HotelsAdapter(final Context context, final ItemClickListener<HotelModel> clickListener) {
        super(context, clickListener);
    }

    @Override
    protected ViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = inflater.inflate(R.layout.item_hotel, parent, false);

        return new ViewHolder(itemView, this);
    }

    @Override
    protected void onBindItemViewHolder(final ViewHolder holder, final int adapterPosition) {
        // The id must be set before the base bind, since onBind reads selectedId to decide the
        // tick.
        holder.setSelectedId(selectedHotelId);

        super.onBindItemViewHolder(holder, adapterPosition);
    }

    /**
     * Example: moving from hotel 5 to hotel 7 notifies the rows whose ids are 5 or 7. Passing the
     * same hotel again, or null twice, returns without notifying.
     */
    public void setSelectedHotel(@Nullable final HotelModel hotel) {
        final long oldSelectedHotelId = selectedHotelId;
        final long newSelectedHotelId = hotel == null
                ? -1L
                : hotel.getId();

        if (newSelectedHotelId == oldSelectedHotelId) {
            return;
        }

        selectedHotelId = newSelectedHotelId;

        // Every item is checked, so several rows sharing one of the two ids are all refreshed.
        for (int i = 0, n = getItems().size(); i < n; i++) {
            final HotelModel item = getItems().get(i);
            final long itemId = item.getId();

            if (itemId == oldSelectedHotelId || itemId == selectedHotelId) {
                // The list index goes through toAdapterPosition before the change is notified.
                notifyItemChanged(toAdapterPosition(i));
            }
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder<HotelModel> {

        @BindView(R.id.image_view_selected) ImageView imageViewSelected;
        @BindView(R.id.text_view_hotel) TextView textViewHotel;

        @BindColor(R.color.hotel_promo) int colorHotelPromo;

        private long selectedId;

        ViewHolder(final View itemView, final InternalItemClickListener<HotelModel> internalClickListener) {
            super(itemView, internalClickListener);
        }

        public void setSelectedId(long selectedId) {
            this.selectedId = selectedId;
        }

        @Override
        protected void onBind(final Context context) {
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            final SpannableString nameString = new SpannableString(getItem().getName());
            spannableStringBuilder.append(nameString);

            if (getItem().isPromo()) {
                // The four spaces part the label from the name. Both spans below cover these
                // spaces as well.
                final Spannable promoSpan = new SpannableString("    " + LocalizedStringUtils.getString(R.string.hotel_promo_text));
                promoSpan.setSpan(new ForegroundColorSpan(colorHotelPromo), 0, promoSpan.length(), 0);
                // The label is drawn at 0.8 times the text view's size, for example 16sp text
                // gives a 12.8sp label.
                promoSpan.setSpan(new RelativeSizeSpan(0.8f), 0, promoSpan.length(), 0);
                spannableStringBuilder.append(promoSpan);
            }

            textViewHotel.setText(spannableStringBuilder);

            // selectedId is the value the adapter set just before this bind.
            final boolean isSelected = getItem().getId() == selectedId;
            imageViewSelected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
