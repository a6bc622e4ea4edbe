/*
 * Stores the server's login record as one JSON string in MMKV and parses it again for every
 * question, so each getter sees the latest save. Updates copy the record, change fields and save
 * the whole record back.
 */
package com.obsadex.ringelves.util

import com.cssq.base.util.MMKVUtil
import com.google.gson.Gson
import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.obsadex.ringelves.repository.bean.MemberInfo

/** The signed-in user as the server last described them: token, profile and membership. */
object UserManager {

    private const val KEY_LOGIN_INFO = "login_info"

    fun login(info: LoginInfoModel) = MMKVUtil.save(KEY_LOGIN_INFO, Gson().toJson(info))

    /**
     * With no stored record this gives null, which every getter treats as signed out.
     */
    private fun loginInfo(): LoginInfoModel? =
        MMKVUtil.get(KEY_LOGIN_INFO, "").takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, LoginInfoModel::class.java) }

    fun isLoggedIn(): Boolean = loginInfo()?.token != null

    fun token(): String? = loginInfo()?.token

    fun nickName(): String? = loginInfo()?.nickname

    fun avatarUrl(): String? = loginInfo()?.headimgurl

    fun getMemberInfo(): MemberInfo? = loginInfo()?.memberInfo

    /** Keeps the profile the user has edited. */
    fun updateProfile(nickname: String? = null, avatar: String? = null, sex: Int? = null) = loginInfo()?.let {
        // A null argument keeps the stored value, so updateProfile(sex = 2) changes only sex.
        // Without a record, nothing is saved.
        login(it.copy(nickname = nickname ?: it.nickname, headimgurl = avatar ?: it.headimgurl, sex = sex ?: it.sex))
    }

    fun sex(): Int = loginInfo()?.sex ?: 0

    /** Keeps the membership the server has just reported. */
    fun setMemberInfo(info: MemberInfo) = loginInfo()?.let { login(it.copy(memberInfo = info)) }

    /** Whether a switch such as "teen_mode" is on; switches are on until set off. */
    fun isConfigEnabled(key: String): Boolean = MMKVUtil.get("config_$key", true)

    /**
     * Writes the key that isConfigEnabled("ad_switch") reads, since that getter adds the config_
     * prefix.
     */
    fun setAdSwitchEnabled(enabled: Boolean) = MMKVUtil.save("config_ad_switch", enabled)

    /**
     * Membership counts only when isVip equals 1.
     */
    fun isVip(): Boolean = getMemberInfo()?.isVip == 1
}
