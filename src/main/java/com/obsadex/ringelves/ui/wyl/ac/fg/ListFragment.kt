/*
 * Shows a paged, pull-to-refresh list of ringtones for one list id, with the data held by
 * ListFragmentViewModel. The lazy load gives the view model the id and fetches the first page.
 * Each load-state change stops the matching spinner and hands the view model's ringList to the
 * adapter. Tapping a common item builds a one-song playlist for the fragment-scoped
 * PlayerViewModel and opens the player screen. Each item's icon menu attaches download, share,
 * collect, color-ring and set-ring actions to that ringtone.
 */
package com.obsadex.ringelves.ui.wyl.ac.fg

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.databinding.FragmentListBinding
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.dialog.SetRingDialog
import com.obsadex.ringelves.ui.wyl.ac.adapter.RingtonePlayerAdapter
import com.obsadex.ringelves.ui.wyl.ac.vm.ListFragmentViewModel
import com.obsadex.ringelves.util.CustomerServiceHelper
import com.obsadex.ringelves.util.RingDownloader
import com.obsadex.ringelves.util.RingSetter
import com.obsadex.ringelves.util.WXWrapper
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.hnjw.ringtone.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.bean.RingItemType
import com.obsadex.ringelves.util.ViewModelBinder

/**
 * The list id is fixed at construction, kept in the arguments so that a recreated fragment has it,
 * and only read when the lazy load first runs.
 */
class ListFragment() :
    AdBaseLazyFragment<ListFragmentViewModel, FragmentListBinding>() {

    constructor(id: String) : this() {
        arguments = bundleOf("id" to id)
    }

    /**
     * Read from the arguments on every access. It falls back to an empty string when no id was
     * stored, and requireArguments throws if the fragment has no arguments at all.
     */
    private val listId: String get() = requireArguments().getString("id", "")

    /**
     * Must be assigned in initView before the load-state observer first fires; otherwise the
     * setList call throws an uninitialized-property error.
     */
    lateinit var contentAdapter: RingtonePlayerAdapter
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this), not to the
     * activity.
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    override fun initDataObserver() {
        // LOADING stops the load-more spinner and FRESH stops the refresh spinner; any other state
        // stops neither. In every case the adapter is reset to the view model's current ringList.
        mViewModel.loadState.observe(this) { state ->
            when (state) {
                EventState.LOADING -> {
                    mDataBinding.smartRefresh.finishLoadMore()
                }

                EventState.FRESH -> {
                    mDataBinding.smartRefresh.finishRefresh()
                }

                else -> {

                }
            }
            contentAdapter.setList(mViewModel.ringList)
        }
    }

    override fun initView() {
        // Casts the host activity to AdBaseActivity, so hosting this fragment in any other
        // activity throws. The trailing lambda sets a color ring for the tapped item's id.
        contentAdapter = RingtonePlayerAdapter(
            activity as AdBaseActivity<*, *>, this@ListFragment::showIconMenu
        ) {
            CustomerServiceHelper.setColorRing(requireActivity(), it.id)
        }
        ViewModelBinder.bind(requireContext(), playerViewModel)
        val recycleView = mDataBinding.recycleView
        recycleView.layoutManager = LinearLayoutManager(requireContext())
        recycleView.adapter = contentAdapter
        // The position indexes mViewModel.ringList directly, so the adapter must show that same
        // list in the same order. Only TYPE_COMMON_ITEM rows with a non-null ringtoneBean respond.
        contentAdapter.setOnItemClickListener { _, _, position ->
            val ringBean = mViewModel.ringList[position]
            if (ringBean.type == RingItemType.TYPE_COMMON_ITEM) {
                val playlist = Playlist.Builder()
                ringBean.ringtoneBean?.let {
                    // Duration and play count are strings; any value that does not parse as an
                    // Int, such as "" or "3.5", becomes 0.
                    playlist.add(
                        MusicItem.Builder()
                            .setId(it.id.toString())
                            .setTitle(it.musicName)
                            .setArtist(it.singer)
                            .setDescription(it.desc)
                            .setDuration(it.duration.toIntOrNull() ?: 0)
                            .markReady()
                            .setPlayCount(it.playCount.toIntOrNull() ?: 0)
                            .setUri(it.url)
                            .setIconUri(it.iconUrl)
                            .build()
                    )
                    playerViewModel.setPlaylist(playlist.build(), true)
                    val intent = Intent(requireContext(), PlayMusicActivity::class.java)
                    intent.putExtra("ID", it.id)
                    startActivity(intent)
                }
            }
        }
        mDataBinding.smartRefresh.apply {
            setOnLoadMoreListener {
                mViewModel.loadMore()
            }
            // Clears the current rows before refreshing, so the reload starts from an empty list
            // rather than after the old entries.
            setOnRefreshListener {
                mViewModel.ringList.clear()
                mViewModel.refresh()
            }
        }
    }

    // Attaches an action to each icon by its name, then shows the icon dialog.
    private fun showIconMenu(ringtoneBean: RingtoneBean, position: Int) {
        // An icon whose name matches none of the branches below keeps whatever function it already
        // had.
        val icons = DialogHelper.iconList()
        for (icon in icons) {
            when (icon.name) {
                "下载" -> {
                    // Builds the same MusicItem as a tap does, except that the id is passed as it
                    // is, without toString.
                    icon.function = {
                        val musicItem = MusicItem.Builder()
                            .setId(ringtoneBean.id)
                            .setTitle(ringtoneBean.musicName)
                            .setArtist(ringtoneBean.singer)
                            .setDescription(ringtoneBean.desc)
                            .setDuration(ringtoneBean.duration.toIntOrNull() ?: 0)
                            .markReady()
                            .setPlayCount(ringtoneBean.playCount.toIntOrNull() ?: 0)
                            .setUri(ringtoneBean.url)
                            .setIconUri(ringtoneBean.iconUrl)
                            .build()
                        RingDownloader.download(
                            requireActivity() as AdBaseActivity<*, *>,
                            musicItem
                        )
                    }
                }

                "分享" -> {
                    icon.function = {
                        WXWrapper(requireContext()).share(ringtoneBean, requireContext())
                    }
                }

                "收藏" -> {
                    icon.function = {
                        mViewModel.collect(ringtoneBean.id)
                    }
                }

                "设彩铃" -> {
                    icon.function = {
                        CustomerServiceHelper.setColorRing(requireActivity(), ringtoneBean.id)
                    }
                }

                "设铃声" -> {
                    icon.function = {
                        val dialog = SetRingDialog(object : SetRingDialog.RingSetListener {
                            override fun onRingTypeSelected(ringType: Int) {
                                RingSetter.setRing(
                                    ringType,
                                    ringtoneBean.musicName,
                                    ringtoneBean.id,
                                    ringtoneBean.url,
                                    (requireActivity() as AdBaseActivity<*, *>)
                                )
                            }

                            // Resumes the player when the set-ring dialog is closed.
                            override fun dismiss() {
                                playerViewModel.resume()
                            }

                        })
                        startRewardVideoAD(closeBack = {
                            dialog.showDialog(childFragmentManager, SetRingDialog::class.java.simpleName)
                        })
                    }
                }
            }
        }
        DialogHelper.showIcons(requireContext(), icons)
    }


    /**
     * init must run before loadMore so that the view model has the list id when it fetches the
     * first page.
     */
    override fun lazyLoadData() {
        mViewModel.init(listId)
        mViewModel.loadMore()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list
    }
}
