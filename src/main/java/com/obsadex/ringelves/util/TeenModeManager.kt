/*
 * Keeps the teen-mode on/off flag and its password in MMKV, and tells registered listeners each
 * time open or close is called.
 */
package com.obsadex.ringelves.util

import com.cssq.base.util.MMKVUtil
import org.greenrobot.eventbus.EventBus

/** Told when teen mode is switched on or off. */
interface EventRegisterable {
    fun onModeChanged(enabled: Boolean) {}
}

/** Registers a screen's @Subscribe handlers with EventBus, once. */
object EventRegistry {
    fun register(subscriber: Any) {
        // The isRegistered check makes repeat calls do nothing, since EventBus refuses to register
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }
}

/** Teen mode: on or off, guarded by a 4-digit password kept on the device. */
object TeenModeManager {

    private const val KEY_ENABLED = "teen_mode_enabled"
    private const val KEY_PASSWORD = "teen_mode_password"

    /**
     * Being a set, it notifies a listener added twice only once. Nothing here removes entries.
     */
    private val listeners = mutableSetOf<EventRegisterable>()

    fun isEnabled(): Boolean = MMKVUtil.get(KEY_ENABLED, false)

    fun setPassword(password: String) = MMKVUtil.save(KEY_PASSWORD, password)

    fun checkPassword(password: String): Boolean = password == MMKVUtil.get(KEY_PASSWORD, "")

    fun open() = setEnabled(true)

    fun close() = setEnabled(false)

    fun addListener(listener: EventRegisterable) {
        listeners.add(listener)
    }

    private fun setEnabled(enabled: Boolean) {
        // The flag is saved before listeners are notified, so a listener that calls isEnabled sees
        // the new value.
        MMKVUtil.save(KEY_ENABLED, enabled)
        // Listeners run on the caller's thread, even when the state did not change.
        listeners.forEach { it.onModeChanged(enabled) }
    }
}
