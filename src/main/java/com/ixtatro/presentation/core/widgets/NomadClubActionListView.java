/*
 * List of action items, each an icon and a title, that widens every item to the widest one and
 * adjusts the outer margins by the space each item has beyond its icon. The content starts hidden.
 * A global layout listener added in onFinishInflate drives a small state machine: the first layout
 * pass measures and resizes the items, and the next pass, caused by those resize requests, makes
 * the content visible; later passes do nothing. setActionList must run before the first layout for
 * its items to be measured, and detachLayoutListener removes the listener.
 */
package com.ixtatro.presentation.core.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatro.presentation.core.adapters.enumitem.EnumItemClickListener;
import com.ixtatro.presentation.core.models.MenuItem;
import com.ixtatro.presentation.profile.info.adapters.NomadClubActionItemType;

import java.util.ArrayList;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

public class NomadClubActionListView extends FrameLayout {

    /**
     * Pixel sizes filled from dimension resources by the binding step.
     */
    @BindDimen(R.dimen.nomad_club_actions_side_margin) int sideMargin;
    @BindDimen(R.dimen.nomad_club_action_button_size) int buttonSize;
    @BindDimen(R.dimen.nomad_club_action_button_min_distance_between) int minDistance;
    @BindDimen(R.dimen.base_margin_half) int additionalMargin;

    @BindView(R.id.actions_container) LinearLayout actionsContainer;

    /**
     * Items in the order they were added; resizeActions uses it to find the widest item and the
     * first and last ones.
     */
    private final List<View> actionViews = new ArrayList<>();
    private EnumItemClickListener<NomadClubActionItemType> itemClickListener;

    private View contentView;
    /**
     * Changed only by advanceLayoutState and never reset, so resizing happens once per view.
     */
    private State layoutState = State.FIRST_LAYOUT;

    /**
     * Kept in a field so the same listener instance can be removed in detachLayoutListener.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::advanceLayoutState;

    public NomadClubActionListView(Context context) {
        super(context);
        inflateActions();
        // onFinishInflate is not called for views built in code.
        onFinishInflate();
    }

    public NomadClubActionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateActions();
    }

    public NomadClubActionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateActions();
    }

    @TargetApi(21)
    public NomadClubActionListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateActions();
    }

    private void resizeActions() {
        int maxActionWidth = 0;
        for (View actionView : actionViews) {
            maxActionWidth = Math.max(actionView.getWidth(), maxActionWidth);
        }
        // Every item gets at least this width, and additionalMargin is added on top below.
        int minActionWidth = buttonSize + minDistance - additionalMargin;
        if (maxActionWidth < minActionWidth) {
            maxActionWidth = minActionWidth;
        }
        int itemWidth = maxActionWidth + additionalMargin;
        int realSideMargin = sideMargin;
        // Half of each item's extra width beyond the icon already acts as padding on each side, so
        // it is taken off the outer margin, which never goes below zero. Example: sideMargin 16,
        // buttonSize 48 and itemWidth 72 give 12 and a margin of 4; itemWidth 100 gives 26, which
        // is above 16, so the margin is 0.
        int spaceOccupiedByIcon = (itemWidth - buttonSize) / 2;
        if (spaceOccupiedByIcon > realSideMargin) {
            realSideMargin = 0;
        } else if (spaceOccupiedByIcon > 0) {
            realSideMargin -= spaceOccupiedByIcon;
        }
        for (int i = 0; i < actionViews.size(); i++) {
            View actionView = actionViews.get(i);
            actionView.getWidth();
            // Only the first item gets the start margin and only the last gets the end margin; a
            // single item gets both. The casts hold because the items sit in the LinearLayout
            // actionsContainer. Setting both the relative and the absolute fields makes the margin
            // apply whichever pair the layout reads.
            if (i == 0) {
                ((LinearLayout.LayoutParams) actionView.getLayoutParams()).setMarginStart(realSideMargin);
                ((LinearLayout.LayoutParams) actionView.getLayoutParams()).leftMargin = realSideMargin;
            }
            if (i == actionViews.size() - 1) {
                ((LinearLayout.LayoutParams) actionView.getLayoutParams()).setMarginEnd(realSideMargin);
                ((LinearLayout.LayoutParams) actionView.getLayoutParams()).rightMargin = realSideMargin;
            }
            actionView.getLayoutParams().width = itemWidth;
            // These requests cause another layout pass, which the state machine treats as its
            // second step.
            actionView.requestLayout();
        }
    }

    // First layout measures the actions and resizes them; the following layout shows the list
    private void advanceLayoutState() {
        switch (layoutState) {
            case FIRST_LAYOUT:
                // The state moves on before resizeActions, so the layout pass that the resize
                // requests does not resize again.
                layoutState = State.CHILDREN_SIZE_CHANGE;
                resizeActions();
                break;
            case CHILDREN_SIZE_CHANGE:
                layoutState = State.READY_ACTION_LIST;
                // Keeping the content invisible until now hides the items at their unadjusted
                // widths.
                contentView.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    private void inflateActions() {
        // With attachToRoot true, inflate returns this view itself rather than the inflated child,
        // so INVISIBLE hides the whole widget until the second layout pass.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_nomad_club_scrollable_actions, this, true);
        contentView.setVisibility(INVISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
        // The listener is added only after binding, because the first pass uses the bound
        // dimension values.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setActionList(List<MenuItem<NomadClubActionItemType>> actionList) {
        // A click reports the enum constant at the item's position, so entry i maps to the i-th
        // declared NomadClubActionItemType. The list must not be longer than the enum, or a click
        // throws ArrayIndexOutOfBoundsException.
        NomadClubActionItemType[] values = NomadClubActionItemType.values();
        for (int i = 0; i < actionList.size(); i++) {
            // With attachToRoot false, the layout params come from actionsContainer, so they are
            // LinearLayout.LayoutParams as resizeActions expects; addView below attaches the item.
            View actionLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_nomad_club_action, actionsContainer, false);
            // A copy of i is needed because a lambda can capture only effectively final variables.
            int finalI = i;
            actionLayout.setOnClickListener(v -> {
                // With no listener set, clicks are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(values[finalI]);
                }
            });
            ((ImageView)actionLayout.findViewById(R.id.image_view_action)).setImageDrawable(
                    ResourcesCompat.getDrawable(getResources(), actionList.get(i).getDrawableId(), null));
            ((TextView)actionLayout.findViewById(R.id.text_view_action_name)).setText(actionList.get(i).getTitle());
            actionsContainer.addView(actionLayout);
            actionViews.add(actionLayout);
        }
    }

    public void setListener(EnumItemClickListener<NomadClubActionItemType> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Nothing else removes the listener registered in onFinishInflate, so callers must invoke this
     * when done.
     */
    public void detachLayoutListener() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    private enum State {
            FIRST_LAYOUT,
            CHILDREN_SIZE_CHANGE,
            READY_ACTION_LIST
        }
}
