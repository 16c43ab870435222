package com.branotro.nrsrestaurant.compose

import androidx.compose.runtime.Composer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/*
 * The Compose compiler turns a class that implements a composable function type (`@Composable () -> Unit`,
 * `@Composable RowScope.() -> Unit` ...) into a `FunctionN<..., Composer, Int, Unit>` with an
 * `invoke(..., Composer, Int)`, but leaves out the erased `invoke(Object, ...)` bridge that the runtime calls
 * when such an object is handed on as a composable parameter (AbstractMethodError). These interfaces carry
 * that bridge: the class lists the one of its arity (parameters after lowering, Composer and Int included).
 */
interface ComposableBridge2 {
    fun invoke(p1: Any?, p2: Any?): Any? = invokeComposable(this, p1, p2)
}

interface ComposableBridge3 {
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = invokeComposable(this, p1, p2, p3)
}

interface ComposableBridge4 {
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invokeComposable(this, p1, p2, p3, p4)
}

interface ComposableBridge5 {
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = invokeComposable(this, p1, p2, p3, p4, p5)
}

interface ComposableBridge6 {
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        invokeComposable(this, p1, p2, p3, p4, p5, p6)
}

/** The lowered `invoke(..., Composer, int)` of each class, found once. */
private val loweredInvoke = object : ClassValue<Method>() {
    override fun computeValue(type: Class<*>): Method = type.methods.first { method ->
        val params = method.parameterTypes
        method.name == "invoke" && method.returnType == Void.TYPE && params.size >= 2 &&
            params[params.size - 2] == Composer::class.java && params[params.size - 1] == Int::class.javaPrimitiveType
    }.apply { isAccessible = true }
}

private fun invokeComposable(target: Any, vararg args: Any?): Any? {
    try {
        loweredInvoke.get(target.javaClass).invoke(target, *args)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
    return Unit
}
