/*
 * Answers the given Ktor call with an empty 200 OK response when invoked.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond

internal class DefaultResponseRoute(val call: ApplicationCall) {

    suspend operator fun invoke() {
        call.respond(HttpStatusCode.OK)
    }
}
