/*
 * Shows a row of date chips and highlights the chip whose DateType equals the selected type. The
 * adapter keeps the selected type and hands it to each ViewHolder before delegating the bind to
 * the base class. The holder then paints its chip as selected or plain. Clicks on the chip go to
 * the base holder's click handling.
 */
package com.ixtatro.presentation.flightstatus.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.domain.core.types.DateType;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.DateItemModel;

import kz.MobyDev.IxtaTro.R;

public class DateItemsAdapter extends BaseRecyclerViewAdapter<DateItemModel, DateItemsAdapter.ViewHolder> {
	private DateType selectedType;

	public DateItemsAdapter(Context context, ItemClickListener<DateItemModel> itemClickListener) {
		super(context, itemClickListener);
	}

	@Override
	protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_date, parent, false);

		return new ViewHolder(view, this);
	}

	@Override
	protected void onBindItemViewHolder(ViewHolder viewHolder, int position) {
		// Set first, so the holder carries the current selection for this bind.
		viewHolder.setSelectedType(selectedType);

		super.onBindItemViewHolder(viewHolder, position);
	}

	public void setSelectedType(DateType selectedType) {
		DateType prevType = this.selectedType;
		// An unchanged value, including null to null, changes no chip, so no redraw is requested.
		if (prevType == selectedType) {
			return;
		}

		this.selectedType = selectedType;
		// Only the previously and the newly selected items need to be redrawn
		for (int i = 0; i < getItems().size(); i++) {
			DateType type = getItems().get(i).getDateItem();
			// On the first selection prevType is null, so this matches chips of the new type plus
			// any item whose type is null.
			if (type == prevType || type == this.selectedType) {
				// toAdapterPosition maps the item-list index to the position that
				// notifyItemChanged expects.
				notifyItemChanged(toAdapterPosition(i));
			}
		}
	}

	static class ViewHolder extends BaseRecyclerViewHolder<DateItemModel> {
		private DateType selectedType;

		@BindView(R.id.text_view)
		TextView textView;

		@BindColor(R.color.primary)
		int primaryColor;

		ViewHolder(View itemView, InternalItemClickListener<DateItemModel> itemClickListener) {
			super(itemView, itemClickListener);
		}

		@OnClick(R.id.text_view)
		void onContentClick() {
			super.onClick();
		}

		public void setSelectedType(DateType selectedType) {
			this.selectedType = selectedType;
		}

		@Override
		protected void onBind(Context context) {
			textView.setText(getItem().getText());
			// A selected chip gets the filled background and white text. Any other chip gets the
			// plain background and primary-coloured text.
			final boolean isSelected = getItem().getDateItem() == selectedType;
			textView.setBackgroundResource(isSelected ? R.drawable.item_chips_selected : R.drawable.item_chips);
			textView.setTextColor(isSelected ? Color.WHITE : primaryColor);
		}
	}
}
