/*
 * Returns null for any argument; INSTANCE holds one reusable object, so callers need not construct
 * more.
 */
package com.branotro.nrsrestaurant.ui

import kotlin.jvm.internal.Lambda

class NullResultFunctionAlt : Lambda<Any?>(1), Function1<Any?, Any?> {

	override fun invoke(p1: Any?): Any? = null

	companion object {
		@JvmField
		val INSTANCE = NullResultFunctionAlt()
	}
}
