/*
 * Copies a domain language's code and name into a LanguageModel, where the code becomes the
 * language code, with no formatting or checks.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.presentation.core.models.LanguageModel;

public class LanguageToModelMapper extends BaseMapper<Language, LanguageModel> {

    @Override
    protected LanguageModel doMap(Language language) {
        return LanguageModel.builder()
            .setLanguageCode(language.getCode())
            .setName(language.getName())
            .build();
    }

}
