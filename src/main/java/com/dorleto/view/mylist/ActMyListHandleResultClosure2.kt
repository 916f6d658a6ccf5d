/*
 * Saves the scan counts from a successful result into Hawk under "totalCount" and "countLimit" and
 * logs both; any other status is ignored.
 */
package com.dorleto.view.mylist

import com.dorleto.data.model.DeviceScanModel
import com.dorleto.utils.LogM
import com.dorleto.utils.Resource
import com.dorleto.utils.Status
import com.orhanobut.hawk.Hawk

internal object ActMyListHandleResultClosure2 : (Resource<DeviceScanModel>) -> Unit {

    override fun invoke(resource: Resource<DeviceScanModel>) {

        when (resource.status) {
            Status.SUCCESS -> {
                // If data or counts is null, this throws before anything is saved; a null
                // counts_limit throws after totalCount is already stored.
                Hawk.put("totalCount", resource.data!!.result.counts!!)
                Hawk.put("countLimit", resource.data!!.result.counts_limit!!)

                LogM.LogI("Total Counts>>${resource.data!!.result.counts!!}")
                LogM.LogI("Count Limit>>${resource.data!!.result.counts_limit!!}")
            }

            else -> {}
        }
    }
}
