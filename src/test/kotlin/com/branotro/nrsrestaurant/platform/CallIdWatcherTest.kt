package com.branotro.nrsrestaurant.platform

import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.withTempHome
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Caller ID: each CallId.txt the caller-ID software writes is read (last 10 characters kept),
 * added to the repository's caller ids and deleted, as CallIdWatcher's collector does.
 */
class CallIdWatcherTest {
    @Test
    fun callIdFileIsReadAndRemoved() {
        withTempHome { home ->
            val repository = newRepository()
            val file = File(home, "CallId.txt").apply { writeText("ID:00306912345678\n") }
            runBlocking { CallIdFileCollector(repository).emit(file) }
            assertEquals(listOf("6912345678"), repository.callIdsFlow().value)
            assertFalse(file.exists())
        }
    }
}
