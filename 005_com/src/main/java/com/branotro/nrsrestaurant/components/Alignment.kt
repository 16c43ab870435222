package com.branotro.nrsrestaurant.components

/**
 * Anchors of a swipeable row (AnchoredDraggableState): resting in the middle, or swiped open to
 * one side to show its actions.
 */
enum class Alignment {
    Start,
    Center,
    End,
}
