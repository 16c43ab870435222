package com.branotro.nrsrestaurant.core.data.error

/** How an error is shown: Raise confirms it (OK), the others dismiss it (cancel). */
enum class ErrorMode { Raise, Dismiss }
