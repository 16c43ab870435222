package com.branotro.nrsrestaurant.settings

/** Applies [transform] to the list element at the given index. */
class IndexedListMapper(private val transform: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // The argument must be a Number used as an index into items. An index out of range throws.
        val index = (it as Number).toInt()
        return transform(this.items[index])
    }
}
