/*
 * Supplies rows for a list of ServicesItemType entries. createItemViewHolder inflates one row
 * layout per holder, and each ViewHolder fills its header, icon and title from the MenuItem that
 * the base classes hand it. Clicks go back through the adapter, which each holder receives as its
 * InternalItemClickListener.
 */
package com.ixtatro.presentation.services.adapters;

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
import com.ixtatro.presentation.utils.ui.WidgetUtils;

import kz.MobyDev.IxtaTro.R;

public class ServicesAdapter extends BaseEnumItemAdapter<ServicesItemType, ServicesAdapter.ViewHolder> {

    public ServicesAdapter(Context context, EnumItemClickListener<ServicesItemType> listener) {
        super(context, listener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_service, parent, false);
        return new ViewHolder(view, this);
    }

    static class ViewHolder extends BaseEnumViewHolder<ServicesItemType> {

        @BindView(R.id.text_view_header)
        TextView textViewHeader;

        @BindView(R.id.image_view)
        ImageView imageView;

        @BindView(R.id.text_view)
        TextView textView;

        ViewHolder(View view, InternalItemClickListener<MenuItem<ServicesItemType>> listener) {
            super(view, listener);
        }

        @Override
        protected void onBind(Context context) {
            textViewHeader.setText(getItem().getHeader());
            // Runs after setText so the visibility check sees this item's header, not text left
            // over from a recycled row.
            WidgetUtils.updateVisibilityForText(textViewHeader);
            imageView.setImageResource(getItem().getDrawableId());
            textView.setText(getItem().getTitle());
        }
    }
}
