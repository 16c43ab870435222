/*
 * Callback receiving one or two untyped lists; the second defaults to empty.
 */
package com.branotro.nrsrestaurant.core.plu

interface ListsCallback {
    fun accept(list1: List<Any?>, list2: List<Any?> = emptyList())
}
