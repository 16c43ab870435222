package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import io.ktor.e.m.e_2
import kotlinx.c.d.aL
import kotlinx.c.d.f

/**
 * Sends the caller id list as a serialized list on "idCaller".
 */
class CallerIdsSender(private val socket: e_2) : suspend (List<String>) -> Unit {
    override suspend operator fun invoke(callerIds: List<String>){
       // callerIds is always a List, so a failure here sends "[]" rather than an empty string.
       val data= try {
            AppUtils.serializersModule.run {
                c() // return value is not used
                a(
                    f(aL),
                    callerIds
                )
            }
        } catch (e: Throwable) {
            if (callerIds is List<*>) "[]" else ""
        }
        socket.a(data,"idCaller")
    }
}
