// Stand-in for the maker's tools library (com.cssq.tools, not served): its tool screens, each a plain screen showing
// its own name and, where it is handed one, the app layout it is given, with the start members its callers use.
package com.cssq.tools.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cssq.tools.model.CheckEnum
import com.cssq.tools.util.toolView

open class ToolLibActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(toolView(this, javaClass.simpleName, intent.getIntExtra(LAYOUT, 0)))
    }
}

private const val LAYOUT = "layout"

private fun start(context: Context, screen: Class<out Activity>, layout: Int?) =
    context.startActivity(Intent(context, screen).putExtra(LAYOUT, layout ?: 0))

class AreaConversionActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, option: Int) =
            start(context, AreaConversionActivity::class.java, layout)
    }
}

class BMILibActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, option: Int, flag: Boolean) =
            start(context, BMILibActivity::class.java, layout)
    }
}

class BirthdayLibActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?) =
            start(context, BirthdayLibActivity::class.java, layout)
    }
}

class BloodMatchActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?) =
            start(context, BloodMatchActivity::class.java, layout)
    }
}

class ChemistryFormulaQueryActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, option: Int, flag: Boolean) =
            start(context, ChemistryFormulaQueryActivity::class.java, layout)
    }
}

class ChineseTraditionColorActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?) =
            start(context, ChineseTraditionColorActivity::class.java, layout)
    }
}

class CurrencyLibActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?) =
            start(context, CurrencyLibActivity::class.java, layout)
    }
}

class DeviceDetailsActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, title: String, option: Int) =
            start(context, DeviceDetailsActivity::class.java, null)
    }
}

class DurationCalculationActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?) =
            start(context, DurationCalculationActivity::class.java, layout)
    }
}

class FestivalAndSolarTermActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, flag: Boolean, layout: Int?) =
            start(context, FestivalAndSolarTermActivity::class.java, layout)
    }
}

class FraudGuideActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, flag: Boolean) =
            start(context, FraudGuideActivity::class.java, layout)
    }
}

class GregorianToDataActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, flag: Boolean) =
            start(context, GregorianToDataActivity::class.java, layout)
    }
}

class HeatConversionActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?) =
            start(context, HeatConversionActivity::class.java, layout)
    }
}

class IpActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, check: CheckEnum, layout: Int?, flag: Boolean) =
            start(context, IpActivity::class.java, layout)
    }
}

class JokeActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, option: Int, flag: Boolean) =
            start(context, JokeActivity::class.java, layout)
    }
}

class MathsFormulaQueryActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, option: Int, flag: Boolean) =
            start(context, MathsFormulaQueryActivity::class.java, layout)
    }
}

class MonetaryUnitActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, option: Int = 0, flag: Boolean = false) =
            start(context, MonetaryUnitActivity::class.java, layout)
    }
}

class PasswordGenerationActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?) =
            start(context, PasswordGenerationActivity::class.java, layout)
    }
}

class PhysicsFormulaQueryActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, option: Int, flag: Boolean) =
            start(context, PhysicsFormulaQueryActivity::class.java, layout)
    }
}

class RandomNumberActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, option: Int = 0) =
            start(context, RandomNumberActivity::class.java, layout)
    }
}

class TodayGasPriceLibActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, option: Int, option2: Int, flag: Boolean) =
            start(context, TodayGasPriceLibActivity::class.java, layout)
    }
}

class TranslateLibActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int, option: Int = 0, flag: Boolean = false) =
            start(context, TranslateLibActivity::class.java, layout)
    }
}

class VolumeConversionActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, option: Int) =
            start(context, VolumeConversionActivity::class.java, layout)
    }
}

class WebUtilLibActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, type: Int, layout: Int?, option: Int, flag: Boolean) =
            start(context, WebUtilLibActivity::class.java, layout)
    }
}

class WorldTimeActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?) =
            start(context, WorldTimeActivity::class.java, layout)
    }
}

class ZipCodeActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int) =
            start(context, ZipCodeActivity::class.java, layout)
    }
}

class ZodiacMatchActivity : ToolLibActivity() {
    companion object {
        fun startActivity(context: Context, layout: Int?, option: Int?) =
            start(context, ZodiacMatchActivity::class.java, layout)
    }
}

class UnitConvertActivity : ToolLibActivity() {
    companion object {
        fun startTemperature(context: Context, layout: Int, option: Int = 0, flag: Boolean = false) =
            start(context, UnitConvertActivity::class.java, layout)

        fun startLength(context: Context, layout: Int, option: Int = 0, flag: Boolean = false) =
            start(context, UnitConvertActivity::class.java, layout)
    }
}
