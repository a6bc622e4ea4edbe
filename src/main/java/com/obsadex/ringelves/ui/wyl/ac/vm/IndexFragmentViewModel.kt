/*
 * Holds a paged list of hot ringtones for an index screen, fetching 20 items per page through the
 * repository and inserting ad placeholder rows between them. ringList is a plain list changed
 * inside coroutines, and loadState is the only observable value, so the UI should reread ringList
 * when loadState changes. refresh restarts from page 1, loadNextPage asks for the current page
 * counter, and collect marks an item and then reloads.
 */
package com.obsadex.ringelves.ui.wyl.ac.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.RingRepository
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.RingItemType
import com.obsadex.ringelves.repository.bean.RingToneItem
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.cssq.base.net.checkResult
import com.cssq.base.net.onFailure
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.cssq.base.util.ToastUtil
import kotlinx.coroutines.launch

class IndexFragmentViewModel : BaseViewModel<RingRepository>() {
    /** 铃声列表 */
    val ringList: MutableList<RingToneItem> = ArrayList()
    /**
     * Becomes REQUESTING when a fetch starts, then the caller's state (FRESH for refresh, LOADING
     * for the next page) when it ends, on success or failure.
     */
    val loadState = MutableLiveData(EventState.LOADING)

    /**
     * When ads are allowed, an ad row follows every third ringtone: a page of 20 gets ads after
     * items 3, 6, and so on up to 18, giving 26 rows.
     */
    val adInterval = 3

    private var page = 1

    fun collect(id: String) {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>()
            params["id"] = id
            params["type"] = 1
            params["isCollect"] = 1
            val result = request { apiService.collect(params) }
            checkResult(result.onSuccess {
                ToastUtil.showShort("操作成功")
            })
            // Reloads from page 1 so the list reflects the collect request.
            refresh()
        }
    }

    /** 加载热门铃声*/
    fun loadHotRing(pageNumber: Int, state: EventState) {
        loadState.value = EventState.REQUESTING
        viewModelScope.launch {
            val params = hashMapOf<String, Any>()
            params["page"] = pageNumber
            params["pageSize"] = 20
            params["rankType"] = 1
            checkResult(repository.fetchHotRing(params).onSuccess { data ->
                val items = arrayListOf<RingToneItem>()
                // Missing fields become empty strings, so every row gets a complete RingtoneBean.
                data.data?.forEachIndexed { index, it ->
                    items.add(
                        RingToneItem(
                            RingtoneBean(
                                it.id ?: "",
                                it.audiourl ?: "",
                                it.imgurl ?: "",
                                it.title ?: "",
                                it.singer ?: "",
                                it.duration ?: "",
                                it.listencount ?: "",
                                it.aword ?: "",
                                true
                            ), RingItemType.TYPE_COMMON_ITEM, RingItemType.TYPE_COMMON_ITEM.type
                        )
                    )
                    if ((index + 1) % adInterval == 0) {//列表中间位置插入广告
                        if (!ProjectConfig.config.isADFree && !ProjectConfig.removeAdFeed) {//展示广告
                            items.add(
                                RingToneItem(
                                    RingtoneBean(),
                                    RingItemType.TYPE_AD_ITEM,
                                    RingItemType.TYPE_AD_ITEM.type
                                )
                            )
                        }
                    }
                }
                ringList.addAll(items)
                // Advances only on success, so after a failed fetch the next loadNextPage asks for
                // the same page again.
                page++
                loadState.value = state
            }).onFailure {
                loadState.value = state
            }
        }
    }

    fun loadNextPage() {
        loadHotRing(page, EventState.LOADING)
    }

    fun refresh() {
        page = 1
        // Cleared before the request returns, so the list is empty while the first page loads.
        ringList.clear()
        loadHotRing(page, EventState.FRESH)
    }
}
