/*
 * Holds paging state for a ringtone list: an empty list of rows, a load state, an ad interval of 3
 * and a page number starting at 1.
 */
package com.obsadex.ringelves.ui.wyl.ac.vm

import androidx.lifecycle.MutableLiveData
import com.obsadex.ringelves.repository.RingRepository
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.bean.RingToneItem
import com.cssq.base.base.BaseViewModel

class TapViewModel : BaseViewModel<RingRepository>() {
    private val ringtones: MutableList<RingToneItem> = mutableListOf()
    private val loadState = MutableLiveData<EventState>()
    private val adInterval = 3
    private var page = 1
}
