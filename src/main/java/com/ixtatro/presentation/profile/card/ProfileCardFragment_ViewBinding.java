/*
 * Wires ProfileCardFragment to its layout from a root view. The constructor looks up each bound
 * view by id and resolves three colors. unbind clears the view fields, then the base class
 * unbinds. One constructor call pairs with one unbind, and a second unbind throws.
 */
package com.ixtatro.presentation.profile.card;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class ProfileCardFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
  private ProfileCardFragment target26;

  public ProfileCardFragment_ViewBinding(ProfileCardFragment target26, View source) {
    super(target26, source);

    this.target26 = target26;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the layout
    // or the view has another type.
    target26.textViewCardText = Utils.findRequiredViewAsType(source, R.id.card_text, "field 'textViewCardText'", TextView.class);
    target26.layoutVirtualCard = Utils.findRequiredViewAsType(source, R.id.layout_virtual_card, "field 'layoutVirtualCard'", LinearLayout.class);
    target26.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target26.textViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'textViewNumber'", TextView.class);
    target26.textViewValidThru = Utils.findRequiredViewAsType(source, R.id.text_view_valid_thru, "field 'textViewValidThru'", TextView.class);
    target26.textViewCardDate = Utils.findRequiredViewAsType(source, R.id.text_view_card_date, "field 'textViewCardDate'", TextView.class);

    Context context = source.getContext();
    // The colors are read once through the source view's context; unbind leaves these int fields
    // untouched.
    target26.toolbarColor = ContextCompat.getColor(context, R.color.nomad_club_primary);
    target26.textToolbarColor = ContextCompat.getColor(context, R.color.primary);
    target26.cardStatusBarSilver = ContextCompat.getColor(context, R.color.card_status_bar_silver);
  }

  @Override
  public void unbind() {
    ProfileCardFragment target26 = this.target26;
    // target26 was nulled by the first unbind, so any repeat call ends here with an exception.
    if (target26 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target26 = null;

    target26.textViewCardText = null;
    target26.layoutVirtualCard = null;
    target26.textViewName = null;
    target26.textViewNumber = null;
    target26.textViewValidThru = null;
    target26.textViewCardDate = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
