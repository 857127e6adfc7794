/*
 * A vertical, centred bottom-bar button made of an icon and a label. The icon is picked from four
 * drawables by the selected and highlighted flags, and the label colour follows only the selected
 * flag. The constructors read the styled attributes and inflate the child layout. A view built in
 * code then binds its views and applies its look at once; a view inflated from XML does so in
 * onFinishInflate. setSelected and setHighlighted both end in refreshAppearance, which needs the
 * bound views.
 */
package com.ixtatro.presentation.main.content.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import kz.MobyDev.IxtaTro.R;

public class BottomButton extends LinearLayout {

    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.text_view)
    TextView textView;

    @BindColor(R.color.primary)
    int selectedTextColor;

    @BindColor(R.color.bottom_button_unselected_text)
    int unselectedTextColor;

    @Nullable
    private Drawable defaultIcon;

    @Nullable
    private Drawable selectedIcon;

    @Nullable
    private Drawable selectedHighlightedIcon;

    @Nullable
    private Drawable highlightedIcon;

    /**
     * Starts false, so until setHighlighted(true) is called only the default and selected icons
     * are shown.
     */
    private boolean highlighted;

    /**
     * Read from the attributes and applied only in onFinishInflate, so it stays null for a button
     * built in code.
     */
    private String title;

    public BottomButton(Context context) {
        super(context);
        readAttributes(null);
        // onFinishInflate is not called for views built in code, so bind here instead.
        ButterKnife.bind(this);
        refreshAppearance();
    }

    /**
     * The XML path defers binding and the first refresh to onFinishInflate.
     */
    public BottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public BottomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        refreshAppearance();
        textView.setText(title);
    }

    public void setTitle(String title){
        textView.setText(title);
    }

    /**
     * Needs the views bound first, since refreshAppearance dereferences imageView and textView.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        refreshAppearance();
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so that isSelected() inside refreshAppearance already returns the new
        // value.
        super.setSelected(selected);
        refreshAppearance();
    }

    private void refreshAppearance() {
        boolean selected = isSelected();
        // Example: selected with highlighted false gives selectedIcon; not selected with
        // highlighted true gives highlightedIcon, which is defaultIcon when the highlighted
        // attribute was absent.
        imageView.setImageDrawable(selected ?
                (highlighted ? selectedHighlightedIcon : selectedIcon) : (highlighted ? highlightedIcon : defaultIcon));
        textView.setTextColor(
                selected ? selectedTextColor : unselectedTextColor);
    }

    private void readAttributes(@Nullable AttributeSet attrs) {
        // With null attrs (the code-built path), all four icons and the title stay null, so the
        // image view gets no drawable.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.ixtatro.R.styleable.BottomButton, 0, 0);

            try {
                defaultIcon = a.getDrawable(0);
                selectedIcon = a.getDrawable(2);

                // highlighted variants fall back to the plain icons when not set
                selectedHighlightedIcon = a.getDrawable(3);
                if (selectedHighlightedIcon == null) {
                    selectedHighlightedIcon = selectedIcon;
                }

                highlightedIcon = a.getDrawable(1);
                if (highlightedIcon == null) {
                    highlightedIcon = defaultIcon;
                }

                title = a.getString(4);

            } finally {
                // Recycled in finally, so the TypedArray is released even when reading a drawable
                // throws.
                a.recycle();
            }
        }
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflating with attachToRoot true puts image_view and text_view inside this layout;
        // binding must come after this or the required views are not found.
        LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_button, this, true);
    }
}
