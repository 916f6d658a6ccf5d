/*
 * Forms the ApiHelper layer that callers use for network access. It forwards each suspend call
 * unchanged to the Retrofit ApiService with the same arguments and returns its raw Response.
 * Nothing is inspected, cached or retried here. HTTP error codes and bodies reach the caller
 * inside the Response, and any exception thrown by the service propagates out of the suspend call.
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
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

// Delegates every call to the injected ApiService
class ApiHelperImpl @Inject constructor(private val apiService: ApiService) : ApiHelper {

    override suspend fun getCategoryList(deviceId: String): Response<CategoryModel> =
        apiService.getCategoryList(deviceId)

    override suspend fun getDeviceScan(deviceId: String): Response<DeviceScanModel> =
        apiService.getDeviceScan(deviceId)

    /**
     * The full endpoint address comes from strUrl and params are sent as form fields; sign-in,
     * user details, de-registration and subscription all share this shape.
     */
    override suspend fun getSignInData(
        strUrl: String,
        params: Map<String, String>
    ): Response<SignInModel> = apiService.getSignInData(strUrl, params)

    override suspend fun getUserDetailsData(
        strUrl: String,
        params: Map<String, String>
    ): Response<UserDetailsResponse> = apiService.getUserDetailsData(strUrl, params)

    override suspend fun getDeRegisterData(
        strUrl: String,
        params: Map<String, String>
    ): Response<DeRegisterResponse> = apiService.getDeRegisterData(strUrl, params)

    override suspend fun getSubscriptionData(
        strUrl: String,
        params: Map<String, String>
    ): Response<SubscriptionResponse>  = apiService.getSubscriptionData(strUrl, params)

    /**
     * The image part and each token entry become separate multipart parts of one POST to url.
     */
    override suspend fun getBoxCount(url: String,image: MultipartBody.Part, token: HashMap<String, RequestBody>): Response<CommonBoxModel> = apiService.getBoxCount(
            url,
        image,
        token
    )

    override suspend fun getPipeCount(url: String, image: MultipartBody.Part): Response<CommonPipeModel> =
        apiService.getPipeCount(url, image)

    override suspend fun setSuggestionForm(suggestionFormData: SuggestionFormModel): Response<CommonModel> =
        apiService.setSuggestionForm(suggestionFormData)
}
