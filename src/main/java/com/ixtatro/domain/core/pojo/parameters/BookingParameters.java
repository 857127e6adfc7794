/*
 * Holds the inputs of a flight booking as one immutable value: flight class, origin and
 * destination airports, a start and end date, and passenger counts for adults, children and
 * infants. Instances come from the nested builder, either empty through builder() or pre-filled
 * from an existing instance through toBuilder(), which lets a caller copy a booking and change a
 * few fields. equals and hashCode both use all eight fields, so two instances built with the same
 * values are interchangeable as map or set keys. countDays passes the date range to DaysUtils.
 */
package com.ixtatro.domain.core.pojo.parameters;

import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.types.FlightClass;
import com.ixtatro.domain.utils.DaysUtils;

import org.joda.time.LocalDate;

public final class BookingParameters {

    private final FlightClass flightClass;
    private final Airport fromAirport;
    private final Airport toAirport;
    private final LocalDate startDate;
    private final LocalDate endDate;
    private final int adultsNumber;
    private final int childrenNumber;
    private final int infantsNumber;

    /**
     * Package-private and without validation, so code outside the package must go through the
     * builder, and null airports, null dates or negative counts are stored as given.
     */
    BookingParameters(final FlightClass flightClass, final Airport fromAirport, final Airport toAirport, final LocalDate startDate,
                      final LocalDate endDate, final int adultsNumber, final int childrenNumber, final int infantsNumber) {
        this.flightClass = flightClass;
        this.fromAirport = fromAirport;
        this.toAirport = toAirport;
        this.startDate = startDate;
        this.endDate = endDate;
        this.adultsNumber = adultsNumber;
        this.childrenNumber = childrenNumber;
        this.infantsNumber = infantsNumber;
    }

