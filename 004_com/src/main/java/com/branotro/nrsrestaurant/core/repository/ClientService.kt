package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.Clients

/**
 * Client lookup by phone number (caller id).
 */
interface ClientService {
    fun findClient(numbers: List<String>, lastId: Int? = null): Clients?
}
