/*
 * Keeps the push-notification opt-in flag in a boolean preference that defaults to false, and
 * mirrors every write to the Insider SDK's current user. A write goes first to Insider, then to
 * the debug log, then to the stored preference through the superclass.
 */
package com.ixtatro.data.repositories.settings;

import com.ixtatro.data.repositories.core.ValueInPreferencesRepository;
import com.ixtatro.domain.settings.PushEnabledRepository;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.pelteno.insider.Insider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PushEnabledDataRepository extends ValueInPreferencesRepository<Boolean>
        implements PushEnabledRepository {

    private final Logger logger = LoggerFactory.getLogger(toString());

    public PushEnabledDataRepository(RxSharedPreferences rxSharedPreferences) {
        super(rxSharedPreferences);
    }

    @Override
    protected Preference<Boolean> createPreference(RxSharedPreferences rxSharedPreferences) {
        return rxSharedPreferences.getBoolean(KEY_PUSH_ENABLED, initialValue());
    }

    @Override
    protected Boolean initialValue() {
        return initialValue;
    }

    @Override
    public void setValue(Boolean value) {
        // The order matters here. If the Insider call throws, neither the log line nor
        // super.setValue runs, and the stored flag keeps its old value.
        Insider.Instance.getCurrentUser().setPushOptin(value);
        logger.debug("setValue: " + value);
        super.setValue(value);
    }

    private static final String KEY_PUSH_ENABLED = "KEY_PUSH_ENABLED";

    private static final boolean initialValue = false;
}
