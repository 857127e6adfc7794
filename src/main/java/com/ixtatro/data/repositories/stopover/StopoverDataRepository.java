/*
 * Wraps a stopover network service so that each remote call returns a response object, and any
 * stream error becomes a failure response rather than an error signal. Each query method reads
 * fields from its request, passes them to the service, maps the reply DTO with one of the injected
 * mappers, and attaches the original request to the result. createOrder first converts a domain
 * order into nested DTOs (details, passengers, a hotel with formatted dates, and rooms) before
 * sending it. The class also overrides initialValue to build blank StopoverParameters for the base
 * class it extends.
 */
package com.ixtatro.data.repositories.stopover;

import com.ixtatro.data.network.dto.CreateOrderDto;
import com.ixtatro.data.network.dto.StopoverOrderDetailsDto;
import com.ixtatro.data.network.dto.StopoverOrderDto;
import com.ixtatro.data.network.dto.StopoverOrderHotelDto;
import com.ixtatro.data.network.dto.StopoverOrderPassengerDto;
import com.ixtatro.data.network.dto.StopoverOrderRoomDto;
import com.ixtatro.data.network.mappers.BookingReferencePropertiesDtoMapper;
import com.ixtatro.data.network.mappers.HotelDtoMapper;
import com.ixtatro.data.network.mappers.PackagesAndPromotionsDtoMapper;
import com.ixtatro.data.network.mappers.PaymentDetailsDtoMapper;
import com.ixtatro.data.network.services.StopoverNetworkService;
import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.core.pojo.Hotel;
import com.ixtatro.domain.core.pojo.Room;
import com.ixtatro.domain.core.pojo.StopoverOrder;
import com.ixtatro.domain.core.pojo.StopoverPassenger;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.domain.core.requests.network.CheckBookingReferenceRequest;
import com.ixtatro.domain.core.requests.network.GetHotelsRequest;
import com.ixtatro.domain.core.requests.network.GetPackagesRequest;
import com.ixtatro.domain.core.requests.network.StopoverCreateOrderRequest;
import com.ixtatro.domain.core.responses.network.CheckBookingReferenceResponse;
import com.ixtatro.domain.core.responses.network.GetHotelsResponse;
import com.ixtatro.domain.core.responses.network.GetPackagesResponse;
import com.ixtatro.domain.core.responses.network.StopoverCreateOrderResponse;
import com.ixtatro.domain.stopover.StopoverRepository;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class StopoverDataRepository extends ValueInMemoryRepository<StopoverParameters> implements StopoverRepository {

    /**
     * In a format 21.02.2017
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd.MM.yyyy");

    /**
     * Every remote call goes through this service; each method here adds the mapping and error
     * handling to the Observable it returns.
     */
    private final StopoverNetworkService networkService;
    /**
     * Each mapper converts one part of a reply: packages, hotels, booking-reference properties and
     * payment details.
     */
    private final PackagesAndPromotionsDtoMapper packagesMapper;
    private final HotelDtoMapper hotelMapper;
    private final BookingReferencePropertiesDtoMapper bookingReferenceMapper;
    private final PaymentDetailsDtoMapper paymentDetailsMapper;

    /**
     * Called by StopoverDataRepository_Factory with one instance from each provider; no argument
     * is checked for null.
     */
    public StopoverDataRepository(
            final StopoverNetworkService networkService,
            final PackagesAndPromotionsDtoMapper packagesMapper,
            final HotelDtoMapper hotelMapper,
            final BookingReferencePropertiesDtoMapper bookingReferenceMapper,
            final PaymentDetailsDtoMapper paymentDetailsMapper) {
        this.networkService = networkService;
        this.packagesMapper = packagesMapper;
        this.hotelMapper = hotelMapper;
        this.bookingReferenceMapper = bookingReferenceMapper;
        this.paymentDetailsMapper = paymentDetailsMapper;
    }

    //region StopoverRepository

    @Override
    public Observable<GetPackagesResponse> getPackages(final GetPackagesRequest request) {
        // success only means the call completed: a server-side error arrives in hasError,
        // errorDescription and errorCode from the DTO. onErrorReturn sits after map, so errors
        // from the service or from packagesMapper both become one failure item. That item carries
        // the throwable, null error fields and an empty package list, and subscribers never
        // receive onError from this chain.
        return networkService.getPackages(request.getLanguage(), request.getPartnerToken())
                .map(dto -> GetPackagesResponse.builder()
                        .setSuccess(true)
                        .setThrowable(null)
                        .setHasError(dto.getHasError())
                        .setErrorDescription(dto.getErrorDescription())
                        .setErrorCode(dto.getErrorCode())
                        .setRequest(request)
                        .setPackages(packagesMapper.map(dto.getPackagesAndPromotions()))
                        .build())
                .onErrorReturn(throwable -> GetPackagesResponse.builder()
                        .setSuccess(false)
                        .setThrowable(throwable)
                        .setHasError(null)
                        .setErrorDescription(null)
                        .setErrorCode(null)
                        .setRequest(request)
                        .setPackages(Collections.emptyList())
                        .build());
    }

    /**
     * Blank parameters: empty strings for the text fields, today's date in the default time zone
     * as start, no booking-reference properties, one empty passenger and no rooms. Both lists are
     * fresh ArrayLists and can be changed in place, whereas Collections.singleton alone would be
     * immutable.
     */
    @Override
    protected StopoverParameters initialValue() {
        return StopoverParameters.builder()
                .setArrivalFlightNumber("")
                .setDepartureFlightNumber("")
                .setBookingReference("")
                .setEmail("")
                .setStartDate(LocalDate.now())
                .setPropertiesOptional(Optional.empty())
                .setPassengers(new ArrayList<>(Collections.singleton(StopoverPassenger.EMPTY)))
                .setRooms(new ArrayList<>())
                .build();
    }

    /**
     * Follows the same success/failure pattern as getPackages; a failure yields an empty hotel
     * list. The request getters run before the Observable exists, so a null stopover package
     * throws from this call and is not turned into a failure response.
     */
    @Override
    public Observable<GetHotelsResponse> getHotels(final GetHotelsRequest request) {
        return networkService.getHotels(
                request.getStopoverPackage().getId(),
                request.isPointToPoint(),
                request.isPromotial(),
                request.getLanguage(),
                request.getPartnerToken()
        )
                .map(dto -> GetHotelsResponse.builder()
                        .setSuccess(true)
                        .setThrowable(null)
                        .setHasError(dto.getHasError())
                        .setErrorDescription(dto.getErrorDescription())
                        .setErrorCode(dto.getErrorCode())
                        .setRequest(request)
                        .setHotels(hotelMapper.mapList(dto.getHotels()))
                        .build())
                .onErrorReturn(throwable -> GetHotelsResponse.builder()
                        .setSuccess(false)
                        .setThrowable(throwable)
                        .setHasError(null)
                        .setErrorDescription(null)
                        .setErrorCode(null)
                        .setRequest(request)
                        .setHotels(Collections.emptyList())
                        .build());
    }

    /**
     * Sends the booking reference together with the package's IATA code. The properties are mapped
     * to an Optional, and a failure gives Optional.empty(). As in getHotels, the arguments are
     * read eagerly, so exceptions there escape onErrorReturn.
     */
    @Override
    public Observable<CheckBookingReferenceResponse> checkBookingReference(final CheckBookingReferenceRequest request) {
        return networkService.getCheckBookingReference(
                request.getBookingReference(),
                request.getStopoverPackage().getIataCode(),
                request.getLanguage(),
                request.getPartnerToken()
        )
                .map(dto -> CheckBookingReferenceResponse.builder()
                        .setSuccess(true)
                        .setThrowable(null)
                        .setHasError(dto.getHasError())
                        .setErrorDescription(dto.getErrorDescription())
                        .setErrorCode(dto.getErrorCode())
                        .setRequest(request)
                        .setPropertiesOptional(bookingReferenceMapper.mapToOptional(dto.getBookingReferenceProperties()))
                        .build())
                .onErrorReturn(throwable -> CheckBookingReferenceResponse.builder()
                        .setSuccess(false)
                        .setThrowable(throwable)
                        .setHasError(null)
                        .setErrorDescription(null)
                        .setErrorCode(null)
                        .setRequest(request)
                        .setPropertiesOptional(Optional.empty())
                        .build());
    }

    @Override
    public Observable<StopoverCreateOrderResponse> createOrder(final StopoverCreateOrderRequest request) {
        // The order DTO is built before any subscription. Any exception in buildOrderDto, for
        // example a null hotel or end date, is thrown from createOrder itself and is not converted
        // to a failure response.
        final CreateOrderDto orderDto = CreateOrderDto.builder()
                .language(request.getLanguage())
                .partnerToken(request.getPartnerToken())
                .regionCode(request.getRegionCode())
                .order(buildOrderDto(request.getOrder(), request.getLanguage()))
                .build();
        // Only errors from the network call or from paymentDetailsMapper reach onErrorReturn,
        // which then reports an empty payment-details Optional.
        return networkService.createOrder(orderDto)
                .map(dto -> StopoverCreateOrderResponse.builder()
                        .setSuccess(true)
                        .setThrowable(null)
                        .setHasError(dto.getHasError())
                        .setErrorDescription(dto.getErrorDescription())
                        .setErrorCode(dto.getErrorCode())
                        .setRequest(request)
                        .setPaymentDetailsOptional(paymentDetailsMapper.mapToOptional(dto.getPaymentDetails()))
                        .build())
                .onErrorReturn(throwable -> StopoverCreateOrderResponse.builder()
                        .setSuccess(false)
                        .setThrowable(throwable)
                        .setHasError(null)
                        .setErrorDescription(null)
                        .setErrorCode(null)
                        .setRequest(request)
                        .setPaymentDetailsOptional(Optional.empty())
                        .build());
    }

    //endregion

    public StopoverOrderDto buildOrderDto(final StopoverOrder order, final String language) {
        // Flight numbers, booking reference and email are copied from the order as they are, with
        // no trimming or validation.
        final StopoverOrderDetailsDto orderDetailsDto = StopoverOrderDetailsDto.builder()
                .arrivalFlightNumber(order.getArrivalFlightNumber())
                .departureFlightNumber(order.getDepartureFlightNumber())
                .bookingReference(order.getBookingReference())
                .email(order.getEmail())
                .build();
        // Passengers are mapped in list order; an empty list gives an empty DTO list.
        final List<StopoverOrderPassengerDto> passengersDto = mapPassengers(order.getPassengers());
        // mapHotel takes only the id from the Hotel; the dates, nights and rooms come from the
        // order.
        final StopoverOrderHotelDto hotelDto = mapHotel(order.getHotel(), order);
        // apiToken and url are left null. The package id and total amount are sent as strings: id
        // 7 becomes "7", and the amount uses its own toString(). The language appears both here
        // and in the outer CreateOrderDto.
        return StopoverOrderDto.builder()
                .apiToken(null)
                .packageId(String.valueOf(order.getStopoverPackage().getId()))
                .orderDetails(orderDetailsDto)
                .passengers(passengersDto)
                .hotel(hotelDto)
                .totalAmount(order.getTotalAmount().toString())
                .language(language)
                .url(null)
                .build();
    }

    //region mapping

    private StopoverOrderPassengerDto mapPassenger(final StopoverPassenger passenger) {
        // Only first and last name are sent; promotion is always null for every passenger.
        return StopoverOrderPassengerDto.builder()
                .firstName(passenger.getFirstName())
                .lastName(passenger.getLastName())
                .promotion(null)
                .build();
    }

    private List<StopoverOrderPassengerDto> mapPassengers(final List<StopoverPassenger> passengers) {
        // Maps synchronously through RxJava and blockingGet. fromIterable emits in iteration
        // order, so the DTO list keeps the passenger order, and a null list makes fromIterable
        // throw NullPointerException.
        return Observable.fromIterable(passengers)
                .map(this::mapPassenger)
                .toList()
                .blockingGet();
    }

    private StopoverOrderHotelDto mapHotel(final Hotel hotel, final StopoverOrder stopoverOrder) {
        // Dates use dateFormatter, so a start date of 3 March 2017 becomes "03.03.2017".
        // numberOfNights is taken from the order as given and is not recomputed from the two
        // dates, so the three values must already agree.
        return StopoverOrderHotelDto.builder()
                .id(String.valueOf(hotel.getId()))
                .arrivalDate(stopoverOrder.getStartDate().toString(dateFormatter))
                .departureDate(stopoverOrder.getEndDate().toString(dateFormatter))
                .numberOfNights(stopoverOrder.getNumberOfNights())
                .rooms(mapRooms(stopoverOrder.getRooms()))
                .build();
    }

    private StopoverOrderRoomDto mapRoom(final Room room) {
        // Only the room id is sent, converted with String.valueOf: id 12 becomes "12".
        return StopoverOrderRoomDto.builder()
                .id(String.valueOf(room.getId()))
                .build();
    }

    private List<StopoverOrderRoomDto> mapRooms(final List<Room> rooms) {
        // Uses the same blocking mapping as mapPassengers; room order is kept, and an empty list
        // gives an empty DTO list.
        return Observable.fromIterable(rooms)
                .map(this::mapRoom)
                .toList()
                .blockingGet();
    }

    //endregion

}
