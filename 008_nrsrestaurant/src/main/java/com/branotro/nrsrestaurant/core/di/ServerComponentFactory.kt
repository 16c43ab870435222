package com.branotro.nrsrestaurant.core.di

import androidx.c.A

import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.printing.PosViewModel
import com.branotro.nrsrestaurant.printing.ScaleSource
import com.branotro.nrsrestaurant.server.ServerInit

import kotlin.jvm.functions.Function2

class ServerComponentFactory : Function2<org.c.b.n.a, org.c.b.j.a, A> {
    /**
     * The parameters are never read; every input comes from the scope.
     */
    override fun invoke(definitionScope: org.c.b.n.a, parameters: org.c.b.j.a): A {
        val scope = definitionScope
        // Looked up under the boxed Integer class, as the definition was registered.
        val intValue = scope.a(Int::class.javaObjectType.kotlin, null, null) as Int
        // The order of lookups matches the constructor's argument order; a definition missing for
        // any type fails the whole creation.
        val repository = scope.a(RestaurantRepository::class, null, null) as RestaurantRepository
        val init = scope.a(ServerInit::class, null, null) as ServerInit
        val scale = scope.a(ScaleSource::class, null, null) as ScaleSource
        // Each call builds a new view model from the four resolved values.
        return PosViewModel(intValue, repository, init, scale)
    }
}
