/*
 * Shows club settings entries as a list of text rows. The adapter builds each row from
 * item_nomad_club_setting and, before the base bind runs, tells the holder whether it is the first
 * or the last row. The holder's onBind uses the item to set the title and the text color, and uses
 * those two flags to choose a background with rounded top corners, bottom corners, both or
 * neither. Taps on the text go through onContentClick to the base holder's click handling.
 */
package com.ixtatro.presentation.profile.container.dialogs.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.enumitem.BaseEnumItemAdapter;
import com.ixtatro.presentation.core.adapters.enumitem.BaseEnumViewHolder;
import com.ixtatro.presentation.core.adapters.enumitem.EnumItemClickListener;
import com.ixtatro.presentation.core.models.MenuItem;

import kz.MobyDev.IxtaTro.R;

public class NomadClubSettingsAdapter extends BaseEnumItemAdapter<NomadClubSettingsItemType, NomadClubSettingsAdapter.ViewHolder> {

    public NomadClubSettingsAdapter(Context context, EnumItemClickListener<NomadClubSettingsItemType> clickListener) {
        super(context, clickListener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself; the parent is
        // passed only so the layout params resolve.
        View view = inflater.inflate(R.layout.item_nomad_club_setting, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder viewHolder, int position) {
        // Both flags are set before the base call, since onBind reads them. With an item count of
        // 3: position 0 is first, 2 is last and 1 is neither; with a single item, position 0 is
        // both.
        viewHolder.setFirst(position == 0);
        viewHolder.setLast(position == getItemCount() - 1);
        super.onBindItemViewHolder(viewHolder, position);
    }

    static class ViewHolder extends BaseEnumViewHolder<NomadClubSettingsItemType> {

        @BindView(R.id.text_view)
        TextView textView;

        @BindColor(R.color.highlighted)
        int highlightedColor;
        @BindColor(R.color.primary_text)
        int primaryTextColor;

        boolean first;
        boolean last;

        /**
         * The adapter passes itself here as the listener that receives this row's clicks.
         */
        ViewHolder(View itemView, InternalItemClickListener<MenuItem<NomadClubSettingsItemType>> clickListener) {
            super(itemView, clickListener);
        }

        @OnClick(R.id.text_view)
        void onContentClick() {
            super.onClick();
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        @Override
        protected void onBind(Context context) {
            textView.setText(getItem().getTitle());
            // Only LOGOUT gets the highlighted color; every other item uses the primary text
            // color.
            final boolean isRedColor = getItem().getItemType() == NomadClubSettingsItemType.LOGOUT;
            textView.setTextColor(isRedColor ? highlightedColor : primaryTextColor);

            // Round the corners that touch the dialog's top and bottom edges
            final int background;
            // Worked case: a one-row list has first and last both true, so the first branch picks
            // the fully rounded background before the single-side checks are reached.
            if (first && last)
                background = R.drawable.background_clickable_dialog_rounding;
            else if (first) {
                background = R.drawable.background_clickable_dialog_rounding_top;
            } else if (last) {
                background = R.drawable.background_clickable_dialog_rounding_bottom;
            } else
                background = R.drawable.background_clickable;

            textView.setBackgroundResource(background);
        }
    }
}
