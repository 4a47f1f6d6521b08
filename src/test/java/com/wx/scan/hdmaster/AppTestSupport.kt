package com.wx.scan.hdmaster

import android.os.Looper
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** What the tests share: Koin is stopped after each test, and a wait that runs the main looper. */
abstract class AppTestSupport {
    @After
    fun stopApp() {
        stopKoin()
    }

    /** Runs the main looper until condition holds (database and server calls finish on other threads). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
