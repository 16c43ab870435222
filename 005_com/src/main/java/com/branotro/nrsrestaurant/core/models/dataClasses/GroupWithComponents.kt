/*
 * Serializable pairing of one GroupComponent with a reassignable Components list, compared by
 * value.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import kotlinx.serialization.Serializable

@Serializable
data class GroupWithComponents(
    val group: GroupComponent,
    var list: List<Components>
) {
    // Groups are compared by id and name together with their component list.
    override fun equals(other: Any?): Boolean {
        if (other is GroupWithComponents) {
            return group.id == other.group.id &&
                group.name == other.group.name &&
                list == other.list
        }
        return false
    }

    override fun hashCode(): Int {
        // GroupComponent's data-class hash covers id and name, so objects that are equal under
        // equals always get equal hashes.
        var result = group.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }
}
