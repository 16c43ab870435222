package com.branotro.nrsrestaurant.ui

import androidx.compose.e.n.W

/**
 * Single shared instance that always returns itself through instance.
 */
internal object SharedCallback : W<Any, Any> {
    val instance: W<Any, Any>
        get() = this
}
