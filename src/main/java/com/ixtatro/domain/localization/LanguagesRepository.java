/*
 * Contract with one method that returns a stream of language lists.
 */
package com.ixtatro.domain.localization;

import com.ixtatro.domain.core.pojo.Language;

import io.reactivex.Observable;

import java.util.List;

public interface LanguagesRepository {
    Observable<List<Language>> observeLanguages();
}
