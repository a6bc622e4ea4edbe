package com.obsadex.ringelves.ui.mine.activity

import android.app.Activity
import android.content.Intent
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hnjw.ringtone.R
import com.obsadex.ringelves.databinding.ActivityBillBinding
import com.obsadex.ringelves.repository.DefaultRepository
import com.obsadex.ringelves.ui.mine.fragment.MyRingBillFragment

/** The user's ring sheets on a screen of their own. */
class MyBillActivity : AdBaseActivity<BaseViewModel<DefaultRepository>, ActivityBillBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_bill

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "我的铃单"
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, MyRingBillFragment()).commit()
    }

    override fun initDataObserver() {}

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MyBillActivity::class.java))
        }
    }
}
