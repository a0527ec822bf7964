/*
 * Checks the ML Kit and Firebase parts and the upload starter that the app's code builds on. The
 * first tests resolve the smart reply generator through a Firebase ComponentRuntime, break its
 * registrar with a null component, and read a SafeParcel back. The last test runs UploadStarter on
 * the upload scheduler's worker and checks what it initialized and stored. runStarter posts a
 * latch after the starter, so that test waits for the starter to finish before it checks the
 * results.
 */
package com.dortanix.keyboard.sms

import android.content.Context
import android.os.Parcel
import app.upload.pipeline.UploadListener
import app.upload.pipeline.UploadRuntime
import app.upload.pipeline.UploadService
import app.upload.pipeline.UploadStarter
import c.e.b.b.h.m.c_2
import c.e.b.b.h.m.f_2
import c.e.b.b.h.m.r
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.internal.crash.zzk
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRuntime
import com.google.mlkit.nl.smartreply.SmartReplyGeneratorImpl
import com.google.mlkit.nl.smartreply.api.SmartReplyNative
import com.google.mlkit.nl.smartreply.component.RemoteConfigRegistrar
import com.google.mlkit.nl.smartreply.component.SmartReplyComponentRegistrar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {

    @Test
    fun registrarsResolveTheGeneratorThroughComponentRuntime() {
        assertEquals(3, RemoteConfigRegistrar().components.size)
        // The executor runs each task inline on the calling thread. The extra Context component
        // lets factories that ask the container for Context resolve, such as the base-part factory
        // shown in the stubs.
        val runtime = ComponentRuntime({ it.run() }, listOf(SmartReplyComponentRegistrar(), RemoteConfigRegistrar()),
            Component.of(app, Context::class.java))
        assertNotNull(runtime.get(SmartReplyGeneratorImpl.a_2::class.java))
        // The r.a_2 factory takes its support from container.get(f_2.a_2), so being the same
        // object means the runtime hands out one shared instance per type.
        assertSame(runtime.get(f_2.a_2::class.java), runtime.get(r.a_2::class.java).support)
    }

    @Test
    fun nullComponentIsRejectedWithItsIndex() {
        // c_2.a is a mutable static, so the finally block puts it back for the tests that run
        // after this one.
        val support = c_2.a
        c_2.a = null
        try {
            val e = assertThrows(NullPointerException::class.java) { SmartReplyComponentRegistrar().components }
            // Index 5 is the zero-based position, in the registrar's list, of the component that
            // was set to null.
            assertEquals("at index 5", e.message)
        } finally {
            c_2.a = support
        }
    }

    @Test
    fun zzkRoundTripsThroughParcelSkippingUnknownFields() {
        val parcel = Parcel.obtain()
        zzk("first", "second").writeToParcel(parcel, 0)
        // Rewinding to 0 is needed before reading, because writing leaves the position at the end
        // of the data.
        parcel.setDataPosition(0)
        val read = zzk.CREATOR.createFromParcel(parcel)
        assertEquals("first" to "second", read.a to read.b)

        // Writes a new object over the same parcel by hand: an unknown field 7 holding the int 42
        // comes before field 3, so the reader has to skip it and still read b.
        parcel.setDataPosition(0)
        val header = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeInt(parcel, 7, 42)
        SafeParcelWriter.writeString(parcel, 3, "only", false)
        SafeParcelWriter.finishObjectHeader(parcel, header)
        parcel.setDataPosition(0)
        assertEquals("only", zzk.CREATOR.createFromParcel(parcel).b)
        parcel.recycle()
    }

    @Test
    fun smartReplyTextPrintsInBracesAndGeneratorStarts() {
        // Only the text appears in the braces; the 0.5 score is left out.
        assertEquals("{ok}", SmartReplyNative("ok", 0.5f).toString())
        // Passing true runs the class's static initializers, so the test fails if they throw.
        Class.forName(SmartReplyGeneratorImpl::class.java.name, true, javaClass.classLoader)
    }

    private fun runStarter(service: UploadService, listener: UploadListener) {
        val done = CountDownLatch(1)
        service.runtime.scheduler.post(UploadStarter(service, listener))
        // This latch is posted after the starter, so it counts down only once the starter's task
        // has run, if the scheduler runs its posts in order; the 5-second wait fails the test
        // rather than hanging it.
        service.runtime.scheduler.post { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun uploadStarterInitializesOnTheWorkerAndSchedulesAnUpload() {
        // The lambda's value becomes the first open time, as the last assertion shows.
        val service = UploadService(UploadRuntime(app) { 1000L })
        // This call throws on the test thread, which shows that the test thread is not the worker.
        assertThrows(IllegalStateException::class.java) { service.runtime.scheduler.checkOnWorkerThread() }
        val told = CountDownLatch(1)
        runStarter(service) { told.countDown() }
        assertTrue(told.await(5, TimeUnit.SECONDS))
        assertEquals(5, service.componentCount)
        assertEquals(5, service.initializedCount)
        assertTrue(service.initialized && service.storage.initialized)
        assertTrue(listOf(service.componentInit, service.worker, service.scheduler, service.callbacks, service.receiver, service.dispatcher).all { it != null })
        // No log lines under this tag means the start raised no warnings or errors.
        assertTrue(ShadowLog.getLogsForTag("UploadPipeline").isEmpty())
        assertEquals(1000L, service.runtime.preferences.firstOpenTime.get())

        // a later run keeps the first open time
        val later = UploadService(UploadRuntime(app) { 9000L })
        // The 1000 written by the first service is read back through a new runtime, so the value
        // is kept outside the service objects.
        runStarter(later) { }
        assertEquals(1000L, later.runtime.preferences.firstOpenTime.get())
    }
}
