/*
 * Shows and edits the user's avatar, nickname and sex. show reads every value from UserManager.
 * Every change is written through UserManager.updateProfile and followed by show, so the screen
 * redraws from what UserManager holds rather than from the dialog's answer.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.hnjw.ringtone.R
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.UserManager

/** The signed-in user's profile: avatar, nickname and sex, each changed through its dialog and kept by UserManager. */
class PersonActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person)
        findViewById<TextView>(R.id.tv_title).text = "个人资料"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.ll_avatar).setOnClickListener {
            // Both result callbacks of the picker store the path the same way, through keepAvatar.
            DialogHelper.showAvatarPickerDialog(this, null, ::keepAvatar, ::keepAvatar)
        }
        findViewById<android.view.View>(R.id.ll_nickname).setOnClickListener {
            DialogHelper.showUpdateInfoDialog(this, "修改昵称", "请输入昵称") {
                UserManager.updateProfile(nickname = it)
                show()
            }
        }
        findViewById<android.view.View>(R.id.ll_sex).setOnClickListener {
            // The current sex text is passed in as the dialog's starting value.
            DialogHelper.showSexSelectDialog(this, sexText()) {
                UserManager.updateProfile(sex = it)
                show()
            }
        }
        show()
    }

    private fun keepAvatar(path: String) {
        UserManager.updateProfile(avatar = path)
        show()
    }

    /**
     * 1 and 2 map to the two labels; any other value, such as 0, gives an empty text.
     */
    private fun sexText() = when (UserManager.sex()) {
        1 -> "男"
        2 -> "女"
        else -> ""
    }

    private fun show() {
        val avatar = findViewById<ImageView>(R.id.iv_avatar)
        // A null or failing avatar URL falls back to the app logo.
        Glide.with(avatar).load(UserManager.avatarUrl()).error(R.drawable.icon_app_logo)
            .placeholder(R.drawable.icon_app_logo).into(avatar)
        findViewById<TextView>(R.id.tv_nickname).text = UserManager.nickName()
        findViewById<TextView>(R.id.tv_sex).text = sexText()
    }
}
