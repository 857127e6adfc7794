/*
 * Connects the action container of a NomadClubActionListView and loads its four dimension values
 * in pixels from resources. unbind clears only the container and leaves the dimension ints in
 * place; it may be called only once.
 */
package com.ixtatro.presentation.core.widgets;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class NomadClubActionListView_ViewBinding implements Unbinder {
  private NomadClubActionListView target;

  public NomadClubActionListView_ViewBinding(NomadClubActionListView target, View source) {
    this.target = target;

    target.actionsContainer = Utils.findRequiredViewAsType(source, R.id.actions_container, "field 'actionsContainer'", LinearLayout.class);

    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds to a whole pixel count, so the arithmetic in resizeActions
    // works in integer pixels.
    target.sideMargin = res.getDimensionPixelSize(R.dimen.nomad_club_actions_side_margin);
    target.buttonSize = res.getDimensionPixelSize(R.dimen.nomad_club_action_button_size);
    target.minDistance = res.getDimensionPixelSize(R.dimen.nomad_club_action_button_min_distance_between);
    target.additionalMargin = res.getDimensionPixelSize(R.dimen.base_margin_half);
  }

  @Override
  public void unbind() {
    NomadClubActionListView target = this.target;
    // A second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionsContainer = null;
  }
}
