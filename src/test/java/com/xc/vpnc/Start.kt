/*
 * Starts the local API server on a free port and puts its API and file URLs into system
 * properties. It then runs the nested Robolectric class through JUnitCore, prints any failure
 * traces, stops the server and exits with 0 on success or 1 on any failure. The nested test opens
 * the manifest's launcher activity and lets its delayed routing fire. It then builds the screen
 * that activity started and pumps the main looper while images arrive, before printing the visible
 * texts and drawing a 1080×2340 PNG. The properties are set before runClasses, so the test sees
 * them.
 */
package com.xc.vpnc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import com.xc.vpnc.utils.RetrofitUtil
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import kotlin.system.exitProcess

/**
 * The start (README): Robolectric plays Android and launches the manifest's launcher activity as a
 * user's first launch does, against the API server replacement on 127.0.0.1. It prints the activity
 * that the app routes to and the texts on its screen, and saves that screen as a PNG. Not a test:
 * surefire runs only *Test classes.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        // This is set first, before JUnitCore starts Robolectric, because Robolectric reads it
        // when it starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val server = ApiServer()
        // Port 0 lets the system pick a free port, and url() and filesUrl() then report the port
        // that was chosen.
        server.start(0)
        System.setProperty(RetrofitUtil.BASE_URL_PROPERTY, server.url())
        System.setProperty("file.base.url", server.filesUrl())
        // runClasses blocks until the test ends. JUnitCore run this way reports nothing by itself,
        // so the failures are printed by hand.
        val result = JUnitCore.runClasses(Launch::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Launch {
        @Test
        fun launch() {
            val app = RuntimeEnvironment.getApplication()
            // The launcher is looked up rather than named, so the run follows whatever the
            // manifest declares; !! throws if no launcher activity exists.
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(Activity::class.java.classLoader!!
                .loadClass(launcher.component!!.className).asSubclass(Activity::class.java), launcher)
                .setup().get()
            // This advances 1500 ms of main-looper time so the splash's delayed start runs;
            // without it nextStartedActivity is null and next.component!! throws.
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
            val next: Intent = shadowOf(splash).nextStartedActivity
            val screen = Robolectric.buildActivity(Activity::class.java.classLoader!!
                .loadClass(next.component!!.className).asSubclass(Activity::class.java), next)
                .setup().visible().get()
            // Images load on Glide's own threads and come back through the main looper.
            repeat(40) {
                // Forty rounds of 50 ms looper time plus a 50 ms real sleep give about 2 s on each
                // clock. The sleep lets the loader threads finish, and the idle delivers their
                // results.
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
            }
            println("Reached: ${screen.javaClass.name}")
            val root = screen.window.decorView
            texts(root).forEach { println("  $it") }
            // The decor view is measured and laid out at exactly the bitmap's size, so draw()
            // fills the whole 1080×2340 canvas.
            val bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2340)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory; outputStream() throws if target/ does
            // not exist.
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }

        /**
         * This walks the tree depth-first and drops whole subtrees that are not VISIBLE. It keeps
         * any TextView subclass (buttons, edit fields) and leaves out blank texts, so a screen
         * with no visible text yields an empty list.
         */
        private fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
