/*
 * Drives the teen-mode password screen: when the mode is on, one correct password closes it, and
 * when it is off, the user enters a password twice and matching entries save it and open the mode.
 * Callers pass each full entry to inputPassword, watch passwordStage to see whether a confirmation
 * entry is expected, and watch unlockResult for success. The four-slot icon list is shared with
 * the UI and is blanked after a first entry or a failed one.
 */
package com.obsadex.ringelves.ui.wyl.ac.vm

import androidx.lifecycle.MutableLiveData
import com.obsadex.ringelves.ui.wyl.ac.adapter.Icon
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import com.obsadex.ringelves.repository.DefaultRepository
import com.obsadex.ringelves.util.TeenModeManager

class TeenViewModel : BaseViewModel<DefaultRepository>() {

    // 当前青少年模式是否开启
    private var teenModeOn: Boolean = TeenModeManager.isEnabled()

    fun isTeenModeOn(): Boolean = teenModeOn

    // 密码输入阶段：false 表示首次输入密码，true 表示二次确认阶段
    val passwordStage = MutableLiveData(false)
    // 操作结果，true 表示关闭成功或密码设置成功
    val unlockResult = MutableLiveData(false)

    // 用于缓存首次输入密码
    private var firstPassword = ""
    // 用于缓存二次输入密码
    private var secondPassword = ""

    // 密码输入框的四个位置
    private val icons = listOf(
        Icon(""),
        Icon(""),
        Icon(""),
        Icon("")
    )

    val list: List<Icon> = icons

    /**
     * 处理输入的密码：已开启时验证密码并关闭青少年模式；
     * 未开启时需两次输入一致的密码，保存后开启青少年模式
     */
    fun inputPassword(password: String) {
        // A matching password closes the mode and returns at once, and a wrong one falls through
        // to the error branch below.
        if (teenModeOn) {
            // 当前已开启，点击关闭需验证密码
            if (TeenModeManager.checkPassword(password)) {
                TeenModeManager.close() // 关闭青少年模式
                unlockResult.value = true
                return
            }
        }
        // 关闭失败，弹出密码错误提示
        if (teenModeOn && !TeenModeManager.checkPassword(password)) {
            // 清空图标
            icons.forEach { it.name = "" }
            ToastUtil.showShort("密码错误")
        } else {
            // A null stage takes the else branch, so it is handled as the confirmation step.
            when (passwordStage.value) {
                false -> {
                    // 首次输入密码
                    firstPassword = password
                    // 清空图标
                    icons.forEach { it.name = "" }
                    passwordStage.value = true // 进入确认阶段
                }
                else -> {
                    // 二次确认密码
                    secondPassword = password
                    confirmPassword()
                }
            }
        }
    }

    // 比对两次密码
    fun confirmPassword() {
        // For example, entering the same string twice saves it and opens the mode, while any
        // difference sends the flow back to the first stage.
        if (firstPassword == secondPassword) {
            // 密码匹配，保存密码并完成开启
            TeenModeManager.setPassword(firstPassword)
            TeenModeManager.open()
            unlockResult.value = true
        } else {
            // 密码不一致，重新开始
            passwordStage.value = false
            // 清空图标
            icons.forEach { it.name = "" }
            ToastUtil.showShort("密码不一致")
        }
    }
}
