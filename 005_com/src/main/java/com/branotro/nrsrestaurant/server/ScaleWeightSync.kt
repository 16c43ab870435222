/*
 * Pushes each scale-reader weight to one SSE client as a JSON "scaleWeight" event, sending an
 * empty string when encoding fails.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.ScaleWeight
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString

internal class ScaleWeightSync(private val server: ServerInit, private val call: ServerSSESession) {
    suspend operator fun invoke() {
        val flow = server.injectScaleReader().observeWeights()
        // collectLatest cancels a still-suspended send when a newer weight arrives; null encodes
        // as null.
        flow.collectLatest { scale: ScaleWeight? ->
            call.send(
                runCatching { LicenceUtils.json.encodeToString(scale) }.getOrDefault(""),
                "scaleWeight"
            )
        }
    }
}
