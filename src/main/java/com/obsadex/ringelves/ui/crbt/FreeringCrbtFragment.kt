/*
 * Shows a tabbed pager of color-ring categories and wires tool shortcuts chosen by channel flags.
 * When lazy loading fires, the view model loads the category list, and its LiveData observer
 * rebuilds the pager adapter and TabLayoutMediator with one PlayListFragment per category, titled
 * by the category name. A second observer, on the player view model's playing item, sets the
 * pager's bottom padding. initView binds the player view model through ViewModelBinder and
 * attaches click handlers that open tool activities for whichever ChannelFlags branch matches
 * first.
 */
package com.obsadex.ringelves.ui.crbt

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obsadex.ringelves.databinding.FragmentFreeringCrbtBinding
import com.obsadex.ringelves.ui.crbt.viewmodel.ColorRingModel
import com.obsadex.ringelves.ui.crbt.viewmodel.CrbtFragmentViewModel
import com.obsadex.ringelves.ui.home.PlayListFragment
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.util.LogUtil
import com.cssq.tools.activity.BirthdayLibActivity
import com.cssq.tools.activity.BloodMatchActivity
import com.cssq.tools.activity.CurrencyLibActivity
import com.cssq.tools.activity.FestivalAndSolarTermActivity
import com.cssq.tools.activity.HeatConversionActivity
import com.cssq.tools.activity.MonetaryUnitActivity
import com.cssq.tools.activity.PasswordGenerationActivity
import com.cssq.tools.activity.RandomNumberActivity
import com.cssq.tools.activity.TranslateLibActivity
import com.cssq.tools.activity.UnitConvertActivity
import com.cssq.tools.activity.VolumeConversionActivity
import com.cssq.tools.activity.ZipCodeActivity
import com.cssq.tools.activity.ZodiacMatchActivity
import com.cssq.tools.extension.getDp
import com.cssq.tools.util.clickDelay
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hnjw.ringtone.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import com.obsadex.ringelves.util.ChannelFlags
import com.obsadex.ringelves.util.ViewModelBinder

