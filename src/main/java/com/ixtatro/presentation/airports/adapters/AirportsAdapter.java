/*
 * Adapter for the airport list that inflates item_airport rows and binds an AirportListItemModel
 * into each. While binding, every row tags its item view with an AirportsDividerType chosen from
 * the model's flags, and AirportsItemDecoration reads that tag to choose the divider. Header,
 * first-letter and name/IATA columns are shown or hidden from the same flags. The tag is reset on
 * each bind, so recycled views never keep a stale divider.
 */
package com.ixtatro.presentation.airports.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.AirportListItemModel;

import kz.MobyDev.IxtaTro.R;

public class AirportsAdapter extends BaseRecyclerViewAdapter<AirportListItemModel, AirportsAdapter.ViewHolder> {
    public AirportsAdapter(Context context, ItemClickListener<AirportListItemModel> itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_airport, parent, false);
        // The adapter itself is passed as the holder's internal click listener, so clicks go back
        // through the adapter.
        return new ViewHolder(view, this);
    }

    static class ViewHolder extends BaseRecyclerViewHolder<AirportListItemModel> {
        @BindView(R.id.text_view_header) TextView textViewHeader;
        @BindView(R.id.text_view_first_letter) TextView textViewFirstLetter;
        @BindView(R.id.text_view_name) TextView textViewName;
        @BindView(R.id.text_view_iata_code) TextView textViewIataCode;

        ViewHolder(View itemView, InternalItemClickListener<AirportListItemModel> internalItemClickListener) {
            super(itemView, internalItemClickListener);
        }

        /**
         * The checks run in priority order. A recent item first in the list gets NONE, a later
         * recent item gets THIN_LONG, a non-recent item showing its letter gets THICK, and any
         * other item gets THIN_SHORT.
         */
        private void setDividerType() {
            if (getItem().isFirstInList()) {
                itemView.setTag(AirportsDividerType.NONE);
            } else if (getItem().isRecent()) {
                itemView.setTag(AirportsDividerType.THIN_LONG);
            } else if (getItem().isShowFirstLetter()) {
                itemView.setTag(AirportsDividerType.THICK);
            } else {
                itemView.setTag(AirportsDividerType.THIN_SHORT);
            }
        }

        @Override
        protected void onBind(Context context) {
            // The header text is set on every bind even though only one row shows it, so recycled
            // views never carry other text.
            textViewHeader.setText(LocalizedStringUtils.getString(R.string.you_searched_recently));

            setDividerType();

            // Only the first row, when it is a recent search, shows the "searched recently"
            // header; every other row hides it with GONE.
            if (getItem().isRecent() && getItem().isFirstInList()) {
                textViewHeader.setVisibility(View.VISIBLE);
            } else {
                textViewHeader.setVisibility(View.GONE);
            }

            textViewIataCode.setText(getItem().getAirportModel().getIataCode());
            textViewName.setText(getItem().getAirportModel().getName());
            // Recent rows drop the letter column entirely. Other rows keep it VISIBLE, so it still
            // takes space, and leave it empty unless this row starts a new letter.
            if (getItem().isRecent()) {
                textViewFirstLetter.setVisibility(View.GONE);
            } else {
                textViewFirstLetter.setVisibility(View.VISIBLE);
                if (getItem().isShowFirstLetter()) {
                    // Takes the name's first character, for example "Berlin" gives "B"; an empty
                    // name would throw StringIndexOutOfBoundsException here.
                    textViewFirstLetter.setText(getItem().getAirportModel().getName().substring(0, 1));
                } else {
                    textViewFirstLetter.setText("");
                }
            }
        }
    }
}
