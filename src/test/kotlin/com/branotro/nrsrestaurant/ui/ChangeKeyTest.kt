package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.withTempHome
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

/**
 * Settings, licence key (ChangeKeyDialog's save, MainViewModel.changeKey): a key that the program's
 * licence check does not read is refused with the invalid-licence message and nothing is stored.
 */
class ChangeKeyTest {
    @Test
    fun forgedKeyIsRefused() {
        withTempHome {
            try {
                ApplicationStarter().start()
                val koin = KoinPlatform.getKoin()
                val viewModel = koin.get<MainViewModel>()
                viewModel.changeKey("NRS-0000-FORGED-KEY")
                repeat(100) { if (viewModel.changeKeyMessage == null) Thread.sleep(100) }
                assertNotNull(viewModel.changeKeyMessage)
                assertNull(runBlocking { koin.get<RestaurantViewModel>().getLicenseTextFlow().first() })
            } finally {
                stopKoin()
            }
        }
    }
}
