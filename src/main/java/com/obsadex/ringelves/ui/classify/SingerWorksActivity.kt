/*
 * Shows one singer's rings and hands them to the player. SingerWorksViewModel fetches one page of
 * up to 20 rings into its rings list and then sets loaded. The activity's adapter is built over
 * that list, so the observer of loaded only has to redraw. A row tap or the play card turns the
 * whole list into a Playlist, gives it to PlayerViewModel with the chosen start index, and opens
 * PlayMusicActivity for that ring. Refresh and load-more are switched off, so the list stays as
 * the first fetch left it.
 */
package com.obsadex.ringelves.ui.classify

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.checkResult
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.hnjw.ringtone.R
import com.obsadex.ringelves.databinding.ActivityRingBinding
import com.obsadex.ringelves.databinding.ItemFreeHomeVpLayoutBinding
import com.obsadex.ringelves.repository.DefaultRepository
import com.obsadex.ringelves.repository.bean.RingGetRingInfoDataBean
import com.obsadex.ringelves.repository.net.NetRepository
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.wyl.ac.adapter.MiniAdapter
import com.obsadex.ringelves.util.ViewModelBinder
import com.obsadex.ringelves.util.gone
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist

/** A singer's rings. */
class SingerWorksViewModel : BaseViewModel<DefaultRepository>() {
    /**
     * Filled in place by load and read by both the adapter and play; each load call appends, and
     * nothing clears it.
     */
    val rings = mutableListOf<RingGetRingInfoDataBean>()
    /**
     * Carries no data: it only says that a fetch has finished.
     */
    val loaded = MutableLiveData<Boolean>()

    fun load(singerId: String) {
        viewModelScope.launch {
            request { NetRepository().doRingGetSingerRings(hashMapOf("id" to singerId, "page" to 1, "pageSize" to 20)) }
                .onSuccess { rings.addAll(it.data.orEmpty()) }.checkResult()
            // Set after success and failure alike, so the list is redrawn either way; a response
            // with null data adds nothing.
            loaded.value = true
        }
    }
}

/** The rings of the singer in the intent ("id", "title"); play all, or a tapped ring, in the player. */
class SingerWorksActivity : AdBaseActivity<SingerWorksViewModel, ActivityRingBinding>() {

    /**
     * Scoped to this activity, and bound by ViewModelBinder in initView before play can use it.
     */
    private val playerViewModel by lazy { ViewModelProvider(this).get(PlayerViewModel::class.java) }

    lateinit var miniAdapter: MiniAdapter<RingGetRingInfoDataBean, ItemFreeHomeVpLayoutBinding>

    override fun getLayoutId(): Int = R.layout.activity_ring

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initView() {
        ViewModelBinder.bind(requireContext(), playerViewModel)
        mDataBinding.titleBar.tvTitle.text = intent.getStringExtra("title")
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        mDataBinding.smartRefresh.setEnableRefresh(false)
        mDataBinding.smartRefresh.setEnableLoadMore(false)
        // Rows hide the colour-ring and more buttons and show the duration with an s suffix, so a
        // duration of "30" reads "30s".
        miniAdapter = MiniAdapter(mViewModel.rings, R.layout.item_free_home_vp_layout) { row, ring, _ ->
            Glide.with(row.imageView).load(ring.imgurl).centerCrop().into(row.imageView)
            row.tvMusicName.text = ring.title
            row.tvSinger.text = "${ring.singer} | ${ring.duration}s"
            row.tvPlayCount.text = ring.listencount
            row.tvDesc.text = ring.aword
            row.ivCrbt.gone()
            row.ivMore.gone()
        }
        miniAdapter.setItemClickListener { play(it) }
        // Plays from the first ring; with no rings, play returns at once.
        mDataBinding.playCard.setOnClickListener { play(0) }
        mDataBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recycleView.adapter = miniAdapter
        // A missing id extra is sent as an empty string.
        mViewModel.load(intent.getStringExtra("id") ?: "")
    }

    override fun initDataObserver() {
        mViewModel.loaded.observe(this) { miniAdapter.notifyDataSetChanged() }
    }

    private fun play(position: Int) {
        // Guards the index: with 3 rings, a position of 3 or more starts nothing.
        val rings = mViewModel.rings.takeIf { position < it.size } ?: return
        val playlist = Playlist.Builder()
        rings.forEach {
            // Null fields become empty strings, and a duration or play count that is not a whole
            // number becomes 0, so "3.5" fails toIntOrNull and gives 0.
            playlist.add(
                MusicItem.Builder().setId(it.id ?: "").setTitle(it.title ?: "").setArtist(it.singer ?: "")
                    .setDescription(it.aword ?: "").setDuration(it.duration?.toIntOrNull() ?: 0).markReady()
                    .setPlayCount(it.listencount?.toIntOrNull() ?: 0).setUri(it.audiourl ?: "").setIconUri(it.imgurl ?: "").build()
            )
        }
        // The whole list is queued and position picks where play starts, so tapping row 1 of 3
        // starts at the second ring with all three queued.
        playerViewModel.setPlaylist(playlist.build(), position, true)
        // PlayMusicActivity gets the started ring's id under "ID".
        startActivity(Intent(this, PlayMusicActivity::class.java).putExtra("ID", rings[position].id))
    }
}
