/*
 * Connects MainContentFragment to its inflated layout, and unbind undoes all of it. The
 * constructor finds each view by id, casts it and stores it in the matching fragment field, and it
 * hangs a click listener on each of the five navigation buttons. The five button ids are looked up
 * twice: once for the single fields and listeners, and once to fill the buttons array in the same
 * order. unbind may run once per instance; a second call throws.
 */
package com.ixtatro.presentation.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;
import com.ixtatro.presentation.main.content.widgets.BottomButton;

import kz.MobyDev.IxtaTro.R;

public class MainContentFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses null to detect that the bindings are
     * already gone.
     */
    private MainContentFragment target;

    /**
     * Each nav view is kept only so that unbind can remove the listener set on it.
     */
    private View navHomeView;

    private View navCheckInView;

    private View navServicesView;

    private View navFlightStatusView;

    private View navProfileView;

    public MainContentFragment_ViewBinding(final MainContentFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string goes
        // into that exception's message.
        view = Utils.findRequiredView(source, R.id.nav_home, "field 'bottomButtonHome' and method 'onBottomButtonClick'");
        // castView throws if the found view is not a BottomButton, so a change of widget type in
        // the layout fails here rather than later.
        target.bottomButtonHome = Utils.castView(view, R.id.nav_home, "field 'bottomButtonHome'", BottomButton.class);
        navHomeView = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind clears the listener. All five listeners pass the clicked view, so
        // onBottomButtonClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBottomButtonClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_check_in, "field 'bottomButtonCheckIn' and method 'onBottomButtonClick'");
        target.bottomButtonCheckIn = Utils.castView(view, R.id.nav_check_in, "field 'bottomButtonCheckIn'", BottomButton.class);
        navCheckInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBottomButtonClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_services, "field 'bottomButtonServices' and method 'onBottomButtonClick'");
        target.bottomButtonServices = Utils.castView(view, R.id.nav_services, "field 'bottomButtonServices'", BottomButton.class);
        navServicesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBottomButtonClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_flight_status, "field 'bottomButtonFlightStatus' and method 'onBottomButtonClick'");
        target.bottomButtonFlightStatus = Utils.castView(view, R.id.nav_flight_status, "field 'bottomButtonFlightStatus'", BottomButton.class);
        navFlightStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBottomButtonClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_profile, "field 'bottomButtonProfile' and method 'onBottomButtonClick'");
        target.bottomButtonProfile = Utils.castView(view, R.id.nav_profile, "field 'bottomButtonProfile'", BottomButton.class);
        navProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBottomButtonClick(clicked);
            }
        });
        // These three are plain View fields, so no cast is needed.
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.delimiter = Utils.findRequiredView(source, R.id.delimiter, "field 'delimiter'");
        target.bottomNavigationView = Utils.findRequiredView(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'");
        // Argument order sets the array index, from nav_home at 0 through nav_profile at 4.
        // findRequiredViewAsType throws on a missing or mistyped view, so no null reaches
        // arrayFilteringNull and the array holds all five buttons.
        target.buttons = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.nav_home, "field 'buttons'", BottomButton.class),
                Utils.findRequiredViewAsType(source, R.id.nav_check_in, "field 'buttons'", BottomButton.class),
                Utils.findRequiredViewAsType(source, R.id.nav_services, "field 'buttons'", BottomButton.class),
                Utils.findRequiredViewAsType(source, R.id.nav_flight_status, "field 'buttons'", BottomButton.class),
                Utils.findRequiredViewAsType(source, R.id.nav_profile, "field 'buttons'", BottomButton.class)
        );
    }

    @Override
    public void unbind() {
        MainContentFragment target = this.target;
        // A second unbind fails at once instead of clearing an already cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomButtonHome = null;
        target.bottomButtonCheckIn = null;
        target.bottomButtonServices = null;
        target.bottomButtonFlightStatus = null;
        target.bottomButtonProfile = null;
        target.content = null;
        target.delimiter = null;
        target.bottomNavigationView = null;
        target.buttons = null;

        // Removing each listener drops the reference to the fragment that the anonymous listener
        // holds.
        navHomeView.setOnClickListener(null);
        navHomeView = null;
        navCheckInView.setOnClickListener(null);
        navCheckInView = null;
        navServicesView.setOnClickListener(null);
        navServicesView = null;
        navFlightStatusView.setOnClickListener(null);
        navFlightStatusView = null;
        navProfileView.setOnClickListener(null);
        navProfileView = null;

        // The base class unbinds last, after this class has cleared its own fields.
        super.unbind();
    }
}
