/*
 * Wires a language row holder's two views from its item layout and releases them again on unbind.
 */
package com.ixtatro.presentation.languages.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class LanguagesAdapter$ViewHolder_ViewBinding
        extends BaseRecyclerViewHolder_ViewBinding {
    private LanguagesAdapter.ViewHolder holder;

    public LanguagesAdapter$ViewHolder_ViewBinding(LanguagesAdapter.ViewHolder holder,
                                                   View source) {
        super(holder,
                source);
        this.holder = holder;
        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // type; the field string names the target in that error message.
        holder.textView = Utils.findRequiredViewAsType(source,
                R.id.text_view,
                "field 'textView'",
                TextView.class);
        holder.imageViewSelected = Utils.findRequiredViewAsType(source,
                R.id.image_view_selected,
                "field 'imageViewSelected'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        LanguagesAdapter.ViewHolder holder = this.holder;
        // A second unbind finds holder already null and throws instead of clearing twice.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // This subclass clears its own fields before super.unbind releases the views held by
            // the base binding.
            this.holder = null;
            holder.textView = null;
            holder.imageViewSelected = null;
            super.unbind();
        }
    }
}
