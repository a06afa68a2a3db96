package com.lorsaria.sdk.uikit.internal.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Times of the gateway ("yyyy-MM-dd HH:mm:ss Z") and the time left to pay. */
object DateTimeUtil {
    const val GATEWAY_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss Z"

    /** Milliseconds from now to expiryTime, never below 0; null when the time can't be read. */
    fun getRemainingMillis(expiryTime: String?, now: Long = System.currentTimeMillis()): Long? {
        val expiry = try {
            expiryTime?.let { SimpleDateFormat(GATEWAY_TIME_FORMAT, Locale.US).parse(it) }
        } catch (e: ParseException) {
            null
        } ?: return null
        return (expiry.time - now).coerceAtLeast(0)
    }

    /** The time left as hours:minutes:seconds, e.g. 23:59:05. */
    fun formatRemaining(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
