/*
 * Vertical layout stacking a header label, an ExtendedEditText and an error label, configured from
 * XML attributes for header, hint and centering. The constructors read the attributes and inflate
 * the layout returned by getLayoutResourceId, so a subclass can swap the layout as long as it
 * keeps the three ids. onFinishInflate then binds the views and applies the stored header, hint
 * and gravity. Most public methods forward to the inner edit text. showError switches both the
 * error label and the field background.
 */
package com.ixtatro.presentation.core.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;
import com.ixtatro.utils.ObjectUtils;

import io.reactivex.Observable;

import kz.MobyDev.IxtaTro.R;

public class ExtendedEditTextWrapper extends LinearLayout {

    @BindView(R.id.text_view_input_header)
    TextView textViewHeader;

    @BindView(R.id.edit_text_input)
    ExtendedEditText editText;

    @BindView(R.id.text_view_input_error)
    TextView textViewError;

    /**
     * Kept in fields because the attributes are read before the views exist and are applied later
     * in onFinishInflate.
     */
    private String headerText;
    private String hintText;
    private boolean centeredText;

    public ExtendedEditTextWrapper(Context context) {
        super(context);
        // The code-only path binds the views directly instead of going through onFinishInflate.
        readAttributes(null);
        ButterKnife.bind(this);
    }

    public ExtendedEditTextWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public ExtendedEditTextWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            // Indexes 1, 2 and 0 are positions in this styleable array and must match its
            // attribute order.
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attributeSet, com.ixtatro.R.styleable.ExtendedEditTextWrapper, 0, 0);
            try {
                headerText = styledAttributes.getString(1);
                hintText = styledAttributes.getString(2);
                centeredText = styledAttributes.getBoolean(0, false);
            } finally {
                styledAttributes.recycle();
            }
        }

        // getLayoutResourceId is overridable and runs inside the constructor, before a subclass's
        // own fields are set, so an override should return a constant.
        inflate(getContext(), getLayoutResourceId(), this);
        setOrientation(VERTICAL);
    }

    /**
     * Subclasses override this to supply another layout that contains the same view ids and types.
     */
    protected int getLayoutResourceId() {
        return R.layout.view_extended_edit_text_wrapper;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
        // A null header or hint, from a missing attribute, leaves the header text empty and the
        // hint cleared.
        textViewHeader.setText(headerText);
        editText.setHint(hintText);

        if (centeredText) {
            textViewHeader.setGravity(Gravity.CENTER);
            editText.setGravity(Gravity.CENTER);
            textViewError.setGravity(Gravity.CENTER);
        }
    }

    public String getText() {
        return ObjectUtils.editableToTrimmedString(editText.getText());
    }

    public Observable<String> observeTextChanges() {
        return editText.observeTextChanges();
    }

    /**
     * Storing the value as well keeps the field in step with what is shown.
     */
    public void setHeader(String headerText) {
        this.headerText = headerText;
        textViewHeader.setText(headerText);
    }

    public void setHint(String hintText) {
        this.hintText = hintText;
        editText.setHint(hintText);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setInputType(InputFilterHelper inputFilterHelper) {
        inputFilterHelper.applyTo(editText);
    }

    public void setOnBackPressedListener(ExtendedEditText.OnBackPressedListener listener) {
        editText.setOnBackPressedListener(listener);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void setOnTextChangedListener(ExtendedEditText.OnTextChangedListener listener) {
        editText.setOnTextChangedListener(listener);
    }

    /**
     * A null or empty message hides the label with INVISIBLE, which keeps its space so the layout
     * does not jump, and restores the normal background. Any other message shows the label and
     * switches to the error background. Example: showError("") after showError("Required") clears
     * the error state.
     */
    public void showError(String errorMessage) {
        textViewError.setText(errorMessage);
        textViewError.setVisibility(TextUtils.isEmpty(errorMessage) ? INVISIBLE : VISIBLE);
        editText.setBackgroundResource(TextUtils.isEmpty(errorMessage) ? R.drawable.bg_edit_text : R.drawable.bg_edit_text_error);
    }
}
