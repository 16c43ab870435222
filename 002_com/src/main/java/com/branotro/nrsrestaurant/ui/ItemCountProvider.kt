package com.branotro.nrsrestaurant.ui

/**
 * Used as a content-type lookup that always yields null.
 */
class ItemCountProvider(
	private val items: List<Any>
): (Int) -> Any? {
  // Reads the item at the index but supplies no content type.
  override fun invoke(index: Int): Any? {
    // Indexing throws for an out-of-range index before null is returned.
    items[index]
    return null
  }
}
