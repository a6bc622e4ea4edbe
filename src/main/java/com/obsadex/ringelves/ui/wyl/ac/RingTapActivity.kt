/*
 * Shows a title bar, a three-column grid of hot-tag icons and a horizontal strip of tag names,
 * with a list fragment below for the chosen tag. When the view model reports FINISH and has tags,
 * it selects the first tag. Each change of the selected position redraws the strip and swaps in a
 * ListFragment for that tag's id. Two event handlers switch the shared ProjectConfig.removeAdFeed
 * flag on and off.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.base.BusinessBaseActivity
import com.obsadex.ringelves.databinding.ActivityRingTapBinding
import com.obsadex.ringelves.databinding.ItemHotTagBinding
import com.obsadex.ringelves.databinding.ItemTextBinding
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.ui.wyl.ac.adapter.Icon
import com.obsadex.ringelves.ui.wyl.ac.adapter.MiniAdapter
import com.obsadex.ringelves.ui.wyl.ac.fg.ListFragment
import com.obsadex.ringelves.ui.wyl.ac.fg.hotTagIcons
import com.obsadex.ringelves.ui.wyl.ac.vm.RingTapViewModel
import com.cssq.base.config.ProjectConfig
import com.hnjw.ringtone.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.obsadex.ringelves.util.applyShapeStyle
import com.obsadex.ringelves.util.shapeStyles
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.util.ImageLoader

class RingTapActivity : BusinessBaseActivity<RingTapViewModel, ActivityRingTapBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_ring_tap
    override fun regEvent(): Boolean = true

    companion object launcher {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RingTapActivity::class.java))
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initDataObserver() {

        // Only the FINISH state is acted on; if no tags came back, the selection is left alone and
        // no list fragment is ever shown.
        mViewModel.loadState.observe(this@RingTapActivity) {
            if (it == EventState.FINISH) {
                if (mViewModel.getHotTags().isNotEmpty()) {
                    // Setting 0 fires the selection observer below, which is what loads the first
                    // tag's list.
                    mViewModel.getSelectedPosition().value = 0
                    mDataBinding.rcAllTag.adapter?.notifyDataSetChanged()
                }
            }
        }
        mViewModel.getSelectedPosition().observe(this@RingTapActivity) {
            // -1 means no tab is selected
            if (it == -1) return@observe
            mDataBinding.rcAllTag.adapter?.notifyDataSetChanged()
            // LiveData notifies even when the same value is set again, so tapping the current tab
            // builds a new fragment in place of the old one.
            supportFragmentManager.beginTransaction().replace(
                R.id.ff_list,
                ListFragment(mViewModel.getHotTags()[it!!].id)
            ).commit()
        }
    }

    override fun initView() {
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        mDataBinding.titleBar.tvTitle.text = "铃单"
        mDataBinding.rcHotTap.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = MiniAdapter(
                hotTagIcons(requireContext()),
                R.layout.item_hot_tag
            ) { binding: ItemHotTagBinding, model: Icon, position: Int ->
                ImageLoader.load(binding.imageView, model.src)
                binding.tagName.text = model.name
                // Each icon carries its own action, and a tap simply runs it.
                binding.root.setOnClickListener {
                    model.function()
                }

            }


        }
        mDataBinding.rcAllTag.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = MiniAdapter(mViewModel.getHotTags(), R.layout.item_text) { binding: ItemTextBinding, model: Icon, position: Int ->
                binding.tvName.text = model.name
                binding.tvName.setOnClickListener {
                    // The observer redraws the whole strip, so both the old and the new highlight
                    // update.
                    mViewModel.getSelectedPosition().value = position
                }
                // Row 1 of shapeStyles marks the selected tag and row 2 marks the rest; for
                // example, with selection 1, only the second name gets the row 1 style.
                if (position == mViewModel.getSelectedPosition().value) {
                    applyShapeStyle(binding.tvName, shapeStyles()[1])
                } else {
                    applyShapeStyle(binding.tvName, shapeStyles()[2])
                }
            }
        }
        // Loading starts only after both lists have their adapters, so its FINISH state can drive
        // the first selection.
        mViewModel.loadHotTag()
        adStartInterstitial()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // This handler and the one below share a name; Kotlin tells them apart by their parameter
        // types.
        ProjectConfig.removeAdFeed=true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed=false
    }


}
