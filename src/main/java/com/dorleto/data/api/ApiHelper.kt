/*
 * Declares the suspend network calls the data layer makes, each returning a Retrofit Response so
 * callers check the status and read the parsed body or error themselves. Some calls take only a
 * device id, others take a caller-supplied URL with a string parameter map, and getBoxCount and
 * getPipeCount each upload one multipart image part.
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
import com.dorleto.data.model.UserDetailsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

interface ApiHelper {


    suspend fun getCategoryList(deviceId: String): Response<CategoryModel>

    suspend  fun getDeviceScan(deviceId: String): Response<DeviceScanModel>

    suspend fun getSignInData(strUrl: String, params: Map<String, String>): Response<SignInModel>

    suspend fun getUserDetailsData(strUrl: String, params: Map<String, String>): Response<UserDetailsResponse>

    suspend fun getDeRegisterData(strUrl: String, params: Map<String, String>): Response<DeRegisterResponse>

    suspend fun getSubscriptionData(strUrl: String, params: Map<String, String>): Response<SubscriptionResponse>

    /**
     * Unlike getPipeCount, this also sends a map of named request-body parts alongside the image.
     */
    suspend fun getBoxCount(url: String,image: MultipartBody.Part, token:HashMap<String, RequestBody>): Response<CommonBoxModel>

    suspend fun getPipeCount(url: String, image: MultipartBody.Part): Response<CommonPipeModel>

    suspend fun setSuggestionForm(suggestionFormData: SuggestionFormModel): Response<CommonModel>

}
