/*
 * Shows menu entries keyed by MenuItemType as rows, each with an icon and a title. The base
 * adapter supplies the inflater and the item handling. This class only inflates the row layout and
 * builds a holder, passing itself as that holder's click listener. The holder's onBind then fills
 * the row from its current item.
 */
package com.ixtatro.presentation.profile.container.adapters;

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

public class MenuAdapter extends BaseEnumItemAdapter<MenuItemType, MenuAdapter.ViewHolder> {
    public MenuAdapter(Context context, EnumItemClickListener<MenuItemType> listener) {
        super(context, listener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
        // attachToRoot is false because the recycler view adds the row itself; parent is still
        // passed so the layout params resolve against it.
        View itemView = inflater.inflate(R.layout.item_menu, parent, false);
        return new ViewHolder(itemView, this);
    }

    static class ViewHolder extends BaseEnumViewHolder<MenuItemType> {
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.text_view)
        TextView textView;

        ViewHolder(View itemView, InternalItemClickListener<MenuItem<MenuItemType>> listener) {
            super(itemView, listener);
        }

        @Override
        protected void onBind(Context context) {
            imageView.setImageResource(getItem().getDrawableId());
            textView.setText(getItem().getTitle());
        }
    }
}
