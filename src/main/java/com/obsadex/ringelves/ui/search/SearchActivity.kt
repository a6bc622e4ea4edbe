/*
 * Searches rings by keyword and plays the results. SearchViewModel asks the repository for the
 * first 20 matches and maps each one to a RingtoneBean, turning missing fields into empty strings.
 * SearchActivity lists them. On a tap it builds a playlist of every row shown, hands it to the
 * activity's PlayerViewModel starting at the tapped position, and opens PlayMusicActivity with
 * that ring's id.
 */
package com.obsadex.ringelves.ui.search

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.checkResult
import com.cssq.base.net.onSuccess
import com.cssq.base.util.ToastUtil
import com.hnjw.ringtone.R
import com.obsadex.ringelves.base.BusinessBaseActivity
import com.obsadex.ringelves.databinding.ActivitySearchBinding
import com.obsadex.ringelves.repository.RingRepository
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.util.ViewModelBinder
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist

/** The rings whose title, singer or tags hold the keyword. */
class SearchViewModel : BaseViewModel<RingRepository>() {
    /**
     * Replaced as a whole on each successful search; a failed search leaves the previous results.
     */
    val rings = MutableLiveData<List<RingtoneBean>>()

    fun search(keyword: String) {
        viewModelScope.launch {
            repository.getRingListByLikes(hashMapOf("likes" to keyword, "page" to 1, "pageSize" to 20)).onSuccess {
                // A null data list gives an empty result, which clears the shown rows.
                rings.value = it.data.orEmpty().map { bean ->
                    RingtoneBean(bean.id ?: "", bean.audiourl ?: "", bean.imgurl ?: "", bean.title ?: "",
                        bean.singer ?: "", bean.duration ?: "", bean.listencount ?: "", bean.aword ?: "", true)
                }
            }.checkResult()
        }
    }
}

/** A search box and the rings found; a tapped ring plays, with the others after it, in the player. */
class SearchActivity : BusinessBaseActivity<SearchViewModel, ActivitySearchBinding>() {

    private val playerViewModel by lazy { ViewModelProvider(this).get(PlayerViewModel::class.java) }

    val adapter = object : BaseQuickAdapter<RingtoneBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: RingtoneBean) {
            holder.setText(android.R.id.text1, item.musicName).setText(android.R.id.text2, item.singer)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initView() {
        ViewModelBinder.bind(requireContext(), playerViewModel)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = adapter
        mDataBinding.tvSearch.setOnClickListener {
            // Input that is only whitespace counts as empty and just shows a toast; no request is
            // sent.
            val keyword = mDataBinding.etSearch.text.toString().trim()
            if (keyword.isEmpty()) ToastUtil.showShort("请输入搜索内容") else mViewModel.search(keyword)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val playlist = Playlist.Builder()
            // The whole result list goes into the playlist in the order shown, so the tapped row's
            // position is its index in the playlist.
            adapter.data.forEach {
                // Duration and play count arrive as text, and any value that does not parse as an
                // integer becomes 0.
                playlist.add(
                    MusicItem.Builder().setId(it.id).setTitle(it.musicName).setArtist(it.singer).setDescription(it.desc)
                        .setDuration(it.duration.toIntOrNull() ?: 0).markReady().setPlayCount(it.playCount.toIntOrNull() ?: 0)
                        .setUri(it.url).setIconUri(it.iconUrl).build()
                )
            }
            // The playlist is set before the player screen opens, so the screen finds it already
            // loaded.
            playerViewModel.setPlaylist(playlist.build(), position, true)
            // The ID extra carries the tapped ring's id.
            startActivity(Intent(this, PlayMusicActivity::class.java).putExtra("ID", adapter.data[position].id))
        }
    }

    override fun initDataObserver() {
        mViewModel.rings.observe(this) { adapter.setList(it) }
    }

    /**
     * The companion is named launcher, and callers use SearchActivity.startActivity(context).
     */
    companion object launcher {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }
}
