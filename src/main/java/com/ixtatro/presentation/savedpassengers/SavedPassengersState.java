/*
 * Immutable, serializable holder for the passenger list handed to the view. Lombok generates the
 * builder and getter, and rejects a null list with a NullPointerException when the state is built.
 */
package com.ixtatro.presentation.savedpassengers;

import com.ixtatro.presentation.core.models.SavedPassengerModel;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(builderClassName = "SavedPassengersStateBuilder")
class SavedPassengersState implements Serializable {
    @NonNull
    List<SavedPassengerModel> savedPassengerModels;
}
