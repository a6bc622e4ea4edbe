/*
 * Loads a paged ringtone list for the search screen and lets the user collect a ringtone. setArgs
 * must run first, because getRankList reads the lateinit id, name and type fields. refresh and
 * loadMore both go through getRankList. It picks an endpoint by type, turns each result into a
 * list row, adds ad rows between them, appends the rows to ringtones and moves page forward.
 * loadState reports the request phase, and observers read ringtones when it changes.
 */
package com.obsadex.ringelves.ui.wyl.ac.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.RingRepository
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.RingItemType
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.RingType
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

class TapSearchViewModel : BaseViewModel<RingRepository>() {
    private lateinit var id: String
    private lateinit var name: String
    /**
     * Chooses the endpoint in getRankList: BASIC, LANGUAGE and THEME query by id, METHOD queries
     * by the name keywords, and any other type sends no request.
     */
    private lateinit var type: RingType

    //铃声数据
    val ringtones: MutableList<RingToneItem> = mutableListOf()
    //加载状态
    val loadState = MutableLiveData<EventState>()



    //广告间隔
    val adInterval = 3

    //默认第一页
    private var page = 1

    /**
     * 收藏
     */
    fun collect(id: String) {
        // Sends a collect request with fixed type and isCollect values of 1. The toast shows only
        // on success, and refresh then runs in the same coroutine so the list reloads from page 1.
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["id"] = id
            map["type"] = 1
            map["isCollect"] = 1
            checkResult(request { apiService.collect(map) }.onSuccess {
                ToastUtil.showShort("操作成功")
            })
            refresh()
        }
    }

    fun loadMore() {
        // Requests the current page, which only advances after a successful load, so a failed page
        // is asked for again on the next call.
        getRankList(page, EventState.LOADING)
    }

    fun refresh() {
        // Resetting page and clearing the list before the request makes the new results replace
        // the old ones instead of being appended to them.
        page = 1
        ringtones.clear()
        getRankList(page, EventState.FRESH)
    }

    /**
     * Must be called before refresh or loadMore, since getRankList reads the lateinit fields set
     * here.
     */
    fun setArgs(
        name: String,
        id: String,
        type: RingType
    ) {
        //按名称选择搜索关键词，默认来电
        this.name = when (name) {
            "早安" -> "起床,早安"
            "短信" -> "短信,信息"
            else -> "来电,电话"
        }
        // The id is only sent for the BASIC, LANGUAGE and THEME types, while name is only sent for
        // METHOD.
        this.id = id
        this.type = type
    }

    //铃声排行榜
    private fun getRankList(
        page: Int,
        state: EventState
    ) {
        //请求中
        loadState.value = EventState.REQUESTING
        // REQUESTING is set synchronously before the coroutine starts. The passed state (FRESH or
        // LOADING) is set after the when block finishes, and this also happens when no request was
        // sent.
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            val data = mutableListOf<RingToneItem>()
            //请求参数
            map["page"] = page
            // Each page asks for 20 items, and page numbers start at 1.
            map["pageSize"] = 20
            //获取数据
            when (type) {
                // These three types fetch the list by id.
                RingType.BASIC, RingType.LANGUAGE, RingType.THEME -> {
                    map["id"] = id
                    checkResult(repository.fetchRingList(map).onSuccess {
                        it.data?.forEachIndexed { index, bean ->
                            data.add(
                                RingToneItem(
                                    RingtoneBean(
                                        bean.id ?: "",
                                        bean.audiourl ?: "",
                                        bean.imgurl ?: "",
                                        bean.title ?: "",
                                        bean.singer ?: "",
                                        bean.duration ?: "",
                                        bean.listencount ?: "",
                                        bean.aword ?: "",
                                        true
                                    ),
                                    RingItemType.TYPE_COMMON_ITEM,
                                    RingItemType.TYPE_COMMON_ITEM.type
                                )
                            )
                            //处理广告
                            if ((index + 1) % adInterval == 0) {
                                // An ad row follows every adInterval-th ringtone at indices 2, 5,
                                // 8 and so on, unless either ad-free flag is set. For example, 20
                                // results give ad rows after items 3, 6, 9, 12, 15 and 18, which
                                // makes 26 rows.
                                if (!ProjectConfig.config.isADFree && !ProjectConfig.removeAdFeed) {
                                    data.add(
                                        RingToneItem(
                                            RingtoneBean(),
                                            RingItemType.TYPE_AD_ITEM,
                                            RingItemType.TYPE_AD_ITEM.type
                                        )
                                    )
                                }
                            }
                        }
                        // Appending and advancing page happen only inside onSuccess, so a failed
                        // request leaves both the list and the page number unchanged.
                        ringtones.addAll(data)
                        this@TapSearchViewModel.page++
                    }).onFailure { }
                }

                RingType.METHOD -> {
                    // Sends the comma-separated keyword pair chosen in setArgs instead of an id.
                    map["likes"] = name
                    repository.getRingListByLikes(map).onSuccess {
                        it.data?.forEachIndexed { index, bean ->
                            data.add(
                                RingToneItem(
                                    RingtoneBean(
                                        bean.id ?: "",
                                        bean.audiourl ?: "",
                                        bean.imgurl ?: "",
                                        bean.title ?: "",
                                        bean.singer ?: "",
                                        bean.duration ?: "",
                                        bean.listencount ?: "",
                                        bean.aword ?: "",
                                        true
                                    ),
                                    RingItemType.TYPE_COMMON_ITEM,
                                    RingItemType.TYPE_COMMON_ITEM.type
                                )
                            )
                            //处理广告
                            if ((index + 1) % adInterval == 0) {
                                if (!ProjectConfig.config.isADFree && !ProjectConfig.removeAdFeed) {
                                    data.add(
                                        RingToneItem(
                                            RingtoneBean(),
                                            RingItemType.TYPE_AD_ITEM,
                                            RingItemType.TYPE_AD_ITEM.type
                                        )
                                    )
                                }
                            }
                        }
                        ringtones.addAll(data)
                        // This works like the other branch: the page only advances after rows were
                        // appended from a successful response.
                        this@TapSearchViewModel.page++
                    }.checkResult().onFailure {
                    }
                }

                else -> {
                }
            }
            //请求结束
            loadState.value = state
        }
    }
}
