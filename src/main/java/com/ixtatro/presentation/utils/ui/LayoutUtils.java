/*
 * Binds placeholder panels for empty lists and lost connectivity. Each method sets a container's
 * visibility, then fills child TextViews found by fixed ids and hides any line whose text is
 * empty. The container must hold those ids, or findViewById returns null and the following setText
 * throws. Text comes from arguments, from a BaseState, or from localized string resources.
 */
package com.ixtatro.presentation.utils.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.BaseState;

import kz.MobyDev.IxtaTro.R;

public class LayoutUtils {

    /**
     * Title and description hide independently when null or empty. The retry/close label follows
     * only retry, whatever visible is, so it can be set visible inside a hidden container.
     */
    public static void setEmptyListState(View emptyListView, String title, String description, boolean visible, boolean retry) {
        emptyListView.setVisibility(visible ? View.VISIBLE : View.GONE);

        TextView emptyListTitle = emptyListView.findViewById(R.id.text_view_empty_list);
        TextView emptyListDescription = emptyListView.findViewById(R.id.text_view_empty_list_description);
        TextView emptyListTextViewRetryClose = emptyListView.findViewById(R.id.text_view_retry_close);

        emptyListTitle.setText(title);
        emptyListTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        emptyListDescription.setText(description);
        emptyListDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);

        emptyListTextViewRetryClose.setVisibility(retry ? View.VISIBLE : View.GONE);
    }

    /**
     * A success state hides the panel but still writes its title and message into the children, so
     * they are current if the panel is shown later.
     */
    public static void bindNoSignalState(View noSignalView, BaseState state) {
        // The container is hidden when isSuccess() is true and shown otherwise; the text lines
        // follow their own strings.
        noSignalView.setVisibility(state.isSuccess() ? View.GONE : View.VISIBLE);

        TextView noSignalTextViewTitle = noSignalView.findViewById(R.id.text_view_no_signal);
        noSignalTextViewTitle.setText(state.getTitle());
        noSignalTextViewTitle.setVisibility(TextUtils.isEmpty(state.getTitle()) ? View.GONE : View.VISIBLE);

        TextView noSignalTextViewDescription = noSignalView.findViewById(R.id.text_view_no_signal_description);
        noSignalTextViewDescription.setText(state.getMessage());
        noSignalTextViewDescription.setVisibility(TextUtils.isEmpty(state.getMessage()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Unlike bindNoSignalState, both lines always get the fixed localized no-signal strings and
     * are forced visible. Only the container follows hidden.
     */
    public static void updateNoSignalView(View noSignalView, boolean hidden) {
        noSignalView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        TextView textView = noSignalView.findViewById(R.id.text_view_no_signal);
        textView.setText(LocalizedStringUtils.getString(R.string.no_signal));
        textView.setVisibility(View.VISIBLE);
        TextView textViewDescription = noSignalView.findViewById(R.id.text_view_no_signal_description);
        textViewDescription.setText(LocalizedStringUtils.getString(R.string.no_signal_description));
        textViewDescription.setVisibility(View.VISIBLE);
    }

    /**
     * Does the same as updateNoSignalView(noSignalView, false).
     */
    public static void showNoSignal(View noSignalView) {
        noSignalView.setVisibility(View.VISIBLE);
        TextView textView = noSignalView.findViewById(R.id.text_view_no_signal);
        textView.setText(LocalizedStringUtils.getString(R.string.no_signal));
        textView.setVisibility(View.VISIBLE);
        TextView textViewDescription = noSignalView.findViewById(R.id.text_view_no_signal_description);
        textViewDescription.setText(LocalizedStringUtils.getString(R.string.no_signal_description));
        textViewDescription.setVisibility(View.VISIBLE);
    }
}
