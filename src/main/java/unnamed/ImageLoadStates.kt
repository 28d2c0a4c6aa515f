package unnamed

// The states of a remote image's load as the image's onState callback receives them (Coil's
// AsyncImagePainter.State): ii nothing requested, ki loading, li loaded, ji failed.

sealed class mi
class ii : mi()
class ki : mi()
class li : mi()
class ji : mi()
