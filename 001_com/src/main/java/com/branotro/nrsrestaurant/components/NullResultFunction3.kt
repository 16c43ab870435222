/*
 * A stateless single instance that maps every input, including null, to null.
 */
package com.branotro.nrsrestaurant.components

object NullResultFunction3 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
