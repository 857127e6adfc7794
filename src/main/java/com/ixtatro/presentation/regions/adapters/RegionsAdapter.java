/*
 * Shows a list of regions where a visible mark is shown on the rows whose code equals the selected
 * region code. The adapter keeps the selected code and pushes it into each holder on every bind,
 * and the holder decides in onBind whether its mark is shown. When the selection changes, only the
 * rows matching the old or the new code are told to redraw, not the whole list.
 */
package com.ixtatro.presentation.regions.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.RegionModel;

import kz.MobyDev.IxtaTro.R;

public class RegionsAdapter extends BaseRecyclerViewAdapter<RegionModel, RegionsAdapter.ViewHolder> {

    /**
     * Code of the selected region, or null when nothing is selected, since a null model also
     * clears it.
     */
    private String selectedRegionId;

    public RegionsAdapter(Context context, ItemClickListener<RegionModel> itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_with_selection, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        // The holder's selected id changes only here, so it is set on every bind and before the
        // base bind runs, so that a recycled holder never keeps the selection from its previous
        // row.
        holder.setSelectedId(selectedRegionId);
        super.onBindItemViewHolder(holder, position);
    }

    public void setSelectedRegion(RegionModel regionModel) {
        String regionCode = regionModel == null ? null : regionModel.getCode();
        // TextUtils.equals treats two nulls as equal, so selecting the same code twice or clearing
        // an empty selection returns with nothing redrawn.
        if (TextUtils.equals(regionCode, selectedRegionId)) {
            return;
        }

        String previousSelectedRegionId = this.selectedRegionId;
        selectedRegionId = regionCode;

        // Refresh only the previously selected and the newly selected rows
        for (int i = 0; i < getItems().size(); i++) {
            // Rows are matched by code and the list index is converted with toAdapterPosition
            // before notifying; for example, moving the selection from the code at index 0 to the
            // code at index 3 notifies just those two rows.
            String id = getItems().get(i).getCode();
            if (TextUtils.equals(id, previousSelectedRegionId) ||
                    TextUtils.equals(id, selectedRegionId)) {
                notifyItemChanged(toAdapterPosition(i));
            }
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder<RegionModel> {
        @BindView(R.id.text_view)
        TextView textView;
        @BindView(R.id.image_view_selected)
        ImageView imageViewSelected;

        private String selectedId;

        ViewHolder(View itemView, InternalItemClickListener<RegionModel> internalItemClickListener) {
            super(itemView, internalItemClickListener);
        }

        public void setSelectedId(String selectedId) {
            this.selectedId = selectedId;
        }

        @Override
        protected void onBind(Context context) {
            textView.setText(getItem().getName());
            // A row with a null code counts as selected when selectedId is null, because
            // TextUtils.equals matches two nulls.
            boolean isSelected = TextUtils.equals(getItem().getCode(), selectedId);
            imageViewSelected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
