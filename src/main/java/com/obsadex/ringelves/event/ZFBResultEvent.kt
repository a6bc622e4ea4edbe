package com.obsadex.ringelves.event

/** Alipay has completed a payment. */
class ZFBResultEvent
