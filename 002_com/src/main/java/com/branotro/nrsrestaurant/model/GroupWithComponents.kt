/*
 * Pairs a serializable group with its list of components.
 */
package com.branotro.nrsrestaurant.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupWithComponents(
    val group: GroupComponent,
    var list: List<Components>
) {
    // Groups are compared by their id and name only.
    override fun equals(other: Any?): Boolean {
        if (other !is GroupWithComponents) return false
        return group.id == other.group.id &&
            group.name == other.group.name &&
            list == other.list
    }

    /**
     * The hash mixes the group id, the group name and the list, which are the same fields equals
     * compares, so equal instances hash alike and other group fields stay out of it.
     */
    override fun hashCode(): Int {
        var result = group.id.hashCode()
        result = 31 * result + group.name.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }
}
