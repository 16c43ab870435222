package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.graphics.Color

/** Colors of the user avatars in the rail and drawer headers; a user's id picks one of the 16. */
internal object Colors {
    fun avatarColors(): List<Color> = AppColors.userColors
}
