/*
 * Holds the state of a stopover booking form: travel details, hotel, dates and optional
 * booking-reference properties in final fields, plus passenger and room lists that are edited in
 * place under a lock on each list. The validity checks build on one another: isValid needs
 * isValidWithPassengers, eligibility, both dates, a hotel and at least one room. withTravelDetails
 * and withHotel return new instances from the Lombok builder, while passenger and room edits
 * change this instance and return it. calculatePrice sums the chosen rooms' prices over the nights
 * of the stay. Wherever both locks are held, passengers is locked before rooms.
 */
package com.ixtatro.domain.core.pojo.parameters;

import android.text.TextUtils;

import com.ixtatro.domain.core.pojo.BookingReferenceProperties;
import com.ixtatro.domain.core.pojo.Hotel;
import com.ixtatro.domain.core.pojo.Room;
import com.ixtatro.domain.core.pojo.StopoverPackage;
import com.ixtatro.domain.core.pojo.StopoverPassenger;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.core.validation.ValidationException;
import com.ixtatro.domain.utils.DaysUtils;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.joda.time.LocalDate;

@Getter
@ToString(doNotUseGetters = true)
@Slf4j
@EqualsAndHashCode(doNotUseGetters = true)
@Builder(toBuilder = true, setterPrefix = "set")
public final class StopoverParameters {

    private final StopoverPackage stopoverPackage;
    @NonNull
    private final String arrivalFlightNumber;
    @NonNull
    private final String departureFlightNumber;
    @NonNull
    private final String bookingReference;
    @NonNull
    private final String email;

    private final LocalDate startDate;
    private final LocalDate endDate;
    private final Hotel hotel;

    /**
     * No getter is generated for this field, so it is read only through isPromotial, isEligible
     * and isPointToPoint. Each of them returns false when it is empty.
     */
    @NonNull
    @Getter(AccessLevel.NONE)
    private final Optional<BookingReferenceProperties> propertiesOptional;
    @NonNull
    private final List<StopoverPassenger> passengers;
    @NonNull
    private final List<Room> rooms;

    public boolean isValid() {
        return isValidWithPassengers()
                && isEligible()
                && startDate != null
                && endDate != null
                && hotel != null
                && !hasNoRooms();
    }

    public boolean isValidWithPassengers() {
        return hasRequiredFields() && hasValidPassengers();
    }

    public boolean hasStopoverPackage() {
        return stopoverPackage != null;
    }

    public boolean hasRequiredFields() {
        return hasStopoverPackage()
                && !TextUtils.isEmpty(arrivalFlightNumber)
                && !TextUtils.isEmpty(departureFlightNumber)
                && !TextUtils.isEmpty(bookingReference)
                && !TextUtils.isEmpty(email);
    }

    /**
     * Caps the list at 9 passengers; addPassenger refuses to add beyond it. The lock is
     * re-entrant, so calling this from addPassenger while that lock is already held is fine.
     */
    public boolean hasMaxPassengers() {
        synchronized (passengers) {
            return passengers.size() >= 9;
        }
    }

    /**
     * Returns true once rooms match or outnumber passengers. For example, 2 passengers and 2 rooms
     * gives true, so addRoom would refuse a third room.
     */
    public boolean hasEnoughRooms() {
        synchronized (passengers) {
            synchronized (rooms) {
                return rooms.size() >= passengers.size();
            }
        }
    }

    private boolean hasNoRooms() {
        synchronized (rooms) {
            return rooms.isEmpty();
        }
    }

    // true when there is at least one passenger and none lacks a first or last name
    private boolean hasValidPassengers() {
        synchronized (passengers) {
            // Counts passengers with an empty first or last name and returns true only when that
            // count is zero. blockingGet works through the in-memory list synchronously while the
            // lock is held. An empty list is rejected by the size check before the stream runs.
            return passengers.size() > 0 && Observable.fromIterable(passengers)
                    .filter(passenger ->
                                    TextUtils.isEmpty(passenger.getFirstName()) ||
                                            TextUtils.isEmpty(passenger.getLastName())
                    )
                    .count()
                    .map(l -> l == 0)
                    .blockingGet();
        }
    }

    public StopoverParameters setPassenger(int index, StopoverPassenger stopoverPassenger) {
        synchronized (passengers) {
            // An index at or past the end is logged and ignored, and the instance is returned
            // unchanged.
            if (index >= passengers.size()) {
                log.error("passenger " + index + " already removed");
            } else {
                passengers.set(index, stopoverPassenger);
            }
            return this;
        }
    }

    public StopoverParameters removePassenger(int index) {
        synchronized (passengers) {
            if (index >= passengers.size()) {
                log.error("passenger " + index + " already removed");
            } else {
                passengers.remove(index);
            }
        }
        return this;
    }

