package com.briberel.gamepass

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briberel.gamepass.Activities.MainActivity
import com.briberel.gamepass.Utils.AppPreferences
import com.briberel.gamepass.Utils.Constants
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

val app: Application get() = RuntimeEnvironment.getApplication()

fun prefs() = AppPreferences(app)

/** Runs the main looper until [done] holds; [advanceClock] also lets delayed tasks (ad loads) run. */
fun idleUntil(what: String, advanceClock: Boolean = true, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (true) {
        if (advanceClock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        else shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The manifest's launcher entry for [activityClass], as a launcher starts it. */
fun launcherIntent(activityClass: Class<*>): Intent {
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val entry = app.packageManager.queryIntentActivities(intent, 0).single { it.activityInfo.name == activityClass.name }
    return intent.setClassName(entry.activityInfo.packageName, entry.activityInfo.name)
}

/** MainActivity started from its launcher entry; its controller drives the rest of its life. */
fun startMain(inReview: Boolean? = null): ActivityController<MainActivity> {
    val intent = launcherIntent(MainActivity::class.java)
    if (inReview != null) intent.putExtra("inReview", inReview)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

fun launchMain(inReview: Boolean? = null): MainActivity = startMain(inReview).get()

inline fun <reified T : Fragment> FragmentActivity.fragment(): T? =
    supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

fun RecyclerView.waitForAdapter(advanceClock: Boolean = true): RecyclerView {
    idleUntil("the list", advanceClock) { adapter != null }
    return this
}

/** Each row of the list, bound as it is when scrolled into view. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.rows(): List<View> {
    val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until a.itemCount).map { a.createViewHolder(this, a.getItemViewType(it)).also { h -> a.bindViewHolder(h, it) }.itemView }
}

/** The texts a user sees in [view], in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun View.withText(text: String): View {
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) (0 until childCount).forEach { i -> runCatching { return getChildAt(i).withText(text) } }
    throw NoSuchElementException(text)
}

/** Pulls to refresh, as the user's gesture does: calls the layout's refresh listener. */
fun SwipeRefreshLayout.pull() {
    val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (field.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** Makes the API stand-in answer [path] with [handler] while [block] runs. */
fun route(path: String, handler: HttpHandler, block: () -> Unit) {
    val server = System.getProperties()["api.server"] as HttpServer
    server.createContext(path, handler)
    try {
        block()
    } finally {
        server.removeContext(path)
    }
}

/** Makes the API stand-in answer [path] with HTTP 500 while [block] runs. */
fun failingRoute(path: String, block: () -> Unit) = route(path, { it.sendResponseHeaders(500, -1); it.close() }, block)

fun resetConstants() {
    Constants.HOME_AD_ENABLED = false
    Constants.PLAYER_AD_ENABLED = false
    Constants.NEWS_AD_ENABLED = false
    Constants.LAUNCH_AD_ENABLED = false
    Constants.NEWS_INTERSTITIAL_AD_ENABLED = false
    Constants.DOWN_NEW_APP = false
    Constants.PREF_H = 2
    Constants.PREF_NI = 2
    Constants.PREF_HI = 2
    Constants.PREF_PI = 2
    Constants.LAUNCH_AD_AM = ""
    Constants.EXIT_AD = ""
    Constants.HOME_GAME_AD = ""
    Constants.HOME_GAME_AD_AM = ""
    Constants.HOME_GAME_AD_DFP = ""
    Constants.PLAYER_AD_AM = ""
    Constants.NEWS_INTERSTITIAL_AD_AM = ""
    Constants.DISCLAIMER_AD = ""
    Constants.NEW_APP_URL = ""
}
