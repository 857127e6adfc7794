/*
 * Connects the fragment to its inflated layout. The constructor looks up the pager, the two text
 * links and the dot container, stores them in the fragment's fields, and wires the links' clicks
 * to onLoginClick and onRegisterClick. unbind reverses this.
 */
package com.ixtatro.presentation.profile.intro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class ProfileIntroFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
  private ProfileIntroFragment target;

  private View viewLogin;

  private View viewRegister;

  public ProfileIntroFragment_ViewBinding(final ProfileIntroFragment target, View source) {
    super(target, source);

    this.target = target;

    View view1;
    // A required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view1 = Utils.findRequiredView(source, R.id.text_view_login, "field 'textViewLogin' and method 'onLoginClick'");
    target.textViewLogin = Utils.castView(view1, R.id.text_view_login, "field 'textViewLogin'", TextView.class);
    // The view is kept here so unbind can detach its listener after the fragment's field is
    // cleared.
    viewLogin = view1;
    // The debouncing listener suppresses rapid repeat taps before they reach the fragment.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view1 = Utils.findRequiredView(source, R.id.text_view_register, "field 'textViewRegister' and method 'onRegisterClick'");
    target.textViewRegister = Utils.castView(view1, R.id.text_view_register, "field 'textViewRegister'", TextView.class);
    viewRegister = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    target.dotsContainer = Utils.findRequiredViewAsType(source, R.id.dots_container, "field 'dotsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfileIntroFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.viewPager = null;
    target.textViewLogin = null;
    target.textViewRegister = null;
    target.dotsContainer = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;

    // The parent's bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
