/*
 * Applies the selector to the list element at a numeric index; a non-Number argument fails the
 * cast.
 */
package com.branotro.nrsrestaurant.ui

import kotlin.jvm.internal.Lambda

class IndexedItemSelector(private val selector: (Any?) -> Any?, private val items: List<Any?>) : Lambda<Any?>(1), (Any?) -> Any? {

	override fun invoke(p1: Any?): Any? {
		val index = (p1 as Number).toInt()
		return selector(items[index])
	}
}
