package unnamed;

/** A named marker object (kotlinx's Symbol) that states compare against by identity; see ClosedMarker. */
public interface MarkerSymbol {
}
