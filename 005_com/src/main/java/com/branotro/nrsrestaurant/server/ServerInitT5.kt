package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.ScaleWeight
import io.ktor.d.m.e
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString

private class ServerInitT5(private val server: ServerInit, private val call: e) {
    suspend operator fun invoke() {
        val flow = server.scale.weightFlow()
        // A null weight is still encoded as JSON null. Only a failed encoding yields the empty
        // string, unlike the list streams, which fall back to "[]".
        flow.collectLatest { scale: ScaleWeight? ->
            call.a(
                runCatching { LicenceUtils.json().encodeToString(scale) }.getOrDefault(""),
                "scaleWeight"
            )
        }
    }
}
