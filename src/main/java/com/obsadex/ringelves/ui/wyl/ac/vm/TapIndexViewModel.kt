/*
 * Loads the icon lists for a tab index screen through the repository. Categories, themes and
 * languages are fetched in turn inside one coroutine, then three fixed entries are rebuilt, with
 * loadState moving from REQUESTING to FINISH around the whole sequence. The getters hand out the
 * backing lists as read-only views, so callers see their contents change in place and should read
 * them after FINISH.
 */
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

class TapIndexViewModel : BaseViewModel<RingRepository>(){

    private val categoryIcons = mutableListOf<Icon>()
    private val themeIcons = mutableListOf<Icon>()
    private val fixedIcons = mutableListOf<Icon>()
    private val languageIcons = mutableListOf<Icon>()
    /**
     * Holds no value until load is first called.
     */
    val loadState = MutableLiveData<EventState>()
    fun getLanguageIcons(): List<Icon>{
        return languageIcons
    }

    fun getFixedIcons(): List<Icon> = fixedIcons

    fun getCategoryIcons(): List<Icon> = categoryIcons
    fun getThemeIcons(): List<Icon> = themeIcons


    fun load(state: EventState) {
        loadState.value = EventState.REQUESTING
        // The three fetches run one after another in this order; each list is replaced when its
        // fetch succeeds.
        viewModelScope.launch {
            // The same empty map is passed as the query to both the theme and language fetches.
            val map = HashMap<String, String>()

            //加载分类
            val categoryResult = repository.fetchRingCategory()
            checkResult(categoryResult.onSuccess { bean ->
                categoryIcons.clear()
                categoryIcons.addAll(bean.data!!.cols!!.map {
                    Icon( name = it.name!!,src = it.simg!!, id = it.id!!)
                }.toList())
            })
            //加载主题
            val themeResult = repository.fetchThemes(map)
            checkResult(themeResult.onSuccess { bean ->
                themeIcons.clear()
                themeIcons.addAll(bean.map {
                    // The numeric cate_id is turned into a string so theme icons share the id type
                    // of the other lists.
                    Icon(name = it.name, id = it.cate_id.toString())
                }.toList())
            })
            //主语言
            val languageResult = repository.fetchLanguages(map)
            checkResult(languageResult.onSuccess { bean ->
                languageIcons.clear()
                languageIcons.addAll(bean.map {
                    Icon(it.name,id = it.cate_id.toString())


                })
            })
            //固定分类
            fixedIcons.clear()
            fixedIcons.add(Icon("早安",id = "早安"))
            fixedIcons.add(Icon("短信",id = "短信"))
            fixedIcons.add(Icon("闹钟",id = "闹钟"))
            // Set in this coroutine only after the fixed list is rebuilt, so observers see FINISH
            // once every list has been handled.
            loadState.value = EventState.FINISH
        }
    }
}
