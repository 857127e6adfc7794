/*
 * Adapter that lists essential-info menu entries keyed by EssentialInfoItemType. Each row inflates
 * item_essential_info and its holder shows the bound item's title. Row clicks are routed through
 * the base enum adapter to the EnumItemClickListener passed to the constructor.
 */
package com.ixtatro.presentation.essentialinfo.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.enumitem.BaseEnumItemAdapter;
import com.ixtatro.presentation.core.adapters.enumitem.BaseEnumViewHolder;
import com.ixtatro.presentation.core.adapters.enumitem.EnumItemClickListener;
import com.ixtatro.presentation.core.models.MenuItem;

import kz.MobyDev.IxtaTro.R;

public class EssentialInfoAdapter extends BaseEnumItemAdapter<EssentialInfoItemType, EssentialInfoAdapter.ViewHolder> {
    public EssentialInfoAdapter(Context context, EnumItemClickListener<EssentialInfoItemType> listener) {
        super(context, listener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_essential_info, parent, false);
        // The adapter passes itself as the holder's click listener, so row clicks go back through
        // the base adapter before reaching the enum listener.
        return new ViewHolder(view, this);
    }

    static class ViewHolder extends BaseEnumViewHolder<EssentialInfoItemType> {
        @BindView(R.id.text_view)
        TextView textView;

        ViewHolder(View itemView, InternalItemClickListener<MenuItem<EssentialInfoItemType>> clickListener) {
            super(itemView, clickListener);
        }

        @Override
        protected void onBind(Context context) {
            // getItem() returns the MenuItem bound to this holder, and only its title is shown.
            textView.setText(getItem().getTitle());
        }
    }
}
