package com.ixtatro.domain.settings;

import com.ixtatro.data.repositories.settings.IsResidentDataRepository;
import com.ixtatro.data.repositories.settings.MembershipNumberDataRepository;
import com.ixtatro.data.repositories.settings.PushEnabledDataRepository;
import com.ixtatro.data.repositories.settings.PushQuestionDataRepository;
import com.ixtatro.data.repositories.settings.ResidentQuestionDataRepository;

import io.reactivex.Observable;

public class SettingsInteractor {
    private final PushEnabledRepository pushEnabledRepository;
    private final PushQuestionRepository pushQuestionRepository;
    private final IsResidentRepository isResidentRepository;
    private final ResidentQuestionRepository residentQuestionRepository;
    private final MembershipNumberRepository membershipNumberRepository;


    /**
     * Concrete data repositories are stored as domain interfaces, so each data class must
     * implement its matching interface.
     */
    public SettingsInteractor(PushEnabledDataRepository pushEnabledRepository,
                              PushQuestionDataRepository pushQuestionRepository,
                              IsResidentDataRepository isResidentRepository,
                              ResidentQuestionDataRepository residentQuestionRepository,
                              MembershipNumberDataRepository membershipNumberRepository) {
        this.pushEnabledRepository = pushEnabledRepository;
        this.pushQuestionRepository = pushQuestionRepository;
        this.isResidentRepository = isResidentRepository;
        this.residentQuestionRepository = residentQuestionRepository;
        this.membershipNumberRepository = membershipNumberRepository;
    }

    /**
     * Returns true in observable if push notifications is enabled.
     */
    public Observable<Boolean> getPushEnabled() {
        return pushEnabledRepository.observeValue();
    }

    /**
     * Returns true if push question is activated.
     */
    public Observable<Boolean> getPushQuestion() {
        // Reads through observeChanges, unlike getPushEnabled and getIsResident, which use
        // observeValue.
        return pushQuestionRepository.observeChanges();
    }

    /**
     * Returns true if resident question is activated.
     */
    public Observable<Boolean> getResidentQuestion() {
        return residentQuestionRepository.observeChanges();
    }


    /**
     * Read-only here: no method in this class writes the membership number.
     */
    public Observable<String> getMembershipNumber() {
        return membershipNumberRepository.observeValue();
    }

    /**
     * Returns event when value of push enabled is changed
     */
    public Observable<Boolean> observePushEnabled() {
        return pushEnabledRepository.observeChanges();
    }

    /**
     * Sets value of push enabled and marks the push question as answered.
     */
    public void setPushEnabled(boolean value) {
        // The question is marked answered whether value is true or false. Keep both writes
        // together so the question is not shown again after a choice.
        pushEnabledRepository.setValue(value);
        pushQuestionRepository.setValue(true);
    }

    /**
     * Unlike setPushEnabled, the question is marked from inside the chain, not at call time, so it
     * depends on the returned Observable being used.
     */
    public Observable<Boolean> updatePushEnabled(boolean value) {
        return pushEnabledRepository
                .updateValue(value)
                .doOnNext(ignored -> pushQuestionRepository.setValue(true));
    }

    /**
     * Sets value of resident question.
     */
    public void setResidentQuestion(boolean value) {
        residentQuestionRepository.setValue(value);
    }

    public Observable<Boolean> getIsResident() {
        return isResidentRepository.observeValue();
    }

    /**
     * Updates information about user if it resides in user's country.
     */
    public Observable<Boolean> setIsResident(boolean value) {
        // Returns the update's Observable rather than writing directly as setResidentQuestion
        // does.
        return isResidentRepository.updateValue(value);
    }

    /**
     * Returns information about user if it resides in user's country.
     */
    public Observable<Boolean> observeIsResident() {
        return isResidentRepository.observeChanges();
    }
}
