package com.ixtatro.presentation.recentsearch;

import com.ixtatro.presentation.core.models.RecentSearchModel;

import java.io.Serializable;
import java.util.List;

import lombok.NonNull;

/**
 * The presentation model of the recent search screen.
 */
@lombok.Value
@lombok.Builder
final class RecentSearchState implements Serializable {
    /**
     * Lombok makes the builder throw NullPointerException when this list is null.
     */
    @NonNull private final List<RecentSearchModel> recentSearchModels;
}
