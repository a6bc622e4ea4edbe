/*
 * Puts SettingFragment straight into android.R.id.content, with no layout of its own.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obsadex.ringelves.ui.wyl.ac.fg.SettingFragment

/** The settings screen: SettingFragment is its content. */
class SetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SettingFragment.newInstance()).commit()
        }
    }
}
