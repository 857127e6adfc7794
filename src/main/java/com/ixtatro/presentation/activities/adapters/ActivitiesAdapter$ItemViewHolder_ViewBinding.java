/*
 * Looks up the four text views of an activity row when its holder is created. On unbind it nulls
 * them before the base binding releases its own state, so the holder keeps no views afterwards.
 */
package com.ixtatro.presentation.activities.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class ActivitiesAdapter$ItemViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
    private ActivitiesAdapter.ItemViewHolder target;

    public ActivitiesAdapter$ItemViewHolder_ViewBinding(ActivitiesAdapter.ItemViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is absent from the row or the view is not a TextView, and
        // the message names the field that failed.
        target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
        target.textViewExpDate = Utils.findRequiredViewAsType(source, R.id.text_view_exp_date, "field 'textViewExpDate'", TextView.class);
        target.textViewPoints = Utils.findRequiredViewAsType(source, R.id.text_view_points, "field 'textViewPoints'", TextView.class);
        target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivitiesAdapter.ItemViewHolder target = this.target;
        // Because target is cleared just below, a repeated unbind reaches this check with null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewDate = null;
        target.textViewExpDate = null;
        target.textViewPoints = null;
        target.textViewDescription = null;

        super.unbind();
    }
}
