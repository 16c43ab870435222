package com.branotro.nrsrestaurant.settings

// Always yields null, e.g. as a default content type.
object NullResultLambda : (Any?) -> Any? {
    /**
     * Ignores its argument, so every item gets the same null result.
     */
    override fun invoke(param: Any?): Any? = null
}
