/*
 * A settings fragment that binds the local-setting layout to a plain BaseViewModel; it registers
 * no observers and sets up no behaviour for its list.
 */
package com.obsadex.ringelves.ui.wyl.ac.fg

import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.databinding.ActivityLocalSettingBinding
import com.cssq.base.base.BaseFragment
import com.cssq.base.base.BaseViewModel
import com.hnjw.ringtone.R

class LocalSettingFragment : BaseFragment<BaseViewModel<*>,ActivityLocalSettingBinding>(){
    override fun initView() {
        val recycleView: RecyclerView = mDataBinding.recycleView
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_local_setting
    }
}
