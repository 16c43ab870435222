package com.branotro.nrsrestaurant.components

/** The ways a swipeable card may be dragged open: towards the start, towards the end, or both. */
enum class SwipeDirection {
    LeftToRight,
    RightToLeft,
    Both,
}
