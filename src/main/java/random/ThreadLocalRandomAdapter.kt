/*
 * Every call fetches the calling thread's ThreadLocalRandom afresh, so no generator is stored or
 * shared between threads. Bounds follow ThreadLocalRandom: a non-positive bound, or an origin not
 * below its bound, throws IllegalArgumentException.
 */
package random

import baserandom.BaseRandom
import java.util.concurrent.ThreadLocalRandom

/**
 * 基于当前线程 ThreadLocalRandom 的随机数实现
 */
class ThreadLocalRandomAdapter() : BaseRandom() {

    /**
     * The returned Random belongs to the calling thread and should not be handed to other threads.
     */
    override fun asJavaRandom(): java.util.Random {
        return ThreadLocalRandom.current()
    }

    override fun nextLong(bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(bound)
    }

    override fun nextLong(origin: Long, bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(origin, bound)
    }

    override fun nextDouble(bound: Double): Double {
        return ThreadLocalRandom.current().nextDouble(bound)
    }

    override fun nextInt(origin: Int, bound: Int): Int {
        return ThreadLocalRandom.current().nextInt(origin, bound)
    }

}
