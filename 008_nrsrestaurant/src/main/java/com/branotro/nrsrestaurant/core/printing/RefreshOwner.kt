/*
 * Invoking it calls setBusy on the held PosViewModel.
 */
package com.branotro.nrsrestaurant.core.printing

class RefreshOwner(
    private val owner: PosViewModel
) {
    suspend operator fun invoke() {
        owner.setBusy()
    }
}
