package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.Clients
import io.ktor.e.m.e_2
import kotlinx.c.d.f

/**
 * Serializes the client list and sends it on the "clients" event.
 */
class ClientsSender(private val socket:e_2):suspend (List<Clients>) -> Unit{
    override suspend operator fun invoke(clients: List<Clients>){
        val data = try {
            AppUtils.serializersModule.run {
                c() // return value is not used
                a(f(Clients.serializer()), clients)
            }
        } catch (e: Throwable) {
            // clients is always a List, so a failure sends "[]".
            if (clients is List<*>) "[]" else ""
        }
        socket.a(data,"clients")
    }

}
