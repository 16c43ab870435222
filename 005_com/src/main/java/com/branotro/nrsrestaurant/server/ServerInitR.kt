package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.ScaleReader
import org.koin.core.component.inject

/**
 * Resolves the scale reader from Koin each time this is called.
 */
internal fun ServerInit.injectScaleReader() = inject<ScaleReader>().value
