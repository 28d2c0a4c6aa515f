/*
 * Single-argument suspend lambda whose kind selects one of four jobs on source: 0 removes migrated
 * keys from SharedPreferences, 1 runs a MigrationStep, 2 stores an adult-lock flag in repository
 * settings, and any other value arms an AdultLockState and waits on it. invoke always builds a
 * fresh instance carrying the same source, and for kind 2 the same flag, then starts it with a
 * successful Unit. invokeSuspend first rethrows a failed result. It then either does the work or,
 * when adultLocked shows the body already ran, just finishes. Kind 1 and the else branch can
 * suspend and return COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.intercepted
import unnamed.SuspendLambdaBase as SuspendLambda

internal class PreferenceMigrationContinuation : SuspendLambda, ComposeLambda1 {
    /**
     * Generic constructor for kinds other than 2; source must match the type that kind casts it to
     * in invoke and invokeSuspend.
     */
    constructor(kind: Byte, completion: Continuation<*>?, source: Any?) : super(1, completion as Continuation<Any?>?) {
        this.kind = kind
        this.source = source
    }

    private val kind: Byte
    private val source: Any?

    // For kind 2 this holds the lock state to store; for the other kinds it marks that the body has started.
    private var adultLocked = false

    /**
     * Kind 2 constructor: the repository becomes source, and the flag is the value that
     * invokeSuspend writes.
     */
    constructor(repository: Repository, adultLocked: Boolean, completion: Continuation<*>?) : super(1, completion as Continuation<Any?>?) {
        this.kind = 2
        this.source = repository
        this.adultLocked = adultLocked
    }

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as Continuation<*>
        return when (kind) {
            0.toByte() ->
                PreferenceMigrationContinuation(0.toByte(), continuation, source as PreferenceMigration)
                    .invokeSuspend(Result.success(Unit))

            1.toByte() ->
                PreferenceMigrationContinuation(1.toByte(), continuation, source as MigrationStep)
                    .invokeSuspend(Result.success(Unit))

            // The kind 2 result is discarded, and Unit is returned instead.
            2.toByte() -> {
                PreferenceMigrationContinuation(source as Repository, adultLocked, continuation)
                    .invokeSuspend(Result.success(Unit))
                Unit
            }

            else ->
                PreferenceMigrationContinuation(3.toByte(), continuation, source as AdultLockState)
                    .invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() ->
                run {
                    if (adultLocked) {
                        throwIfCanceled(result)
                        return Unit
                    }
                    throwIfCanceled(result)
                    val migration = source as PreferenceMigration
                    adultLocked = true
                    // The editor works on the preferences held in migration.preferences, and
                    // nothing is written until commit.
                    val localEditor = (migration.preferences.value as SharedPreferences).edit()
                    val keys = migration.keysToMigrate
                    // A null key set clears the whole preferences file instead of removing keys
                    // one by one.
                    if (keys == null) {
                        localEditor.clear()
                    } else {
                        for (deletableKey in keys) {
                            localEditor.remove(deletableKey)
                        }
                    }
                    // commit writes synchronously and reports success; only after a successful
                    // commit is the file considered for deletion and the key set emptied.
                    if (localEditor.commit()) {
                        // If no entries remain after the removal, the backing preferences file is
                        // deleted.
                        if ((migration.preferences.value as SharedPreferences).all.isEmpty()) {
                            PreferenceFileCleaner.delete(migration.context, migration.name)
                        }
                        // Emptying the key set means a repeated run over the same migration
                        // removes nothing.
                        keys?.clear()
                        return Unit
                    } else {
                        ErrorLogger.report("Unable to delete migrated keys from SharedPreferences.")
                        // On a failed commit, the failure is logged and the lambda returns null
                        // rather than Unit.
                        return null
                    }
                }

            1.toByte() ->
                run {
                    if (adultLocked) {
                        return throwIfCanceled(result)
                    }
                    throwIfCanceled(result)
                    val step = source as MigrationStep
                    adultLocked = true
                    // migrate receives this lambda as its continuation, so the lambda completes
                    // with the value that migrate produces.
                    val r = step.migrate(this)
                    if (r === suspended) return suspended
                    return r
                }

            2.toByte() ->
                run {
                    throwIfCanceled(result)
                    val repo = source as Repository
                    // The flag is stored as the string "1" or "0" under the adult_locked meta key,
                    // and the stored settings are then applied.
                    repo.settings.putMeta("adult_locked", if (adultLocked) "1" else "0")
                    repo.applyStoredSettings()
                    return Unit
                }

            else -> {
                if (adultLocked) {
                    throwIfCanceled(result)
                    return Unit
                }
                throwIfCanceled(result)
                val adultLockState = source as AdultLockState
                adultLocked = true
                // The pending continuation resumes the intercepted form of this lambda, so
                // completion is dispatched through the coroutine's dispatcher.
                val shouldArm = PendingContinuation(1, this.intercepted())
                shouldArm.prepare()
                val adultLockBroadcastState = adultLockState.broadcastState
                adultLockBroadcastState.active.setValue(true)
                // Broadcast state is marked active and the pending continuation is published on
                // the lock state; whatever resumes it ends the wait below.
                adultLockState.pending = shouldArm
                val r = shouldArm.awaitResult()
                if (r === suspended) return suspended
                return Unit
            }
        }
    }

    /**
     * Returns the result's value so that kind 1 can return it on resumption; a failure is
     * rethrown.
     */
    private fun throwIfCanceled(result: Result<Any?>): Any? = result.getOrThrow()
}
