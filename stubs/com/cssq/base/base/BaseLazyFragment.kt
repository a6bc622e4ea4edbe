// Stand-in for the maker's base library (com.cssq.base, not served): a fragment that loads its data
// the first time it is shown.
package com.cssq.base.base

import androidx.databinding.ViewDataBinding

abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseFragment<VM, DB>(), AdBridgeInterface {

    private var loaded = false

    open fun lazyLoadData() {}

    fun isFragmentVisible(): Boolean = isResumed && !isHidden

    override fun onResume() {
        super.onResume()
        if (!loaded && !isHidden) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed && !loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        loaded = false
        super.onDestroyView()
    }
}
