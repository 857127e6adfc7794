/*
 * View contract for the home container screen, naming the Moxy strategy each call uses. Region,
 * content and banner updates keep only the latest call for replay. The inherited Play Services
 * error dialog is delivered once.
 */
package com.ixtatro.presentation.home.container;

import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.presentation.core.PlayServicesAvailabilityView;
import com.ixtatro.presentation.core.models.BannerModel;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface HomeContainerView extends PlayServicesAvailabilityView {

  /**
   * Redeclared from the parent view only to pin its strategy to one execution.
   */
  @Override
  @StateStrategyType(OneExecutionStateStrategy.class)
  void showPlayServicesErrorDialog(int errorCode);

  @StateStrategyType(AddToEndSingleStrategy.class)
  void updateRegion(Region region);

  @StateStrategyType(AddToEndSingleStrategy.class)
  void updateContent(HomeContainerState state);

  @StateStrategyType(AddToEndSingleStrategy.class)
  void updateBanners(List<BannerModel> banners, boolean withAnimation);
}
