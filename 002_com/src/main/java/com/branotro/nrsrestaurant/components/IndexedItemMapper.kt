package com.branotro.nrsrestaurant.components

/**
 * 항목 목록에서 인덱스로 특정 항목을 조회하고 변환 함수를 적용하는 매퍼 유틸리티입니다.
 *
 * @param transform 해당 항목에 적용할 함수
 * @param items 인덱스 기반 항목을 찾기 위한 컬렉션
 */
class IndexedItemMapper(private val transform: (Any?) -> Any?,
                        private val items: List<Any?>) : (Int) -> Any? {
    /**
     * {@code key} 인덱스의 항목을 조회하고 {@code transform} 함수를 적용합니다
     * @param key 목록에서 조회할 항목의 인덱스.
     */
    override fun invoke(key: Int): Any? = transform(items[key])
}
