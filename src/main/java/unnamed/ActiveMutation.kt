package unnamed

/** A running mutation of a MutatorMutex, as some compiled callers name it. */
typealias ActiveMutation = Mutator
