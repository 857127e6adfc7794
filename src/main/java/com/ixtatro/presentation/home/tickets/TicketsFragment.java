/*
 * Shows the user's tickets as a horizontal list and forwards taps to the presenter. onPostCreate
 * builds the RecyclerView with a TicketsAdapter that reports clicks back to this fragment, plus an
 * item decoration for edge spacing. The Moxy-injected presenter pushes a TicketsState through
 * showTickets, which replaces the adapter's items. A tap on any ticket calls presenter.checkIn.
 */
package com.ixtatro.presentation.home.tickets;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.TicketModel;
import com.ixtatro.presentation.home.tickets.adapters.TicketsAdapter;

import java.util.Collections;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class TicketsFragment extends ChildFragment implements TicketsView,
        ItemClickListener<TicketModel> {

    @InjectPresenter
    TicketsPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TicketsAdapter adapter;

    @BindDimen(R.dimen.base_margin_double)
    int doubleMargin;

    @BindDimen(R.dimen.base_margin)
    int margin;

    @BindDimen(R.dimen.base_margin_double)
    int topMargin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tickets;
    }

    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL,
                false);

        // showTickets dereferences this field, so setupRecyclerView must run before any state
        // reaches the view.
        adapter = new TicketsAdapter(getSafeContext(), this);

        // Double spacing before the first item and after the last one
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Example with three items: position 0 gets doubleMargin left and 0 right,
                // position 1 gets margin left and 0 right, and position 2 gets margin left and
                // doubleMargin right. A single item gets doubleMargin on both sides. A view
                // without an adapter position yields -1 and gets the middle spacing, unless the
                // item count is 0, where -1 also counts as last.
                int position = parent.getChildAdapterPosition(view);
                boolean isFirst = position == 0;
                boolean isLast = position == state.getItemCount() - 1;
                boolean isOnly = isFirst && isLast;
                outRect.set(
                        isOnly || isFirst ? doubleMargin : margin,
                        topMargin,
                        isOnly || isLast ? doubleMargin : 0,
                        topMargin
                );
            }
        };

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupRecyclerView();
    }

    @Override
    public TicketsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showTickets(TicketsState tickets) {
        // A failed state clears the list instead of leaving the previous tickets on screen.
        adapter.setItems(tickets.isSuccess() ? tickets.getTicketModels() : Collections.emptyList());
    }

    @Override
    public void onItemClick(TicketModel item) {
        // The tapped item is not used, so every ticket leads to the same check-in action.
        presenter.checkIn();
    }
}
