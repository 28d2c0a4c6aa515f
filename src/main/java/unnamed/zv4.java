package unnamed;

/** The platform's view configuration (touch slop, timeouts) as a layout node is handed it from the locals. */
public interface zv4 {
}