class FreeringCrbtFragment : AdBaseLazyFragment<CrbtFragmentViewModel, FragmentFreeringCrbtBinding>() {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }
    /**
     * Held so that a later list emission can detach the previous mediator before a new one is
     * attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        fun newInstance(): FreeringCrbtFragment {
            return FreeringCrbtFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_freering_crbt
    }

    /**
     * Runs on every list emission and rebuilds the whole pager and tab set from the given list.
     */
    private fun setupTabsAndPager(list: List<ColorRingModel>) {
        // 给TabLayout添加间距
        if (ChannelFlags.isDividerEnabled()) {
            try {
                val tabStrip = mDataBinding.tabLayout.getChildAt(0)
                // The divider is applied only when the first child of the TabLayout is a
                // LinearLayout; any other child leaves the tabs as they are.
                if (tabStrip is LinearLayout) {
                    tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    tabStrip.dividerDrawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider_vertical_cruelbeautifulrings
                    )
                }
            } catch (e: Exception) {
                // A failure here is only logged, and the adapter and mediator setup below still
                // runs.
                LogUtil.e("间距设置失败")
            }
        }

        // Stops the old mediator from syncing tabs with an adapter that is about to be replaced;
        // on the first call it is null and nothing happens.
        tabLayoutMediator?.detach()
        // The old adapter is dropped before the new one is set, so the pager is rebuilt from the
        // new list.
        mDataBinding.viewPager.adapter = null
        mDataBinding.viewPager.adapter = object :
            FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = list.size

            // A null category id is passed on as an empty string.
            override fun createFragment(position: Int): Fragment =
                PlayListFragment.newInstance(list[position].data.id?:"",false)
        }

        // attach() fills the tabs at once, calling bindTabTitle for each adapter position.
        tabLayoutMediator = TabLayoutMediator(
            mDataBinding.tabLayout,
            mDataBinding.viewPager
        ) { tab, position ->
            bindTabTitle(list, tab, position)
        }.also { it.attach() }
    }

    private fun bindTabTitle(
        list: List<ColorRingModel>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Positions come from the adapter, whose item count is list.size, so the index stays
        // within the list.
        tab.text = list[position].name
    }

    /**
     * For example, with a playing item and padding enabled, the pager gets a bottom padding of
     * getDp(58), 58 dp converted by that helper; a null item sets it back to zero. With the flag
     * off, padding is never changed.
     */
    private fun applyPlayerPadding(item: MusicItem?) {
            if(item == null){
                if (ChannelFlags.isPaddingEnabled()) {
                    mDataBinding.viewPager.setPadding(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }else{
                if (ChannelFlags.isPaddingEnabled()) {
                    mDataBinding.viewPager.setPadding(
                        0,
                        0,
                        0,
                        getDp(58)
                    )
                }
            }
    }

    override fun initDataObserver() {
        // Each emitted list replaces every tab and page, so the tabs always match the latest list.
        mViewModel.getColorRingList().observe(this) { list ->
            setupTabsAndPager(list)
        }

        // Fires on every change of the playing item, including when it becomes null.
        playerViewModel.getPlayingMusicItem().observe(this){
            applyPlayerPadding(it)
        }
    }

    override fun initView() {
        ViewModelBinder.bind(requireContext(), playerViewModel)
        // Branches are checked in order and only the first matching flag wires its views; if none
        // match, no shortcut gets a handler. The safe calls skip any view absent from the current
        // layout.
        if (ChannelFlags.isBirthdayFestivalVariant()) {
            view?.findViewById<ImageView>(R.id.ivSrmm)?.clickDelay {
                BirthdayLibActivity.startActivity(requireContext(), null)
            }
            view?.findViewById<ImageView>(R.id.ivJrjq)?.clickDelay {
                FestivalAndSolarTermActivity.startActivity(requireContext(), false, null)
            }
        } else if (ChannelFlags.isMonetaryVolumeVariant()) {
            view?.findViewById<TextView>(R.id.tv_change_language)?.clickDelay {
                MonetaryUnitActivity.startActivity(requireContext(), null)
            }
            view?.findViewById<TextView>(R.id.tv_change_volume)?.clickDelay {
                VolumeConversionActivity.startActivity(requireContext(), null, 0)
            }
        } else if (ChannelFlags.isBirthdayPasswordVariant()) {
            view?.findViewById<View>(R.id.tv_birthday_nature)?.clickDelay {
                BirthdayLibActivity.startActivity(requireContext(), null)
            }
            view?.findViewById<View>(R.id.tv_char_produce)?.clickDelay {
                PasswordGenerationActivity.startActivity(requireContext(), null)
            }
        } else if (ChannelFlags.isHeatTranslateVariant()) {
            view?.findViewById<View>(R.id.fl_crbt_rlzh)?.clickDelay {
                HeatConversionActivity.startActivity(requireContext(), null)
            }
            view?.findViewById<View>(R.id.fl_crbt_jfzh)?.clickDelay {
                // The translate screen receives a layout resource id rather than null.
                TranslateLibActivity.startActivity(requireContext(), R.layout.activity_translate)
            }
            view?.findViewById<View>(R.id.fl_crbt_szsc)?.clickDelay {
                RandomNumberActivity.startActivity(requireContext(), null, 0)
            }
        } else if (ChannelFlags.isZodiacBloodVariant()) {
            view?.findViewById<View>(R.id.fl_shengxiao)?.clickDelay {
                ZodiacMatchActivity.startActivity(requireContext(), null, null)
            }
            view?.findViewById<View>(R.id.fl_xuexing)?.clickDelay {
                BloodMatchActivity.startActivity(requireContext(), null)
            }
        } else if (ChannelFlags.isPaddingEnabled()) {
            view?.findViewById<View>(R.id.fl_crbt_rlzh)?.clickDelay {
                ZipCodeActivity.startActivity(requireContext(), R.layout.activity_zip_code)
            }
            view?.findViewById<View>(R.id.fl_crbt_jfzh)?.clickDelay {
                UnitConvertActivity.startTemperature(requireContext(), R.layout.activity_unit_length_convert)
            }
            view?.findViewById<View>(R.id.fl_crbt_szsc)?.clickDelay {
                CurrencyLibActivity.startActivity(requireContext(), null)
            }
        }
    }

    override fun lazyLoadData() {
        // Only starts the load; the result reaches setupTabsAndPager through the observer
        // registered in initDataObserver.
        mViewModel.loadColorRingList()
    }
}
