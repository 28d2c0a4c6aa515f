package unnamed;

/**
 * What the premium screens offer for the account's subscription, in the order the screens switch
 * on: the in-app purchase flow, subscribing on the web, in-app purchase not open yet, managing in
 * Google Play, managing on the web, or nothing.
 */
public enum SubscriptionAction {
    IN_APP,
    BUY_ON_WEB,
    COMING_SOON,
    MANAGE_PLAY,
    MANAGE_WEB,
    NOTHING
}
