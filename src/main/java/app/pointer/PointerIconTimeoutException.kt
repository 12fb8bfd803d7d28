package app.pointer

import kotlinx.coroutines.CancellationException

/** Ends a wait that outlived its timeout of [time] ms. */
class PointerIconTimeoutException(time: Long) : CancellationException("Timed out waiting for $time ms")
