package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.shared.domain.model.ReportType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Navigation rail and drawer (App.kt): the report menu lists only the reports the user may run,
 * Z reports for users with Z access and X reports (with the table report) for users with X access.
 */
class ReportMenuTest {
    @Test
    fun reportMenuFollowsTheUsersAccess() {
        val cashier = User(id = 2, name = "cashier", accessToXReport = true)
        assertEquals(
            listOf(ReportType.ReportX, ReportType.TableReport, ReportType.CashierX),
            ReportType.all().filter { cashier.mayRun(it) }
        )
        val manager = User(id = 1, name = "manager", accessToXReport = true, accessToZReport = true)
        assertEquals(ReportType.all(), ReportType.all().filter { manager.mayRun(it) })
        assertTrue(ReportType.all().none { User(id = 3).mayRun(it) })
    }
}
