/*
 * Shows a centred dialog that can't be dismissed, with a title, a description and a continue
 * button, built from the dialog_kc_tv_stream layout. A click on continue goes to the presenter.
 * Its closeView calls close through the view state, which then dismisses the dialog. The texts are
 * set in onUserLanguageChanged rather than in initView, so they follow the user's chosen language.
 */
package com.ixtatro.presentation.services.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.mvp.BaseMvpDialogFragment;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class KcTvStreamDialogFragment extends BaseMvpDialogFragment<KcTvStreamDialogArguments> implements KcTvStreamDialogView {

    @InjectPresenter
    KcTvStreamDialogPresenter presenter;

    @BindView(R.id.text_view_kc_tv_title)
    TextView textViewTvTitle;

    @BindView(R.id.text_view_kc_tv_description)
    TextView textViewTvDescription;

    @BindView(R.id.button_continue)
    Button buttonContinue;

    @OnClick
    void onContinueClick() {
        presenter.closeView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_kc_tv_stream;
    }

    @Override
    protected Dialog createDialogView(View rootView, Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.BaseDialogTheme);
        if (rootView != null) {
            dialog.setContentView(rootView);
        }
        // Without these two calls, back or a tap outside would close the dialog; as written, only
        // the presenter's close path dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            // Full width and content height, on a transparent background so only the inflated
            // layout is visible.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.CENTER);
        }

        return dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onUserLanguageChanged() {
        textViewTvTitle.setText(LocalizedStringUtils.getString(R.string.kc_tv_title));
        textViewTvDescription.setText(LocalizedStringUtils.getString(R.string.kc_tv_description));
        buttonContinue.setText(LocalizedStringUtils.getString(R.string.continue_title));
    }

    @Override
    public void close() {
        // Allowing state loss avoids an IllegalStateException when close arrives after the
        // fragment's state has been saved.
        dismissAllowingStateLoss();
    }
}
