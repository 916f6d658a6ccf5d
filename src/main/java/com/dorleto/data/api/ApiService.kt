/*
 * Declares the Retrofit endpoints the app calls, each a suspend function returning Response so the
 * caller sees status codes and error bodies instead of an exception for non-2xx replies. Fixed
 * paths are resolved against the Retrofit base URL, while methods taking @Url receive their whole
 * address from the caller.
 */
package com.dorleto.data.api

import com.dorleto.data.model.CategoryModel
import com.dorleto.data.model.CommonBoxModel
import com.dorleto.data.model.CommonModel
import com.dorleto.data.model.CommonPipeModel
import com.dorleto.data.model.DeRegisterResponse
import com.dorleto.data.model.DeviceScanModel
import com.dorleto.data.model.SignInModel
import com.dorleto.data.model.SubscriptionResponse
import com.dorleto.data.model.SuggestionFormModel
import com.dorleto.data.model.TabDataModel
import com.dorleto.data.model.UserDetailsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiService {

    /**
     * The device id is substituted into the path segment, so a value such as abc requests
     * category_listing/abc relative to the base URL.
     */
    @GET("category_listing/{device_uuid}")
    suspend fun getCategoryList(@Path("device_uuid")device_uuid:String) : Response<CategoryModel>

    @GET("scans/{device_uuid}")
    suspend fun getDeviceScan(@Path("device_uuid") device_uuid: String) : Response<DeviceScanModel>

    @FormUrlEncoded
    @POST
    suspend fun getSignInData(
        @Url strUrl: String,
        @FieldMap params: Map<String, String>
    ): Response<SignInModel>


    @FormUrlEncoded
    @POST
    suspend fun getUserDetailsData(
        @Url strUrl: String,
        @FieldMap params: Map<String, String>
    ): Response<UserDetailsResponse>


    @FormUrlEncoded
    @POST
    suspend fun getDeRegisterData(
        @Url strUrl: String,
        @FieldMap params: Map<String, String>
    ): Response<DeRegisterResponse>

    @FormUrlEncoded
    @POST
    suspend fun getSubscriptionData(
        @Url strUrl: String,
        @FieldMap params: Map<String, String>
    ): Response<SubscriptionResponse>

    @Multipart
    @POST
     suspend fun getBoxCount(
        @Url strUrl:String,
        @Part image:MultipartBody.Part,
         @PartMap token: HashMap<String, RequestBody>
    ): Response<CommonBoxModel>

    @Multipart
    @POST
    suspend fun getPipeCount(@Url strUrl: String, @Part image: MultipartBody.Part): Response<CommonPipeModel>

    /**
     * The model is serialized into the request body by the converter configured on Retrofit.
     */
    @POST( "suggestion_form")
    suspend fun setSuggestionForm(
        @Body
        suggestionFormData: SuggestionFormModel
    ): Response<CommonModel>

    suspend fun getListViewData(): List<TabDataModel>

}
