/*
 * Feeds validatePassengers an old and a new adults, children and infants count and checks the
 * counts it settles on, its error and its flags for which steps up or down are still allowed. A
 * change that breaks a rule is either undone back to the old counts or clamped, as the infants
 * cases show. Infants are not counted among the nine seated passengers.
 */
package com.ixtatro.domain.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtatro.data.repositories.booking.BookingDataRepository;
import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.domain.core.requests.validation.ValidatePassengersRequest;
import com.ixtatro.domain.core.responses.validation.ValidatePassengersResponse;
import com.ixtatro.domain.core.validation.ValidationError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The passengers dialog's rule: 1 to 9 adults, at most 9 seated, infants no more than 2 nor the adults. */
@RunWith(RobolectricTestRunner.class)
public class BookingInteractorTest {

    private final BookingInteractor interactor = new BookingInteractor(new BookingDataRepository());

    /**
     * Each array is {adults, children, infants}.
     */
    private ValidatePassengersResponse change(int[] from, int[] to) {
        return interactor.validatePassengers(ValidatePassengersRequest.builder()
                .oldBookingParameters(passengers(from)).newBookingParameters(passengers(to)).build()).blockingFirst();
    }

    private static BookingParameters passengers(int[] n) {
        return BookingParameters.builder().setAdultsNumber(n[0]).setChildrenNumber(n[1]).setInfantsNumber(n[2]).build();
    }

    private static void assertCounts(ValidatePassengersResponse r, int adults, int children, int infants) {
        assertEquals(adults + "/" + children + "/" + infants,
                r.getAdultsNumber() + "/" + r.getChildrenNumber() + "/" + r.getInfantsNumber());
    }

    @Test
    public void seatedPassengersStayWithinNine() {
        // 5 + 4 = 9 seated passengers is exactly the limit, so the change stands with no error.
        ValidatePassengersResponse r = change(new int[]{5, 3, 0}, new int[]{5, 4, 0});
        assertCounts(r, 5, 4, 0);
        assertFalse(r.getErrorOptional().isPresent());
        // 6 + 4 = 10 seated passengers is over nine, so adults stay at 5 with the error set; the
        // infant does not count toward the limit.
        r = change(new int[]{5, 4, 1}, new int[]{6, 4, 1});
        assertCounts(r, 5, 4, 1);
        assertEquals(ValidationError.EXCEEDED_MAX_PASSENGERS_NUMBER, r.getErrorOptional().getOrThrow());
        r = change(new int[]{9, 0, 0}, new int[]{9, 0, 0});
        // With nine adults no more adults fit.
        assertFalse(r.isAdultsIncreasingAllowed());
        assertTrue(r.isChildrenIncreasingAllowed());
    }

    @Test
    public void atLeastOneAdultAndInfantsFollowAdults() {
        // Dropping to zero adults is refused and the single adult kept; children at 0 cannot go
        // lower, and one adult still leaves room for an infant.
        ValidatePassengersResponse r = change(new int[]{1, 0, 0}, new int[]{0, 0, 0});
        assertCounts(r, 1, 0, 0);
        assertFalse(r.isAdultsDecreasingAllowed());
        assertFalse(r.isChildrenDecreasingAllowed());
        assertTrue(r.isInfantsIncreasingAllowed());
        // One adult allows only one infant, so the second is refused.
        r = change(new int[]{1, 0, 1}, new int[]{1, 0, 2});
        assertCounts(r, 1, 0, 1);
        assertFalse(r.isInfantsIncreasingAllowed());
        // Removing an adult brings the infants down with it: 2/0/2 changed to 1/0/2 ends as 1/0/1.
        r = change(new int[]{2, 0, 2}, new int[]{1, 0, 2});
        assertCounts(r, 1, 0, 1);
        r = change(new int[]{3, 0, 2}, new int[]{3, 0, 3});
        // Three adults would allow three infants, but infants stop at 2, which still allows a step
        // down.
        assertCounts(r, 3, 0, 2);
        assertFalse(r.isInfantsIncreasingAllowed());
        assertTrue(r.isInfantsDecreasingAllowed());
    }
}
