package unnamed

/**
 * 可以保存/检索由键标识的 [Element] 的对象。
 */
@SinceKotlin("1.3")
interface ElementHolder {
    /**
     * 返回 [key] 对应的元素，没有则返回 null。
     */
    fun <E : Element> getElement(key: ElementKey<E>): E?

    /**
     * 可被保存的元素，自身也是一个 [ElementHolder]。
     */
    interface Element : ElementHolder

    /**
     * [Element] 的键。
     */
    interface ElementKey<E : Element>
}
