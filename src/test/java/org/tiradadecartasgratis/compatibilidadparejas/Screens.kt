/*
 * Helpers shared by the screen tests. start builds an activity through setup so that it is
 * resumed, runFor moves the main looper's clock so posted and delayed work runs, and next takes
 * the following started intent and checks its target. showResult builds the same extras the
 * countdown screens send to Resultado and assertResult checks them, so both sides use the keys
 * tunombre, sunombre and compatibilidad plus the score key.
 */
package org.tiradadecartasgratis.compatibilidadparejas

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Message
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Runs the main looper on for that many seconds of clock time. */
fun runFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

fun <T : Activity> start(screen: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(screen, intent).setup().get()

/** The first message waiting in the main looper's queue. */
fun firstQueued(): Message = ReflectionHelpers.getField(Looper.getMainLooper().queue, "mMessages")

/** The next activity that [from] started, checked to be [screen]. */
fun next(from: Activity, screen: Class<*>): Intent {
    // Robolectric hands out each started intent only once, so a second call sees the next one;
    // when nothing was started, this fails.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(screen.name, intent.component!!.className)
    return intent
}

/** Checks that a countdown handed Ana and Luis on to Resultado with its type and number. */
fun assertResult(result: Intent, compatibilidad: String, key: String, value: Int) {
    assertEquals(value, result.getIntExtra(key, -1))
    assertEquals("Ana", result.getStringExtra("tunombre"))
    assertEquals("Luis", result.getStringExtra("sunombre"))
    assertEquals(compatibilidad, result.getStringExtra("compatibilidad"))
}

/** Opens Resultado as the countdowns do: both names, the type and its number under [key]. */
fun showResult(compatibilidad: String, key: String, value: Int, first: String, second: String): Resultado {
    val intent = Intent(RuntimeEnvironment.getApplication(), Resultado::class.java)
        .putExtra("tunombre", first)
        .putExtra("sunombre", second)
        .putExtra("compatibilidad", compatibilidad)
        .putExtra(key, value)
    return start(Resultado::class.java, intent)
}
