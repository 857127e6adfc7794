/*
 * Binds the activity list header's title view from an inflated row and clears it again on unbind,
 * while the base binding handles the holder's shared views.
 */
package com.ixtatro.presentation.activities.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class ActivitiesAdapter$HeaderViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
    private ActivitiesAdapter.HeaderViewHolder target;

    public ActivitiesAdapter$HeaderViewHolder_ViewBinding(ActivitiesAdapter.HeaderViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the row lacks this id or the view is not a TextView, so a mismatched layout
        // fails when the row is bound.
        target.textViewActivity = Utils.findRequiredViewAsType(source, R.id.text_view_activity, "field 'textViewActivity'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivitiesAdapter.HeaderViewHolder target = this.target;
        // Clearing target below makes unbind single-use, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewActivity = null;

        super.unbind();
    }
}
