// Stand-in for Firebase Analytics' FirebaseAnalytics (firebase-analytics is not served here): logs and stores nothing.
package com.google.firebase.analytics

import android.os.Bundle

/**
 * Analytics entry point: events are dropped.
 */
class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {}
}
