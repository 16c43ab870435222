package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * резолвит [RestaurantRepository] из scope компонента, а если его нет -- из корневого scope.
 * qualifier и parameters конструктора не используются: резолв всегда идёт с null.
 */
class ResolveCoreServiceLazy(private val koin: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : () -> Any?
{
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): Any?
    {
        return if (koin is KoinScopeComponent)
        {
            koin.scope.get(RestaurantRepository::class, qualifier, parameters)
        }
        else
        {
            koin.getKoin().get<RestaurantRepository>(RestaurantRepository::class, qualifier, parameters)
        }
    }
}
