package unnamed;

/** The name of the encoding an event payload is written in (Firebase's Encoding), for example "proto". */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
