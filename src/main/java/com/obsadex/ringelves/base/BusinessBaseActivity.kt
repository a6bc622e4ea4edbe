package com.obsadex.ringelves.base

import androidx.databinding.ViewDataBinding
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel

/** The base of the app's own screens. */
abstract class BusinessBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>()
