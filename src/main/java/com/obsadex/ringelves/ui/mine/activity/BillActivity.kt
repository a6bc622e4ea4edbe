/*
 * Base for screens that put one fragment under a title bar. A subclass passes the title and a
 * factory, and initView places a fresh fragment from that factory into fl_content.
 */
package com.obsadex.ringelves.ui.mine.activity

import androidx.fragment.app.Fragment
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hnjw.ringtone.R
import com.obsadex.ringelves.databinding.ActivityBillBinding
import com.obsadex.ringelves.repository.DefaultRepository

/** One list page of the mine tab on a screen of its own, under its title. */
abstract class BillActivity(private val title: String, private val page: () -> Fragment) :
    AdBaseActivity<BaseViewModel<DefaultRepository>, ActivityBillBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_bill

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = title
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        // replace keeps at most one page in fl_content; commit is asynchronous, so the page
        // appears after this call returns.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, page()).commit()
    }

    override fun initDataObserver() {}
}
