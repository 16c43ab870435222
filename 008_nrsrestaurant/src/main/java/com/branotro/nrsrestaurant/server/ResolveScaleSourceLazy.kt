package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.ScaleReader
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * резолвит [ScaleSource] из scope компонента, а если его нет -- из корневого scope.
 * qualifier и parameters конструктора не используются: резолв всегда идёт с null.
 */
class ResolveScaleSourceLazy(private val koin: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : () -> Any?
{
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): Any?
    {
        return if (koin is KoinScopeComponent)
        {
            koin.scope.get(ScaleReader::class, qualifier, parameters)
        }
        else
        {
            koin.getKoin().get<ScaleReader>(ScaleReader::class, qualifier, parameters)
        }
    }
}
