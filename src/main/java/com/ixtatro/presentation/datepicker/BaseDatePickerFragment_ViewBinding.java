package com.ixtatro.presentation.datepicker;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class BaseDatePickerFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
  /**
   * A null value means the bindings were already cleared.
   */
  private BaseDatePickerFragment target9;

  /**
   * Kept so unbind can remove the click listener after the button field is cleared.
   */
  private View buttonContinueView;

  /**
   * Binds the fragment's recycler view and continue button, wires the button click to
   * onContinueClick, and undoes all of it on unbind before the parent binding.
   */
  public BaseDatePickerFragment_ViewBinding(final BaseDatePickerFragment target,
      View source) {
    // The parent binding runs first and binds the inherited fields.
    super(target, source);

    this.target9 = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onContinueClick'");
    // castView throws if the view found is not a Button.
    target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
    buttonContinueView = view;
    // DebouncingOnClickListener drops repeated clicks that come in before it re-enables, so a
    // quick double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseDatePickerFragment target = this.target9;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes a repeat unbind throw above.
    this.target9 = null;

    target.recyclerView = null;
    target.buttonContinue = null;

    // Removing the listener drops its reference to the fragment.
    buttonContinueView.setOnClickListener(null);
    buttonContinueView = null;

    // The parent binding is cleared last, after this level's fields.
    super.unbind();
  }
}
