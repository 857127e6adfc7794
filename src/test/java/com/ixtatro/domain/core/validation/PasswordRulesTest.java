/*
 * Checks passwordChangeErrors, which lists every rule the new password and its confirmation break,
 * always in the same order, and validatePasswordChange, which emits true or fails with those same
 * errors. The old password is always Old1pass, so only the new one and its repeat vary.
 */
package com.ixtatro.domain.core.validation;

import static com.ixtatro.domain.core.validation.ValidationError.NEW_PASSWORD_DIGIT;
import static com.ixtatro.domain.core.validation.ValidationError.NEW_PASSWORD_LENGTH;
import static com.ixtatro.domain.core.validation.ValidationError.NEW_PASSWORD_LOWERCASE_LETTER;
import static com.ixtatro.domain.core.validation.ValidationError.NEW_PASSWORD_UPPERCASE_LETTER;
import static com.ixtatro.domain.core.validation.ValidationError.PASSWORDS_NOT_MATCHES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules a new password must pass before the password change is sent. */
public class PasswordRulesTest {

    private final InputFieldsValidator validator = new InputFieldsValidator();

    private List<ValidationError> errors(String newPassword, String again) {
        return validator.passwordChangeErrors("Old1pass", newPassword, again).blockingFirst();
    }

    @Test
    public void eachBrokenRuleIsReportedInOrder() {
        // Secret12 meets the length and has an uppercase letter, lowercase letters and digits.
        assertEquals(Collections.emptyList(), errors("Secret12", "Secret12"));
        // abc is too short and lacks an uppercase letter and a digit, and abd differs, so four
        // errors come back in rule order.
        assertEquals(Arrays.asList(NEW_PASSWORD_LENGTH, NEW_PASSWORD_UPPERCASE_LETTER, NEW_PASSWORD_DIGIT, PASSWORDS_NOT_MATCHES),
                errors("abc", "abd"));
        // All capitals break only the lowercase rule.
        assertEquals(Collections.singletonList(NEW_PASSWORD_LOWERCASE_LETTER), errors("SECRET12", "SECRET12"));
        // Six characters are enough; the confirmation must match exactly, case included.
        assertEquals(Collections.singletonList(PASSWORDS_NOT_MATCHES), errors("Abcde1", "abcde1"));
    }

    @Test
    public void validationFailsWithTheErrorsAndPassesAValidPassword() {
        assertTrue(validator.validatePasswordChange("Old1pass", "Secret12", "Secret12").blockingFirst());
        try {
            // secret is six lowercase letters, so only the uppercase and digit rules fail;
            // blockingFirst wraps the ValidationException in a RuntimeException, hence getCause
            // below.
            validator.validatePasswordChange("Old1pass", "secret", "secret").blockingFirst();
            // AssertionError is an Error, not a RuntimeException, so the catch below never
            // swallows it.
            throw new AssertionError("passed");
        } catch (RuntimeException e) {
            assertEquals(Arrays.asList(NEW_PASSWORD_UPPERCASE_LETTER, NEW_PASSWORD_DIGIT), ((ValidationException) e.getCause()).getErrors());
        }
    }
}
