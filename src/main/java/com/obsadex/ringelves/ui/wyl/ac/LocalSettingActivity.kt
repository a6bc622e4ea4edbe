/*
 * Lists four sound rows on a screen and lets the user preview each one. setupIcons fills in each
 * row's title and click action, and it runs before initView builds the list adapter. A click
 * toggles one row through selectIcon, which keeps at most one row enabled, and then either starts
 * or stops playback. The first three rows play the system default sounds through a MediaPlayer
 * that is rebuilt on every play. The fourth row plays a stored path through RingtonePlayerHelper.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.databinding.ActivityLocalSettingBinding
import com.obsadex.ringelves.databinding.ItemLocalSettingBinding
import com.obsadex.ringelves.event.ToHomeFragmentEvent
import com.obsadex.ringelves.ui.wyl.ac.adapter.Icon
import com.obsadex.ringelves.ui.wyl.ac.adapter.MiniAdapter
import com.obsadex.ringelves.util.RingtonePlayerHelper
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.hnjw.ringtone.R
import org.greenrobot.eventbus.EventBus
import snow.player.lifecycle.PlayerViewModel
import com.obsadex.ringelves.util.ViewModelBinder

class LocalSettingActivity : AdBaseActivity<BaseViewModel<*>, ActivityLocalSettingBinding>() {
    lateinit var miniAdapter: MiniAdapter<Icon, ItemLocalSettingBinding>
    lateinit var playerViewModel: PlayerViewModel

    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Rows are mutable, and enable marks the row that is playing now. setupIcons and selectIcon
     * address rows by position 0 to 3, so the order of this list matters.
     */
    private val icons: List<Icon> = listOf(
        Icon("来电铃声", R.drawable.icon_call_ring, "默认铃声（无）", false, {}),
        Icon("通知提示音", R.drawable.icon_notify_ring, "默认铃声（无）", false, {}),
        Icon("闹钟铃声", R.drawable.icon_clock_ring, "默认铃声（无）", false, {}),
        Icon("充电提示音", R.drawable.icon_battery_ring, "默认铃声（无）", false, {}),
    )

    /**
     * These system default sound URIs feed both the row titles and the playback calls for the
     * first three rows.
     */
    private val defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
    private val defaultAlarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
    private val defaultNotificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    private fun setupIcons() {
        val ringtoneItem = icons[0]
        ringtoneItem.id = getRingtoneTitle(defaultRingtoneUri)
        // selectIcon runs first, so enable already holds the new state. A click on a stopped row
        // turns it on and plays it, and a second click turns it off and stops it.
        ringtoneItem.function = {
            selectIcon(0)
            if (ringtoneItem.enable.not()) stopPlayback()
            else playRingtone(defaultRingtoneUri)
        }

        val notificationItem = icons[1]
        notificationItem.id = getRingtoneTitle(defaultNotificationUri)
        notificationItem.function = {
            selectIcon(1)
            if (notificationItem.enable.not()) stopPlayback()
            else playRingtone(defaultNotificationUri)
        }

        val alarmItem = icons[2]
        alarmItem.id = getRingtoneTitle(defaultAlarmUri)
        alarmItem.function = {
            selectIcon(2)
            if (alarmItem.enable.not()) stopPlayback()
            else playRingtone(defaultAlarmUri)
        }

        val chargeItem = icons[3]
        // The title comes from the stored name, with the default notification title passed as the
        // fallback value.
        chargeItem.id = MMKVUtil.get("CHARGE_SOURCE_NAME", getRingtoneTitle(defaultNotificationUri)).toString()
        // The charging sound is played by the shared helper, not by the local MediaPlayer
        chargeItem.function = {
            selectIcon(3)
            if (chargeItem.enable.not()) RingtonePlayerHelper.getInstance().stopSound()
            else {
                // The local MediaPlayer is stopped first so the two players never sound at once.
                // The stored path has an empty default.
                stopPlayback()
                RingtonePlayerHelper.getInstance().playSound(MMKVUtil.get("CHARGE_SOURCE_PATH", ""), {})
            }
        }
    }

    private fun onBackButtonClick(v: View) = onBackPressed()

    private fun playRingtone(ringtoneUri: Uri) {
        // Stop and release any previous player, and the charging sound, before a new one is
        // created, so two sounds never overlap.
        RingtonePlayerHelper.getInstance().stopSound()
        // The isInitialized check avoids touching a lateinit player that was never created. The
        // old player is released before it is replaced.
        if (::mediaPlayer.isInitialized) mediaPlayer.run {
            stop()
            release()
        }
        // If create fails for a URI that cannot be played, the exception is caught here and a
        // short toast is shown instead of a crash.
        try {
            mediaPlayer = MediaPlayer.create(applicationContext, ringtoneUri)
            mediaPlayer.start()
        } catch (e: Exception) {
            ToastUtil.showShort("尚未设置该铃声")
        }
    }

    private fun selectIcon(index: Int) {
        val selectedIcon = icons[index]
        selectedIcon.enable = !selectedIcon.enable
        // Other rows are cleared only when this row turns on. For example, if row 1 is on and row
        // 2 is clicked, row 2 turns on and row 1 turns off.
        if (selectedIcon.enable) icons.forEachIndexed { i, icon -> if (i != index) icon.enable = false }
        miniAdapter.notifyDataSetChanged()
    }

    private fun stopPlayback() {
        // The player is only stopped here. It is released on the next playRingtone call or in
        // onDestroy.
        if (::mediaPlayer.isInitialized) mediaPlayer.stop()
    }

    private fun getRingtoneTitle(ringtoneUri: Uri): String {
        val ringtone = RingtoneManager.getRingtone(applicationContext, ringtoneUri)
        return ringtone.getTitle(applicationContext)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setupIcons()
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        ViewModelBinder.bind(requireContext(), playerViewModel)
        mDataBinding.titleBar.tvTitle.text = "当前铃声"
        mDataBinding.titleBar.ivBack.setOnClickListener(::onBackButtonClick)
        mDataBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        // setupIcons has already run by this point, so every bound row carries its title and click
        // action.
        miniAdapter = MiniAdapter(
            icons,
            R.layout.item_local_setting,
            { binding, item, _ ->
                binding.iconView.setImageResource(item.src as Int)
                binding.titleView.setText(item.name)
                binding.hintView.text = item.id

                // The icon reflects enable: a stop image while the row plays and a start image
                // otherwise.
                if (item.enable) binding.playView.setImageResource(R.drawable.icon_setting_stop)
                else binding.playView.setImageResource(R.drawable.icon_setting_start)

                binding.playView.setOnClickListener {
                    item.function()
                    // The list is refreshed after the click so every row's play or stop image
                    // matches the new enable states.
                    miniAdapter.notifyDataSetChanged()
                }
                binding.changeView.setOnClickListener {
                    // An event carrying 0 is posted before the screen closes.
                    EventBus.getDefault().post(ToHomeFragmentEvent(0))
                    finish()
                }
            })
        mDataBinding.recycleView.adapter = miniAdapter
    }

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {}

    override fun getLayoutId(): Int = R.layout.activity_local_setting

    override fun onDestroy() {
        // Any player still held is released before the base class tears down the screen.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        super.onDestroy()
    }
}
