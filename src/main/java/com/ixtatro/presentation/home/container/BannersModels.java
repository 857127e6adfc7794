/*
 * Immutable value pairing a non-null list of banners with a flag that asks for an initial scroll,
 * built through its builder.
 */
package com.ixtatro.presentation.home.container;

import com.ixtatro.presentation.core.models.BannerModel;

import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
final class BannersModels {

    @NonNull
    List<BannerModel> bannerModels;

    boolean initialScrollRequired;

}
