package com.branotro.nrsrestaurant

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.nio.file.Files

/** Runs [block] with `user.home` in a new temporary folder, set back afterwards. */
fun <T> withTempHome(block: (home: java.io.File) -> T): T {
    val home = Files.createTempDirectory("home").toFile()
    val previous = System.getProperty("user.home")
    System.setProperty("user.home", home.path)
    try {
        return block(home)
    } finally {
        System.setProperty("user.home", previous)
    }
}

/** [withTempHome] with the program's first-start database created in it. */
fun <T> withFirstStart(block: (home: java.io.File) -> T): T = withTempHome { home ->
    createDatabase(FirstService())
    block(home)
}

/** The window's repository over the database of the current home. */
fun newRepository(): RestaurantViewModel =
    RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), SyncManager())

/** A lifecycle owner in the RESUMED state, for screens that collect with the lifecycle. */
fun resumedOwner(): LifecycleOwner = object : LifecycleOwner {
    val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    override val lifecycle: Lifecycle get() = registry
}

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/** Every semantics node of the scene, unmerged. */
fun ImageComposeScene.nodes(): List<SemanticsNode> = semanticsOwners.flatMap { it.unmergedRootSemanticsNode.all() }

/** Every text the scene shows. */
fun ImageComposeScene.texts(): List<String> =
    nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The first node showing [text]. */
fun ImageComposeScene.node(text: String): SemanticsNode =
    nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
