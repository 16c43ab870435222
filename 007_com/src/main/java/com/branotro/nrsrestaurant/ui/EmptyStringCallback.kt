/*
 * A suspend block that calls the stored callback once with an empty string and ignores its scope.
 */
package com.branotro.nrsrestaurant.ui

import kotlinx.coroutines.CoroutineScope

internal class EmptyStringCallback(private val callback: (String) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback("")
}
