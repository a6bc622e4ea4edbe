package com.obsadex.ringelves.ui.wyl.ac.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.ui.wyl.ac.adapter.Icon
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.RingRepository
import com.cssq.base.net.checkResult
import com.cssq.base.net.onSuccess

class RingTapViewModel : BaseViewModel<RingRepository>() {

    /**
     * The getter hands out this list itself, not a copy, and loading only appends to it.
     */
    private val hotTags = mutableListOf<Icon>()
    // 添加一个新的LiveData，用来保存选中的位置
    private var selectedPosition = MutableLiveData<Int>(-1)  // 默认-1表示没有选中项
//    获取热门标签列表。
//    加载热门标签，并根据加载结果更新 hotTags 列表，并通过 loadState 表示加载状态。
    fun getHotTags(): List<Icon> = hotTags
    val loadState = MutableLiveData(EventState.FINISH)
    // 获取选中位置的LiveData
    fun getSelectedPosition(): MutableLiveData<Int> = selectedPosition

    fun loadHotTag() {
        loadState.value = EventState.REQUESTING
        viewModelScope.launch {
            val result = repository.fetchRingCategory()
            checkResult(result.onSuccess { bean ->
                // A category missing its name or id is left out.
                hotTags.addAll(bean.data?.cols.orEmpty().filter { it.name != null && it.id != null }.map {
                  Icon( it.name!!, id =  it.id!!)
                }.toList())
            })
            // Set once the request ends, failed or not, after any tags are added.
            loadState.value = EventState.FINISH
        }
    }

}
