package unnamed;

import kotlin.coroutines.Continuation;

/**
 * One step of a settings migration, run as a suspending call: its result, or
 * COROUTINE_SUSPENDED when it resumes the continuation later.
 */
public interface MigrationStep {
    Object migrate(Continuation continuation);
}
