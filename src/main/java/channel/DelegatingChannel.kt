/*
 * Wraps a delegate channel inside a coroutine of type a_2<Unit> so that the coroutine is also the
 * channel. Each channel member passes straight through to the delegate. Cancelling goes from b to
 * cancelInternal, which cancels the delegate first and only then hands the same exception to F on
 * this coroutine.
 */
package channel

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kg.a_2
import kotlinx.coroutines.JobCancellationException
import channel.d_2
import channel.f_2
import channel.h_2

// Coroutine that forwards every channel operation to [delegate].
public open class DelegatingChannel<E>(
    context: CoroutineContext,
    protected val delegate: d_2<E>,
    active: Boolean,
    cancellable: Boolean
) : a_2<Unit>(context, active, cancellable), d_2<E> {

    /**
     * The cause is turned into a CancellationException once, so the delegate and F receive the
     * identical object.
     */
    override fun cancelInternal(cause: Throwable) {
        val exception =  cause.toCancellationException()
        delegate.b(exception)
        F(exception)
    }

    /**
     * Does nothing when h0() is true. A null cause is replaced by a JobCancellationException that
     * carries this coroutine's message and itself, so cancelInternal never sees null.
     */
    final override fun b(cause: CancellationException?) {
        if (h0()) return
        cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }

    /**
     * This and the following members return whatever the delegate returns, and suspend only where
     * the delegate does.
     */
    override fun e(): Any? = delegate.e()
    override fun g(cause: Throwable?): Boolean = delegate.g(cause)
    override fun iterator(): f_2<E> = delegate.iterator()
    override suspend fun o(element: E) = delegate.o(element)
    override suspend fun q(): h_2<E> = delegate.q()
    override fun s(element: E): Any = delegate.s(element)
}