    public StopoverParameters addPassenger() throws ValidationException {
        synchronized (passengers) {
            if (hasMaxPassengers()) {
                throw new ValidationException(Collections.singletonList(ValidationError.EXCEEDED_MAX_PASSENGERS_NUMBER));
            }
            // Appends the shared StopoverPassenger.EMPTY placeholder; setPassenger later replaces
            // it at its index with real details.
            passengers.add(StopoverPassenger.EMPTY);
        }
        return this;
    }

    public StopoverParameters removeRoom(int index) {
        synchronized (rooms) {
            if (index >= rooms.size()) {
                log.error("room " + index + " already removed");
            } else {
                rooms.remove(index);
            }
            return this;
        }
    }

    public StopoverParameters addRoom(Room room) {
        // Passengers before rooms, in the order that hasEnoughRooms takes them.
        synchronized (passengers) {
            synchronized (rooms) {
                // A room is added only while rooms are fewer than passengers, so the room count
                // never goes above the passenger count through this method.
                if (hasEnoughRooms()) {
                    log.error("rooms count must be less than passengers count");
                    return this;
                }
                rooms.add(room);
                return this;
            }
        }
    }

    public StopoverParameters withTravelDetails(String arrivalFlightNumber, String departureFlightNumber, String bookingReference, String email) {
        // The copy keeps the same passenger and room list objects, so later edits to either
        // instance show in both.
        return toBuilder()
                .setArrivalFlightNumber(arrivalFlightNumber)
                .setDepartureFlightNumber(departureFlightNumber)
                .setBookingReference(bookingReference)
                .setEmail(email)
                .build();
    }

    public List<Room> getRooms() {
        synchronized (rooms) {
            return new ArrayList<>(rooms);
        }
    }

    public List<StopoverPassenger> getPassengers() {
        synchronized (passengers) {
            return new ArrayList<>(passengers);
        }
    }

    public int getPassengerCount() {
        synchronized (passengers) {
            return passengers.size();
        }
    }

    public StopoverParameters withHotel(Hotel hotel) {
        // The new instance starts with an empty room list and no end date. Its start date comes
        // from DaysUtils.findNextFreeDate, given today and the new hotel's blocked dates.
        return toBuilder()
                .setHotel(hotel)
                .setRooms(new ArrayList<>())
                .setStartDate(DaysUtils.findNextFreeDate(LocalDate.now(), hotel.getBlockedDates()))
                .setEndDate(null)
                .build();
    }

    public boolean isPromotial() {
        return propertiesOptional.isPresent() && propertiesOptional.getOrThrow().isPromotial();
    }

    public boolean isEligible() {
        return propertiesOptional.isPresent() && propertiesOptional.getOrThrow().isEligible();
    }

    public boolean isPointToPoint() {
        return propertiesOptional.isPresent() && propertiesOptional.getOrThrow().isPointToPoint();
    }

    public int getNightsCount() {
        return DaysUtils.getDaysBetween(startDate, endDate);
    }

    /**
     * Returns null when the booking is not eligible, the night count is not positive, or no rooms
     * are chosen. For example, a point-to-point stay of 3 nights with two rooms priced 100 and 120
     * point-to-point and 50 each per extra night gives 220 + 100 × 2 = 420.
     */
    public BigDecimal calculatePrice() {
        BigDecimal price = null;
        if (isEligible()) {
            int nightsCount = getNightsCount();

            if (nightsCount > 0) {
                List<Room> rooms = getRooms();

                if (!rooms.isEmpty()) {
                    price = BigDecimal.valueOf(0);

                    // The point-to-point price applies only to stays of more than one night. A
                    // single night, or a booking that is not point-to-point, uses the first-night
                    // price.
                    BigDecimal firstNight = sumRoomPrices(rooms,
                            isPointToPoint() && nightsCount > 1
                                    ? Room::getPricePointToPoint
                                    : Room::getPriceFirstNight);
                    price = price.add(firstNight);

                    if (nightsCount > 1) {
                        BigDecimal extraNight = sumRoomPrices(rooms, Room::getPriceExtraNight);
                        // Every night after the first is charged at the summed extra-night rate,
                        // so nightsCount - 1 extra nights are added.
                        extraNight = extraNight.multiply(BigDecimal.valueOf(nightsCount - 1));
                        price = price.add(extraNight);
                    }
                }
            }
        }

        return price;
    }

    /**
     * Adds the selected price of each room, starting from zero, so an empty list gives zero.
     */
    private BigDecimal sumRoomPrices(List<Room> rooms, Function<? super Room, ? extends BigDecimal> priceSelector) {
        return Observable.fromIterable(rooms)
                .map(priceSelector)
                .reduce(BigDecimal.valueOf(0), BigDecimal::add)
                .blockingGet();
    }

}
