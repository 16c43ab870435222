package com.branotro.nrsrestaurant.core.printing

import app.generated.resources.text.MessageCatalog
import app.generated.resources.text.Messages
import org.jetbrains.a.a.a

internal suspend fun PrintController.fetchText() {
    // Awaits the default message text and hands it to applyFetched.
    applyFetched(MessageCatalog.textAsync(Messages.MessageKeys.DEFAULT).a())
}
