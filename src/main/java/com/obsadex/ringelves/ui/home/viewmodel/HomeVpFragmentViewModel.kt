/*
 * Loads one category's rings in pages of 20. Each page is published on separate LiveData for
 * refresh and for load-more, plus free copies when asked for. setId must run first because id
 * starts empty. refresh resets page to 1 and loadMore continues from it; both go through load,
 * which maps server beans into RingtoneBean.
 */
package com.obsadex.ringelves.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.checkResult
import com.obsadex.ringelves.repository.RingRepository
import kotlinx.coroutines.launch

/**
 * A ring list page: the rings of one category, page by page. Each page goes to the plain list and,
 * when the page shows the free list, to the free list as well, so both hold the same rings.
 */
class HomeVpFragmentViewModel : BaseViewModel<RingRepository>() {

    private val refreshList = MutableLiveData<List<RingtoneBean>>()
    private val loadMoreList = MutableLiveData<List<RingtoneBean>>()
    private val freeRefreshList = MutableLiveData<List<RingtoneBean>>()
    private val freeLoadMoreList = MutableLiveData<List<RingtoneBean>>()
    /**
     * Sent with every request; empty until setId runs.
     */
    private var id = ""
    /**
     * The next page to ask for; it advances only after a successful page.
     */
    private var page = 1

    fun getRefreshList(): LiveData<List<RingtoneBean>> = refreshList
    fun getLoadMoreList(): LiveData<List<RingtoneBean>> = loadMoreList
    fun getFreeRefreshList(): LiveData<List<RingtoneBean>> = freeRefreshList
    fun getFreeLoadMoreList(): LiveData<List<RingtoneBean>> = freeLoadMoreList

    fun setId(id: String) {
        this.id = id
    }

    /** Nothing besides the list: the list's first page comes through refresh. */
    fun loadData() {}

    /** isHome and isRank are the page's arguments; every page lists its category. */
    fun refresh(isHome: Boolean, showFree: Boolean, isRank: Boolean) {
        page = 1
        // takeIf makes the free target null when showFree is false, so load skips it.
        load(refreshList, freeRefreshList.takeIf { showFree })
    }

    fun loadMore(isHome: Boolean, showFree: Boolean, isRank: Boolean) =
        load(loadMoreList, freeLoadMoreList.takeIf { showFree })

    /** A failed page hands on no rings, so the refresh layout still stops. */
    private fun load(list: MutableLiveData<List<RingtoneBean>>, free: MutableLiveData<List<RingtoneBean>>?) {
        viewModelScope.launch {
            // page is read when the request is built. After refresh, page 1 is asked for, a
            // success moves page to 2, and the next loadMore asks for 2. A failure leaves page
            // alone, so the same page is asked for again.
            val result = repository.fetchRingList(hashMapOf("page" to page, "pageSize" to 20, "id" to id)).checkResult()
            if (result.isSuccess()) page++
            val rings = result.data?.data.orEmpty().map {
                // Null fields become empty strings; isSelected and musicItem keep their defaults.
                RingtoneBean(it.id ?: "", it.audiourl ?: "", it.imgurl ?: "", it.title ?: "", it.singer ?: "",
                    it.duration ?: "", it.listencount ?: "", it.aword ?: "")
            }
            list.value = rings
            free?.value = rings
        }
    }
}
