/*
 * Builds the six entries of a ring's more sheet and dispatches a tap on one of them. The dispatch
 * matches on the entry's label text, so getMoreSheetList and onMoreSheetClick must use the same
 * strings. Play is left to the caller and setting a ringtone waits for a reward video. Downloading
 * builds a MusicItem from the bean, collecting posts to the server in the activity's lifecycle
 * scope, and sharing goes through WeChat.
 */
package com.obsadex.ringelves.ui

import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.net.checkResult
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.cssq.base.util.ToastUtil
import com.hnjw.ringtone.R
import com.obsadex.ringelves.repository.net.doRingCollectRing
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.dialog.BottomSetRingDialog
import com.obsadex.ringelves.ui.play.dialog.SetRingDialog
import com.obsadex.ringelves.util.CustomerServiceHelper
import com.obsadex.ringelves.util.RingDownloader
import com.obsadex.ringelves.util.RingSetter
import com.obsadex.ringelves.util.WXWrapper
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem

/** The entries of a ring's more sheet, each running its action on the ring the sheet was opened for. */
object MoreSheetActions {

    /**
     * The order here is the order shown, and each label doubles as the key that onMoreSheetClick
     * matches.
     */
    fun getMoreSheetList(): List<MoreSheetBean> = listOf(
        MoreSheetBean("播放", R.drawable.icon_play),
        MoreSheetBean("设铃声", R.drawable.icon_menu_ring),
        MoreSheetBean("设彩铃", R.drawable.icon_menu_crbt),
        MoreSheetBean("下载", R.drawable.icon_menu_download),
        MoreSheetBean("收藏", R.drawable.icon_menu_collect),
        MoreSheetBean("分享", R.drawable.icon_menu_share),
    )

    /** play plays the caller's list from this ring. Setting the ring comes after the reward video. */
    fun onMoreSheetClick(activity: AdBaseActivity<*, *>, item: MoreSheetBean, bean: RingtoneBean, play: () -> Unit) {
        // A label with no branch does nothing. For a download, a duration or play count that is
        // not a number is sent as 0.
        when (item.name) {
            "播放" -> play()
            "设铃声" -> activity.startRewardVideoAD(adSuccess = {
                BottomSetRingDialog(object : SetRingDialog.RingSetListener {
                    // Runs only after the reward video succeeds and the user picks a ring type.
                    override fun onRingTypeSelected(type: Int) =
                        RingSetter.setRing(type, bean.musicName, bean.id, bean.url, activity)

                    override fun dismiss() {}
                }).show(activity.supportFragmentManager, BottomSetRingDialog::class.java.simpleName)
            })
            "设彩铃" -> CustomerServiceHelper.setColorRing(activity, bean.id)
            "下载" -> RingDownloader.download(activity, MusicItem.Builder().setId(bean.id).setTitle(bean.musicName)
                .setArtist(bean.singer).setDescription(bean.desc).setDuration(bean.duration.toIntOrNull() ?: 0)
                .markReady().setPlayCount(bean.playCount.toIntOrNull() ?: 0).setUri(bean.url).setIconUri(bean.iconUrl)
                .build())
            "收藏" -> activity.lifecycleScope.launch {
                // type 1 with isCollect 1 adds the ring to the favourites; the toast shows only on
                // success.
                request { doRingCollectRing(hashMapOf("id" to bean.id, "type" to 1, "isCollect" to 1)) }
                    .onSuccess { ToastUtil.showShort("收藏成功") }.checkResult()
            }
            "分享" -> WXWrapper(activity).share(bean, activity)
        }
    }
}
