/*
 * Shows four category grids (general, method, theme, language) fed by TapIndexViewModel and opens
 * TapListActivity for a tapped item. initView builds each grid and fills it with whatever the view
 * model already holds. lazyLoadData starts the load, and initDataObserver refills all four
 * adapters once loadState reaches FINISH. The adapters are lateinit, so initView must run before
 * the observer fires. Click handlers read the view model lists again at tap time, so the position
 * indexes the list as it is then.
 */
package com.obsadex.ringelves.ui.wyl.ac.fg

import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.ringelves.databinding.FgwTapBinding
import com.obsadex.ringelves.ui.wyl.ac.TapListActivity
import com.obsadex.ringelves.ui.wyl.ac.adapter.IconAdapter
import com.obsadex.ringelves.ui.wyl.ac.adapter.OutlineTextAdapter
import com.obsadex.ringelves.ui.wyl.ac.vm.TapIndexViewModel
import com.cssq.base.base.BaseLazyFragment
import com.gyf.immersionbar.ImmersionBar
import com.hnjw.ringtone.R
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.RingType

class ClassifyNewFragment :
    BaseLazyFragment<TapIndexViewModel, FgwTapBinding>() {

    companion object {
        fun newInstance(): ClassifyNewFragment = ClassifyNewFragment()
    }

    /**
     * The general grid uses four columns, and the three outline-text grids below use three each.
     */
    private lateinit var topAdapter: IconAdapter

    private lateinit var languageAda: OutlineTextAdapter

    private lateinit var themeAda: OutlineTextAdapter

    private lateinit var methodAda: OutlineTextAdapter


    override fun initDataObserver() {
        // Only FINISH refreshes the grids; any other state leaves their current contents in place.
        mViewModel.loadState.observe(this) {
            if (it == EventState.FINISH) {
                topAdapter.setList(mViewModel.getCategoryIcons())
                themeAda.setList(mViewModel.getThemeIcons())
                methodAda.setList(mViewModel.getFixedIcons())
                languageAda.setList(mViewModel.getLanguageIcons())
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.tv_title)
            .statusBarView(R.id.tv_title).init()

        adStartFeed(mDataBinding.adContainer)

        //常规分类
        val rankRecycler = mDataBinding.rankRecycler
        //布局方式（根据spanCount分为几列）
        rankRecycler.layoutManager = GridLayoutManager(requireContext(), 4)

        //创建适配器
        topAdapter = IconAdapter()
        // Launches the list screen with the tapped category's name, RingType.BASIC and its id; the
        // index is valid only while the adapter and getCategoryIcons hold the same list.
        topAdapter.setOnItemClickListener { _, _, position ->
            TapListActivity.launcher.startActivity(
                requireContext(),
                mViewModel.getCategoryIcons()[position].name,
                RingType.BASIC,
                mViewModel.getCategoryIcons()[position].id
            )
        }
        // This first fill may be replaced when the observer sees FINISH after lazyLoadData.
        topAdapter.setList(mViewModel.getCategoryIcons())
        //设置适配器
        rankRecycler.adapter = topAdapter

        //方式分类
        val methodRecycler = mDataBinding.methodRecycler
        //布局方式（根据spanCount分为几列）
        methodRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        //创建适配器
        methodAda = OutlineTextAdapter()
        // Unlike the other three grids, method taps pass no id, only the name and RingType.METHOD.
        methodAda.setOnItemClickListener { _, _, position ->
            TapListActivity.launcher.startActivity(
                requireContext(),
                mViewModel.getFixedIcons()[position].name,
                RingType.METHOD
            )
        }
        methodAda.setList(mViewModel.getFixedIcons())
        //设置适配器
        methodRecycler.adapter = methodAda

        //主题分类
        val themeRecycler = mDataBinding.themeRecycler
        //布局方式（根据spanCount分为几列）
        themeRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        //创建适配器
        themeAda = OutlineTextAdapter()
        // Theme taps pass the item's name and id with RingType.THEME.
        themeAda.setOnItemClickListener { _, _, position ->
            TapListActivity.launcher.startActivity(
                requireContext(),
                mViewModel.getThemeIcons()[position].name,
                RingType.THEME,
                mViewModel.getThemeIcons()[position].id
            )
        }
        themeAda.setList(mViewModel.getThemeIcons())
        //设置适配器
        themeRecycler.adapter = themeAda


        //语言分类
        val languageRecycler = mDataBinding.languageRecycler
        //布局方式（根据spanCount分为几列）
        languageRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        //创建适配器
        languageAda = OutlineTextAdapter()
        // Language taps pass the item's name and id with RingType.LANGUAGE.
        languageAda.setOnItemClickListener { _, _, position ->
            TapListActivity.launcher.startActivity(
                requireContext(),
                mViewModel.getLanguageIcons()[position].name,
                RingType.LANGUAGE,
                mViewModel.getLanguageIcons()[position].id
            )
        }
        languageAda.setList(mViewModel.getLanguageIcons())
        //设置适配器
        languageRecycler.adapter = languageAda

    }


    override fun lazyLoadData() {
        // Starts the load in the LOADING state; the result reaches the grids through loadState in
        // initDataObserver.
        mViewModel.load(EventState.LOADING)
    }

    override fun getLayoutId(): Int {
        return R.layout.fgw_tap
    }


}
