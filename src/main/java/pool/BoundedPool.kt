package pool

/**
 * A fixed-size pool that uses a pool with a fixed size array.
 * Thread safety is not ensured.
 */
internal open class BoundedPool<T : Any>(maxPoolSize: Int) : Pool<T> {

    init {
        require(maxPoolSize > 0) {
            "The max pool size must be > 0"
        }
    }

    private var size = 0
    private val pool = arrayOfNulls<Any>(maxPoolSize)

    private fun containsInstance(instance: Any?): Boolean {
        (0 until size).forEach {
            if (pool[it] === instance) {
                return true
            }
        }
        return false
    }

    override fun release(instance: T): Boolean {
        // Releasing an instance that is already held throws IllegalStateException; the identity
        // scan costs O(size) per release.
        check(!containsInstance(instance)) { "Already in the pool!" }
        // When every slot is taken the instance is not stored and false is returned, so the caller
        // keeps it.
        return if (size < pool.size) {
            pool[size] = instance
            size++
            true
        } else {
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        if (size > 0) {
            size--
            val copy = pool[size]
            // Clearing the vacated slot stops the pool from keeping a reference to the instance it
            // hands out.
            pool[size] = null
            return copy as T
        }
        // Pool is empty, no instance to reuse
        return null
    }
}
