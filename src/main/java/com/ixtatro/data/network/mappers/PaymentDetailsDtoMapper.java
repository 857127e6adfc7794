/*
 * Turns a payment-details DTO into domain PaymentDetails, keeping the payment and terms URLs and
 * flattening the payment data object into a form-style query string. The injected Gson serializes
 * that object, toQueryString reads the resulting JSON tree, and urlEncode escapes each value.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.PaymentDetailsDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.PaymentDetails;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class PaymentDetailsDtoMapper extends BaseMapper<PaymentDetailsDto, PaymentDetails> {

    private final Gson gson;

    public PaymentDetailsDtoMapper(Gson gson) {
        this.gson = gson;
    }

    // Joins the top-level JSON fields of the object as URL-encoded key=value pairs, each followed by '&'.
    private String toQueryString(Object object) {
        // The payment data must serialize to a JSON object: null payment data becomes JSON null,
        // and getAsJsonObject then throws IllegalStateException.
        JsonObject jsonObject = new JsonParser().parse(gson.toJson(object)).getAsJsonObject();
        StringBuilder sb = new StringBuilder();

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            // Only values are encoded, not keys, and a trailing '&' remains, so {"a":"x
            // y","b":"1"} gives "a=x+y&b=1&". A nested object value makes getAsString throw.
            sb.append(entry.getKey()).append("=").append(urlEncode(entry.getValue().getAsString())).append("&");
        }

        return sb.toString();
    }

    private static String urlEncode(String data) {
        String result = data;

        try {
            // UTF-8 is a charset every Java platform must support, so the catch only logs and
            // falls back to the raw text.
            result = URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LoggerFactory.getLogger(PaymentDetailsDtoMapper.class).error("failed to encode", e);
        }

        return result;
    }

    @Override
    protected PaymentDetails doMap(PaymentDetailsDto input) {
        String paymentData = toQueryString(input.getPaymentData());

        return PaymentDetails.builder()
                .setPaymentData(paymentData)
                .setPaymentUrl(input.getPaymentUrl())
                .setTermsUrl(input.getTermsUrl())
                .build();
    }
}
