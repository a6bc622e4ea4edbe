/*
 * Computes a monthly payment from the typed amount and three choices, which are held as text in
 * TextViews. Each choice view opens a list dialog from its array and writes the picked string
 * back. The start button reads all four views at once, converts them to principal, months and
 * monthly rate, and shows the result rounded to two places.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.hnjw.ringtone.R
import com.obsadex.ringelves.databinding.FragmentLoanMeshworkkyesBinding
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow

/** The loan calculator: the amount, the way of paying back, the years and the rate give the monthly payment. */
class NewLoanActivity : AppCompatActivity() {

    private val types = arrayOf("等额本息", "等额本金")
    private val years = arrayOf("5", "10", "20", "30")
    private val rates = arrayOf("3.10", "3.60", "4.20", "4.90")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FragmentLoanMeshworkkyesBinding = DataBindingUtil.setContentView(this, R.layout.fragment_loan_meshworkkyes)
        // The defaults are the first type, 20 years and 4.90 percent.
        binding.tvToolLoanType.text = types[0]
        binding.tvToolLoanTime.text = years[2]
        binding.tvToolLoanRate.text = rates[3]
        binding.tvToolLoanType.setOnClickListener { choose(it as TextView, types) }
        binding.tvToolLoanTime.setOnClickListener { choose(it as TextView, years) }
        binding.tvToolLoanRate.setOnClickListener { choose(it as TextView, rates) }
        binding.tvStartLoan.setOnClickListener {
            // Input that is not a number does nothing.
            val amount = binding.etLoanNum.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            // The typed amount is multiplied by 10,000, so 100 gives a principal of 1,000,000.
            val principal = amount * 10_000
            val months = binding.tvToolLoanTime.text.toString().toInt() * 12
            // The yearly percent becomes a monthly fraction: 4.90 / 100 / 12 is about 0.0040833.
            // 20 years give 240 months.
            val rate = binding.tvToolLoanRate.text.toString().toDouble() / 100 / 12
            // Equal instalments pay the same each month; equal principal pays most in the first month, shown here.
            val monthly = if (binding.tvToolLoanType.text == types[0]) {
                // With 1,000,000, 240 months and 0.0040833, (1 + rate)^240 is about 2.659, which
                // gives about 6544.44 each month.
                principal * rate * (1 + rate).pow(months) / ((1 + rate).pow(months) - 1)
            } else {
                // With the same inputs, 1,000,000 / 240 is 4166.67; adding 4083.33 of interest
                // gives 8250.00.
                principal / months + principal * rate
            }
            AlertDialog.Builder(this).setTitle("计算结果")
                .setMessage("首月月供 " + BigDecimal(monthly).setScale(2, RoundingMode.HALF_UP) + " 元")
                .setPositiveButton("确定", null).show()
        }
    }

    private fun choose(view: TextView, options: Array<String>) {
        AlertDialog.Builder(this).setItems(options) { _, which -> view.text = options[which] }.show()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NewLoanActivity::class.java))
        }
    }
}
