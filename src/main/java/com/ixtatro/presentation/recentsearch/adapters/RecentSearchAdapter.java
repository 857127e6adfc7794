/*
 * Supplies recent search rows to a list that supports a selection action mode, inflating
 * item_recent_search for each row holder and giving the base adapter each item's Long id from
 * RecentSearchModel.getId. The adapter passes itself to every holder as the internal click
 * listener, so row clicks come back through it.
 */
package com.ixtatro.presentation.recentsearch.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.adapters.actionmode.BaseActionModeRecyclerViewAdapter;
import com.ixtatro.presentation.core.models.RecentSearchModel;

import kz.MobyDev.IxtaTro.R;

public class RecentSearchAdapter extends BaseActionModeRecyclerViewAdapter<RecentSearchModel, Long, RecentSearchViewHolder> {

    public RecentSearchAdapter(Context context, ItemClickListener<RecentSearchModel> itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected Long getIdOf(RecentSearchModel item) {
        return item.getId();
    }

    @Override
    protected Long getIdAt(int position) {
        return getItems().get(position).getId();
    }

    @Override
    protected RecentSearchViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recent_search, parent, false);
        return new RecentSearchViewHolder(view, this);
    }
}