    /**
     * A fresh builder starts with null object fields and zero counts, so any count that is never
     * set means no passengers of that kind.
     */
    public static BookingParametersBuilder builder() {
        
        return new BookingParametersBuilder();
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BookingParameters)) return false;
        final BookingParameters other = (BookingParameters) o;
        if (this.adultsNumber != other.adultsNumber) return false;
        if (this.childrenNumber != other.childrenNumber) return false;
        if (this.infantsNumber != other.infantsNumber) return false;
        final Object this$flightClass = this.flightClass;
        final Object other$flightClass = other.flightClass;
        if (this$flightClass == null ? other$flightClass != null : !this$flightClass.equals(other$flightClass))
            return false;
        final Object this$fromAirport = this.fromAirport;
        final Object other$fromAirport = other.fromAirport;
        if (this$fromAirport == null ? other$fromAirport != null : !this$fromAirport.equals(other$fromAirport))
            return false;
        final Object this$toAirport = this.toAirport;
        final Object other$toAirport = other.toAirport;
        if (this$toAirport == null ? other$toAirport != null : !this$toAirport.equals(other$toAirport))
            return false;
        final Object this$startDate = this.startDate;
        final Object other$startDate = other.startDate;
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate))
            return false;
        final Object this$endDate = this.endDate;
        final Object other$endDate = other.endDate;
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate))
            return false;
        return true;
    }
    
    /**
     * Passes the start date first and the end date second, so the sign and whether the range
     * counts inclusively are whatever DaysUtils.getDaysBetween defines for that order.
     */
    public int countDays() {
        return DaysUtils.getDaysBetween(this.startDate, this.endDate);
    }
    
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.adultsNumber;
        result = result * PRIME + this.childrenNumber;
        result = result * PRIME + this.infantsNumber;
        final Object $flightClass = this.flightClass;
        result = result * PRIME + ($flightClass == null ? 43 : $flightClass.hashCode());
        final Object $fromAirport = this.fromAirport;
        result = result * PRIME + ($fromAirport == null ? 43 : $fromAirport.hashCode());
        final Object $toAirport = this.toAirport;
        result = result * PRIME + ($toAirport == null ? 43 : $toAirport.hashCode());
        final Object $startDate = this.startDate;
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        final Object $endDate = this.endDate;
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        return result;
    }

    public LocalDate getStartDate() {
        return this.startDate;
    }

    public Airport getFromAirport() {
        return this.fromAirport;
    }

    public int getInfantsNumber() {
        return this.infantsNumber;
    }

    public FlightClass getFlightClass() {
        return this.flightClass;
    }

    public LocalDate getEndDate() {
        return this.endDate;
    }

    public int getAdultsNumber() {
        return this.adultsNumber;
    }
    
    @Override
    public String toString() {
        return "BookingParameters(flightClass=" + this.flightClass + ", fromAirport=" + this.fromAirport + ", toAirport=" + this.toAirport + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", adultsNumber=" + this.adultsNumber + ", childrenNumber=" + this.childrenNumber + ", infantsNumber=" + this.infantsNumber + ")";
    }

    public int getChildrenNumber() {
        return this.childrenNumber;
    }

    public Airport getToAirport() {
        return this.toAirport;
    }
    
    /**
     * Copies all eight fields into a new builder. Changes made on that builder never reach this
     * instance, whose fields are final, but the Airport and LocalDate references are shared rather
     * than cloned.
     */
    public BookingParameters.BookingParametersBuilder toBuilder() {
        return new BookingParameters.BookingParametersBuilder()
                .setFlightClass(this.flightClass)
                .setFromAirport(this.fromAirport)
                .setToAirport(this.toAirport)
                .setStartDate(this.startDate)
                .setEndDate(this.endDate)
                .setAdultsNumber(this.adultsNumber)
                .setChildrenNumber(this.childrenNumber)
                .setInfantsNumber(this.infantsNumber);
    }
    
    /**
     * Mutable and chainable, because every setter returns this. Setting the same field twice keeps
     * the last value. build() can be called more than once, and each call snapshots the current
     * values into a new instance that later setter calls leave untouched.
     */
    public static class BookingParametersBuilder {
        
        private FlightClass flightClass;
        
        private Airport fromAirport;
        
        private Airport toAirport;
        
        private LocalDate startDate;
        
        private LocalDate endDate;
        
        private int adultsNumber;
    
        private int childrenNumber;
        
        private int infantsNumber;
    
        /**
         * Package-private, so other packages get a builder only from builder() or toBuilder().
         */
        BookingParametersBuilder() {}
    
        
        public BookingParameters.BookingParametersBuilder setInfantsNumber(final int infantsNumber) {
            this.infantsNumber = infantsNumber;
            return this;
        }
    
    
        public BookingParameters.BookingParametersBuilder setAdultsNumber(final int adultsNumber) {
            this.adultsNumber = adultsNumber;
            return this;
        }
    
        @Override
        public String toString() {
            return "BookingParameters.BookingParametersBuilder(flightClass=" + this.flightClass + ", fromAirport=" + this.fromAirport + ", toAirport=" + this.toAirport + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", adultsNumber=" + this.adultsNumber + ", childrenNumber=" + this.childrenNumber + ", infantsNumber=" + this.infantsNumber + ")";
        }
    
        
        public BookingParameters.BookingParametersBuilder setChildrenNumber(final int childrenNumber) {
            this.childrenNumber = childrenNumber;
            return this;
        }
    
        
        /**
         * Performs no checks, so any field that was never set becomes null or zero in the result.
         * Only if both dates were set does countDays receive a real range.
         */
        public BookingParameters build() {
            return new BookingParameters(this.flightClass, this.fromAirport, this.toAirport, this.startDate, this.endDate, this.adultsNumber, this.childrenNumber, this.infantsNumber);
        }
    
        
        public BookingParameters.BookingParametersBuilder setStartDate(final LocalDate startDate) {
            this.startDate = startDate;
            return this;
        }
    
        
        public BookingParameters.BookingParametersBuilder setEndDate(final LocalDate endDate) {
            this.endDate = endDate;
            return this;
        }
    
        
        public BookingParameters.BookingParametersBuilder setToAirport(final Airport toAirport) {
            this.toAirport = toAirport;
            return this;
        }
    
        
        public BookingParameters.BookingParametersBuilder setFlightClass(final FlightClass flightClass) {
            this.flightClass = flightClass;
            return this;
        }
    
        
        public BookingParameters.BookingParametersBuilder setFromAirport(final Airport fromAirport) {
            this.fromAirport = fromAirport;
            return this;
        }
    }
}
