package unnamed

/** Which films or series a list shows: all, recently added, in progress, favourites, or one group. */
interface FilterSpec
