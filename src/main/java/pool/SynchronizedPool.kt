/*
 * Serializes release and acquire of the bounded pool on one private lock object.
 */
package pool

internal open class SynchronizedPool<T : Any>(maxPoolSize: Int) : BoundedPool<T>(maxPoolSize) {
    private val lock: Any = Any()

    override fun release(instance: T): Boolean = synchronized(lock) {
        super.release(instance)
    }

    override fun acquire(): T? = synchronized(lock) {
        super.acquire()
    }
}
