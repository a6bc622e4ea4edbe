/*
 * Keeps the ring-list screen's state: it fetches ring lists from the server, creates new lists and
 * adds a tone to a list, each in a viewModelScope coroutine. load empties ringBills, sets
 * loadState to REQUESTING, and on success fills ringBills from the response before setting FINISH.
 * Creating a list reloads the list on success.
 */
package com.obsadex.ringelves.ui.wyl.ac.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.RingBillBean
import com.obsadex.ringelves.repository.bean.RingBillTypeEnum
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.cssq.base.net.checkResult
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.RingRepository
import com.obsadex.ringelves.repository.apiService

class RingListViewModel : BaseViewModel<RingRepository>() {

    val loadState = MutableLiveData<EventState>()

    /**
     * Observers read this list directly. It is emptied before the request, so it should be read
     * only after loadState reaches FINISH.
     */
    val ringBills = mutableListOf<RingBillBean>()

    private fun load() {
        loadState.value = EventState.REQUESTING
        if (ringBills.size > 0) {
            ringBills.clear()
        }

        viewModelScope.launch {
            val result = request {
                apiService.getRingBell(hashMapOf())
            }
            checkResult(
                result.onSuccess {
                    ringBills.addAll(it.map { bean ->
                        RingBillBean(RingBillTypeEnum.RING_BILL, bean.id, bean.sheet_name, bean.ring_sheet_items_count, bean.cover_img,bean.desc) })
                    // The CREATE entry goes last, with blank fields, so even an empty server
                    // response yields one entry.
                    ringBills.add(RingBillBean(RingBillTypeEnum.CREATE, "", "", "", null,null))
                })
            // This runs after the result check, including when onSuccess did not fill the list.
            loadState.value = EventState.FINISH
        }
    }

    fun refresh() = load()

    fun createList(name: String) {
        viewModelScope.launch {
            val result = request {
                apiService.createRingBill(HashMap<String, Any>().apply {
                    put("name", name)
                })
            }
            checkResult(
                result.onSuccess {
                    // The reload clears and refills ringBills, so the new list appears.
                    refresh()
                    ToastUtil.showShort("创建成功")
                })
        }
    }

    fun setRing(listId: String, musicId: String, callBack: () -> Unit) {
        viewModelScope.launch {
            val result = request {
                apiService.setRingTone(HashMap<String, Any>().apply {
                    put("sheetId", listId)
                    put("id", musicId)
                })
            }
            checkResult(
                result.onSuccess {
                    ToastUtil.showShort("添加成功")
                    // callBack runs on the Main dispatcher in its own coroutine, after the toast.
                    viewModelScope.launch(Dispatchers.Main) { callBack() }
                })
        }
    }
}
