// Stand-in for the maker's base library (com.cssq.base, not served): a base activity with the ad calls.
package com.cssq.base.base

import androidx.databinding.ViewDataBinding

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>(), AdBridgeInterface
