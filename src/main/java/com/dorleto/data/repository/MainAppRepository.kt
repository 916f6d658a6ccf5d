/*
 * Forwards each request unchanged to one of two injected collaborators: ApiHelper for network
 * calls and AppDao for stored history. The class holds no state of its own. Every method is
 * suspend, so callers need a coroutine, and each returns exactly what the collaborator returns.
 */
package com.dorleto.data.repository

import com.dorleto.data.api.ApiHelper
import com.dorleto.data.database.AppDao
import com.dorleto.data.database.HistoryEntity
import com.dorleto.data.model.SuggestionFormModel
import com.dorleto.utils.WebField
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The app's one source of data: the backend through ApiHelper and the count history through Room's AppDao.
 */
class MainAppRepository @Inject constructor(private val apiHelper: ApiHelper, private val appDao: AppDao) {

    suspend fun getCategoryList(deviceId: String) = apiHelper.getCategoryList(deviceId)

    suspend fun getDeviceScan(deviceId: String) = apiHelper.getDeviceScan(deviceId)

    /**
     * The caller picks the endpoint address; strUrl and params pass through untouched, as they do
     * for the three calls below.
     */
    suspend fun getSignInData(strUrl: String, params: Map<String, String>) = apiHelper.getSignInData(strUrl, params)

    suspend fun getUserDetailsData(strUrl: String, params: Map<String, String>) =
        apiHelper.getUserDetailsData(strUrl, params)

    suspend fun getDeRegisterData(strUrl: String, params: Map<String, String>) =
        apiHelper.getDeRegisterData(strUrl, params)

    suspend fun getSubscriptionData(strUrl: String, params: Map<String, String>) =
        apiHelper.getSubscriptionData(strUrl, params)

    suspend fun getBoxCount(url: String, image: MultipartBody.Part, token: HashMap<String, RequestBody>) =
        apiHelper.getBoxCount(url, image, token)

    /**
     * Unlike getBoxCount, the endpoint is fixed to WebField.PIPES_COUNT and no extra form parts
     * are sent.
     */
    suspend fun getPipeCount(image: MultipartBody.Part) = apiHelper.getPipeCount(WebField.PIPES_COUNT, image)

    suspend fun setSuggestionForm(data: SuggestionFormModel) = apiHelper.setSuggestionForm(data)

    suspend fun getHistory() = appDao.getHistory()

    suspend fun insertHistory(historyEntity: HistoryEntity) = appDao.insertHistory(historyEntity)

    /**
     * date and time are both String, so swapping them at a call site would still compile. No row
     * id is passed, so AppDao.updateHistory alone decides which rows change.
     */
    suspend fun updateHistory(count: Int, date: String, time: String, scannedImage: ByteArray) =
        appDao.updateHistory(count, date, time, scannedImage)

    suspend fun deleteHistory(id: Int) = appDao.deleteHistory(id)
}
