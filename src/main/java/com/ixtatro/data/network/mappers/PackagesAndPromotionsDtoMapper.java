/*
 * Flattens a packages-and-promotions response into a list of domain StopoverPackage objects, each
 * carrying the promotions tied to that package. doMap walks the packages in order and, for each
 * one, scans the whole promotions list, so the work grows with packages times promotions.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.PackagesAndPromotionsDto;
import com.ixtatro.data.network.dto.PromotionDto;
import com.ixtatro.data.network.dto.StopoverPackageDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Promotion;
import com.ixtatro.domain.core.pojo.StopoverPackage;
import com.ixtatro.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PackagesAndPromotionsDtoMapper extends BaseMapper<PackagesAndPromotionsDto, List<StopoverPackage>> {

    /**
     * Supplies an immutable empty list through BaseMapper's defaultValue hook.
     */
    @Override
    protected List<StopoverPackage> defaultValue() {
        return Collections.emptyList();
    }

    @Override
    protected List<StopoverPackage> doMap(PackagesAndPromotionsDto input) {
        // A null package list yields an immutable empty list, whereas an empty one falls through
        // and returns a new, empty ArrayList.
        if (input.getPackages() == null) {
            return Collections.emptyList();
        }

        List<StopoverPackage> result = new ArrayList<>();

        for (StopoverPackageDto stopoverPackage : input.getPackages()) {
            // each package gets its own list, since the unmodifiable view below does not copy it
            List<Promotion> promotions = new ArrayList<>();

            if (input.getPromotions() != null) {
                for (PromotionDto promotion : input.getPromotions()) {

                    // Pairing is decided by ObjectUtils.areNonNullEqual on the package id and the
                    // promotion's packageId. If it accepts equal ids, packages 1 and 2 with
                    // promotions for 1, 1 and 3 give package 1 two promotions, package 2 none, and
                    // the third promotion is dropped.
                    if (ObjectUtils.areNonNullEqual(stopoverPackage.getId(), promotion.getPackageId())) {
                        promotions.add(Promotion.builder()
                                .setId(promotion.getId().longValue())
                                .setName(promotion.getName())
                                .build());
                    }
                }
            }

            result.add(StopoverPackage.builder()
                    .id(stopoverPackage.getId().longValue())
                    .language(stopoverPackage.getLanguage())
                    .name(stopoverPackage.getName())
                    .iataCode(stopoverPackage.getIataCode())
                    .promotions(Collections.unmodifiableList(promotions))
                    .build());
        }

        return result;
    }
}
