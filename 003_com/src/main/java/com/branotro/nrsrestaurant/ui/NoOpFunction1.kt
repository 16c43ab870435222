package com.branotro.nrsrestaurant.ui

// Callback that ignores its argument and yields nothing.
object NoOpFunction1 : (Any?) -> Any? {
    /**
     * Always returns null, whatever argument is passed.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
