/*
 * Drives the data layer through real ViewModels, built by TestSupport.viewModel, against the
 * TestSupport server. Each test starts a call, waits with await until the LiveData leaves LOADING,
 * and then checks the Resource. The server's per-device count is set before a call and read back
 * after it. History goes through Room, so that test polls until the written rows appear.
 */
package com.dorleto

import android.content.Context
import android.net.ConnectivityManager
import com.dorleto.TestSupport.await
import com.dorleto.TestSupport.server
import com.dorleto.TestSupport.viewModel
import com.dorleto.data.database.HistoryEntity
import com.dorleto.utils.Resource
import com.dorleto.utils.Status
import com.dorleto.utils.WebField
import com.dorleto.view.history.HistoryViewModel
import com.dorleto.view.home.HomeViewModel
import com.dorleto.view.myaccount.SignInViewModel
import com.dorleto.view.mylist.DeviceScanViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    @Test
    fun categoryListingComesFromTheBackendForTheDevice() {
        // The listing reports this count (2) as info.counts, beside a limit of 5.
        server.setCount("dev-1", 2)
        val vm = viewModel(HomeViewModel::class.java)
        vm.callCategoryListAPI("dev-1")
        // Waiting for any non-LOADING status catches both SUCCESS and ERROR results.
        val res = await(vm.categoryList) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, res.status)
        val result = res.data!!.result
        assertEquals(2, result[0].info!!.counts)
        assertEquals(5, result[0].info!!.counts_limit)
        val tabs = result[1].category_listing
        assertTrue(tabs.any { tab -> tab.tab_data.any { it.category_name == WebField.BOXES } })
        // Template URLs must be built on the test server's base URL.
        assertTrue(tabs[0].tab_data[0].template_url!!.startsWith(server.url()))
    }

    @Test
    fun noNetworkGivesNoInternetConnection() {
        val cm = TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the call must end in ERROR with the no-connection message.
        shadowOf(cm).setActiveNetworkInfo(null)
        val vm = viewModel(HomeViewModel::class.java)
        vm.callCategoryListAPI("dev-1")
        val res = await(vm.categoryList) { it.status != Status.LOADING }
        assertEquals(Status.ERROR, res.status)
        assertEquals("No internet connection", res.message)
    }

    @Test
    fun deviceScanIsCountedOnTheBackend() {
        server.setCount("dev-2", 3)
        val vm = viewModel(DeviceScanViewModel::class.java)
        vm.callDeviceScanAPI("dev-2")
        val res = await(vm.deviceScan) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, res.status)
        // A count of 3 becomes 4, both in the response and on the server, so one scan adds exactly
        // 1.
        assertEquals(4, res.data!!.result.counts)
        assertEquals(4, server.count("dev-2"))
    }

    @Test
    fun historyInsertListUpdateNewestAndDelete() {
        val vm = viewModel(HistoryViewModel::class.java)
        // Keeps the LiveData active, so its value updates with no lifecycle owner in the test.
        vm.historyList.observeForever { }
        // Room works off the main thread: ask again until the list shows what was written
        fun history(done: (Resource<List<HistoryEntity>>) -> Boolean): Resource<List<HistoryEntity>> {
            // When the current value fails done, run asks for the list again and returns false, so
            // waitFor keeps polling.
            TestSupport.waitFor("history") { vm.historyList.value?.let(done) == true || run { vm.getHistoryList(); false } }
            return vm.historyList.value!!
        }
        vm.insertHistory(HistoryEntity(itemName = "Boxes", count = 3, date = "01/12/2026", time = "10:00", scannedImage = byteArrayOf(1)))
        history { it.data?.size == 1 }
        vm.insertHistory(HistoryEntity(itemName = "Bricks", count = 5, date = "02/12/2026", time = "11:00", scannedImage = byteArrayOf(2)))
        history { it.data?.size == 2 }
        // No id is passed. The assertion below expects only the latest inserted row to change
        // (Bricks, 5 to 9).
        vm.updateHistory(9, "03/12/2026", "12:00", byteArrayOf(3))
        val list = history { it.data?.any { h -> h.count == 9 } == true }.data!!
        assertEquals(listOf("Boxes" to 3, "Bricks" to 9), list.map { it.itemName to it.count })
        vm.deleteHistory(list[0].id)
        vm.deleteHistory(list[1].id)
        // Once both rows are gone, the list is reported as ERROR with this message, not as an
        // empty SUCCESS.
        assertEquals("No history found", history { it.status == Status.ERROR }.message)
    }

    @Test
    fun licenceActivationIsRefused() {
        val vm = viewModel(SignInViewModel::class.java)
        // Any key is sent. The refusal arrives as a SUCCESS response whose status is not 1 and
        // whose message is not the activated one.
        vm.callSignInAPI(WebField.LICENSE_URL, mapOf(WebField.ACTION to WebField.LICENSE_ACTIVATE, WebField.LICENSEKEY to "ANY-KEY"))
        val res = await(vm.signInData) { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, res.status)
        assertNotEquals(1, res.data!!.status)
        assertNotEquals(WebField.LICENSE_ACTIVATED, res.data!!.message)
    }
}
