package unnamed;

/** Uploads the scheduled events of a transport (Firebase's Uploader); no backend exists here. */
public interface Uploader {
}
