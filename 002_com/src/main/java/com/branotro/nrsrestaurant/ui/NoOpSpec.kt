package com.branotro.nrsrestaurant.ui

import androidx.compose.e.n.W

/**
 * A singleton with no members of its own, so every use shares one instance.
 */
internal object NoOpSpec : W
