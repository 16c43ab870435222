package com.branotro.nrsrestaurant.server

/**
 * The scale reader of the server, resolved from Koin on first use (ServerInit.scaleReader).
 */
internal fun ServerInit.injectScaleReader() = scaleReader
