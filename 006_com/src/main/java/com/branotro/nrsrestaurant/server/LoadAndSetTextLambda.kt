package com.branotro.nrsrestaurant.server

import androidx.compose.material3.bt
import app.resources.generated.strings.ResourceHolder
import app.resources.generated.strings.TextResources
import org.jetbrains.a.a.B

/**
 * Loads a text through `B.a(TextResources.textKey(...))`
 * and hands it to the receiver.
 */
internal class LoadAndSetTextLambda : suspend (bt) -> Unit {

    /**
     * The text is looked up on each invocation rather than cached, and a suspension in B.a delays
     * the receiver call until the text is loaded.
     */
    override suspend fun invoke(
        currentScope: bt,
    ) {
        // 1. Load the text for the resource key.
        val savedText = B.a(TextResources.textKey(ResourceHolder.Entries.instance))

        // 2. Pass it to the receiver, leaving the other arguments at their defaults.
        currentScope.a(savedText)
    }
}
