/*
 * Binds the fragment's three views from the inflated layout by id and clears them on unbind,
 * chaining to the base binding for the fields it handles.
 */
package com.ixtatro.presentation.profile.container;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class ProfileContainerFragment_ViewBinding extends ChildFragment_ViewBinding {
  private ProfileContainerFragment fragment;

  public ProfileContainerFragment_ViewBinding(ProfileContainerFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    // Each lookup throws if the id is absent or the view has the wrong type; the quoted field name
    // appears in that error.
    fragment.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    fragment.textViewTierLevel = Utils.findRequiredViewAsType(source, R.id.text_view_tier_level, "field 'textViewTierLevel'", TextView.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileContainerFragment fragment = this.fragment;
    // A second unbind throws, because the first call clears the stored fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.textViewTitle = null;
    fragment.textViewTierLevel = null;
    fragment.recyclerView = null;

    // The base binding's fields are cleared after this class's own.
    super.unbind();
  }
}
