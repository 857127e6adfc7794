/*
 * Connects TicketsFragment to its inflated layout with ButterKnife. The constructor looks up the
 * required RecyclerView and reads the three spacing dimensions in pixels. unbind then drops the
 * view reference and may be called only once per binding.
 */
package com.ixtatro.presentation.home.tickets;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class TicketsFragment_ViewBinding extends ChildFragment_ViewBinding {

    private TicketsFragment target;

    public TicketsFragment_ViewBinding(TicketsFragment target, View view) {
        super(target, view);
        this.target = target;

        // Throws if the layout has no recycler_view or if that view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        Resources res = view.getContext().getResources();
        target.doubleMargin = res.getDimensionPixelSize(R.dimen.base_margin_double);
        target.margin = res.getDimensionPixelSize(R.dimen.base_margin);
        target.topMargin = res.getDimensionPixelSize(R.dimen.base_margin_double);
    }

    @Override
    public void unbind() {
        TicketsFragment target = this.target;
        // Clearing target first makes a second unbind call fail here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view reference is cleared; the pixel values stay in the fragment's int fields.
        target.recyclerView = null;
        super.unbind();
    }
}
