/*
 * Shows a list of TicketModel items in a RecyclerView. createItemViewHolder inflates one
 * item_ticket row per holder, and each ViewHolder fills five text views from its item's airport
 * names, date, time and status. The adapter passes itself to every holder as the
 * InternalItemClickListener, and the ItemClickListener given to the constructor is handed to the
 * base adapter.
 */
package com.ixtatro.presentation.home.tickets.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.TicketModel;

import kz.MobyDev.IxtaTro.R;

public class TicketsAdapter extends BaseRecyclerViewAdapter<TicketModel, TicketsAdapter.ViewHolder> {

    public TicketsAdapter(Context context, ItemClickListener<TicketModel> clickListener) {
        super(context, clickListener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing parent supplies the row's layout params, and false leaves it to the RecyclerView
        // to attach the row.
        View view = inflater.inflate(R.layout.item_ticket, parent, false);
        return new ViewHolder(view, this);
    }

    /**
     * The TextView fields are package-private so that the binding class can assign them and later
     * null them in unbind.
     */
    static class ViewHolder extends BaseRecyclerViewHolder<TicketModel> {

        @BindView(R.id.text_view_from_airport)
        TextView textViewFromAirport;
        @BindView(R.id.text_view_to_airport)
        TextView textViewToAirport;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.text_view_time)
        TextView textViewTime;
        @BindView(R.id.text_view_status)
        TextView textViewStatus;

        ViewHolder(View itemView, InternalItemClickListener<TicketModel> clickListener) {
            super(itemView, clickListener);
        }

        /**
         * Only a tap on the check-in view is routed here; it forwards to the base holder's onClick
         * with no ticket-specific logic.
         */
        @OnClick(R.id.text_view_check_in)
        void onCheckInClick() {
            onClick();
        }

        @Override
        protected void onBind(Context context) {
            // The from and to airport models must be non-null, or this line throws
            // NullPointerException while the row is bound.
            textViewFromAirport.setText(getItem().getFromAirportModel().getName());
            textViewToAirport.setText(getItem().getToAirportModel().getName());
            textViewDate.setText(getItem().getDate());
            textViewTime.setText(getItem().getTime());
            textViewStatus.setText(getItem().getStatus());
        }
    }

}
