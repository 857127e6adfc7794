/*
 * Restyles stock widgets: the search view's icons and text field, toasts, the soft keyboard and a
 * TextView's visibility. A missing view is logged through slf4j and skipped instead of throwing.
 */
package com.ixtatro.presentation.utils.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ixtatro.app.LocalizedStringUtils;

import kz.MobyDev.IxtaTro.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WidgetUtils {

    private static final Logger logger = LoggerFactory.getLogger(WidgetUtils.class);

    /**
     * The button, close icon and text field are looked up by the appcompat SearchView ids and each
     * is restyled only if found. A missing one is logged and the others are still styled. A null
     * search logs and returns at once.
     */
    public static void styleSearchView(SearchView search, int maxLength) {
        if (search == null) {
            logger.error("search view is null");
            return;
        }

        Context context = search.getContext();

        ImageView searchButton = search.findViewById(R.id.search_button);
        if (searchButton == null) {
            logger.error("search button is null");
        } else {
            searchButton.setImageResource(R.drawable.ic_search);
        }

        ImageView searchCloseBtn = search.findViewById(R.id.search_close_btn);
        if (searchCloseBtn == null) {
            logger.error("search close button is null");
        } else {
            searchCloseBtn.setImageResource(R.drawable.ic_close);
        }

        TextView searchText = search.findViewById(R.id.search_src_text);
        if (searchText == null) {
            logger.error("search text is null");
        } else {
            searchText.setCompoundDrawablePadding(0);
            searchText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            searchText.setHint(LocalizedStringUtils.getString(R.string.search));
            // The hint colour is set after the text appearance, so it overrides any hint colour
            // the style carries.
            searchText.setTextAppearance(context, R.style.SearchText);
            searchText.setHintTextColor(ContextCompat.getColor(context, R.color.hint_text));
            // Replaces any filters already on the field. Input longer than maxLength characters is
            // cut off at maxLength.
            searchText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        styleToast(context, toast);
        toast.show();
    }

    /**
     * The toast's root view gets the custom background. Only direct TextView children get the
     * regular font and centred text; deeper descendants are not visited.
     */
    private static void styleToast(Context context, Toast toast) {
        View view = toast.getView();

        view.setBackgroundResource(R.drawable.toast_bg);
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if (child instanceof TextView) {
                    TextView v = (TextView) child;
                    v.setTypeface(ResourcesCompat.getFont(context, R.font.font_regular));
                    v.setGravity(Gravity.CENTER);
                }
            }
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            logger.warn("view is null");
            return;
        }

        // A view not attached to a window has no token for hideSoftInputFromWindow to target, so
        // the method logs and returns.
        if (view.getWindowToken() == null) {
            logger.warn("window token is null");
            return;
        }

        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flags 0 requests no extra hide conditions.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the view when its text is null or empty and shows it otherwise.
     */
    public static void updateVisibilityForText(TextView view) {
        view.setVisibility(TextUtils.isEmpty(view.getText()) ? View.GONE : View.VISIBLE);
    }
}
