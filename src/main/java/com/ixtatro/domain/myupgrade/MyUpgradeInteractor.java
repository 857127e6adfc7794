/*
 * Handles the upgrade form by storing and observing its parameters, validating the last name and
 * booking reference, and checking upgrade availability over the network. checkAvailability takes
 * the current parameters once and runs them through the same validation as submitMyUpgrade. It
 * then combines them with the access token and the saved language code into a request for the
 * repository. Because combineLatest is used, no request is sent until all three sources have
 * emitted. A later token or language emission rebuilds and resends the request with the same
 * parameters.
 */
package com.ixtatro.domain.myupgrade;

import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.data.repositories.myupgrade.MyUpgradeDataRepository;
import com.ixtatro.data.repositories.tokens.TokensDataRepository;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.pojo.parameters.MyUpgradeParameters;
import com.ixtatro.domain.core.requests.network.CheckAvailabilityRequest;
import com.ixtatro.domain.core.responses.network.CheckAvailabilityResponse;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.localization.CurrentLanguageRepository;
import com.ixtatro.domain.tokens.TokensRepository;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyUpgradeInteractor {

    private final CurrentLanguageRepository languageRepository;
    private final TokensRepository tokensRepository;
    private final MyUpgradeRepository myUpgradeRepository;
    private final InputFieldsValidator inputFieldsValidator;

    public MyUpgradeInteractor(CurrentLanguageDataRepository languageRepository,
                               TokensDataRepository tokensRepository,
                               MyUpgradeDataRepository myUpgradeRepository,
                               InputFieldsValidator inputFieldsValidator) {
        this.languageRepository = languageRepository;
        this.tokensRepository = tokensRepository;
        this.myUpgradeRepository = myUpgradeRepository;
        this.inputFieldsValidator = inputFieldsValidator;
    }

    /**
     * This reads through observeChanges, while getStoredMyUpgradeParameters reads through
     * observeValue, and checkAvailability draws its parameters from this method.
     */
    public Observable<MyUpgradeParameters> getMyUpgradeParameters() {
        return myUpgradeRepository.observeChanges();
    }

    public Observable<MyUpgradeParameters> saveMyUpgradeParameters(MyUpgradeParameters parameters) {
        return myUpgradeRepository.updateValue(parameters);
    }

    public Observable<MyUpgradeParameters> getStoredMyUpgradeParameters() {
        return myUpgradeRepository.observeValue();
    }

    /**
     * Returns the error list for display; unlike submitMyUpgrade, it does not pass the parameters
     * on.
     */
    public Observable<List<ValidationError>> validateMyUpgrade(MyUpgradeParameters parameters) {
        return inputFieldsValidator.lastNameBookingErrors(parameters.getLastName(), parameters.getBookingReference());
    }

    /**
     * The language comes from observeSavedLanguage rather than a default-language stream. Each
     * request reaches the repository on the io scheduler, and flatMap lets earlier checks keep
     * running alongside newer ones.
     */
    public Observable<CheckAvailabilityResponse> checkAvailability() {
        Observable<String> rxToken = tokensRepository.getAccessToken();
        Observable<String> rxLanguage = languageRepository.observeSavedLanguage().map(Language::getCode);
        // The current parameters, once, pass through submitMyUpgrade before reaching the request
        // builder.
        Observable<MyUpgradeParameters> paramsObservable = getMyUpgradeParameters().take(1)
                .flatMap(this::submitMyUpgrade);

        // builds the availability request from the token, language and validated parameters
        return Observable
                .combineLatest(rxToken, rxLanguage, paramsObservable,
                        (token, language, params) -> CheckAvailabilityRequest.newBuilder()
                                .setPartnerToken(token)
                                .setLanguage(language)
                                .setLastName(params.getLastName())
                                .setBookingReference(params.getBookingReference())
                                .build())
                .observeOn(Schedulers.io())
                .flatMap(myUpgradeRepository::checkAvailability);
    }

    /**
     * Maps each validator emission back to the input parameters, which lets checkAvailability run
     * validation before it builds the request.
     */
    public Observable<MyUpgradeParameters> submitMyUpgrade(MyUpgradeParameters parameters) {
        // emit the parameters in place of the validation result
        return inputFieldsValidator
                .validateLastNameBooking(parameters.getLastName(), parameters.getBookingReference())
                .map(valid -> parameters);
    }

}
