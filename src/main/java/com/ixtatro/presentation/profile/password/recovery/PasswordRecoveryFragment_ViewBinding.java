/*
 * Looks up the recovery fragment's views in the inflated layout, stores them in its fields, and
 * routes send-button clicks to onSendClick through a debouncing listener. unbind reverses this: it
 * clears the fields and the listener, then lets the parent binding clean up its own part.
 */
package com.ixtatro.presentation.profile.password.recovery;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;

import kz.MobyDev.IxtaTro.R;

public class PasswordRecoveryFragment_ViewBinding extends ChildFragment_ViewBinding
{
  private PasswordRecoveryFragment target;
  private View buttonSendView;
  
  public PasswordRecoveryFragment_ViewBinding(final PasswordRecoveryFragment target, View source)
  {
    super(target, source);
    
    this.target = target;
    
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field in that error message.
    View view = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.textView = ((TextView)view);
    view = Utils.findRequiredViewAsType(source, R.id.edit_text_membership_number, "field 'editTextMembershipNumber'", ExtendedEditTextWrapper.class);
    target.editTextMembershipNumber = ((ExtendedEditTextWrapper)view);
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onSendClick'");
    target.buttonSend = Utils.castView(view, R.id.button_send, "field 'buttonSend'", Button.class);
    buttonSendView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the current one is
    // handled, so a fast double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onSendClick();
      }
    });
  }
  
  @Override
  public void unbind()
  {
    PasswordRecoveryFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.content = null;
    target.textView = null;
    target.editTextMembershipNumber = null;
    target.buttonSend = null;
    
    // Removing the listener stops a later click from reaching a fragment whose fields are already
    // null.
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
    
    super.unbind();
  }
}
