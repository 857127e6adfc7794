/*
 * Wires the image and text views of one help row into HelpAdapter.ViewHolder by id, on top of the
 * base holder's bindings, and undoes that on unbind. The constructor throws if either view is
 * missing or has the wrong type, and unbind clears both fields before handing off to the
 * superclass.
 */
package com.ixtatro.presentation.help.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class HelpAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
    private HelpAdapter.ViewHolder target;

    public HelpAdapter$ViewHolder_ViewBinding(HelpAdapter.ViewHolder target, View source) {
        super(target, source);
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        HelpAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind fail at the check above.
        this.target = null;
        target.imageView = null;
        target.textView = null;
        super.unbind();
    }
}
