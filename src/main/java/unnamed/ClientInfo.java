package unnamed;

/** The client part of a Firebase transport log request (only the Android Firebase kind exists). */
public abstract class ClientInfo {
}
