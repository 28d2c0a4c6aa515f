/*
 * Push provider values: UNKNOWN or Android Firebase.
 */
package unnamed;

public enum PushProvider {
  UNKNOWN,
  ANDROID_FIREBASE;
}
