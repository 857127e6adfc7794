/*
 * Shows stopover packages below one header row and highlights the selected package.
 * HeaderViewHolder fills the header text, and each ItemViewHolder shows one package. Before an
 * item is bound, the adapter copies selectedPackageId into its holder, and onBind compares it with
 * the item's id to choose the text style and background. setSelectedPackage changes the id and
 * rebinds only the rows of the old and new selection. Clicks on a package name go through
 * ItemViewHolder to the adapter, which is passed in as the internal click listener.
 */
package com.ixtatro.presentation.stopover.packages.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.StopoverPackageModel;

import javax.annotation.Nullable;

import kz.MobyDev.IxtaTro.R;

public class StopoverPackagesAdapter extends BaseRecyclerViewAdapter<StopoverPackageModel, StopoverPackagesAdapter.ViewHolder> {

	/**
	 * Starts at 0 as a long field; setSelectedPackage stores -1 to mean no selection.
	 */
	private long selectedPackageId;

	public StopoverPackagesAdapter(Context context, ItemClickListener<StopoverPackageModel> onItemClickListener) {
		super(context, onItemClickListener);
	}

	@Override
	protected int getHeaderCount() {
		return 1;
	}

	@Override
	protected ViewHolder createHeaderViewHolder(ViewGroup parent) {
		View itemView = inflater.inflate(R.layout.item_package_header, parent, false);
		return new HeaderViewHolder(itemView);
	}

	@Override
	protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View itemView = inflater.inflate(R.layout.item_package, parent, false);
		// The adapter itself is the InternalItemClickListener, so item clicks return to it.
		return new ItemViewHolder(itemView, this);
	}

	@Override
	protected void onBindItemViewHolder(ViewHolder viewHolder, int position) {
		// The id is set before delegating, so the holder compares against the current selection
		// when it binds.
		viewHolder.setSelectedId(selectedPackageId);
		super.onBindItemViewHolder(viewHolder, position);
	}

	public void setSelectedPackage(@Nullable StopoverPackageModel packageModel) {
		// For example, selecting id 7 while 3 is selected stores 7 and notifies the rows for 3 and
		// 7; selecting 7 again returns at the equality check with no refresh.
		long id = packageModel == null ? -1 : packageModel.getId();
		long oldId = selectedPackageId;
		if (id == oldId) {
			return;
		}
		selectedPackageId = id;

		// Refresh only the previously and newly selected items
		for (int i = 0; i < getItems().size(); i++) {
			long itemId = getItems().get(i).getId();
			if (itemId == oldId || itemId == selectedPackageId) {
				// The list index is mapped through toAdapterPosition because adapter positions
				// also count the header row.
				notifyItemChanged(toAdapterPosition(i));
			}
		}
	}

	static class HeaderViewHolder extends StopoverPackagesAdapter.ViewHolder {

		@BindView(R.id.text_view_header)
		TextView textViewHeader;

		HeaderViewHolder(View itemView) {
			// The header passes a null listener, so it has no click handling.
			super(itemView, null);
		}

		@Override
		protected void onBind(Context context) {
			textViewHeader.setText(LocalizedStringUtils.getString(R.string.stopover_package));
		}
	}

	static class ItemViewHolder extends StopoverPackagesAdapter.ViewHolder {

		@BindView(R.id.text_view_package_name)
		TextView textViewPackageName;

		ItemViewHolder(View itemView, InternalItemClickListener<StopoverPackageModel> itemClickListener) {
			super(itemView, itemClickListener);
		}

		@SuppressWarnings("unused")
		@OnClick
		void onContentClick() {
			super.onClick();
		}

		@Override
		protected void onBind(Context context) {
			textViewPackageName.setText(getItem().getName());
			// Text style and background use the same id test, so a row's text and background
			// always change together.
			textViewPackageName.setTextAppearance(context,
					getItem().getId() == selectedId ? R.style.ItemPackageSelectedText : R.style.ItemPackageText);
			textViewPackageName.setBackgroundResource(
					getItem().getId() == selectedId ? R.drawable.item_package_bg_selected : R.drawable.item_package_bg);
		}
	}

	@SuppressWarnings("WeakerAccess")
	abstract static class ViewHolder extends BaseRecyclerViewHolder<StopoverPackageModel> {

		protected long selectedId;

		protected ViewHolder(View itemView, @Nullable InternalItemClickListener<StopoverPackageModel> itemClickListener) {
			super(itemView, itemClickListener);
		}

		public void setSelectedId(long selectedId) {
			this.selectedId = selectedId;
		}
	}
}
