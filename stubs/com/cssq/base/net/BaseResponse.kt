// Stand-in for the maker's base library (com.cssq.base, not served): the server's answer and the
// request/result helpers the view models chain on it.
package com.cssq.base.net

import com.cssq.base.util.ToastUtil
import kotlinx.coroutines.CancellationException

/** The envelope of every answer: code 200 is success, any other code carries its message. */
class BaseResponse<T>(val code: Int = 0, val msg: String = "", val data: T? = null) {
    fun isSuccess(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 200
        const val NETWORK_ERROR = -1
    }
}

/** Runs the call; a failure to reach the server becomes an error answer. */
suspend fun <T> request(call: suspend () -> BaseResponse<T>): BaseResponse<T> = try {
    call()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    BaseResponse(BaseResponse.NETWORK_ERROR, "网络异常，请稍后重试")
}

/** Runs block with the data of a successful answer. */
inline fun <T> BaseResponse<T>.onSuccess(block: (T & Any) -> Unit): BaseResponse<T> {
    if (isSuccess()) data?.let(block)
    return this
}

/** Runs block when the answer is an error. */
inline fun <T> BaseResponse<T>.onFailure(block: () -> Unit): BaseResponse<T> {
    if (!isSuccess()) block()
    return this
}

/** Shows the message of an error answer. */
fun <T> BaseResponse<T>.checkResult(): BaseResponse<T> {
    if (!isSuccess()) ToastUtil.showShort(msg)
    return this
}

@JvmName("checkResultOf")
fun <T> checkResult(response: BaseResponse<T>): BaseResponse<T> = response.checkResult()
