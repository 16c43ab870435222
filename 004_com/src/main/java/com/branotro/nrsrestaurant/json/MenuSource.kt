package com.branotro.nrsrestaurant.json

/** The scale reader single of the 004 core module, built over the repository (005 ScaleReader). */
typealias MenuSource = com.branotro.nrsrestaurant.codec.ScaleReader
