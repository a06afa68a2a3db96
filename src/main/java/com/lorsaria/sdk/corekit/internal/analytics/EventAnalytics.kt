/*
 * Turns payment events into named analytics events for MixpanelTracker: a charge result carries
 * snap token, payment type and status code, and a notice carries its text.
 */
package com.lorsaria.sdk.corekit.internal.analytics

class EventAnalytics(private val mixpanelTracker: MixpanelTracker) {
    fun trackSnapCharge(snapToken: String, paymentType: String, statusCode: String?) {
        mixpanelTracker.track(
            EVENT_SNAP_CHARGE,
            mapOf("snap_token" to snapToken, "payment_type" to paymentType, "status_code" to statusCode)
        )
    }

    fun trackSnapNotice(noticeText: String) {
        mixpanelTracker.track(EVENT_SNAP_NOTICE, mapOf("notice_text" to noticeText))
    }

    companion object {
        const val EVENT_SNAP_CHARGE = "SNAP Charge Result"
        const val EVENT_SNAP_NOTICE = "SNAP Notice"
    }
}
