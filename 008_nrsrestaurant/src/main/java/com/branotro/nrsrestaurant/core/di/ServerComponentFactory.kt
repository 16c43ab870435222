/*
 * Builds a PosViewModel for Koin from an Int, a RestaurantRepository, a ServerInit and a
 * ScaleReader, each fetched from the definition scope without qualifier or parameters. The
 * incoming parameters are never read.
 */
package com.branotro.nrsrestaurant.core.di

import androidx.lifecycle.ViewModel

import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.printing.PosViewModel
import com.branotro.nrsrestaurant.codec.ScaleReader
import com.branotro.nrsrestaurant.server.ServerInit

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServerComponentFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(definitionScope: Scope, parameters: ParametersHolder): ViewModel {
        val scope = definitionScope
        // Looked up under the boxed Integer class, as the definition was registered.
        val intValue = scope.get(Int::class.javaObjectType.kotlin, null, null) as Int
        val repository = scope.get(RestaurantRepository::class, null, null) as RestaurantRepository
        val init = scope.get(ServerInit::class, null, null) as ServerInit
        val scale = scope.get(ScaleReader::class, null, null) as ScaleReader
        // The arguments go in the constructor's positional order. Each cast above throws
        // ClassCastException if a definition yields another type.
        return PosViewModel(intValue, repository, init, scale)
    }
}
