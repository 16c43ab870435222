package com.branotro.nrsrestaurant.tasks

import java.io.File

/**
 * Locates the user's Downloads folder (where exports are written).
 */
object ContainerSurface {
    fun findDownloadsFolder(): File? =
        File(System.getProperty("user.home"), "Downloads").takeIf { it.isDirectory }
}
