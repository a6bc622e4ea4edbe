/*
 * Holds the mine tab's counts and entries in private LiveData, each exposed read-only through a
 * getter of the same name. The two local counts are read straight from the DAOs on the calling
 * thread. The server values are requested in viewModelScope and set only on success, so a failed
 * request leaves the previous value in place. Each entry request asks for one item and publishes
 * the first element or null. Nothing here orders the calls; the screen starts each one.
 */
package com.obsadex.ringelves.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.obsadex.ringelves.db.dao.RingDownloadDao
import com.obsadex.ringelves.db.dao.RingHistoryDao
import com.obsadex.ringelves.repository.RingRepository
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.CenterInfoBean
import com.obsadex.ringelves.repository.bean.RingGetRingInfoDataBean
import com.obsadex.ringelves.repository.bean.SingerBean
import com.obsadex.ringelves.repository.net.NetRepository
import com.obsadex.ringelves.repository.net.getRingRecommend
import com.obsadex.ringelves.repository.net.getSingers
import com.obsadex.ringelves.util.UserManager
import kotlinx.coroutines.launch

/**
 * The mine tab's numbers (recently played and downloaded on this device, collected on the server) and its
 * entries: a recommended ring, the hottest ring and a singer.
 */
class MineFragmentViewModel : BaseViewModel<RingRepository>() {

    private val ringCount = MutableLiveData<Int?>()
    private val downloadCount = MutableLiveData<Int?>()
    private val centerInfo = MutableLiveData<CenterInfoBean>()
    private val ringDetail = MutableLiveData<RingGetRingInfoDataBean?>()
    private val hotRing = MutableLiveData<RingGetRingInfoDataBean?>()
    private val singer = MutableLiveData<SingerBean?>()

    fun ringCount(): LiveData<Int?> = ringCount

    fun downloadCount(): LiveData<Int?> = downloadCount

    fun centerInfo(): LiveData<CenterInfoBean> = centerInfo

    fun ringDetail(): LiveData<RingGetRingInfoDataBean?> = ringDetail

    fun hotRing(): LiveData<RingGetRingInfoDataBean?> = hotRing

    fun singer(): LiveData<SingerBean?> = singer

    /** The rings played on this device. */
    fun refreshRingCount() {
        // This is set with value rather than postValue, so the caller must be on the main thread.
        ringCount.value = RingHistoryDao.count()
    }

    /** The rings downloaded on this device. */
    fun loadDownloadCount() {
        downloadCount.value = RingDownloadDao.count()
    }

    /** The signed-in user's collections; nothing is asked for while signed out. */
    fun loadUserInfo() {
        // While the user is signed out, centerInfo keeps whatever value it last had.
        if (!UserManager.isLoggedIn()) return
        viewModelScope.launch {
            // The empty map means the request carries no parameters of its own.
            request { apiService.getCenterInfo(hashMapOf()) }.onSuccess { centerInfo.value = it }
        }
    }

    fun loadRecommend() {
        viewModelScope.launch {
            // Page 1 with pageSize 1 asks for a single ring. A missing or empty data list
            // publishes null, which observers must handle.
            request { NetRepository().getRingRecommend(hashMapOf("page" to 1, "pageSize" to 1)) }
                .onSuccess { ringDetail.value = it.data?.firstOrNull() }
        }
    }

    /** The hottest ring of the rank. */
    fun loadHotRing() {
        viewModelScope.launch {
            // Unlike the other loads, this goes through the repository rather than through
            // request. Only the first page of one item is read.
            repository.fetchHotRing(hashMapOf("page" to 1, "pageSize" to 1, "rankType" to 1))
                .onSuccess { hotRing.value = it.data?.firstOrNull() }
        }
    }

    fun loadSingerDetail() {
        viewModelScope.launch {
            // Singers come back in list, not in data as the rings do, and an empty page publishes
            // null.
            request { NetRepository().getSingers(hashMapOf("page" to 1, "pageSize" to 1)) }
                .onSuccess { singer.value = it.list?.firstOrNull() }
        }
    }
}
