/*
 * Binds the text view of an essential-info row holder to its layout view and clears it again on
 * unbind, chaining to the base holder binding in both directions.
 */
package com.ixtatro.presentation.essentialinfo.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class EssentialInfoAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
    private EssentialInfoAdapter.ViewHolder target;

    public EssentialInfoAdapter$ViewHolder_ViewBinding(EssentialInfoAdapter.ViewHolder target,
            View source) {
        super(target, source);
        this.target = target;
        // The lookup fails with an error naming textView if the row layout has no text_view.
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        EssentialInfoAdapter.ViewHolder target = this.target;
        // Unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textView = null;
        super.unbind();
    }
}
