/*
 * Immutable view model holding the language list and the selected language. Lombok supplies
 * getters and a builder, and building with either field null throws NullPointerException.
 */
package com.ixtatro.presentation.languages;

import com.ixtatro.presentation.core.models.LanguageModel;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
class LanguagesState implements Serializable {

    @NonNull
    List<LanguageModel> languageModels;
    @NonNull
    LanguageModel selectedLanguage;

}
