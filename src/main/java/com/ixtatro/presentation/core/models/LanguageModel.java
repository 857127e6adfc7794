/*
 * Immutable, serializable model pairing a language code with a display name, both required to be
 * non-null.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(builderClassName = "LanguageModelBuilder", setterPrefix = "set")
public class LanguageModel implements Serializable, ItemComparator<LanguageModel> {

    @NonNull String languageCode;
    @NonNull String name;

    @Override
    public boolean isSameItem(LanguageModel other) {
        // The match depends on the code alone and is case-sensitive. Two entries with the same
        // code but different names count as one item.
        return languageCode.equals(other.languageCode);
    }
}
