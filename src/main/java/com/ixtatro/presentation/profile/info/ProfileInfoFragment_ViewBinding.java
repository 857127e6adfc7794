/*
 * Connects ProfileInfoFragment's annotated view fields to views in an inflated layout and clears
 * them again. The constructor runs the base binding first, then looks up each id in source and
 * assigns it to the matching field. unbind nulls those fields and then lets the base class clear
 * its own, and a binding can be unbound only once.
 */
package com.ixtatro.presentation.profile.info;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.NomadClubActionListView;

import kz.MobyDev.IxtaTro.R;

public class ProfileInfoFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
    private ProfileInfoFragment target;

    public ProfileInfoFragment_ViewBinding(ProfileInfoFragment target, View source) {
        super(target, source);

        // Kept so unbind can null the same fields later.
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is not in source, naming the
        // field in the message; the AsType variant also fails if the view is not of the given
        // class.
        target.content = Utils.findRequiredView(source, R.id.profile_info_content, "field 'content'");
        target.textViewUserGreeting = Utils.findRequiredViewAsType(source, R.id.text_view_user_greeting, "field 'textViewUserGreeting'", TextView.class);
        target.textViewCardNumber = Utils.findRequiredViewAsType(source, R.id.text_view_card_number, "field 'textViewCardNumber'", TextView.class);
        target.textViewTotalPointsTitle = Utils.findRequiredViewAsType(source, R.id.text_view_total_points_title, "field 'textViewTotalPointsTitle'", TextView.class);
        target.textViewTotalPoints = Utils.findRequiredViewAsType(source, R.id.text_view_total_points, "field 'textViewTotalPoints'", TextView.class);
        target.textViewSegmentsTitle = Utils.findRequiredViewAsType(source, R.id.text_view_segments_title, "field 'textViewSegmentsTitle'", TextView.class);
        target.textViewSegments = Utils.findRequiredViewAsType(source, R.id.text_view_segments, "field 'textViewSegments'", TextView.class);
        target.viewActionList = Utils.findRequiredViewAsType(source, R.id.view_action_list, "field 'viewActionList'", NomadClubActionListView.class);
    }

    @Override
    public void unbind() {
        ProfileInfoFragment target = this.target;
        // A second unbind throws here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.textViewUserGreeting = null;
        target.textViewCardNumber = null;
        target.textViewTotalPointsTitle = null;
        target.textViewTotalPoints = null;
        target.textViewSegmentsTitle = null;
        target.textViewSegments = null;
        target.viewActionList = null;

        super.unbind();
    }
}
