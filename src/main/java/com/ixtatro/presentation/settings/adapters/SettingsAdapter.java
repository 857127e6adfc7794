/*
 * Shows the settings rows as a list, each row with an optional icon, a title, an optional subtitle
 * and an optional switch. Item clicks pass through the base enum adapter to its
 * EnumItemClickListener. A row with a non-null checked flag gets a switch, and toggling it is
 * reported as that item's click. Rows without the flag report a tap on the row instead.
 */
package com.ixtatro.presentation.settings.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindColor;
import butterknife.BindView;

import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.enumitem.BaseEnumItemAdapter;
import com.ixtatro.presentation.core.adapters.enumitem.BaseEnumViewHolder;
import com.ixtatro.presentation.core.adapters.enumitem.EnumItemClickListener;
import com.ixtatro.presentation.core.models.MenuItem;
import com.ixtatro.utils.ObjectUtils;

import kz.MobyDev.IxtaTro.R;

public class SettingsAdapter extends BaseEnumItemAdapter<SettingsItemType, SettingsAdapter.ViewHolder>
{
    public SettingsAdapter(Context context, EnumItemClickListener<SettingsItemType> itemClickListener)
    {
        super(context, itemClickListener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_setting, parent, false);
        // The adapter itself is passed down as the holder's internal click listener.
        return new ViewHolder(view, this);
    }

    static class ViewHolder extends BaseEnumViewHolder<SettingsItemType> implements CompoundButton.OnCheckedChangeListener
    {
        @BindView(R.id.content)
        View content;
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @BindView(R.id.text_view_subtitle)
        TextView textViewSubtitle;
        @BindView(R.id.switch_view)
        SwitchCompat switchView;

        @BindColor(R.color.primary)
        int primaryColor;

        ViewHolder(View itemView, InternalItemClickListener<MenuItem<SettingsItemType>> itemClickListener)
        {
            super(itemView, itemClickListener);
            // switchView is already bound by the super constructor at this point; a null here
            // would mean the layout binding failed.
            switchView.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            updateSwitchColors(isChecked);
            // A toggle counts as the click, so a listener can read the new state from the item or
            // the switch.
            super.onClick();
        }

        @Override
        protected void onClick()
        {
            // Items with a switch report clicks only through onCheckedChanged
            if (getItem().getIsChecked() == null) super.onClick();
        }

        @Override
        protected void onBind(Context context)
        {
            imageView.setImageResource(getItem().getDrawableId());
            // A drawable id of 0 means the row has no icon, so the image view collapses instead of
            // showing an empty space.
            imageView.setVisibility(getItem().getDrawableId() == 0 ? View.GONE : View.VISIBLE);

            textViewTitle.setText(getItem().getTitle());
            textViewSubtitle.setText(getItem().getSubtitle());
            textViewSubtitle.setVisibility(TextUtils.isEmpty(getItem().getSubtitle()) ? View.GONE : View.VISIBLE);

            final boolean hasSwitch = getItem().getIsChecked() != null;
            switchView.setVisibility(hasSwitch ? View.VISIBLE : View.GONE);
            // Switch rows get no clickable background, since onClick ignores taps on them.
            content.setBackgroundResource(hasSwitch ? 0 : R.drawable.background_clickable);

            if(hasSwitch)
            {
                final boolean isChecked = ObjectUtils.isTrue(getItem().getIsChecked());
                // The listener is detached while the checked state is set from the item, so
                // reusing a holder for another row does not report a false click.
                switchView.setOnCheckedChangeListener(null);
                switchView.setChecked(isChecked);
                updateSwitchColors(isChecked);
                switchView.setOnCheckedChangeListener(this);
            }
        }

        private void updateSwitchColors(final boolean isChecked)
        {
            // MULTIPLY tints the thumb: the primary colour when on, white when off.
            switchView.getThumbDrawable().setColorFilter(isChecked ? primaryColor : Color.WHITE, PorterDuff.Mode.MULTIPLY);
            // The track uses the same colour at about half opacity, for example black 0xFF000000
            // becomes 0x80000000.
            switchView.getTrackDrawable().setColorFilter(applyAlpha(isChecked ? primaryColor : Color.BLACK, 128), PorterDuff.Mode.MULTIPLY);
        }

        private int applyAlpha(int color, int alpha)
        {
            // Keeps the RGB bits and replaces the alpha byte, for example 0xFF3366CC with alpha
            // 128 gives 0x803366CC.
            return color & 0x00FFFFFF | alpha << 24;
        }
    }
}
