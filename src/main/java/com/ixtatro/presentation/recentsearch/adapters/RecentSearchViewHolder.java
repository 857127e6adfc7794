/*
 * Fills one recent search row from its RecentSearchModel: the trip icon, the origin and
 * destination airport names, and the dates and passengers text, plus a checkbox for action-mode
 * selection. ButterKnife binds the five views from the ids in the layout, and onBind reads the
 * item and the mode from the base holder.
 */
package com.ixtatro.presentation.recentsearch.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.actionmode.BaseActionModeRecyclerViewHolder;
import com.ixtatro.presentation.core.models.RecentSearchModel;

import kz.MobyDev.IxtaTro.R;

class RecentSearchViewHolder extends BaseActionModeRecyclerViewHolder<RecentSearchModel> {

    @BindView(R.id.checkbox) CheckBox checkBox;
    @BindView(R.id.image_view) ImageView imageView;
    @BindView(R.id.text_view_from_airport_name) TextView textViewFromAirportName;
    @BindView(R.id.text_view_to_airport_name) TextView textViewToAirportName;
    @BindView(R.id.text_view_dates_passengers) TextView textViewDatesPassengers;

    RecentSearchViewHolder(View itemView, InternalItemClickListener<RecentSearchModel> internalItemClickListener) {
        super(itemView, internalItemClickListener);
    }

    @Override
    protected void onBind(Context context) {
        // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does not shift
        // when action mode starts or ends.
        checkBox.setVisibility(isActionMode() ? View.VISIBLE : View.INVISIBLE);
        checkBox.setChecked(isSelected());

        imageView.setImageResource(getItem().getTripIcon());
        textViewFromAirportName.setText(getItem().getFromAirportModel().getName());
        textViewToAirportName.setText(getItem().getToAirportModel().getName());
        textViewDatesPassengers.setText(getItem().getDatesAndPassengersString());
    }
}
