/*
 * Sends one event to Mixpanel, dropping null-valued properties before the map becomes the event's
 * JSONObject.
 */
package com.lorsaria.sdk.corekit.internal.analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI

import org.json.JSONObject

class MixpanelTracker(private val mixpanelAPI: MixpanelAPI) {
    fun track(eventName: String, properties: Map<String, Any?>) {
        mixpanelAPI.track(eventName, JSONObject(properties.filterValues { it != null }))
    }
}
