/*
 * Static setters that assign each collaborator directly to the matching BasePresenter field, one
 * setter per field. They need the fields to be protected or package-private, which is why this
 * class sits in the same package. Each call only overwrites its own field, so the calls can come
 * in any order. All of them must have run before presenter methods that dereference those fields,
 * such as closeDialog or observeLanguage.
 */
package com.ixtatro.presentation.core.mvp;

import com.ixtatro.domain.localization.CurrentLanguageInteractor;
import com.ixtatro.domain.main.MainInteractor;
import com.ixtatro.presentation.core.navigation.ExtendedRouter;
import com.ixtatro.presentation.utils.strings.DialogErrorHelper;
import com.ixtatro.presentation.utils.strings.StringErrorHelper;
import com.ixtatro.presentation.utils.strings.StringHelper;
import com.ixtatro.presentation.utils.strings.StringTitleHelper;

public final class BasePresenter_MembersInjector {
  public static <V extends BaseView> void injectLanguageInteractor(BasePresenter<V> instance,
      CurrentLanguageInteractor languageInteractor) {
    instance.languageInteractor = languageInteractor;
  }

  public static <V extends BaseView> void injectRouter(BasePresenter<V> instance,
      ExtendedRouter router) {
    instance.router = router;
  }

  public static <V extends BaseView> void injectMainInteractor(BasePresenter<V> instance,
      MainInteractor mainInteractor) {
    instance.mainInteractor = mainInteractor;
  }

  public static <V extends BaseView> void injectDialogErrorHelper(BasePresenter<V> instance,
      DialogErrorHelper dialogErrorHelper) {
    instance.dialogErrorHelper = dialogErrorHelper;
  }

  public static <V extends BaseView> void injectStringErrorHelper(BasePresenter<V> instance,
      StringErrorHelper stringErrorHelper) {
    instance.stringErrorHelper = stringErrorHelper;
  }

  public static <V extends BaseView> void injectStringHelper(BasePresenter<V> instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  /**
   * stringTitleHelper is package-private, so code in other packages cannot assign it directly and
   * has to go through this setter.
   */
  public static <V extends BaseView> void injectStringTitleHelper(BasePresenter<V> instance,
      StringTitleHelper stringTitleHelper) {
    instance.stringTitleHelper = stringTitleHelper;
  }
}
