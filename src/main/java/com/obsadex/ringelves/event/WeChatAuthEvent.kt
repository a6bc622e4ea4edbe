package com.obsadex.ringelves.event

/** A result from WeChat; type 3 is a completed payment. */
class WeChatAuthEvent(val type: Int)
