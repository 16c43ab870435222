package com.branotro.nrsrestaurant.platform

import androidx.compose.e.n.W

/**
 * This object implements W and adds no members of its own.
 */
internal object KeyboardButtonStyle : W
