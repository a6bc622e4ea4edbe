/*
 * Loads one ranking list page by page, turns each entry into a list item and mixes ad placeholders
 * in, keeping the whole result in one growing list. setCategoryId must run before refresh or
 * loadMore, since the lateinit id is parsed into the rankType number for every request. refresh
 * clears the list and reloads page 1, while loadMore asks for the next page. loadState reports
 * REQUESTING when a request starts and the caller's FRESH or LOADING state when it ends, on
 * success or failure.
 */
package com.obsadex.ringelves.ui.wyl.ac.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.RingToneItem
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import kotlinx.coroutines.launch
import com.obsadex.ringelves.repository.ContentRepository
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.RingItemType
import com.cssq.base.net.checkResult
import com.cssq.base.net.onFailure
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.cssq.base.util.ToastUtil

class ContentPlayListViewModel : BaseViewModel<ContentRepository>() {
    private lateinit var id: String // 类型id
    /**
     * The same list object is handed out by getItems, so holders of it see pages appended and the
     * clear done by refresh.
     */
    private val items: MutableList<RingToneItem> = ArrayList()
    val loadState = MutableLiveData<EventState?>()
    private var page = 1
    /**
     * The insertion loop in requestPage puts one ad after every third fetched ring.
     */
    private val adInterval = 3

    fun getAdInterval(): Int {
        return adInterval
    }

    fun getItems(): MutableList<RingToneItem> {
        return items
    }

    private fun requestPage(page: Int, state: EventState) {
        loadState.setValue(EventState.REQUESTING)
        viewModelScope.launch {
            var result = repository.getRank(HashMap<String, Any>().apply {
                put("page", page)
                put("pageSize", 20)
                put("rankType", id.toInt())
            })
            result.onSuccess {
                // Null fields from the server become empty strings, so every mapped RingtoneBean
                // has non-null text.
                val items = it.data?.mapIndexed { index, item ->
                    RingToneItem(RingtoneBean(
                        item.id ?: "",
                        item.audiourl ?: "",
                        item.imgurl ?: "",
                        item.title ?: "",
                        item.singer ?: "",
                        item.duration ?: "",
                        item.listencount ?: "",
                        item.aword ?: "",
                        true
                    ),
                        RingItemType.TYPE_COMMON_ITEM,RingItemType.TYPE_COMMON_ITEM.type)
                }?.toMutableList() ?: ArrayList()

                // 每第三个位置插入广告项
                var insertedCount = 0
                // The index range is taken once from the original size, so i counts original rows
                // only; with 20 rows, i = 2, 5, ..., 17 gives six ads.
                for (i in items.indices) {
                    if ((i + 1) % adInterval == 0) { // 每第三个位置
                        if (!ProjectConfig.config.isADFree && !ProjectConfig.removeAdFeed) {
                            val adItem = RingToneItem(
                                RingtoneBean(),
                                RingItemType.TYPE_AD_ITEM,RingItemType.TYPE_AD_ITEM.type
                            )
                            // Adding insertedCount shifts past ads already placed: the first ad
                            // lands at 3, after rows 0-2, and the second at 7, after original row
                            // 5, which now sits at 6.
                            items.add(i + 1 + insertedCount, adItem)
                            insertedCount++
                        }
                    }
                }

                this@ContentPlayListViewModel.items.addAll(items)
                // The page counter advances only here, so after a failed load the next loadMore
                // asks for the same page again.
                this@ContentPlayListViewModel.page++
                loadState.value = state
            }.checkResult().onFailure {
                // Failure still sets the caller's state, so observers see the request end.
                loadState.value = state
            }
        }
    }

    fun toggleCollect(id: String) {
        viewModelScope.launch {
            val result = request {
                apiService.collect(HashMap<String, Any>().apply {
                    put("id", id)
                    // Every call sends the same fixed type and isCollect values along with the id.
                    put("type", 1)
                    put("isCollect", 1)
                })
            }.onSuccess {
                ToastUtil.showShort("操作成功")
            }
            result.checkResult()
            // After the request returns, the list is rebuilt from page 1.
            refresh()
        }

    }

    /**
     * 设置分类id
     */
    fun setCategoryId(id: String) {
        this.id = id
    }

    fun loadMore() {
        requestPage(page, EventState.LOADING)
    }

    fun refresh() {
        // Page and list are reset before the request, so the new page 1 replaces the shown rows
        // instead of extending them.
        page = 1
        items.clear()
        requestPage(page, EventState.FRESH)
    }
}
