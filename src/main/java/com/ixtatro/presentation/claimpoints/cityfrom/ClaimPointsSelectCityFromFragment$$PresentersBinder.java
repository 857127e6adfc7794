/*
 * Tells Moxy which presenter the city-from fragment needs, how to create it and how to assign it
 * to the fragment's presenter field.
 */
package com.ixtatro.presentation.claimpoints.cityfrom;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public
class ClaimPointsSelectCityFromFragment$$PresentersBinder extends moxy.PresenterBinder<com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromFragment> {

    @Override
    public List<PresenterField<? super ClaimPointsSelectCityFromFragment>> getPresenterFields() {
        List<PresenterField<? super ClaimPointsSelectCityFromFragment>> presenters = new ArrayList<>(1);
        
        // The fragment has exactly one @InjectPresenter field, so the list has exactly one entry.
        presenters.add(new PresenterBinder());
        
        return presenters;
    }
    
    public class PresenterBinder extends PresenterField<com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromFragment> {
        public PresenterBinder() {
            // "presenter" is the name of the field that bind writes to, and the class tells Moxy
            // which presenter type this entry produces.
            super("presenter", null, com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromFragment delegated) {
            // Creates a new presenter with no arguments. Its interactor is supplied later through
            // injectDependencies, not here.
            return new com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromPresenter();
        }

        @Override
        public void bind(com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromFragment delegated, MvpPresenter presenter) {
            // The cast works because providePresenter creates this exact class, and the direct
            // field write depends on presenter being package-visible in the same package.
            delegated.presenter = (com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromPresenter) presenter;
        }
    }
    
}
