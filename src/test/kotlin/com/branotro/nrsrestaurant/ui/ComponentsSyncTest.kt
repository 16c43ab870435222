/*
 * Inserts two components, then calls the repository's SyncSettingsAction extension with an edited
 * list and with state holders for the stored components and the groups. It then reads the database
 * back to check that the old list was deleted from, updated and extended. No composition runs
 * here: the state holders are plain mutableStateOf values.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.withTempHome
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Settings, components dialog (002 ui/SyncSettingsAction.kt): saving the edited list deletes the
 * components that were removed, updates the changed ones and inserts the new ones, trimmed.
 */
class ComponentsSyncTest {
    @Test
    fun savingTheEditedComponentsSyncsTheDatabase() {
        withTempHome {
            val repository = newRepository()
            val feta = Components(1, "ΦΕΤΑ", BigDecimal("1.50"))
            val olives = Components(2, "ΕΛΙΕΣ", BigDecimal("0.50"))
            runBlocking {
                repository.insertComponent(feta)
                repository.insertComponent(olives)
            }
            // Mirrors the two rows inserted above, as the dialog's state would hold them before
            // editing.
            val stored = mutableStateOf(listOf(feta, olives))
            // Feta is repriced, olives are dropped, and id 3 is new, with spaces around its
            // description.
            val edited = listOf(feta.copy(price = BigDecimal("2.00")), Components(3, "  ΝΤΟΜΑΤΑ ", BigDecimal("0.30")))
            runBlocking {
                repository.SyncSettingsAction(edited, emptyList(), stored, mutableStateOf(emptyList<GroupWithComponents>()))
            }
            // Sorting by id keeps the assertions independent of the order the repository returns.
            val now = runBlocking { repository.getComponents() }.sortedBy { it.id }
            assertEquals(listOf(1, 3), now.map { it.id })
            // compareTo ignores scale, so a stored 2.0 or 2.000 still counts as equal to 2.00.
            assertEquals(0, BigDecimal("2.00").compareTo(now[0].price))
            assertEquals("ΝΤΟΜΑΤΑ", now[1].description)
        }
    }
}
