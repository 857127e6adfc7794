/*
 * Lists room items as rows with a title and room type, plus an optional footer row for adding a
 * room. The base adapter asks getFooterCount how many footers to show and builds items and footer
 * through the two create methods. setFooterVisible toggles the footer and sends the matching
 * insert or remove notice. Row taps and footer taps go to separate listeners.
 */
package com.ixtatro.presentation.stopover.booking.adapters;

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
import com.ixtatro.presentation.core.models.RoomModel;

import kz.MobyDev.IxtaTro.R;

public class RoomsAdapter extends BaseRecyclerViewAdapter<RoomModel, RoomsAdapter.ViewHolder> {
    private final InternalItemClickListener<RoomModel> addListener;
    private final InternalItemClickListener<RoomModel> roomListener;
    private boolean footerVisible;

    /**
     * listener1 goes to the footer's add action and listener2 to the room rows.
     */
    public RoomsAdapter(Context context, InternalItemClickListener<RoomModel> listener1, InternalItemClickListener<RoomModel> listener2) {
        super(context, null);
        addListener = listener1;
        roomListener = listener2;
    }

    @Override
    protected int getFooterCount() {
        // The footer count follows the flag, which setFooterVisible alone changes.
        return footerVisible ? 1 : 0;
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_room, parent, false);
        return new RoomViewHolder(view, roomListener);
    }

    @Override
    protected ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_room_footer, parent, false);
        return new RoomFooterViewHolder(view, addListener);
    }

    public void setFooterVisible(boolean visible) {
        // Repeating the current state returns early, so no duplicate insert or remove is sent.
        if (footerVisible == visible) return;
        footerVisible = visible;
        // getItemCount is read after the flag changes. With a count of 4 once shown, the insert is
        // at 3. Hiding drops the count to 3, and position 3 is the footer's old slot.
        if (visible) notifyItemInserted(getItemCount() - 1);
        else notifyItemRemoved(getItemCount());
    }

    /**
     * Common holder type so both row and footer holders fit the adapter's single holder parameter.
     */
    abstract static class ViewHolder extends BaseRecyclerViewHolder<RoomModel> {
        ViewHolder(View view, InternalItemClickListener<RoomModel> listener) {
            super(view, listener);
        }
    }

    public static class RoomViewHolder extends ViewHolder {
        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @BindView(R.id.text_view_description)
        TextView textViewDescription;

        RoomViewHolder(View view, InternalItemClickListener<RoomModel> listener) {
            super(view, listener);
        }

        @Override
        protected void onBind(Context context) {
            // The stored index is shown plus one, so index 0 is titled as room 1.
            String title = LocalizedStringUtils.getFormattedString(R.string.room_number_format, getItem().getIndex() + 1);
            textViewTitle.setText(title);
            textViewDescription.setText(getItem().getRoomType());
        }

        @OnClick(R.id.image_view_delete)
        void onDeleteClick() {
            // Delete taps go through the base holder's onClick. This holder was built with
            // roomListener.
            super.onClick();
        }
    }

    public static class RoomFooterViewHolder extends ViewHolder {
        @BindView(R.id.text_view_add)
        TextView textViewAdd;

        RoomFooterViewHolder(View view, InternalItemClickListener<RoomModel> listener) {
            super(view, listener);
        }

        @Override
        protected void onBind(Context context) {
            // The label is set on every bind, so a text change shows once the footer is bound
            // again.
            textViewAdd.setText(LocalizedStringUtils.getString(R.string.add_room));
        }

        @OnClick(R.id.text_view_add)
        void onAddClick() {
            // The footer holder was built with addListener, so the base onClick here serves the
            // add action.
            super.onClick();
        }
    }
}
