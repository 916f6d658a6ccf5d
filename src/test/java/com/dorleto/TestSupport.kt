package com.dorleto

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dorleto.core.DorleToApplication
import com.dorleto.stubs.BackendServer
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

/** Test helpers: the backend replacement the app is pointed at, the app's own ViewModels, waiting on the main looper. */
object TestSupport {
    /**
     * One server for the whole test process, started on first use.
     */
    val server: BackendServer by lazy { BackendServer.startAndPoint() }

    fun app() = RuntimeEnvironment.getApplication() as DorleToApplication

    fun <T : ViewModel> viewModel(type: Class<T>): T {
        // Read only to start the backend and set dorleto.server before the factory builds the
        // ViewModel.
        server
        return app().applicationComponent.viewModelFactory().create(type)
    }

    /** Runs the main looper (and its clock) until [done] holds, as the device would while the app waits. */
    fun waitFor(what: String, seconds: Int = 20, done: () -> Boolean) {
        // The deadline is wall time, while each round advances the looper clock by 500 ms.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (done()) return
            // Idling the looper runs nothing off the main thread, so the sleep gives background
            // work real time.
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Plays DownloadManager's transfer: fetches each queued file from the backend into its destination. */
    fun completeDownloads() {
        val downloads = shadowOf(app().getSystemService(DownloadManager::class.java))
        // Only ids 0 to 50 are checked, so a request queued with a higher id is never completed.
        for (id in 0L..50L) {
            val request = shadowOf(downloads.getRequest(id) ?: continue)
            if (request.status == DownloadManager.STATUS_SUCCESSFUL) continue
            File(request.destination.path!!).writeBytes(URL(request.uri.toString()).readBytes())
            request.status = DownloadManager.STATUS_SUCCESSFUL
        }
    }

    /** The visible texts of a screen, in order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view with this text. */
    fun withText(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    fun <T> await(data: LiveData<T>, done: (T) -> Boolean): T {
        // The empty observer keeps the LiveData active so it produces values, and it is never
        // removed.
        data.observeForever { }
        waitFor("a value of $data") { data.value?.let(done) == true }
        return data.value!!
    }
}
