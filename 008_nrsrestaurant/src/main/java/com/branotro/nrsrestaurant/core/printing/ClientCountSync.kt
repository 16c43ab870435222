package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

// A client with a zero count is new and gets inserted; any other is updated. The stored count is then read back.
internal suspend fun PosViewModel.clientCountSync(client: Clients) {
    if (client.id == 0) repository.insertClient(client)
    else repository.updateClient(client)
    // The count is read back after the write; a new client is matched by name, an existing one by its id; if none is found, zero is shown.
    _selectedClientCount.update { repository.getAllClients().first().firstOrNull { if (client.id != 0) it.id == client.id else it.name == client.name }?.id ?: 0 }
}
