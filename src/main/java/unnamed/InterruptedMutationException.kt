package unnamed

/** The cancellation of a replaced mutation, as some compiled callers name it. */
typealias InterruptedMutationException = InterruptedSignal
