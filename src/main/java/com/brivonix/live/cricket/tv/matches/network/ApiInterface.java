/*
 * Declares the Retrofit endpoints, resolved against the client's base URL: two GETs that return
 * the raw body as a String, and one form-encoded POST returning a parsed LiveResponseModel.
 */
package com.brivonix.live.cricket.tv.matches.network;

import com.brivonix.live.cricket.tv.matches.models.LiveResponseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {

    @GET("livematches.xml")
    Call<String> getStringResponse();

    @GET("sch_calender.xml")
    Call<String> getSchedule();

    /**
     * Retrofit requires FormUrlEncoded for Field parameters; id, auth_token and build_no travel as
     * form fields in the request body.
     */
    @FormUrlEncoded
    @POST("details")
    Call<LiveResponseModel> getEvents(@Field("id") String id, @Field("auth_token") String auth_token, @Field("build_no") String build_no);

}
