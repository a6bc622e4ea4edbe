/*
 * Loads pages of ringtones for one list type, either from the server through the repository or
 * from the download and history DAOs. Each record becomes a RingToneItem and is appended to a
 * shared list, with optional feed-ad entries between them. configure() has to be called first;
 * refresh() or loadMore() then fill the list. Each load posts REQUESTING to the state LiveData at
 * once and the caller's mode when the coroutine finishes, so observers can redraw from getItems()
 * on that second value. Favorite changes go straight to the API and then reload from page one.
 */
package com.obsadex.ringelves.ui.wyl.ac.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.RingToneItem
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import kotlinx.coroutines.launch
import com.cssq.base.net.checkResult
import com.cssq.base.net.onFailure
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.obsadex.ringelves.db.dao.RingDownloadDao
import com.obsadex.ringelves.db.dao.RingHistoryDao
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.RingRepository
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.RingItemType.TYPE_AD_ITEM
import com.obsadex.ringelves.repository.bean.RingItemType.TYPE_COMMON_ITEM
import com.obsadex.ringelves.ui.wyl.ac.RingType

class RingViewModel : BaseViewModel<RingRepository>() {

    /**
     * Being lateinit, any load before configure() throws UninitializedPropertyAccessException.
     */
    private lateinit var currentType: RingType
    private var autoAdEnabled = false
    /**
     * With a value of 3, one ad entry follows every third item of each loaded page.
     */
    private val adInterval = 3

    private val stateLiveData = MutableLiveData<EventState>()
    /**
     * Holds every page loaded since the last refresh; getItems() returns this same list, so
     * callers see later additions.
     */
    private val items = mutableListOf<RingToneItem>()

    /**
     * Next page to request, counted from 1; loadPage advances it after each load and refresh()
     * resets it.
     */
    private var page = 1

    fun getItems(): List<RingToneItem> = items
    fun getStateLiveData(): MutableLiveData<EventState> = stateLiveData

    fun configure(type: RingType, autoAd: Boolean = false) {
        currentType = type
        autoAdEnabled = autoAd
    }

    /**
     * Requests the stored page and appends it to items; observers get LOADING rather than FRESH.
     */
    fun loadMore() = loadPage(page, EventState.LOADING)

    /**
     * Clearing before the load leaves the list empty until the first page arrives.
     */
    fun refresh() {
        page = 1
        items.clear()
        loadPage(page, EventState.FRESH)
    }

    private fun loadPage(currentPage: Int, mode: EventState) {
        // Set on the calling thread before the coroutine starts, so observers see the request
        // begin even if the load fails.
        stateLiveData.value = EventState.REQUESTING
        viewModelScope.launch {
            when (currentType) {
                // Server pages start at 1 and hold 20 entries. A record without mediaId, audioUrl
                // or imgUrl throws on the !!, while title, singer and desc fall back to empty
                // strings.
                RingType.DOCUMENT -> repository.getFavoriteList(
                    hashMapOf("type" to 1, "page" to currentPage, "pageSize" to 20)
                ).onSuccess { bean ->
                    val list = mutableListOf<RingToneItem>()
                    bean.list.forEach {
                        list.add(
                            RingToneItem(
                                RingtoneBean(
                                    it.mediaId!!, it.audioUrl!!, it.imgUrl!!,
                                    it.title ?: "", it.singer ?: "", "${it.duration}", "${it.listenCount}",
                                    it.desc ?: "",
                                    true
                                ),
                                TYPE_COMMON_ITEM
                            )
                        )
                    }
                    addItemsWithAds(list)
                }.checkResult().onFailure { page-- }

                RingType.DOWNLOAD -> {
                    // The DAO counts pages from zero, so page 1 reads index 0.
                    val list = RingDownloadDao.getDownloads(page - 1)
                    addItemsWithAds(list.map {
                        RingToneItem(
                            RingtoneBean(
                                it.musicId,
                                it.uri,
                                it.iconUri,
                                it.title,
                                it.artist,
                                "${it.duration}",
                                "${it.playCount}",
                                it.album,
                                true
                            ),
                            TYPE_COMMON_ITEM
                        )
                    })
                }

                RingType.LATELY -> {
                    // Uses the same zero-based paging as downloads; null artist and album become
                    // empty strings.
                    val list = RingHistoryDao.getHistory(page - 1)
                    addItemsWithAds(list.map {
                        RingToneItem(
                            RingtoneBean(
                                it.musicId,
                                it.uri,
                                it.iconUri,
                                it.title,
                                it.artist ?: "",
                                "${it.duration}",
                                "${it.playCount}",
                                it.album ?: "",
                                true
                            ),
                            TYPE_COMMON_ITEM
                        )
                    })
                }

                // The device's own rings are listed by LocalRingActivity, not from here.
                RingType.LOCAL -> {}

                // Unlike the favorite branch there is no checkResult() here; only onFailure rolls
                // the page back.
                RingType.USUALLY -> repository.getUsuallyList(
                    hashMapOf("type" to 1, "page" to currentPage, "pageSize" to 20)
                ).onSuccess { bean ->
                    addItemsWithAds(bean.data.map {
                        RingToneItem(
                            RingtoneBean(
                                it.mediaId!!, it.audioUrl!!, it.imgUrl!!,
                                it.title, it.singer, "${it.duration}", "${it.listenCount}", it.desc ?: "",
                                true
                            ),
                            TYPE_COMMON_ITEM
                        )
                    })
                }.onFailure { page-- }
            }
            // This runs after every branch, so the next loadMore() asks for the following page; a
            // failed server page was taken back above, so it is asked for again.
            page++
            stateLiveData.value = mode
        }
    }


    // Inserts a feed ad entry after every adInterval items unless ads are disabled
    private fun addItemsWithAds(list: List<RingToneItem>) {
        list.forEachIndexed { index, toneItem ->
            items.add(toneItem)
            // index restarts at 0 for each page, so a page of 7 items gets ads after the 3rd and
            // 6th, giving 9 entries. Ads are added only when all three flags allow them.
            if ((index + 1) % adInterval == 0 &&
                !ProjectConfig.config.isADFree && !ProjectConfig.removeAdFeed && autoAdEnabled
            ) {
                // Ad entries carry an empty RingtoneBean and are marked only by TYPE_AD_ITEM.
                items.add(
                    RingToneItem(
                        RingtoneBean(),
                        TYPE_AD_ITEM, TYPE_AD_ITEM.type
                    )
                )
            }
        }
    }

    /**
     * isCollect 1 marks the ringtone as a favorite; the toast shows only on success.
     */
    fun addFavorite(id: String) {
        viewModelScope.launch {
            request {
                apiService.collect(hashMapOf("id" to id, "type" to 1, "isCollect" to 1))
            }.onSuccess { ToastUtil.showShort("操作成功") }
                .checkResult()
            // Runs whether the request succeeded or not, reloading the list from page 1.
            refresh()
        }
    }

    fun removeFavorite(id: String) {
        viewModelScope.launch {
            request {
                // isCollect 2 removes the favorite; otherwise this mirrors addFavorite.
                apiService.collect(hashMapOf("id" to id, "type" to 1, "isCollect" to 2))
            }.onSuccess { ToastUtil.showShort("操作成功") }
                .checkResult()
            refresh()
        }
    }
}
