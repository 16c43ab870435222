/*
 * Looks up the list element at a numeric index and returns the selector's result for it.
 */
package com.branotro.nrsrestaurant.ui

import kotlin.jvm.internal.Lambda

class IndexedItemSelectorAlt(private val selector: (Any?) -> Any?, private val item: List<Any?>) : Lambda<Any?>(1), (Any?) -> Any? {

	override fun invoke(p1: Any?): Any? {
		val index = (p1 as Number).toInt()
		return selector(item[index])
	}
}
