/*
 * Runs a product search off the calling thread and hands the resulting JSON to a callback. A URL
 * template is read, its placeholders are filled with the partner name, locale and encoded query,
 * and the result is fetched through j0.a. The body is parsed into a JSONObject, and an empty
 * object is passed when there is no URL or no response.
 */
package com.pelteno.insider;

import android.content.Context;
import android.util.Log;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class InsiderSearchAPI {
    public interface SearchResult {
        void onResult(JSONObject response);
    }

    static void searchAsync(
            Context context,
            String searchQuery,
            String locale,
            String currency,
            SearchResult callback
    ) {
        // Each call creates its own pool; shutdown() below stops new submissions but lets this
        // task finish. The callback runs on the worker thread, not on the caller's thread.
        ExecutorService executorService = Executors.newFixedThreadPool(5);
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject("{}");

                    String searchUrl = buildSearchUrl(context, searchQuery, locale, currency);

                    i.a(j.searchAPIRequestURL, Log.INFO, searchUrl);

                    // Check Url
                    if (searchUrl.length() == 0) {
                        // The URL is empty only when the template lookup throws before anything is
                        // assigned.
                        callback.onResult(jsonObject);
                        return;
                    }

                    String response = j0.a(searchUrl, null, context, false, g0.SEARCH_API);
                    // A null or empty response leaves the default {} as the result. If any
                    // exception is thrown in this block, the callback is never invoked.
                    if (response != null && response.length() > 0) {
                        jsonObject = new JSONObject(response);
                    }

                    i.a(j.searchAPIResponse, Log.INFO, jsonObject);

                    callback.onResult(jsonObject);

                } catch (Exception e) {
                    Insider.Instance.putException(e);
                }
            }
        });
        executorService.shutdown();
    }

    private static String buildSearchUrl(Context context, String searchQuery, String locale, String currency) {

        String url = "";
        try {
            url = j0.j(context, "insider_search_api");

            // Replace url values
            url = url.replace("{partner_name}", d.wlmsuxvrqg);
            url = url.replace("{locale}", locale);
            // URLEncoder applies form encoding, so "red shoes" becomes "red+shoes".
            url = url.replace("{search_query}", URLEncoder.encode(searchQuery, StandardCharsets.UTF_8.toString()));

            // Support currency parameter
            if (currency != null && currency.length() != 0) {
                // The currency is appended unencoded after "&", for example "&currency=EUR".
                url = url + String.format("&currency=%s", currency);
            }

        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return url;
    }

}
