/*
 * Reads the lazy Koin injection's value so the PosRepository is resolved immediately.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.plu.PosRepository
import org.koin.core.component.inject

internal fun ServerInit.injectPosRepository(): PosRepository = inject<PosRepository>().value
