package com.branotro.nrsrestaurant.ui

import androidx.compose.e.n.W

/**
 * This implementation defines no members of its own.
 */
internal object NoopListener : W
