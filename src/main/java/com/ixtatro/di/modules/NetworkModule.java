package com.ixtatro.di.modules;

import com.ixtatro.data.network.services.BestFaresNetworkService;
import com.ixtatro.data.network.services.FlightStatusNetworkService;
import com.ixtatro.data.network.services.LocationByIpNetworkService;
import com.ixtatro.data.network.services.LocationNetworkService;
import com.ixtatro.data.network.services.NomadClubNetworkService;
import com.ixtatro.data.network.services.PlusGradeNetworkService;
import com.ixtatro.data.network.services.StopoverNetworkService;
import com.ixtatro.data.network.services.TimetableNetworkService;
import com.ixtatro.data.network.services.WebPagesNetworkService;
import com.ixtatro.utils.GsonUtils;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the network stack in dependency order: Gson feeds the converter factory, an OkHttpClient
 * gets optional interceptors, an optional IP-host rewrite, certificate pins and timeouts, and
 * Retrofit combines client and converter around one base URL. Each service method turns that
 * Retrofit into a typed client for one interface, so all services share the same client,
 * converter, call adapter and base URL. Two system properties can redirect traffic.
 */
public class NetworkModule {

  private final static Logger LOGGER = LoggerFactory.getLogger(NetworkModule.class);

  public Gson createGson() {
    return GsonUtils.createGson(false);
  }

  public GsonConverterFactory createGsonConverterFactory(Gson gson) {
    return GsonConverterFactory.create(gson);
  }

  private static Interceptor createPrimaryInterceptor() {
    return null;
  }

  private static Interceptor createSecondaryInterceptor() {
    return null;
  }

  /**
   * Pins three SHA-256 public-key hashes for each of two hosts; a connection to a pinned host
   * fails unless at least one of that host's pins matches a certificate in the chain.
   */
  private static CertificatePinner createCertificatePinner() {
    return new CertificatePinner
        .Builder()
        .add("ipgeolocation.example", "sha256/OtGR7ixvqZTxaH6c5Vpeje4IUMgdfqgYdIq5ZykUcgc=")
        .add("ipgeolocation.example", "sha256/wUY9EOTJmS7Aj4fDVCu/KeE++mV7FgIcbn4WhMz1I2k=")
        .add("ipgeolocation.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
        .add("ecomapi.airline.example:563", "sha256/05vd1xTPb0VE9j/vTkUqEvHf9gmCsF/1tLYoual0UFY=")
        .add("ecomapi.airline.example:563", "sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=")
        .add("ecomapi.airline.example:563", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
        .build();
  }

  public OkHttpClient createOkHttpClient() {
    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
    Interceptor primaryInterceptor = createPrimaryInterceptor();
    // Interceptors run in the order added, so primary precedes secondary, then the host rewrite; a
    // null from either builder adds nothing.
    if (primaryInterceptor != null) {
      httpClientBuilder.addInterceptor(primaryInterceptor);
    }
    Interceptor secondaryInterceptor = createSecondaryInterceptor();
    if (secondaryInterceptor != null) {
      httpClientBuilder.addInterceptor(secondaryInterceptor);
    }
    // Runs and tests point the IP lookup's absolute URLs at a local server through this setting.
    String ipHost = System.getProperty("ixtatro.host.ip");
    if (ipHost != null) {
      // Rewrites the whole URL as text: wherever LocationByIpNetworkService.BASE_URL appears it
      // becomes the property value, so BASE_URL plus a path goes to the local host plus the same
      // path, and URLs without BASE_URL pass through unchanged. As an application interceptor it
      // runs before the connection is made, so pins and timeouts apply to the rewritten host.
      httpClientBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().toString()
          .replace(LocationByIpNetworkService.BASE_URL, ipHost)).build()));
    }
    CertificatePinner certificatePinner = createCertificatePinner();
    if (certificatePinner != null) {
      httpClientBuilder.certificatePinner(certificatePinner);
    }

    // Connect, write and read are separate 20-second limits, so a slow request can take longer
    // than 20 seconds in total without tripping any of them.
    httpClientBuilder.connectTimeout(20, TimeUnit.SECONDS);
    httpClientBuilder.writeTimeout(20, TimeUnit.SECONDS);
    httpClientBuilder.readTimeout(20, TimeUnit.SECONDS);
    return httpClientBuilder.build();
  }

  public Retrofit createRetrofit(OkHttpClient httpClient, GsonConverterFactory gsonConverterFactory) {
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    // Relative paths in every service interface resolve against this base URL. Retrofit rejects a
    // base URL that does not end in "/". The setting points runs and tests at a local server.
    retrofitBuilder.baseUrl(System.getProperty("ixtatro.host.ecom", "https://ecomapi.airline.example:563/ecomservice.svc/json/"));
    retrofitBuilder.client(httpClient);
    // The Rx call adapter lets service methods return RxJava 2 types; the converter added next
    // handles bodies with the injected Gson.
    retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    retrofitBuilder.addConverterFactory(gsonConverterFactory);
    return retrofitBuilder.build();
  }

  public LocationByIpNetworkService createLocationByIpNetworkService(Retrofit retrofit) {
    // Each create call builds a proxy whose interface methods become HTTP calls through this
    // Retrofit; calling it twice yields two proxies sharing one client.
    return retrofit.create(LocationByIpNetworkService.class);
  }

  public LocationNetworkService createLocationNetworkService(Retrofit retrofit) {
    return retrofit.create(LocationNetworkService.class);
  }

  public WebPagesNetworkService createWebPagesNetworkService(Retrofit retrofit) {
    return retrofit.create(WebPagesNetworkService.class);
  }

  public PlusGradeNetworkService createPlusGradeNetworkService(Retrofit retrofit) {
    return retrofit.create(PlusGradeNetworkService.class);
  }

  public StopoverNetworkService createStopoverNetworkService(Retrofit retrofit) {
    return retrofit.create(StopoverNetworkService.class);
  }

  public NomadClubNetworkService createNomadClubNetworkService(Retrofit retrofit) {
    return retrofit.create(NomadClubNetworkService.class);
  }

  public BestFaresNetworkService createBestFareNetworkService(Retrofit retrofit) {
    return retrofit.create(BestFaresNetworkService.class);
  }

  public FlightStatusNetworkService createFlightStatusNetworkService(Retrofit retrofit) {
    return retrofit.create(FlightStatusNetworkService.class);
  }

  public TimetableNetworkService createTimetableNetworkService(Retrofit retrofit) {
    return retrofit.create(TimetableNetworkService.class);
  }
}
