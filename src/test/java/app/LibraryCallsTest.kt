/*
 * Robolectric tests that pin DefaultLogger's log filtering, index and capacity checks, tag
 * building, version policies and executor choice, plus state names, the main handler, SavedState
 * parceling and CountdownRunnable. Source returns fixed statuses and records each flag it is asked
 * with, so decide can show which lookups a policy made.
 */
package app

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.util.Log
import app.compat.CountdownRunnable
import app.compat.SavedState
import app.core.DefaultLogger
import app.core.FailureState
import app.core.States
import app.handler.HandlerFactory
import consent.MainThread
import consent.SimpleExecutor
import modules.StatusSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.tiradadecartasgratis.compatibilidadparejas.CompNombres
import org.tiradadecartasgratis.compatibilidadparejas.firstQueued
import org.tiradadecartasgratis.compatibilidadparejas.start

@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {

    /** A module source of the test's own: local and remote statuses, and the flags asked with. */
    private class Source(val local: Int, val remote: Int) : StatusSource {
        /**
         * Filled only by resolveStatusWithFlag, so an empty list means the remote status was never
         * asked.
         */
        val flags = mutableListOf<Boolean>()
        override fun resolveStatus(context: Context, moduleId: String) = local
        override fun resolveStatusWithFlag(context: Context, moduleId: String, flag: Boolean): Int {
            flags += flag
            return remote
        }
    }

    /** "local remote outcome flags" of the policy's decision. */
    private fun decide(policy: Int, local: Int, remote: Int): String {
        val source = Source(local, remote)
        val d = DefaultLogger(policy).compareVersions(RuntimeEnvironment.getApplication(), "module", source)
        // As the assertions below show, outcome 1 picks remote, -1 picks local, and 0 comes when
        // both are 0; a status the policy did not consult reads 0.
        return "${d.localStatus} ${d.remoteStatus} ${d.outcome} ${source.flags}"
    }

    @Test
    fun loggingFollowsTheLevel() {
        val first = RuntimeException("first")
        val logger = DefaultLogger(5)
        // Level 5 drops debug and info, and the warning keeps the first of its two throwables.
        logger.debug("T", "d")
        logger.info("T", "i")
        logger.warning("T", "w", first, RuntimeException("second"))
        logger.error("T", "e")
        val logs = ShadowLog.getLogsForTag("T")
        assertEquals(listOf(Log.WARN, Log.ERROR), logs.map { it.type })
        assertSame(first, logs[0].throwable)
        // Level 3 does let debug through.
        DefaultLogger(3).debug("D", "d")
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("D").single().type)
    }

    @Test
    fun indexChecksCapacityAndTag() {
        // Valid indexes run from 0 to size minus 1, so 5 of 5 and -1 both throw.
        DefaultLogger.checkIndex(4, 5)
        assertEquals("index: 5, size: 5",
            assertThrows(IndexOutOfBoundsException::class.java) { DefaultLogger.checkIndex(5, 5) }.message)
        assertThrows(IndexOutOfBoundsException::class.java) { DefaultLogger.checkIndex(-1, 5) }
        // A position may equal the size, the end position, but not exceed it.
        DefaultLogger.checkPositionIndex(5, 5)
        assertThrows(IndexOutOfBoundsException::class.java) { DefaultLogger.checkPositionIndex(6, 5) }
        // A range may end at size; an end past size throws IndexOutOfBoundsException, and from
        // above to throws IllegalArgumentException.
        DefaultLogger.checkFromToIndex(2, 5, 5)
        assertThrows(IndexOutOfBoundsException::class.java) { DefaultLogger.checkFromToIndex(3, 9, 5) }
        assertEquals("fromIndex: 4 > toIndex: 2",
            assertThrows(IllegalArgumentException::class.java) { DefaultLogger.checkFromToIndex(4, 2, 5) }.message)

        // Capacity grows by half when that suffices (10 to 15 for 11) and takes the request when
        // it does not (20). When half again would pass Int.MAX_VALUE, it returns Int.MAX_VALUE
        // minus 8, unless the request is larger.
        assertEquals(15, DefaultLogger.newCapacity(10, 11))
        assertEquals(20, DefaultLogger.newCapacity(10, 20))
        assertEquals(2147483639, DefaultLogger.newCapacity(1_500_000_000, 2_147_483_000))
        assertEquals(Int.MAX_VALUE, DefaultLogger.newCapacity(1_500_000_000, Int.MAX_VALUE))

        // The tag is WM- plus at most 20 characters of the name.
        assertEquals("WM-Worker", DefaultLogger.logTag("Worker"))
        assertEquals("WM-" + "a".repeat(20), DefaultLogger.logTag("a".repeat(30)))
    }

    @Test
    fun compareVersionsPolicies() {
        // Default (levels 1 to 5 and any other): flag true only when local is 0, ties to remote.
        assertEquals("2 2 1 [false]", decide(3, 2, 2))
        assertEquals("3 1 -1 [false]", decide(3, 3, 1))
        assertEquals("0 0 0 [true]", decide(3, 0, 0))
        // 6: remote first, local only when remote is 0.
        assertEquals("0 2 1 [true]", decide(6, 5, 2))
        assertEquals("5 0 -1 [true]", decide(6, 5, 0))
        assertEquals("0 0 0 [true]", decide(6, 0, 0))
        // 7: local first, remote only when local is 0.
        assertEquals("5 0 -1 []", decide(7, 5, 2))
        assertEquals("0 2 1 [true]", decide(7, 0, 2))
        // 8: remote alone, flag false.
        assertEquals("0 2 1 [false]", decide(8, 5, 2))
        assertEquals("0 0 0 [false]", decide(8, 5, 0))
        // 9: both with flag true, ties to local.
        assertEquals("2 2 -1 [true]", decide(9, 2, 2))
        assertEquals("1 2 1 [true]", decide(9, 1, 2))
        assertEquals("0 0 0 [true]", decide(9, 0, 0))
        // 10: the default's flag rule, ties to local.
        assertEquals("2 2 -1 [false]", decide(10, 2, 2))
        assertEquals("0 3 1 [true]", decide(10, 0, 3))
        assertEquals("0 0 0 [true]", decide(10, 0, 0))
        // 11: both with flag true, ties to remote.
        assertEquals("2 2 1 [true]", decide(11, 2, 2))
        assertEquals("3 1 -1 [true]", decide(11, 3, 1))
        assertEquals("0 0 0 [true]", decide(11, 0, 0))
    }

    @Test
    fun executorAndKindFollowTheLevel() {
        // Levels 15 and 3 reuse shared main-thread objects, while 14 must only be a
        // SimpleExecutor.
        assertTrue(DefaultLogger(14).executor is SimpleExecutor)
        assertSame(MainThread.handler, DefaultLogger(15).executor)
        assertSame(MainThread.executor, DefaultLogger(3).executor)
        // With 7 as second argument, 19 and 29 are kept while 5 and 30 both become 18.
        assertEquals(listOf(18, 19, 29, 18), listOf(5, 19, 29, 30).map { DefaultLogger(it, 7).level })
    }

    @Test
    fun statesNameThemselves() {
        assertEquals("SUCCESS", States.SUCCESS.toString())
        assertEquals("IN_PROGRESS", States.IN_PROGRESS.toString())
        // A failure shows its cause's message in parentheses.
        assertEquals("FAILURE (boom)", FailureState(RuntimeException("boom")).toString())
    }

    @Test
    fun mainHandlerSendsAsynchronousMessages() {
        val handler = HandlerFactory.createMainHandler(Looper.getMainLooper())
        // The empty post puts a message in the main queue for firstQueued to inspect.
        handler.post {}
        assertSame(Looper.getMainLooper(), handler.looper)
        assertTrue(firstQueued().isAsynchronous)
    }

    @Test
    fun savedStateSurvivesTheParcel() {
        val state = SavedState(Bundle().apply { putString("k", "v") })
        state.position = 7
        state.enabled = true
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0)
        val read = SavedState.CREATOR.createFromParcel(parcel)
        assertEquals(7, read.position)
        assertTrue(read.enabled)
        // The parent state comes back as a Bundle with its entry intact.
        assertEquals("v", (read.superState as Bundle).getString("k"))
    }

    @Test
    fun countdownRunnableSetsTheTypeface() {
        // The activity is started first because its lateinit binding is set only in onCreate.
        val screen = start(CompNombres::class.java)
        val text = screen.binding.operaciones
        CountdownRunnable(screen, text, Typeface.MONOSPACE, Typeface.BOLD).run()
        // Only the resulting style is checked, not the family.
        assertEquals(Typeface.BOLD, text.typeface.style)
    }
}
