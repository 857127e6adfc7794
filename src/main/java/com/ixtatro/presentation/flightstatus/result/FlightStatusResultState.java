/*
 * Holds one mapped flight status result: the list of flight models, a not-found flag and an error
 * message, on top of the success flag, title and message passed to BaseState. The presenter's
 * mapResponse fills it through the nested builder and hands it to the view's showFlights. Fields
 * are final once built. Equality, hashing and toString cover these fields and defer to super for
 * the base ones.
 */
package com.ixtatro.presentation.flightstatus.result;

import com.ixtatro.presentation.core.BaseState;
import com.ixtatro.presentation.core.models.FlightModel;

import java.util.List;

import lombok.NonNull;

final class FlightStatusResultState extends BaseState {

    /**
     * Never null in a built state, because both setFlightModels and the constructor throw
     * NullPointerException on null.
     */
    @NonNull
    private final List<FlightModel> flightModels;
    private final boolean flightsNotFound;
    private final String flightErrorMessage;

    public static FlightStatusResultStateBuilder newBuilder() {
        return new FlightStatusResultStateBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FlightStatusResultState)) {
            return false;
        }
        FlightStatusResultState state = (FlightStatusResultState) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to reject this type will not equal a plain instance.
        if (!state.canEqual(this)) {
            return false;
        }
        // The success flag, title and message are left to BaseState's equals, so only this class's
        // three fields are compared below.
        if (!super.equals(o)) {
            return false;
        }
        if (flightsNotFound != state.flightsNotFound) {
            return false;
        }
        List<FlightModel> thisFlightModels = this.flightModels;
        List<FlightModel> otherFlightModels = state.flightModels;
        // The null-safe check falls back to List.equals, which compares elements pairwise in
        // order.
        if (thisFlightModels == null ? otherFlightModels != null : !thisFlightModels.equals(otherFlightModels)) {
            return false;
        }
        String thisErrorMessage = this.flightErrorMessage;
        String otherErrorMessage = state.flightErrorMessage;
        if (thisErrorMessage == null ? otherErrorMessage != null : !thisErrorMessage.equals(otherErrorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the base hash with prime 59, and the flag adds 79 when true and 97 when false.
        // For example, a base hash of 1 with flightsNotFound false gives 1*59+97 = 156.
        int result = super.hashCode() * 59 + (flightsNotFound ? 79 : 97);
        List<FlightModel> models = this.flightModels;
        // A null part adds the fixed 43, matching the null handling in equals.
        result = result * 59 + (models == null ? 43 : models.hashCode());
        String errorMessage = this.flightErrorMessage;
        return result * 59 + (errorMessage != null ? errorMessage.hashCode() : 43);
    }

    public boolean isFlightsNotFound() {
        return flightsNotFound;
    }

    @NonNull
    public List<FlightModel> getFlightModels() {
        // Returns the stored list itself, the same reference the builder received, so later
        // changes to that list show through the state.
        return flightModels;
    }

    public String getFlightErrorMessage() {
        return flightErrorMessage;
    }

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof FlightStatusResultState;
    }

    @Override
    public String toString() {
        return "FlightStatusResultState(super=" + super.toString() + ", flightModels=" + flightModels
                + ", flightsNotFound=" + flightsNotFound + ", flightErrorMessage=" + flightErrorMessage + ")";
    }

    // flightErrorMessage1 is accepted but not stored.
    private FlightStatusResultState(boolean isSuccess, String title, String message,
            @NonNull List<FlightModel> flightModels, String flightErrorMessage, boolean flightsNotFound,
            String flightErrorMessage1) {
        // BaseState's constructor runs first, so it has already run when the null check below
        // throws.
        super(isSuccess, title, message);
        if (flightModels == null) {
            throw new NullPointerException("flightModels is marked non-null but is null");
        }
        this.flightModels = flightModels;
        this.flightsNotFound = flightsNotFound;
        this.flightErrorMessage = flightErrorMessage;
    }

    /**
     * Values can be set in any order. Unset strings stay null and unset flags stay false, and each
     * build() call makes a new state from the current values.
     */
    public static class FlightStatusResultStateBuilder {
        private String message;
        private boolean flightsNotFound;
        private String flightErrorMessage1;
        private String flightErrorMessage;
        private List<FlightModel> flightModels;
        private boolean isSuccess;
        private String title;

        FlightStatusResultStateBuilder() {}

        /**
         * Throws NullPointerException if setFlightModels was never called, since flightModels is
         * still null.
         */
        public FlightStatusResultState build() {
            return new FlightStatusResultState(isSuccess, title, message, flightModels, flightErrorMessage,
                    flightsNotFound, flightErrorMessage1);
        }

        @Override
        public String toString() {
            return "FlightStatusResultState.FlightStatusResultStateBuilder(isSuccess=" + isSuccess + ", title="
                    + title + ", message=" + message + ", flightModels=" + flightModels + ", flightErrorMessage="
                    + flightErrorMessage + ", flightsNotFound=" + flightsNotFound + ", flightErrorMessage1="
                    + flightErrorMessage1 + ")";
        }

        public FlightStatusResultStateBuilder setSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
            return this;
        }

        public FlightStatusResultStateBuilder setFlightErrorMessage(String flightErrorMessage) {
            this.flightErrorMessage = flightErrorMessage;
            return this;
        }

        public FlightStatusResultStateBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Rejecting null here makes the failure show up at the setter call rather than later in
         * build().
         */
        public FlightStatusResultStateBuilder setFlightModels(@NonNull List<FlightModel> flightModels) {
            if (flightModels == null) {
                throw new NullPointerException("flightModels is marked non-null but is null");
            }
            this.flightModels = flightModels;
            return this;
        }

        public FlightStatusResultStateBuilder setFlightsNotFound(boolean flightsNotFound) {
            this.flightsNotFound = flightsNotFound;
            return this;
        }
    }
}
