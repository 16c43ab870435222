package com.branotro.nrsrestaurant.server

import io.ktor.d.m.b_2
import io.ktor.d.m.f
import io.ktor.d.m.g
import io.ktor.e.a
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch

/**
 * Each job runs in its own coroutine in the given scope, so one job suspending or running long
 * never holds back the start of the others.
 */
internal fun ServerInit.startServerJobs(scope: f) {
    g.a(scope) { installHeartbeat() }
    scope.launch { serverJob6(this@startServerJobs, scope) }
    scope.launch { serverJob7(this@startServerJobs, scope) }
    scope.launch { serverJob8(this@startServerJobs, scope) }
    scope.launch { serverJob9(this@startServerJobs, scope) }
    scope.launch { serverJob10(this@startServerJobs, scope) }
    scope.launch { serverJob11(this@startServerJobs, scope) }
    scope.launch { serverJob12(this@startServerJobs, scope) }
    scope.launch { serverJob13(this@startServerJobs, scope) }
    // Jobs 1 to 5 start after 6 to 13; launch only fixes the start order, and all jobs then run
    // concurrently.
    scope.launch { serverJob1(this@startServerJobs, scope) }
    scope.launch { serverJob2(this@startServerJobs, scope) }
    scope.launch { serverJob3(this@startServerJobs, scope) }
    scope.launch { serverJob4(this@startServerJobs, scope) }
    scope.launch { serverJob5(this@startServerJobs, scope) }
}


// Emits a "heartbeat" event every second.
private fun b_2.installHeartbeat() {
    a(a(null, "heartbeat"))
    a(1.toDuration(DurationUnit.SECONDS))
}
