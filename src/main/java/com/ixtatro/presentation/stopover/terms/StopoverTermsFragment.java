/*
 * Shows the stopover terms page on the shared web view screen, with a bottom bar, an agree
 * checkbox and a book-and-pay button. Moxy injects the presenter, and the fragment returns it to
 * the base class for both the generic and the web view roles. Ticking the checkbox enables the
 * button. Pressing the button reads the payment link and data from the fragment arguments and asks
 * the presenter to open them on the web view screen.
 */
package com.ixtatro.presentation.stopover.terms;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.web.core.BaseWebViewFragment;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class StopoverTermsFragment extends BaseWebViewFragment<StopoverTermsView> implements StopoverTermsView
{

	@InjectPresenter
	StopoverTermsPresenter presenter;

	@BindView(R.id.bottom_view)
	View bottomView;
	@BindView(R.id.text_view_no_signal)
	TextView textViewNoSignal;
	@BindView(R.id.text_view_no_signal_description)
	TextView textViewNoSignalDescription;
	@BindView(R.id.text_view_retry)
	TextView textViewRetry;
	@BindView(R.id.checkbox)
	CheckBox checkBox;
	@BindView(R.id.button_book_and_pay)
	Button buttonBookAndPay;

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_stopover_terms;
	}

	@Override
	public void onUserLanguageChanged()
	{
		super.onUserLanguageChanged();
		// Re-reads every visible label through LocalizedStringUtils so the texts follow the
		// current app language.
		setToolbarTitle(LocalizedStringUtils.getString(R.string.terms_and_conditions));
		textViewNoSignal.setText(LocalizedStringUtils.getString(R.string.no_signal));
		textViewNoSignalDescription.setText(LocalizedStringUtils.getString(R.string.no_signal_description));
		textViewRetry.setText(LocalizedStringUtils.getString(R.string.retry));
		checkBox.setText(LocalizedStringUtils.getString(R.string.stopover_terms_agree));
		buttonBookAndPay.setText(LocalizedStringUtils.getString(R.string.book_and_pay));
	}

	@Override
	public StopoverTermsPresenter getPresenter() {
		return presenter;
	}

	@Override
	protected StopoverTermsPresenter getWebViewPresenter() {
		return presenter;
	}

	@Override
	public void showProgress() {
		super.showProgress();
		// The bottom bar stays hidden from showProgress until onLoadFinished shows it again.
		bottomView.setVisibility(View.GONE);
	}

	@Override
	public void onLoadFinished() {
		super.onLoadFinished();
		bottomView.setVisibility(View.VISIBLE);
	}

	@OnCheckedChanged
	void onCheckBoxClick(CompoundButton button, boolean checked) {
		// The button's enabled state follows the checkbox, so unticking it disables booking again.
		buttonBookAndPay.setEnabled(checked);
	}

	@OnClick
	void onBookAndPayClick() {
		String paymentLink = null;
		// With no arguments, both values stay null and are still passed on to the presenter.
		if (getArguments() != null) {
			paymentLink = getArguments().getString(ExtraConstants.PAYMENT_LINK);
		}
		String paymentData = null;
		if (getArguments() != null) {
			paymentData = getArguments().getString(ExtraConstants.PAYMENT_DATA);
		}
		String title = LocalizedStringUtils.getString(R.string.book_and_pay);
		// The localized button label also serves as the title of the next screen.
		presenter.bookAndPay(title, paymentLink, paymentData);
	}

}
