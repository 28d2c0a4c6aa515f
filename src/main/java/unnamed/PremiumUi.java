package unnamed;

/** The premium part of a screen that waits for the subscription status to load (see SuspendActionJob variant 10). */
public final class PremiumUi {
}
