/*
 * Resolves the URL and post data for an in-app web page from a WebInfoRequest and returns them as
 * an Observable of WebInfoResponse. fetchWebInfo sends four page types to addresses built locally
 * and every other type through getInfoFromNetwork. That path maps the type to a server alias via
 * Aliases, asks WebPagesNetworkService for the page URL, and turns any stream error into a failed
 * response carrying defaultInfo. The network service and defaultInfo are the only state, and both
 * are set once in the constructor.
 */
package com.ixtatro.data.repositories.web;

import android.text.TextUtils;

import com.ixtatro.data.network.dto.GetWebsitePageUrlResponseDto;
import com.ixtatro.data.network.services.WebPagesNetworkService;
import com.ixtatro.data.repositories.web.exceptions.NoAliasSpecifiedException;
import com.ixtatro.data.repositories.web.exceptions.NoUrlReceivedException;
import com.ixtatro.domain.core.pojo.WebInfo;
import com.ixtatro.domain.core.requests.network.WebInfoRequest;
import com.ixtatro.domain.core.responses.network.WebInfoResponse;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.domain.web.WebRepository;

import io.reactivex.Observable;

import java.text.MessageFormat;

public class WebDataRepository implements WebRepository {

    private final WebPagesNetworkService networkService;
    /**
     * Fallback page with no post data, built once in the constructor and shared by every failed
     * network lookup.
     */
    private final WebInfo defaultInfo;

    public WebDataRepository(WebPagesNetworkService networkService) {
        this.networkService = networkService;
        this.defaultInfo = WebInfo.builder()
                .url("https://airline.example/")
                .postData(null)
                .build();
    }

    @Override
    public Observable<WebInfoResponse> fetchWebInfo(WebInfoRequest request) {
        // Some pages have fixed addresses; all others are resolved by alias through the server
        switch (request.getType()) {
            case BOOKING:
                return getDirectInfo(request, "https://partnerbooking.airline.example:9443/");
            case MY_BOOKING:
                return getDirectInfo(request, "https://partnerbooking.airline.example:9443/managemybooking");
            case MARKET:
                return getDirectInfo(request, MessageFormat.format("https://market.airline.example/{0}", request.getLanguage()));
            case MY_PRESS:
                // Language must be non-null here, since equals is called on it. The match is
                // exact, so "ru" and "kk" get their localized paths while any other value,
                // including "RU", gets the English path.
                return getDirectInfo(request, MessageFormat.format("https://airline.example/kaz/{0}", request.getLanguage().equals("ru") ?
                        "ru-ru/Бронирование-и-управление/Наши-услуги/MyPress/MyPress-Mobile" :
                        request.getLanguage().equals("kk") ?
                                "kk-kz/Бронду-және-басқару%2fҚызметтеріміз%2fMyPress%2fMyPress-Mobile" :
                                "en-us/Book-Manage/Experience-Airline/MyPress/MyPress-Mobile"));
            default:
                return getInfoFromNetwork(request);
        }
    }

    /**
     * On subscription, emits one successful response with all error fields null and makes no
     * network call; post data is taken from the request, as on the network path.
     */
    private Observable<WebInfoResponse> getDirectInfo(WebInfoRequest request, String url) {
        return Observable.just(WebInfo.builder()
                .url(url)
                .postData(request.getPostData())
                .build())
                .map(webInfo -> WebInfoResponse.builder()
                        .setSuccess(true)
                        .setHasError(null)
                        .setErrorDescription(null)
                        .setErrorCode(null)
                        .setRequest(request)
                        .setWebInfo(webInfo)
                        .build()
                );
    }

    /**
     * Runs per subscription in order: getAlias, then the service call, then the mapping to a
     * response. A NoAliasSpecifiedException or any service error becomes onError, and the final
     * onErrorReturn turns it into a response with success false and defaultInfo, so these errors
     * reach the caller as data rather than as onError.
     */
    private Observable<WebInfoResponse> getInfoFromNetwork(WebInfoRequest request) {
        return Observable.just(request.getType())
                .map(this::getAlias)
                .flatMap(alias -> networkService.getWebsitePageUrl(request.getRegionCode(), alias, request.getLanguage(), request.getPartnerToken()))
                .map(networkResponse -> {
                    String url = extractUrl(networkResponse);
                    // A missing URL does not fail the stream; NoUrlReceivedException is only
                    // attached to a response that still has success true. Example: the reply's
                    // webInfo is null, extractUrl returns null, TextUtils.isEmpty(null) is true,
                    // and the caller gets success true, a throwable and a null URL.
                    Throwable error = TextUtils.isEmpty(url) ? new NoUrlReceivedException(request.getType()) : null;
                    // Here success only means the call completed; the server's own hasError,
                    // description and code are passed through for the caller to check.
                    return WebInfoResponse.builder()
                            .setSuccess(true)
                            .setThrowable(error)
                            .setHasError(networkResponse.getHasError())
                            .setErrorDescription(networkResponse.getErrorDescription())
                            .setErrorCode(networkResponse.getErrorCode())
                            .setRequest(request)
                            .setWebInfo(WebInfo.builder()
                                    .url(url)
                                    .postData(request.getPostData())
                                    .build()
                            )
                            .build();
                })
                .onErrorReturn(throwable -> WebInfoResponse.builder()
                        .setSuccess(false)
                        .setThrowable(throwable)
                        .setHasError(null)
                        .setErrorDescription(null)
                        .setErrorCode(null)
                        .setRequest(request)
                        .setWebInfo(defaultInfo)
                        .build()
                );
    }

    /**
     * Throws for any type absent from Aliases, such as BOOKING, which fetchWebInfo handles before
     * this point. RxJava's map accepts the checked exception and routes it to onError.
     */
    private String getAlias(WebInfoType type) throws NoAliasSpecifiedException {
        String alias = Aliases.webInfoAliases.get(type);

        if (alias == null) {
            throw new NoAliasSpecifiedException(type);
        }

        return alias;
    }

    /**
     * Handles a reply without webInfo; the reply object itself must be non-null.
     */
    private String extractUrl(GetWebsitePageUrlResponseDto dto) {
        return dto.getWebInfo() == null ? null : dto.getWebInfo().getUrl();
    }

}
