/*
 * Shows the help menu as a list of rows, each holding a MenuItem whose payload is a HelpItemType.
 * The base adapter keeps the items, the inflater and the click delegate passed to the constructor.
 * This class only inflates the row layout and builds holders, passing the adapter itself as the
 * click listener that each holder expects. Each holder then fills its icon and caption from its
 * current item.
 */
package com.ixtatro.presentation.help.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.enumitem.BaseEnumItemAdapter;
import com.ixtatro.presentation.core.adapters.enumitem.BaseEnumViewHolder;
import com.ixtatro.presentation.core.adapters.enumitem.EnumItemClickListener;
import com.ixtatro.presentation.core.models.MenuItem;

import kz.MobyDev.IxtaTro.R;

public class HelpAdapter extends BaseEnumItemAdapter<HelpItemType, HelpAdapter.ViewHolder> {

    public HelpAdapter(Context context, EnumItemClickListener<HelpItemType> delegate) {
        super(context, delegate);
    }

    @Override
    protected HelpAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, while parent still supplies
        // layout params for the row's root.
        View itemView = inflater.inflate(R.layout.item_help, parent, false);
        return new ViewHolder(itemView, this);
    }

    static class ViewHolder extends BaseEnumViewHolder<HelpItemType> {

        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.text_view)
        TextView textView;

        ViewHolder(View itemView, InternalItemClickListener<MenuItem<HelpItemType>> clickListener) {
            super(itemView, clickListener);
        }

        @Override
        protected void onBind(Context context) {
            // Both values come from the holder's current item, so a row shows whatever item it was
            // last bound to.
            imageView.setImageResource(getItem().getDrawableId());
            textView.setText(getItem().getTitle());
        }
    }
}
