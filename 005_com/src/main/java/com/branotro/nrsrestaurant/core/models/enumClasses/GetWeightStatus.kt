package com.branotro.nrsrestaurant.core.models.enumClasses

/**
 * A user's access to the scale weight; stored by name in Users.accessToScale (default "DisabledForUsers").
 */
enum class GetWeightStatus {
    DisabledForUsers,
    EnabledForUsers,
}
