// Stand-in for firebase-analytics-ktx's Firebase.analytics (not served here): the one do-nothing FirebaseAnalytics.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * Needs no initialized FirebaseApp, unlike the library's Firebase.analytics, which fails without
 * the default app.
 */
private val instance = FirebaseAnalytics()

/** The app's FirebaseAnalytics. */
val Firebase.analytics: FirebaseAnalytics
    get() = instance
