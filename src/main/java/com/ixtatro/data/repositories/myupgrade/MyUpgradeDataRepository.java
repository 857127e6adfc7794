/*
 * Keeps MyUpgradeParameters in memory and also turns availability checks from
 * PlusGradeNetworkService into CheckAvailabilityResponse values. The request's last name, booking
 * reference, language and partner token go to the service. Each reply is mapped to a response that
 * also carries the original request. Both a missing URL and a network failure come back as
 * ordinary responses, not as stream errors.
 */
package com.ixtatro.data.repositories.myupgrade;

import android.text.TextUtils;

import com.ixtatro.data.network.services.PlusGradeNetworkService;
import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.core.pojo.parameters.MyUpgradeParameters;
import com.ixtatro.domain.core.requests.network.CheckAvailabilityRequest;
import com.ixtatro.domain.core.responses.network.CheckAvailabilityResponse;
import com.ixtatro.domain.myupgrade.MyUpgradeRepository;

import io.reactivex.Observable;

public class MyUpgradeDataRepository extends ValueInMemoryRepository<MyUpgradeParameters> implements MyUpgradeRepository {

    private final PlusGradeNetworkService service;

    public MyUpgradeDataRepository(PlusGradeNetworkService service) {
        super();
        this.service = service;
    }

    /**
     * The returned Observable does not end in an error: onErrorReturn turns any failure from the
     * service call or the mapping into a response with success false, the failure as throwable,
     * and null URL and error fields.
     */
    @Override
    public Observable<CheckAvailabilityResponse> checkAvailability(CheckAvailabilityRequest request) {
        return service.checkAvailability(request.getLastName(), request.getBookingReference(), request.getLanguage(), request.getPartnerToken())
                .map(dto -> {
                    String url = dto.getUrl();
                    // A response without an upgrade URL carries an error cause but keeps the received URL
                    Throwable throwable = null;
                    // Both a null and an empty URL count as missing, because TextUtils.isEmpty
                    // covers both cases.
                    if (TextUtils.isEmpty(url)) {
                        throwable = new NoMyUpgradeUrlReceivedException();
                    }
                    // success is true whenever the service answered, even if dto.getHasError()
                    // reports an error, so callers must also check hasError and throwable.
                    return CheckAvailabilityResponse.builder()
                            .setSuccess(true)
                            .setThrowable(throwable)
                            .setHasError(dto.getHasError())
                            .setErrorCode(dto.getErrorCode())
                            .setErrorDescription(dto.getErrorDescription())
                            .setRequest(request)
                            .setUrl(url)
                            .build();
                })
                .onErrorReturn(throwable -> CheckAvailabilityResponse.builder()
                        .setSuccess(false)
                        .setThrowable(throwable)
                        .setHasError(null)
                        .setErrorCode(null)
                        .setErrorDescription(null)
                        .setRequest(request)
                        .setUrl(null)
                        .build());
    }

    @Override
    protected MyUpgradeParameters initialValue() {
        // Both fields start as empty strings, not null.
        return MyUpgradeParameters.builder()
                .lastName("")
                .bookingReference("")
                .build();
    }

}
