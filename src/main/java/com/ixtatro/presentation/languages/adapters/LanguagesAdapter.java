/*
 * Shows a list of languages with a check mark on the row whose language code matches the current
 * selection. The adapter stores the selected code, copies it into each holder as the holder is
 * bound, and the holder compares it with its item's code to show or hide the mark. Changing the
 * selection refreshes only the rows whose mark can change.
 */
package com.ixtatro.presentation.languages.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.LanguageModel;

import kz.MobyDev.IxtaTro.R;

public class LanguagesAdapter
        extends BaseRecyclerViewAdapter<LanguageModel, LanguagesAdapter.ViewHolder> {

    /**
     * Null means no row is marked.
     */
    private String selectedLanguageCode;

    public LanguagesAdapter(Context context, ItemClickListener<LanguageModel> itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_with_selection, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        // Holders are reused across rows, so the code is set on every bind; otherwise a recycled
        // holder would compare against the selection it had for an earlier row.
        holder.setSelectedCode(selectedLanguageCode);
        super.onBindItemViewHolder(holder, position);
    }

    public void setSelectedLanguage(LanguageModel selectedLanguage) {
        String selectedLanguageCode = selectedLanguage == null
                ? null
                : selectedLanguage.getLanguageCode();
        // The same code, including both being null, leaves the list untouched.
        if (TextUtils.equals(selectedLanguageCode, this.selectedLanguageCode)) {
            return;
        }

        // remember
        String previousSelectedLanguageCode = this.selectedLanguageCode;
        this.selectedLanguageCode = selectedLanguageCode;

        // update language selection
        for (int index = 0; index < getItems().size(); index++) {
            LanguageModel language = getItems().get(index);
            String languageCode = language.getLanguageCode();
            if (TextUtils.equals(languageCode, previousSelectedLanguageCode) || TextUtils.equals(
                    languageCode,
                    this.selectedLanguageCode)) {
                notifyItemChanged(toAdapterPosition(index));
            }
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder<LanguageModel> {

        @BindView(R.id.text_view)
        TextView textView;
        @BindView(R.id.image_view_selected)
        ImageView imageViewSelected;

        private String selectedCode;

        ViewHolder(View view, InternalItemClickListener<LanguageModel> itemClickListener) {
            super(view, itemClickListener);
        }

        public void setSelectedCode(String selectedCode) {
            this.selectedCode = selectedCode;
        }

        @Override
        protected void onBind(Context context) {
            textView.setText(getItem().getName());
            // A null selectedCode makes equals return false, so nothing is marked; GONE also
            // removes the icon's space from the row layout.
            boolean selected = getItem().getLanguageCode().equals(selectedCode);
            imageViewSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
