// Stand-in for the maker's base library (com.cssq.base, not served): an activity on a data-binding
// layout with its view model.
package com.cssq.base.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB

    abstract fun getLayoutId(): Int

    open fun initVar() {}

    abstract fun initView()

    abstract fun initDataObserver()

    open fun loadData() {}

    /** Whether the screen registers with EventBus while it lives. */
    open fun regEvent(): Boolean = false

    /** The view that stands under the status bar, if the layout has one. */
    open fun statusBarView(): View? = null

    open fun statusBarIsDark(): Boolean = true

    fun requireContext(): Context = this

    fun requireActivity(): FragmentActivity = this

    fun showToast(message: String) = ToastUtil.showShort(message)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[viewModelClassOf<VM>(this)]
        ImmersionBar.with(this).statusBarDarkFont(statusBarIsDark())
            .apply { statusBarView()?.let { statusBarView(it) } }.init()
        if (regEvent()) EventBus.getDefault().register(this)
        initVar()
        initView()
        initDataObserver()
        loadData()
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
