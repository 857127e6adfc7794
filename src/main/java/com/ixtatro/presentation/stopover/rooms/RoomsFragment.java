/*
 * Shows a room-type picker with three icons, the type name, first- and extra-night prices and an
 * add button. Icon, add and back clicks go to RoomsPresenter, which answers with a RoomsState
 * through update. update repaints the text and the icon highlights, while onUserLanguageChanged
 * reloads only the fixed labels.
 */
package com.ixtatro.presentation.stopover.rooms;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class RoomsFragment extends ChildFragment implements RoomsView {

    @InjectPresenter
    RoomsPresenter presenter;

    @BindView(R.id.text_view_rooms_type) TextView textViewRoomsType;
    @BindView(R.id.text_view_price_first_night) TextView textViewFirstNight;
    @BindView(R.id.text_view_price_extra_night) TextView textViewExtraNight;
    @BindView(R.id.text_view_first_night_price) TextView textViewFirstNightPrice;
    @BindView(R.id.text_view_extra_night_price) TextView textViewExtraNightPrice;

    @BindView(R.id.button_add) Button buttonAdd;

    @BindView(R.id.image_view_double) ImageView imageViewDouble;
    @BindView(R.id.image_view_single) ImageView imageViewSingle;
    @BindView(R.id.image_view_twin) ImageView imageViewTwin;

    /**
     * Holds the three room icons so updateRoomButtons can loop over them; the slots are null
     * before onViewCreated and after onDestroyView.
     */
    private final ImageView[] roomTypeViews = new ImageView[3];

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rooms;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound icon fields must already be set here; the order in the array only decides loop
        // order, not which icon is highlighted.
        roomTypeViews[0] = imageViewDouble;
        roomTypeViews[1] = imageViewSingle;
        roomTypeViews[2] = imageViewTwin;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.room_type));
        toolbar.setNavigationIcon(R.drawable.ic_close);
        // The close icon leaves this screen through the presenter, which calls router.exit.
        toolbar.setNavigationOnClickListener(view -> presenter.onBackClick());
    }

    @Override
    public RoomsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void update(RoomsState state) {
        textViewRoomsType.setText(state.getRoomType());
        // The checked id is compared to view ids, not to a RoomType, so the state must carry one
        // of the three image view ids for any icon to be highlighted.
        updateRoomButtons(state.getCheckedTextViewId());
        textViewFirstNightPrice.setText(state.getFirstNightPrice());
        textViewExtraNightPrice.setText(state.getExtraNightPrice());
    }

    private void updateRoomButtons(int checkedTextViewId) {
        for (ImageView imageView: roomTypeViews) {
            // Example: if checkedTextViewId equals R.id.image_view_single, only the single icon
            // gets bg_room_selected and its selected drawable, while double and twin get the plain
            // ones; an id that matches none of the views leaves all three plain.
            boolean checked = checkedTextViewId == imageView.getId();
            imageView.setBackgroundResource(checked ? R.drawable.bg_room_selected : R.drawable.bg_room);
            // Drawable ids of the selected and unselected icon for each room type
            int iconId;
            switch (imageView.getId()) {
                case R.id.image_view_double:
                    iconId = checked ?
                            R.drawable.ic_hotel_room_double_selected : R.drawable.ic_hotel_room_double;
                    break;
                case R.id.image_view_single:
                    iconId = checked ?
                            R.drawable.ic_hotel_room_single_selected : R.drawable.ic_hotel_room_single;
                    break;
                case R.id.image_view_twin:
                    iconId = checked ?
                            R.drawable.ic_hotel_room_twin_selected : R.drawable.ic_hotel_room_twin;
                    break;
                default: iconId = 0;
            }
            imageView.setImageResource(iconId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (int i = 0; i < roomTypeViews.length; i++) {
            roomTypeViews[i] = null;
        }
    }

    @Override
    public void onUserLanguageChanged() {
        // Nothing here touches the room type or prices; they stay as the last update set them.
        textViewFirstNight.setText(LocalizedStringUtils.getString(R.string.price_for_first_night));
        textViewExtraNight.setText(LocalizedStringUtils.getString(R.string.price_for_extra_night));
        buttonAdd.setText(LocalizedStringUtils.getString(R.string.add));
    }

    @OnClick(R.id.button_add)
    void onAddClick() {
        // Saving the room and closing the screen both happen in the presenter's onBookClick.
        presenter.onBookClick();
    }

    @OnClick({R.id.image_view_double, R.id.image_view_single, R.id.image_view_twin})
    void onSwitcherClick(View view) {
        // Each icon maps to one presenter selector, and the presenter then pushes a fresh
        // RoomsState back through update.
        switch (view.getId()) {
            case R.id.image_view_double:
                presenter.selectDouble();
                break;
            case R.id.image_view_single:
                presenter.selectSingle();
                break;
            case R.id.image_view_twin:
                presenter.selectTwin();
                break;
        }
    }
}
