package unnamed

import java.io.Serializable

/**
 * 三元组
 * @param first 第一个值
 * @param second 第二个值
 * @param third 第三个值
 */
data class Triple<A, B, C>(
    val first: A,
    val second: B,
    val third: C
) : Serializable {
    /**
     * Prints as (first, second, third), without the class name that data classes add.
     */
    override fun toString(): String = "($first, $second, $third)"
}
