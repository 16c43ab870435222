package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withFirstStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Delivery clients (the sale screen's client dialog): the add/edit dialog's save stores a new
 * client (id 0) or the edited one and makes it the order's client; the delete confirmation removes
 * it from the clients and from the order.
 */
class DeliveryClientsTest {
    @Test
    fun addEditAndDeleteAClient() {
        withFirstStart {
            val repository = newRepository()
            val vm = OrderViewModel(repository)
            runBlocking {
                vm.saveClientNow(Clients(0, "ΠΑΠΑΔΟΠΟΥΛΟΣ", listOf(Address("ΕΡΜΟΥ 5", "ΑΘΗΝΑ")), "2101234567"))
                val added = repository.getClientsFlow().first().single()
                assertEquals("ΕΡΜΟΥ 5", added.addressList.single().address)

                vm.saveClientNow(added.copy(addressList = added.addressList + Address("ΣΤΑΔΙΟΥ 10", "ΑΘΗΝΑ")))
                val edited = repository.getClientsFlow().first().single()
                assertEquals(listOf("ΕΡΜΟΥ 5", "ΣΤΑΔΙΟΥ 10"), edited.addressList.map { it.address })
                assertEquals(edited.id, vm.deliveryClient.value?.id)

                vm.deleteClient(edited)
                assertTrue(repository.getClientsFlow().first().isEmpty())
                assertNull(vm.deliveryClient.value)
            }
        }
    }
}
