/*
 * Outside callback for the list, carrying item events from ItemClickListener plus a request to add
 * a passenger.
 */
package com.ixtatro.presentation.savedpassengers.adapters;

import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.SavedPassengerModel;

public interface SavedPassengersItemClickListener extends ItemClickListener<SavedPassengerModel> {

    void onAddClick();

}
