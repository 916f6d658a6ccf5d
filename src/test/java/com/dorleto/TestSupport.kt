package com.dorleto

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dorleto.core.DorleToApplication
import com.dorleto.stubs.BackendServer
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers: the backend replacement the app is pointed at, the app's own ViewModels, waiting on the main looper. */
object TestSupport {
    val server: BackendServer by lazy { BackendServer.startAndPoint() }

    fun app() = RuntimeEnvironment.getApplication() as DorleToApplication

    fun <T : ViewModel> viewModel(type: Class<T>): T {
        server
        return app().applicationComponent.viewModelFactory().create(type)
    }

    /** Runs the main looper (and its clock) until [done] holds, as the device would while the app waits. */
    fun waitFor(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun <T> await(data: LiveData<T>, done: (T) -> Boolean): T {
        data.observeForever { }
        waitFor("a value of $data") { data.value?.let(done) == true }
        return data.value!!
    }
}
