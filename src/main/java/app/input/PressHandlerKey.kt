package app.input

/** Key of the press handler's pointer input; one constant key, so the handler is never restarted by a key change. */
internal object PressHandlerKey
