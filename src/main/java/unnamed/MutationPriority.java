package unnamed;

/** How strongly a mutation of a MutatorMutex holds on: a higher one cancels a lower one. */
public enum MutationPriority {
    Default, UserInput, PreventUserInput
}
