// Stand-in for the maker's base library (com.cssq.base, not served): the lazy fragment that pages with ads use.
package com.cssq.base.base

import androidx.databinding.ViewDataBinding

abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseLazyFragment<VM, DB>()
