/*
 * Listener the holders call, implemented by the adapter: item events from the base type plus the
 * footer's add tap.
 */
package com.ixtatro.presentation.savedpassengers.adapters;

import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.models.SavedPassengerModel;

interface SavedPassengersInternalItemClickListener extends InternalItemClickListener<SavedPassengerModel> {

    void onAddClick();

}
