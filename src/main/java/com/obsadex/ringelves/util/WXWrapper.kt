/*
 * Builds WeChat requests and sends them through one OpenSDK API object. Every public method
 * returns whether the request actually left the app.
 */
package com.obsadex.ringelves.util

import android.content.Context
import com.cssq.base.util.ToastUtil
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat through its OpenSDK: sign-in, share and pay. Without the WeChat app a request is not sent and the user is told so. */
class WXWrapper(context: Context) {

    /**
     * The third argument asks the SDK to check the WeChat app's signature.
     */
    private val api = WXAPIFactory.createWXAPI(context, APP_ID, true)

    fun login() = send(SendAuth.Req().apply {
        scope = "snsapi_userinfo"
        // WeChat returns the state with the sign-in response, so a handler can match it to this
        // request.
        state = "login"
    })

    /** Shares the ring to a WeChat chat. */
    fun share(bean: RingtoneBean, context: Context) = send(SendMessageToWX.Req().apply {
        message = WXMediaMessage(WXMusicObject().apply { musicUrl = bean.url }).apply {
            title = bean.musicName
            description = bean.singer
        }
        // WXSceneSession sends to a chat rather than to Moments.
        scene = SendMessageToWX.Req.WXSceneSession
    })

    /** Pays an order in WeChat. */
    fun pay(req: PayReq) = send(req)

    private fun send(req: BaseReq): Boolean {
        // Because of &&, sendReq is tried only when WeChat is installed. Any request that is not
        // sent shows the same toast.
        val sent = api.isWXAppInstalled && api.sendReq(req)
        if (!sent) ToastUtil.showShort("未安装微信")
        return sent
    }

    companion object {
        /** The app's id at the WeChat open platform. */
        const val APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
