/*
 * Connects the password-change layout to the fragment fields with ButterKnife. The constructor
 * looks up each required view, stores it in the fragment and attaches a debounced click handler to
 * the change button. unbind reverses this by clearing the fields and the listener, then handing
 * off to the base binding.
 */
package com.ixtatro.presentation.profile.password.change;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;

import kz.MobyDev.IxtaTro.R;

public class PasswordChangeFragment_ViewBinding extends ChildFragment_ViewBinding {
    /**
     * Non-null while bound; unbind uses null here to detect a second call.
     */
    private PasswordChangeFragment target32;

    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View changeButtonView;

    public PasswordChangeFragment_ViewBinding(PasswordChangeFragment target32, View source) {
        // The base binding runs first and binds the views it handles before this class adds the
        // password-change fields.
        super(target32, source);

        this.target32 = target32;

        // findRequired* calls throw if the layout lacks the id or the view has the wrong type, so
        // a layout change that renames a field fails at bind time.
        target32.editTextOldPassword = Utils.findRequiredViewAsType(source,
                R.id.edit_text_old_password, "field 'editTextOldPassword'", ExtendedEditTextWrapper.class);
        target32.editTextNewPassword = Utils.findRequiredViewAsType(source,
                R.id.edit_text_new_password, "field 'editTextNewPassword'", ExtendedEditTextWrapper.class);
        target32.editTextNewPasswordAgain = Utils.findRequiredViewAsType(source,
                R.id.edit_text_new_password_again, "field 'editTextNewPasswordAgain'", ExtendedEditTextWrapper.class);
        target32.textViewPasswordRules = Utils.findRequiredViewAsType(source,
                R.id.text_view_password_rules, "field 'textViewPasswordRules'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.button_change, "field 'buttonChange' and method 'onChangeClick'");
        target32.buttonChange = Utils.castView(view, R.id.button_change, "field 'buttonChange'", Button.class);
        changeButtonView = view;
        // A debouncing listener drops rapid repeated taps, so a double tap does not send the
        // change request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target32.onChangeClick();
            }
        });
    }

    @Override
    public void unbind() {
        PasswordChangeFragment target = target32;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later unbind call hits the exception above.
        target32 = null;

        target.editTextOldPassword = null;
        target.editTextNewPassword = null;
        target.editTextNewPasswordAgain = null;
        target.textViewPasswordRules = null;
        target.buttonChange = null;

        changeButtonView.setOnClickListener(null);
        changeButtonView = null;

        // The base unbind is called last, after this class's own references are released.
        super.unbind();
    }
}
