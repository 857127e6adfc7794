/*
 * Pairs a result string with a boxed error flag, which can be null; Gson fills both.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class HasErrorResultDto {

  @SerializedName("Result")
  private final String result;

  @SerializedName("HasError")
  private final Boolean hasError;
}
