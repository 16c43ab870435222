package com.branotro.nrsrestaurant.core.time

import com.branotro.nrsrestaurant.stubs.StandIn
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The licence time range: Athens time anchored on network time, here from the NTP stand-in
 * (stubs/NtpStub.java) started 10 minutes ahead of this machine's clock.
 */
class AthensTimeRangeProviderTest {
    @Test
    fun rangeEndsAtTheNetworkTime() {
        StandIn("NtpStub.java", "127.0.0.41", "600000").awaitConsole("NTP stand-in").use {
            System.setProperty("kronos.ntp.host", "127.0.0.41")
            val range = AthensTimeRangeProvider().currentTimeRange()
            val network = range.verifiedTime
            assertNotNull(network)
            val ahead = network!!.toEpochMilli() - range.time.toEpochMilli()
            assertTrue("network time $ahead ms ahead", ahead in 590_000..610_000)
        }
    }
}
