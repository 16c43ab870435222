package com.branotro.nrsrestaurant

import androidx.compose.runtime.DisposableEffectResult
import com.branotro.nrsrestaurant.server.ServerInit

/**
 * A [DisposableEffectResult] that stops the given server when disposed.
 *
 * @property server The [ServerInit] instance to stop on [dispose].
 */
class ServerDisposable(private val server: ServerInit) : DisposableEffectResult {
    /**
     * Runs when the owning effect leaves composition or its keys change, so the server stops with
     * it.
     */
    override fun dispose() {
        server.stop()
    }
}
