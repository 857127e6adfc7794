/*
 * Moxy view-state proxy for HomeContainerView that presenters call instead of the real views. Each
 * method wraps its arguments in a command, hands it to the command queue, forwards the call to
 * every attached view, and then reports completion. The strategy each command passes to its
 * constructor decides what stays queued for replay on views that attach later. Region, content and
 * banner updates keep only their latest call. Language changes, errors and the Play Services
 * dialog are delivered once. Show and hide progress use the project's tag strategy.
 */
package com.ixtatro.presentation.home.container;

import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.presentation.core.models.BannerModel;
import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class HomeContainerView$$State extends MvpViewState<HomeContainerView> implements HomeContainerView {
  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    // beforeApply runs before the view check, so the strategy records the command even when no
    // view is attached; that stored copy is what a view gets on attach.
    viewCommands.beforeApply(hideProgressCommand);
    // With no view attached, the method returns before afterApply, so a one-execution command
    // stays queued until a view receives it.
    if(hasNotView()) {
      return;
    }

    for(HomeContainerView view : views) {
      view.hideProgress();
    }

    // afterApply lets the strategy drop commands that have now been shown; for
    // OneExecutionStateStrategy this removes the command so reattaching views do not see it again.
    viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void onUserLanguageChanged() {
    UserLanguageChangedCommand onUserLanguageChangedCommand = new UserLanguageChangedCommand();
    viewCommands.beforeApply(onUserLanguageChangedCommand);
    if(hasNotView()) {
      return;
    }

    for(HomeContainerView view : views) {
      view.onUserLanguageChanged();
    }

    viewCommands.afterApply(onUserLanguageChangedCommand);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);
    if(hasNotView()) {
      return;
    }

    for(HomeContainerView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void updateRegion(Region region) {
    // The region is captured in the command so it can be replayed. For example, updateRegion(r1)
    // then updateRegion(r2) with no view leaves only r2 queued, and the next view receives
    // updateRegion(r2) once.
    UpdateRegionCommand updateRegionCommand = new UpdateRegionCommand(region);
    viewCommands.beforeApply(updateRegionCommand);
    if(hasNotView()) {
      return;
    }

    for(HomeContainerView view : views) {
      view.updateRegion(region);
    }

    viewCommands.afterApply(updateRegionCommand);
  }

  @Override
  public void onAutoLanguageChanged() {
    AutoLanguageChangedCommand onAutoLanguageChangedCommand = new AutoLanguageChangedCommand();
    viewCommands.beforeApply(onAutoLanguageChangedCommand);
    if(hasNotView()) {
      return;
    }

    for(HomeContainerView view : views) {
      view.onAutoLanguageChanged();
    }

    viewCommands.afterApply(onAutoLanguageChangedCommand);
  }

  @Override
  public void updateContent(HomeContainerState state) {
    // The state object itself is stored, so the replayed call on a new view uses the same snapshot
    // the presenter passed.
    UpdateContentCommand updateContentCommand = new UpdateContentCommand(state);
    viewCommands.beforeApply(updateContentCommand);
    if(hasNotView()) {
      return;
    }

    for(HomeContainerView view : views) {
      view.updateContent(state);
    }

    viewCommands.afterApply(updateContentCommand);
  }

  @Override
  public void updateBanners(List<BannerModel> banners, boolean withAnimation) {
    // The banner list and its animation flag are stored together, so a replay on reattach repeats
    // the stored withAnimation value rather than choosing a new one.
    UpdateBannersCommand updateBannersCommand = new UpdateBannersCommand(banners, withAnimation);
    viewCommands.beforeApply(updateBannersCommand);
    if(hasNotView()) {
      return;
    }

    for(HomeContainerView view : views) {
      view.updateBanners(banners, withAnimation);
    }

    viewCommands.afterApply(updateBannersCommand);
  }

  @Override
  public void showPlayServicesErrorDialog(int errorCode) {
    // The error code is carried in the command so a view attaching after the call still gets the
    // dialog once.
    ShowPlayServicesErrorDialogCommand showPlayServicesErrorDialogCommand = new ShowPlayServicesErrorDialogCommand(errorCode);
    viewCommands.beforeApply(showPlayServicesErrorDialogCommand);
    if(hasNotView()) {
      return;
    }

    for(HomeContainerView view : views) {
      view.showPlayServicesErrorDialog(errorCode);
    }

    viewCommands.afterApply(showPlayServicesErrorDialogCommand);
  }

  @Override
  public void onUnexpectedError(Throwable error) {
    OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
    viewCommands.beforeApply(onUnexpectedErrorCommand);
    if(hasNotView()) {
      return;
    }

    for(HomeContainerView view : views) {
      view.onUnexpectedError(error);
    }

    viewCommands.afterApply(onUnexpectedErrorCommand);
  }

  /**
   * One-execution: replayed at most to the first view to receive it, then dropped.
   */
  public class AutoLanguageChangedCommand extends ViewCommand<HomeContainerView> {
    AutoLanguageChangedCommand() {
      super("autoLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HomeContainerView mvpView) {
      mvpView.onAutoLanguageChanged();
    }
  }

  public class UserLanguageChangedCommand extends ViewCommand<HomeContainerView> {
    UserLanguageChangedCommand() {
      super("userLanguageChanged", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HomeContainerView mvpView) {
      mvpView.onUserLanguageChanged();
    }
  }

  /**
   * Holds the Throwable until a view has received it, after which the one-execution strategy
   * removes the command.
   */
  public class OnUnexpectedErrorCommand extends ViewCommand<HomeContainerView> {
    public final Throwable error;

    OnUnexpectedErrorCommand(Throwable error) {
      super("onUnexpectedError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(HomeContainerView mvpView) {
      mvpView.onUnexpectedError(error);
    }
  }

  /**
   * Shares the tag TAG_PROGRESS with ShowProgressCommand, so the tag strategy is given one tag for
   * both progress commands.
   */
  public class HideProgressCommand extends ViewCommand<HomeContainerView> {
    HideProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(HomeContainerView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<HomeContainerView> {
    ShowProgressCommand() {
      super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(HomeContainerView mvpView) {
      mvpView.showProgress();
    }
  }

  public class ShowPlayServicesErrorDialogCommand extends ViewCommand<HomeContainerView> {
    public final int errorCode;

    ShowPlayServicesErrorDialogCommand(int errorCode) {
      super("showPlayServicesErrorDialog", OneExecutionStateStrategy.class);
      this.errorCode = errorCode;
    }

    @Override
    public void apply(HomeContainerView mvpView) {
      mvpView.showPlayServicesErrorDialog(errorCode);
    }
  }

  /**
   * With AddToEndSingleStrategy, a newer banner update replaces any queued one, so only the latest
   * list is replayed.
   */
  public class UpdateBannersCommand extends ViewCommand<HomeContainerView> {
    public final List<BannerModel> banners;

    public final boolean withAnimation;

    UpdateBannersCommand(List<BannerModel> banners,
        boolean withAnimation) {
      super("updateBanners", AddToEndSingleStrategy.class);
      this.banners = banners;
      this.withAnimation = withAnimation;
    }

    @Override
    public void apply(HomeContainerView mvpView) {
      mvpView.updateBanners(banners, withAnimation);
    }
  }

  /**
   * Only the most recent HomeContainerState stays queued, so a recreated view is restored from the
   * last snapshot.
   */
  public class UpdateContentCommand extends ViewCommand<HomeContainerView> {
    public final HomeContainerState state;

    UpdateContentCommand(HomeContainerState state) {
      super("updateContent", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(HomeContainerView mvpView) {
      mvpView.updateContent(state);
    }
  }

  /**
   * Keeps only the last region for replay; earlier queued region updates are replaced.
   */
  public class UpdateRegionCommand extends ViewCommand<HomeContainerView> {
    public final Region region;

    UpdateRegionCommand(Region region) {
      super("updateRegion", AddToEndSingleStrategy.class);
      this.region = region;
    }

    @Override
    public void apply(HomeContainerView mvpView) {
      mvpView.updateRegion(region);
    }
  }
}
