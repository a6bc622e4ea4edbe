/*
 * Fetches the free-ring categories on each loadColorRingList call and publishes one ColorRingModel
 * per category column, named after that column. The fragment watches the read-only
 * getColorRingList.
 */
package com.obsadex.ringelves.ui.crbt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.checkResult
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.obsadex.ringelves.repository.DefaultRepository
import com.obsadex.ringelves.repository.net.doFreeRingGetRingCategory
import kotlinx.coroutines.launch

/** The colour-ring tab: the server's free-ring categories, one tab each. */
class CrbtFragmentViewModel : BaseViewModel<DefaultRepository>() {

    private val colorRingList = MutableLiveData<List<ColorRingModel>>()

    fun getColorRingList(): LiveData<List<ColorRingModel>> = colorRingList

    fun loadColorRingList() {
        viewModelScope.launch {
            request { doFreeRingGetRingCategory() }.onSuccess { bean ->
                colorRingList.value = bean.data?.cols.orEmpty().map { ColorRingModel(it.name, it) }
            }.checkResult()
        }
    }
}
