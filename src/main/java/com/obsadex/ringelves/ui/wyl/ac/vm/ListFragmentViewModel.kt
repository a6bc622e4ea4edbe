/*
 * Loads pages of ringtones for one id into ringList and inserts an ad placeholder after every
 * third ringtone unless ads are turned off in config. Progress is reported through loadState. init
 * must run before any load, because loadPage reads the lateinit id. refresh resets the page and
 * list before it loads, and loadMore requests the next page. collect sends a favourite request and
 * then refreshes the list.
 */
package com.obsadex.ringelves.ui.wyl.ac.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.RingRepository
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.RingToneItem
import com.cssq.base.net.checkResult
import com.cssq.base.net.onFailure
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.bean.RingItemType
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import kotlinx.coroutines.launch

class ListFragmentViewModel: BaseViewModel<RingRepository>() {
    /**
     * The next page to request. It starts at 1 and is advanced only after a successful load, so a
     * failed load retries the same page.
     */
    private var page = 1
    val ringList = mutableListOf<RingToneItem>()
    /**
     * Set by init. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var id: String
    val loadState = MutableLiveData<EventState>(EventState.LOADING)
    val adInterval = 3

    fun init(initId:String){
        id = initId
    }

    private fun loadPage(pageNum:Int,state: EventState) {
        // Set before the coroutine starts. The caller's state replaces it on both success and
        // failure.
        loadState.value = EventState.REQUESTING
        viewModelScope.launch {
            val params =hashMapOf<String, Any>()
            params["page"] = pageNum
            params["pageSize"] = 20
            params["id"] = id
            val result = repository.fetchRingList(params)
            result.onSuccess {
                val itemList: MutableList<RingToneItem> = mutableListOf()
                // 处理数据
                it.data?.forEachIndexed{ index, bean ->
                    val ringtoneBean = RingtoneBean(
                        bean.id ?: "",
                        bean.audiourl ?: "",
                        bean.imgurl ?: "",
                        bean.title ?: "",
                        bean.singer ?: "",
                        bean.duration ?: "",
                        bean.listencount ?: "",
                        bean.aword ?: "",
                        isSelected = true
                    )
                    itemList.add(
                        RingToneItem(
                            ringtoneBean = ringtoneBean,
                            type = RingItemType.TYPE_COMMON_ITEM,
                            viewType = RingItemType.TYPE_COMMON_ITEM.type
                        )
                    )
                    // 判断是否为需要显示广告的位置
                    if ((index + 1) % adInterval == 0 && !ProjectConfig.config.isADFree && !ProjectConfig.removeAdFeed) {
                        itemList.add(
                            RingToneItem(
                                ringtoneBean = RingtoneBean(),
                                type = RingItemType.TYPE_AD_ITEM,
                                viewType = RingItemType.TYPE_AD_ITEM.type
                            )
                        )
                    }
                }
                // Appends, so pages accumulate until refresh clears the list.
                ringList.addAll(itemList)
                page++
                loadState.value = state

            }.checkResult()
                .onFailure {
                    // On failure, page and ringList stay unchanged.
                    loadState.value = state
                }
        }
    }

    fun loadMore(){

        loadPage(page,EventState.LOADING)
    }

    fun refresh(){
        // Both are reset before the request so page 1 replaces the old content.
        page = 1
        ringList.clear()
        loadPage(page,EventState.FRESH)
    }

    fun collect(id: String){
        viewModelScope.launch {
            val params =hashMapOf<String, Any>()
            params["id"] = id
            params["type"] = 1
            params["isCollect"] = 1
            // type and isCollect are fixed at 1.
            val result = request { apiService.collect(params) }
            result.onSuccess {
                ToastUtil.showShort("操作成功")

            }.checkResult()
            // Reloads from page 1 once the request completes, discarding earlier pages.
            refresh()
        }
    }
}
