/*
 * Shows a centred alert dialog from AlertDialogArguments and reports button clicks and
 * cancellation to a Listener, keyed by the fragment's tag. The listener is resolved in onAttach
 * and cleared in onDetach. initView fills the bound views once, and setDialogArguments replaces
 * the arguments and fills the views again. createDialogView applies the back-press and cancel
 * flags to the Dialog and sizes its window.
 */
package com.ixtatro.presentation.core.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.presentation.core.mvp.BaseMvpDialogFragment;

import kz.MobyDev.IxtaTro.R;

public class AlertDialogFragment extends BaseMvpDialogFragment<AlertDialogArguments> {


    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    @BindView(R.id.text_view_subtitle)
    TextView textViewSubtitle;


    @BindView(R.id.delimiter_horizontal)
    View horizontalDelimiter;

    @BindView(R.id.delimiter_vertical)
    View verticalDelimiter;

    @BindView(R.id.button_positive)
    Button buttonPositive;
    @BindView(R.id.button_negative)
    Button buttonNegative;


    private Listener listener;

    /**
     * Each text view and button is hidden when its text is null or empty, and the delimiters
     * follow how many buttons stay visible.
     */
    private void updateViews() {
        textViewTitle.setText(dialogArguments.getTitle());
        textViewSubtitle.setText(dialogArguments.getMessage());


        textViewTitle.setVisibility(TextUtils.isEmpty(dialogArguments.getTitle()) ? View.GONE : View.VISIBLE);
        textViewSubtitle.setVisibility(TextUtils.isEmpty(dialogArguments.getMessage()) ? View.GONE : View.VISIBLE);

        textViewTitle.setGravity(dialogArguments.isGravityLeft() ? Gravity.START : Gravity.CENTER);
        textViewSubtitle.setGravity(dialogArguments.isGravityLeft() ? Gravity.START : Gravity.CENTER);

        buttonPositive.setText(dialogArguments.getPositiveButtonText());
        buttonNegative.setText(dialogArguments.getNegativeButtonText());

        boolean positiveButtonVisible = !TextUtils.isEmpty(dialogArguments.getPositiveButtonText());
        boolean negativeButtonVisible = !TextUtils.isEmpty(dialogArguments.getNegativeButtonText());

        // Example: positive "OK" with an empty negative text gives totalButtons 1, so the
        // horizontal delimiter shows and the vertical one is hidden. Both texts set shows both
        // delimiters, and neither text hides both.
        int totalButtons = 0;

        if (positiveButtonVisible) {
            totalButtons += 1;
        }
        if (negativeButtonVisible) {
            totalButtons += 1;
        }

        buttonPositive.setVisibility(positiveButtonVisible ? View.VISIBLE : View.GONE);
        buttonNegative.setVisibility(negativeButtonVisible ? View.VISIBLE : View.GONE);

        horizontalDelimiter.setVisibility(totalButtons > 0 ? View.VISIBLE : View.GONE);
        verticalDelimiter.setVisibility(totalButtons > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence over the host context. If neither implements
        // Listener, listener stays null and every callback below is skipped.
        if (getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        } else if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // A listener and a tag are both required, since the tag is what tells the listener which
        // dialog is reporting. A dialog shown without a tag reports nothing.
        if (listener != null && getTag() != null) {
            listener.onDialogCancelled(getTag());
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the null listener makes click and cancel callbacks no-ops.
        listener = null;
    }


    @OnClick(R.id.button_negative)
    void onNegativeClick() {
        if (listener != null && getTag() != null) {
            // The click does not dismiss the dialog itself; the listener receives the Dialog so it
            // can decide.
            listener.onNegativeButtonClicked(getTag(), getDialog());
        }
    }

    @OnClick(R.id.button_positive)
    void onPositiveClick() {
        if (listener != null && getTag() != null) {
            listener.onPositiveButtonClicked(getTag(), getDialog());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        updateViews();
    }

    /**
     * updateViews writes into the bound views, so this may only be called once the view has been
     * bound.
     */
    public void setDialogArguments(AlertDialogArguments dialogArguments) {
        super.updateArguments(dialogArguments);
        updateViews();
    }


    @Override
    protected Dialog createDialogView(View rootView, Bundle savedInstanceState) {
        Dialog dialog;

        // When back presses are not allowed, the anonymous subclass swallows onBackPressed
        // entirely, whatever the cancelable flag says.
        if (dialogArguments.isBackPressable()) {
            dialog = new Dialog(getContext(), R.style.BaseDialogTheme);
        } else {
            // Back presses are ignored for this dialog
            dialog = new Dialog(getContext(), R.style.BaseDialogTheme) {
                @Override
                public void onBackPressed() {
                }
            };
        }

        // A null rootView leaves the dialog without content.
        if (rootView != null) {
            dialog.setContentView(rootView);
        }

        // With cancelable false, neither the platform's back handling nor a tap outside cancels
        // the dialog, so onCancel is not reached that way.
        dialog.setCancelable(dialogArguments.isCancelable());
        dialog.setCanceledOnTouchOutside(dialogArguments.isCancelable());


        Window window = dialog.getWindow();
        if (window != null) {
            // The window spans the full width and wraps its height, and the transparent background
            // lets the layout draw its own shape in the centre.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alert;
    }


    /**
     * Implemented by the parent fragment or the host context. Each method receives the fragment's
     * tag so that one listener can serve several dialogs.
     */
    public interface Listener {

        void onPositiveButtonClicked(String tag, Dialog dialog);

        void onNegativeButtonClicked(String tag, Dialog dialog);


        void onDialogCancelled(String tag);


    }
}
