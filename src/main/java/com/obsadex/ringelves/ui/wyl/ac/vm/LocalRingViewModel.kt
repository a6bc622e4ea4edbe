/*
 * Reads the device's local songs in viewModelScope and appends them to songs. loadingState is
 * false while reading and becomes true when done.
 */
package com.obsadex.ringelves.ui.wyl.ac.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.RingRepository
import com.obsadex.ringelves.repository.bean.Song
import com.obsadex.ringelves.util.LocalMusicUtils
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch

class LocalRingViewModel: BaseViewModel<RingRepository>() {
    val songs = mutableListOf<Song>()
    val loadingState = MutableLiveData<Boolean>(false)

    fun load(context: Context) {
        loadingState.postValue(false)
        viewModelScope.launch {
            val items = LocalMusicUtils.getLocalSongs(context)
            // No clear happens first, so calling load again adds the songs a second time.
            songs.addAll(items)
            loadingState.postValue(true)
        }
    }
}
