/*
 * Finds the dialog's recycler view by id in the inflated view and assigns it to the fragment.
 * unbind nulls that field and the stored fragment reference, and a second unbind call throws
 * because the reference is already gone.
 */
package com.ixtatro.presentation.profile.container.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class NomadClubSettingsDialogFragment_ViewBinding implements Unbinder {
  private NomadClubSettingsDialogFragment target;

  public NomadClubSettingsDialogFragment_ViewBinding(NomadClubSettingsDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NomadClubSettingsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
