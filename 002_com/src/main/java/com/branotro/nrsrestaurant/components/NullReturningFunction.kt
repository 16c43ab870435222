package com.branotro.nrsrestaurant.components

/**
 * null을 반환하는 함수 리터럴 (Lambda)
 *
 * 입력값과 관계없이 항상 null을 반환하는 함수
 */
object NullReturningFunction : (Any?) -> Any? {
    /**
     * Ignores its input, so any value, including null, maps to null.
     */
    override fun invoke(input: Any?): Any? {
        return null
    }
}
